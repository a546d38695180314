/*
 * Hosts BindPhoneViewModel for a PlatformAccountInfo passed in the "platformInfo" extra. start()
 * is the entry point that puts the account into the intent, and createViewModel reads it back.
 * When the view model's finish LiveData turns true, the screen opens MainActivity and closes
 * itself.
 */
package com.jalderio.sports.ui.main.mine

import app.ui.home.BindPhoneViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import app.base.mvvm.viewmodel.BaseViewModel
import com.jalderio.sports.data.model.PlatformAccountInfo
import app.databinding.BindPhoneBinding as ActivityBindPhoneBinding
import com.jalderio.sports.ui.main.MainActivity
import app.download.WindowHelper

class BindPhoneActivity : BindingViewModelActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Activity, platformAccountInfo: PlatformAccountInfo) {
            context.startActivity(
                Intent(context, BindPhoneActivity::class.java).putExtra(
                    "platformInfo",
                    platformAccountInfo
                )
            )
        }
    }

    /**
     * Takes a View so a layout click handler can close the screen.
     */
    fun finish(v: View) {
        finish()
    }

    override fun createViewModel(): BaseViewModel {
        val info = intent.getParcelableExtra<PlatformAccountInfo>("platformInfo")
        if (info == null) finish()
        return BindPhoneViewModel(info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setStatusBarColorRes(this, R.color.white)
        // Only true moves on to MainActivity; false values are ignored.
        viewModel.finish.observe(this, {
            if (it) {
                startActivity2(MainActivity::class.java)
                finish()
            }
        })
    }

    override fun provideViewModelClass(): Class<BindPhoneViewModel> = BindPhoneViewModel::class.java
    override fun getLayoutId() = R.layout.activity_bind_phone

}
