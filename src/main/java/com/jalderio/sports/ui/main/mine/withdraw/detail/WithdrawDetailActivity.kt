/*
 * Shows the details of one withdrawal record. The companion's start packs the record into the
 * launching intent under the key from getRecordKey, and onCreate reads it back through getRecord
 * and hands it to the view model.
 */
package com.jalderio.sports.ui.main.mine.withdraw.detail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.databinding.WithdrawDetailBinding as ActivityWithdrawDetailBinding
import app.download.ScreenUtils
import app.download.WindowHelper
import app.withdraw.WithdrawViewModel
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.data.model.WithdrawRecord

class WithdrawDetailActivity : BindingViewModelActivity<ActivityWithdrawDetailBinding, WithdrawViewModel>() {

    companion object {

        private var extraKey = "record"

        fun getRecordKey(): String {
            return extraKey
        }

        @JvmStatic
        fun start(activity: FragmentActivity?, record: WithdrawRecord) {
            activity?.startActivity(Intent(activity, WithdrawDetailActivity::class.java).also {
                it.putExtra(getRecordKey(), record)
            })
        }

    }
    override fun provideViewModelClass(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun createViewModel(): WithdrawViewModel {
        return WithdrawViewModel()
    }

    private var record: WithdrawRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        // Sizes the spacer view to the system status bar height so that, under the full-screen
        // layout set just above, content starts below the status bar.
        viewDataBinding.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)

        // The view model may receive null here when the intent carries no extra under the record
        // key.
        viewModel.setRecord(getRecord())

    }

    // Falls back to the record passed in the launching intent
    private fun getRecord(): WithdrawRecord? {
        return if (record != null) {
            record
        } else {
            intent.getParcelableExtra(getRecordKey())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_detail
    }
}
