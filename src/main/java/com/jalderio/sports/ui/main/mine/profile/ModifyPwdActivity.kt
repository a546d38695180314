/*
 * Sets a new password for a phone or email account once a verification code is in hand. onCreate
 * reads the phone, email, code and type extras and closes the screen if a contact or the code is
 * missing. confrim sends both password fields to ModifyPwdViewModel, and a true result reaches the
 * caller as RESULT_OK.
 */
package com.jalderio.sports.ui.main.mine.profile

import app.profile.account.ModifyPwdViewModel
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import app.databinding.ModifyPwdBinding as ActivityModifyPwdBinding
import app.core.trText
import app.download.ScreenUtils

class ModifyPwdActivity : BindingViewModelActivity<ActivityModifyPwdBinding, ModifyPwdViewModel>() {
    private var phone: String? = null
    private var code: String? = null
    private var email: String? = null
    private lateinit var type: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenUtils.setStatusBarStyle(this)

        phone = intent.getStringExtra(KEY_PHONE)
        code = intent.getStringExtra(KEY_CODE)
        email = intent.getStringExtra(KEY_EMAIL)
        // A missing type falls back to the value of KEY_PHONE, so the phone path is the default.
        type = intent.getStringExtra(KEY_TYPE) ?: KEY_PHONE
        if (phone.isNullOrEmpty() && email.isNullOrEmpty()) {
            finish()
            return
        }

        if (code.isNullOrEmpty()) {
            finish()
            return
        }

        // The observer is registered only after both checks pass, because the early returns skip
        // it.
        viewModel.result.observe(this, Observer {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    fun confrim(v: View) {
        // type is compared by value against KEY_PHONE, and any other type, including the email
        // key, takes the email branch.
        if (type == KEY_PHONE) {
            // Phone numbers are sent with the 86 country code prefix
            viewModel.modifyPwdPhone("86" + phone, code!!, findViewById<EditText>(R.id.pwd1)!!.trText, findViewById<EditText>(R.id.pwd2)!!.trText)
        } else {
            viewModel.modifyPwdEmail(email!!, code!!, findViewById<EditText>(R.id.pwd1)!!.trText, findViewById<EditText>(R.id.pwd2)!!.trText)
        }
    }

    override fun provideViewModelClass(): Class<ModifyPwdViewModel> {
        return ModifyPwdViewModel::class.java
    }

    override fun createViewModel(): ModifyPwdViewModel = ModifyPwdViewModel()

    override fun getLayoutId(): Int = R.layout.activity_modify_pwd

    companion object {
        @JvmField
        var KEY_PHONE = "phone"
        @JvmField
        var KEY_CODE = "code"
        @JvmField
        var KEY_EMAIL = "email"
        @JvmField
        var KEY_TYPE = "type"
    }
}
