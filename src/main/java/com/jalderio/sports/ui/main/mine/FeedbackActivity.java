package com.jalderio.sports.ui.main.mine;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.os.Bundle;

import app.ui.nav.NavigableFragment;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.databinding.FeedbackActivityBinding;
import app.download.ScreenUtils;
import app.download.WindowHelper;
import app.ui.home.FeedbackViewModel;
import app.util2.AppUtils;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity;

public class FeedbackActivity
    extends BindingViewModelActivity<FeedbackActivityBinding, FeedbackViewModel> {
  @Override public int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override public BaseViewModel createViewModel() {
    return new FeedbackViewModel();
  }

  @Override public Class<? extends BaseViewModel> getViewModelClass() {
    return FeedbackViewModel.class;
  }

  @Override public NavigableFragment createPresenter() {
    return new FeedbackSubmitListener();
  }

  @Override public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowHelper.setFullScreenLayout(this);
    binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight((Context) this);

    binding.titleBar.setLeftIconOnClickListener(v -> finish());

    viewModel.feedbackSubmitted.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          finish();
        }
      }
    });
  }

  public class FeedbackSubmitListener implements NavigableFragment {
    public void onSubmit() {
      if (AppUtils.ClickUtils.isFastClick()) {
        return;
      }
      viewModel.submitFeedback(binding.feedbackInput.getText().toString().trim());
    }
  }
}
