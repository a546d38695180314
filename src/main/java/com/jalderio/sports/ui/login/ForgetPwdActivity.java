package com.jalderio.sports.ui.login;

import android.os.Bundle;

import com.jalderio.sports.R;
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity;

import app.account.viewmodel.ForgetPwdViewModel;
import app.base.mvvm.viewmodel.BaseViewModel;
import app.databinding.ForgetPwdBinding;

/**
 * 忘记密码: a code sent to the phone, then the new password.
 */
public class ForgetPwdActivity extends BindingViewModelActivity<ForgetPwdBinding, ForgetPwdViewModel> {

    /** Click handlers bound from activity_forget_pwd. */
    public interface ForgetPwdHandler {
        void sendCode();

        void submitReset();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ForgetPwdViewModel();
    }

    @Override
    public Class<? extends BaseViewModel> provideViewModelClass() {
        return ForgetPwdViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setPresenter(new ForgetPwdHandler() {
            @Override
            public void sendCode() {
                viewModel.requestVerifyCode(RegistActivity.AREA_CODE, binding.phoneEdit.getText().toString().trim());
            }

            @Override
            public void submitReset() {
                viewModel.resetPassword(RegistActivity.AREA_CODE, binding.phoneEdit.getText().toString().trim(),
                        binding.codeEdit.getText().toString().trim(), binding.passwordEdit.getText().toString().trim());
            }
        });
        // The send button counts down while a code is on its way and is free again at 0.
        viewModel.countdownSeconds.observe(this, sec -> {
            boolean idle = sec == null || sec <= 0;
            binding.sendCodeButton.setEnabled(idle);
            binding.sendCodeButton.setText(idle ? "获取验证码" : sec + "s");
        });
        viewModel.resetSuccess.observe(this, success -> {
            if (success != null && success) finish();
        });
    }
}
