package com.jalderio.sports.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity;
import com.jalderio.sports.ui.web.WebTitleActivity;

import app.account.viewmodel.RegisterViewModel;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.databinding.RegistBinding;

/**
 * 手机号注册: phone, verification code and password; the agreement link comes from the share info.
 */
public class RegistActivity extends BindingViewModelActivity<RegistBinding, RegisterViewModel> {

    /** The area code put in front of the phone number, as log-in, register and reset send it. */
    public static final String AREA_CODE = "86";

    /** Click handlers bound from activity_regist. */
    public interface RegistHandler {
        void onBack();

        void onRegist();

        void onAgreement();

        void onPhoneCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new RegisterViewModel();
    }

    @Override
    public Class<? extends BaseViewModel> provideViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setPresenter(new RegistHandler() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onRegist() {
                viewModel.register(AREA_CODE, binding.editTextPhone.getText().toString().trim(),
                        binding.editTextCode.getText().toString().trim(),
                        binding.editTextTextPersonName2.getText().toString().trim());
            }

            @Override
            public void onAgreement() {
                String url = viewModel.agreementName.getValue();
                if (!TextUtils.isEmpty(url)) WebTitleActivity.start(RegistActivity.this, url);
            }

            @Override
            public void onPhoneCode() {
                viewModel.requestVerifyCode(AREA_CODE, binding.editTextPhone.getText().toString().trim());
            }
        });
        viewModel.countdownSeconds.observe(this, sec -> {
            boolean idle = sec == null || sec <= 0;
            binding.registFast.setEnabled(idle);
            binding.registFast.setText(idle ? "获取验证码" : sec + "s");
        });
        viewModel.registerSuccess.observe(this, success -> {
            if (success != null && success) finish();
        });
        viewModel.loadShareInfo();
    }
}
