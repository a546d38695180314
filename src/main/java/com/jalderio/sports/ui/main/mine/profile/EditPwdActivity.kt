/*
 * Lets a signed-in user change their password by entering the old and new values. EditPwdPresenter
 * gathers the input and calls PasswordViewModel.resetPassword. The activity finishes once the view
 * model's passwordChanged LiveData reports true, and the presenter can also open
 * ForgetPwdActivity.
 */
package com.jalderio.sports.ui.main.mine.profile

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import app.base.mvvm.viewmodel.BaseViewModel
import app.databinding.ActivityEditPwdBinding
import app.core.trText
import app.profile.account.PasswordViewModel
import com.jalderio.sports.ui.login.ForgetPwdActivity
import app.download.ScreenUtils
import app.download.WindowHelper

class EditPwdActivity : BindingViewModelActivity<ActivityEditPwdBinding?, PasswordViewModel?>() {
    override fun provideViewModelClass(): Class<out BaseViewModel?> {
        return PasswordViewModel::class.java
    }

    override fun createViewModel(): BaseViewModel = PasswordViewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_pwd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        viewDataBinding!!.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        viewDataBinding!!.timeView.setLeftIconOnClickListener { finish() }
        // Only a true value closes the screen; a false one keeps the form open so the user can try
        // again.
        viewModel!!.passwordChanged.observe(this, Observer {
            if (it!!) finish()
        })
    }

    override fun createPresenter(): BasePresenter {
        return EditPwdPresenter()
    }

    /**
     * Declared inner so its handlers can reach the activity's window, system services, binding and
     * view model.
     */
    inner class EditPwdPresenter : BasePresenter {

        fun onTextChanged(sequence: CharSequence?) {}

        fun submitPassword() {
            // Hide the soft keyboard before submitting
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // The new password from etNewPwd1 goes first and the old one from etOldPwd second;
            // swapping them would submit the wrong values.
            viewModel?.resetPassword(viewDataBinding!!.etNewPwd1.trText, viewDataBinding!!.etOldPwd.trText)
        }

        fun onForgetPwdClick() {
            startActivity2(ForgetPwdActivity::class.java)
        }

        fun noOp() = Unit
    }
}
