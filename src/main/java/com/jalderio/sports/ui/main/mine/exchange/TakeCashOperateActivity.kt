/*
 * Shows a full-screen page with a fixed promotional image and a QR code fetched through
 * TakeCashOperateViewModel. onCreate sizes a status-bar spacer and makes the back icon finish the
 * page. It then observes the view model's qrcodeUrl LiveData before asking it to load the code,
 * and recolors part of the step text. Callers open the page through the start helper.
 */
package com.jalderio.sports.ui.main.mine.exchange

import app.mine.exchange.TakeCashOperateViewModel
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import app.util2.AppUtils.DensityUtils
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import app.databinding.TakeCashBinding as ActivityTakeCashBinding
import app.download.ScreenUtils
import app.download.WindowHelper

class TakeCashOperateActivity : BindingViewModelActivity<ActivityTakeCashBinding, TakeCashOperateViewModel>() {

    override fun provideViewModelClass(): Class<TakeCashOperateViewModel> {
        return TakeCashOperateViewModel::class.java
    }

    override fun createViewModel(): TakeCashOperateViewModel {
        return TakeCashOperateViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_take_cash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        // The spacer is as tall as the status bar, so content laid out under the full-screen
        // window starts below it.
        viewDataBinding.divider.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        viewDataBinding.timeView.setLeftIconOnClickListener { finish() }
        Glide.with(this)
            .load(R.drawable.icon_go_attention)
            .override(DensityUtils.dp2px(this, 320f), DensityUtils.dp2px(this, 229f))
            .into(viewDataBinding.actionIcon)
        // Each emitted URL is loaded into backIcon at 162 by 162 dp, and the observer is tied to
        // this activity's lifecycle.
        viewModel.qrcodeUrl.observe(this, Observer { url ->
            Glide.with(this).load(url).override(DensityUtils.dp2px(this, 162f), DensityUtils.dp2px(this, 162f))
                .into(viewDataBinding.backIcon)
        })
        viewModel.getQRcode()
        // Highlight characters 9 to 18 of the step text
        val textView = viewDataBinding.step
        val text: CharSequence? = textView.text
        val spannableString = SpannableString(text)
        val orangeColor = Color.parseColor("#ff5500")
        // The end index is exclusive, so indices 9 through 17 (nine characters) are colored; the
        // step text must hold at least 18 characters or setSpan throws.
        spannableString.setSpan(ForegroundColorSpan(orangeColor), 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewDataBinding.step.text = spannableString
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TakeCashOperateActivity::class.java)
            context.startActivity(intent)
        }
    }
}
