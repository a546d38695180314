/*
 * Second step of email registration: reads the email and password passed in the launching Intent,
 * checks them, and asks the view model to send a verification code to that email. The code is
 * typed into six edit fields that move focus forward as each is filled. Filling the last field, or
 * pressing its editor action, submits email, password and the joined code. LiveData from the view
 * model closes the screen or opens the agreement page with the returned string.
 */
package com.jalderio.sports.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import app.databinding.EmailRegistBinding as ActivityEmailRegistBinding
import app.core.trText
import app.account.viewmodel.RegistViewModel
import com.jalderio.sports.ui.web.WebTitleActivity
import app.download.ToastUtils
import app.download.WindowHelper
import kotlinx.android.synthetic.main.activity_email_regist.*

class EmailRegistActivity : BindingViewModelActivity<ActivityEmailRegistBinding, RegistViewModel>() {

    override fun createViewModel(): RegistViewModel = RegistViewModel()

    override fun getLayoutId(): Int = R.layout.activity_email_regist

    override fun provideViewModelClass(): Class<RegistViewModel> = RegistViewModel::class.java

    // Both are set in onCreate before any view model call uses them; when validation fails,
    // onCreate returns before they are set and the screen finishes.
    private lateinit var email: String
    private lateinit var pwd: String

    // Takes a View so it can act as a click handler; it only closes the screen.
    fun finish(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setStatusBarColorRes(this, R.color.white)

        // 获取邮箱，验证有效性
        intent.getStringExtra(EXTRA_EMAIL)!!.apply {
            if (isEmpty()) {
                ToastUtils.showToast("请输入邮箱")
                finish()
                // Returning here skips observer setup and the code request, so nothing runs
                // against the unset email.
                return
            }
            email = this
        }

        // 获取密码，验证有效性
        intent.getStringExtra(EXTRA_PWD)!!.apply {
            // Length bounds are inclusive: 6 and 16 pass, 5 and 17 are rejected.
            if (length < 6 || length > 16) {
                ToastUtils.showToast("密码长度需在6到16位之间")
                finish()
                return
            }
            pwd = this
        }

        viewModel.finish.observe(this, Observer<Boolean> {
            // The value is force-unwrapped, so a null emission throws.
            if (it!!) finish()
        })

        // 获取用户注册协议成功，带参数前往协议页面
        viewModel.verifyImg.observe(this, Observer<String?> {
            if (TextUtils.isEmpty(it)) {
                ToastUtils.showToast("获取用户注册协议失败")
            } else WebTitleActivity.start(this, it!!)
        })

        // 发送邮箱验证码
        viewModel.getVerifyCode(email)

        // 验证码编辑框自动焦点跟随
        edit1.addTextChangedListener(TextChangedListener(edit2))
        edit2.addTextChangedListener(TextChangedListener(edit3))
        edit3.addTextChangedListener(TextChangedListener(edit4))
        edit4.addTextChangedListener(TextChangedListener(edit5))
        edit5.addTextChangedListener(TextChangedListener(edit6))
        // The last field gets no next view, so filling it triggers regist().
        edit6.addTextChangedListener(TextChangedListener(null))
        edit6.setOnEditorActionListener { _, _, _ ->
            regist()
            // Returning true marks the editor action as handled.
            true
        }
    }

    // 发起注册
    fun regist() {
        // Codes are joined in field order, so fields holding "1" to "6" give "123456".
        viewModel.toRegist(
            email, pwd, edit1.trText.plus(edit2.trText)
                .plus(edit3.trText)
                .plus(edit4.trText)
                .plus(edit5.trText)
                .plus(edit6.trText)
        )
    }

    // 发送邮箱验证码
    fun getVerifyCode(v: View) {
        viewModel.getVerifyCode(email)
    }

    // 获取用户注册协议
    fun goToXieyi(v: View) {
        viewModel.getRegisterProtocol()
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PWD = "pwd"
        /**
         * Puts both extras that onCreate force-unwraps and validates.
         */
        fun start(context: Context, mail: String, pwd: String) {
            context.startActivity(
                Intent(context, EmailRegistActivity::class.java)
                    .putExtra(EXTRA_EMAIL, mail)
                    .putExtra(EXTRA_PWD, pwd)
            )
        }
    }

    // Declared inner so it can call the activity's regist().
    inner class TextChangedListener(private val nextView: EditText?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Returns when an edit leaves the field empty, so focus stays put.
            if (s.isEmpty()) return
            if (nextView != null) nextView.requestFocus()
            else regist()
        }
    }
}
