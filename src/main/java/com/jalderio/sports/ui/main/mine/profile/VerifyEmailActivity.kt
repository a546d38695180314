/*
 * Lets the user enter an email and a code, then either binds that email or, in modify mode, passes
 * both on to a password-change screen. The mode comes from the intent extra under typeKey and
 * defaults to bindType. The view model is built from the same extra. Its timer and finish live
 * data drive re-verification and closing of the screen.
 */
package com.jalderio.sports.ui.main.mine.profile

import app.profile.account.VerifyEmailViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import app.databinding.ActivityVerifyEmailBinding
import app.core.trText
import app.download.ScreenUtils
import kotlinx.android.synthetic.main.activity_verify_email.*

class VerifyEmailActivity : BindingViewModelActivity<ActivityVerifyEmailBinding,VerifyEmailViewModel>() {
    override fun provideViewModelClass(): Class<VerifyEmailViewModel> = VerifyEmailViewModel::class.java
    override fun createPresenter() = Presenter()

    // Holds bindType until onCreate reads the intent, so next() takes the bind path when the extra
    // is absent.
    var type = bindType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(this)
        // Uses the same extra and default as createViewModel, so the screen's mode and the view
        // model's flag agree; start() passes modifyType, which leads to the password branch.
        type = intent.getIntExtra(typeKey,bindType)
        if (type == bindType){
            title_bar.setTitleText("绑定邮箱")
            viewDataBinding.btnNext.setText("绑定")
        }else{
            title_bar.setTitleText("修改密码")
            viewDataBinding.btnNext.setText("确定")
        }
        // Each timer emission runs verifyEmail again with whatever email text is currently
        // entered.
        viewModel.timer.observe(this, Observer {
            viewModel.verifyEmail(editEmail.trText)
        })
        // Only a true value acts: it opens BindEmailActivity, reports RESULT_OK to the caller and
        // closes this screen; false is ignored.
        viewModel.finish.observe(this, Observer {
            if (it){
                startActivity2(BindEmailActivity::class.java)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Checks the email again every time the screen comes back to the foreground, including
        // right after onCreate.
        viewModel.verifyEmail(viewDataBinding.editEmail.trText)
    }

    override fun createViewModel(): VerifyEmailViewModel {
        return VerifyEmailViewModel(intent.getIntExtra(typeKey,bindType) == bindType)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_email
    }

    fun next(v: View){
        // Both fields must be non-empty; otherwise the tap does nothing and shows no message.
        if (viewDataBinding.editEmail.trText.isNotEmpty() && viewDataBinding.editCode.trText.isNotEmpty()){
            if (type == bindType){
                viewModel.bindEmail(editEmail.trText,editCode.trText)
            }else{
                // Uses request code 0; onActivityResult below handles the answer.
                startActivityForResult(Intent().setClass(this@VerifyEmailActivity,ModifyPwdActivity::class.java)
                    .putExtra(ModifyPwdActivity.KEY_TYPE, ModifyPwdActivity.KEY_EMAIL)
                    .putExtra(ModifyPwdActivity.KEY_EMAIL, editEmail.trText)
                    .putExtra(ModifyPwdActivity.KEY_CODE, editCode.trText), 0)
            }
        }

    }

    inner class Presenter : BasePresenter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever its request code, is passed up to the caller and closes this
        // screen; other results leave it open.
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmField
        var typeKey = "type"
        @JvmField
        var modifyType = 1
        @JvmField
        var bindType = 2
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, VerifyEmailActivity::class.java).putExtra(typeKey, modifyType))
        }
    }
}
