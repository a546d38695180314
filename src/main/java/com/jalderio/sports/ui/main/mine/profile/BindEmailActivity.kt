/*
 * Shows the email bound to the current account and lets the user move on to email verification.
 */
package com.jalderio.sports.ui.main.mine.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import app.data.cache.AppPrefs
import app.databinding.BindEmailBinding as ActivityBindEmailBinding
import app.download.ScreenUtils

class BindEmailActivity : BindingViewModelActivity<ActivityBindEmailBinding, BindEmailViewModel>() {
    override fun provideViewModelClass(): Class<BindEmailViewModel> {
        return BindEmailViewModel::class.java
    }

    override fun createViewModel(): BindEmailViewModel = BindEmailViewModel()

    override fun getLayoutId(): Int = R.layout.activity_bind_email

    override fun createPresenter(): Presenter {
        return Presenter()
    }

    /**
     * Opens VerifyEmailActivity and then finishes, so pressing back from the next screen does not
     * return here.
     */
    fun bindEmail(v: View) {
        startActivity2(VerifyEmailActivity::class.java)
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setStatusBarStyle(this)
        // When there is no cached user info or no email, the elvis fallback appends an empty
        // string and only the fixed label shows.
        findViewById<TextView>(R.id.email)!!.text = "已绑定邮箱" + (AppPrefs.getUserInfo()?.email ?: "")
    }

    /**
     * Presenter has no members; it only satisfies the createPresenter contract.
     */
    class Presenter : BasePresenter
}
