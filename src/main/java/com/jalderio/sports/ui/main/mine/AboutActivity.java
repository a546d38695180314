package com.jalderio.sports.ui.main.mine;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;

import app.base.mvvm.viewmodel.BaseViewModel;
import app.databinding.ActivityAboutBinding;
import app.download.ScreenUtils;
import app.download.WindowHelper;
import app.ui.home.ContactUsViewModel;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity;

public class AboutActivity extends BindingViewModelActivity<ActivityAboutBinding, ContactUsViewModel> {
  @Override public int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override public BaseViewModel createViewModel() {
    return new ContactUsViewModel();
  }

  @Override public Class<? extends BaseViewModel> getViewModelClass() {
    return ContactUsViewModel.class;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowHelper.setFullScreenLayout(this);
    binding.divider.getLayoutParams().height = ScreenUtils.getStatusBarHeight((Context) this);
    binding.timeView.setLeftIconOnClickListener(v -> {
      finish();
    });
    binding.copyrightText.setText("V" + "1.0.0");
  }
}
