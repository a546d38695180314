package com.jalderio.sports.ui.main.mine.withdraw.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.adapter.SimpleBindingAdapter
import app.data.cache.AppPrefs
import app.databinding.FragmentWithdrawBinding
import app.databinding.ItemWithdrawRecordBinding
import app.databinding.WithdrawRecordActivityBinding
import app.download.ScreenUtils
import app.download.ToastUtils
import app.withdraw.WithdrawView
import app.withdraw.WithdrawViewModel
import com.jalderio.sports.R
import com.jalderio.sports.ui.main.mine.exchange.TakeCashOperateActivity
import com.jalderio.sports.data.model.WithdrawRecord
import com.jalderio.sports.ui.main.mine.withdraw.detail.WithdrawDetailActivity

/**
 * The page WithdrawActivity hosts: the red-packet balance, six amounts to choose from, the
 * confirm dialog and then the "follow the official account" dialog; the title button opens the
 * withdraw records, a record opens its detail.
 */
class WithdrawFragment : Fragment(), WithdrawView {

    object Tag {
        fun get(): String = "WithdrawFragment"
    }

    /** The amounts of the six buttons, in the order of their click ids 0 to 5. */
    private val amounts = intArrayOf(R.string.text_withdraw_1, R.string.text_withdraw_5, R.string.text_withdraw_10,
        R.string.text_withdraw_30, R.string.text_withdraw_50, R.string.text_withdraw_100)

    lateinit var binding: FragmentWithdrawBinding
    lateinit var viewModel: WithdrawViewModel
    var recordBinding: WithdrawRecordActivityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setWithdrawInfo(this)
        binding.setWithdrawModel(viewModel)
        binding.divider.layoutParams.height = ScreenUtils.getStatusBarHeight(context)
        // the cash-out help has no entry in the first bindings: one labelled row
        binding.root.findViewById<View>(R.id.take_cash_help)?.setOnClickListener {
            startActivity(Intent(context, TakeCashOperateActivity::class.java))
        }
        viewModel.withdrawSuccess.observe(viewLifecycleOwner, Observer {
            binding.withdrawDialog.visibility = View.GONE
            binding.focusPublicWechatDialog.visibility = View.VISIBLE
        })
        viewModel.loadBalance()
        viewModel.loadRule()
        return binding.root
    }

    /** Back closes the records first; on the form it leaves the screen. */
    fun onBackClick(activity: FragmentActivity) {
        val records = recordBinding
        if (records != null) {
            (binding.root as ViewGroup).removeView(records.root)
            recordBinding = null
        } else {
            activity.finish()
        }
    }

    override fun showLoadingDialog() {
        onBackClick(requireActivity())
    }

    override fun showErrorCode(code: Int) {
        viewModel.selectAmount(getString(amounts[code]))
    }

    override fun showWithdrawForm() {
        val amount = viewModel.selectedAmount.value?.toDoubleOrNull()
        when {
            amount == null -> ToastUtils.showToast("请选择提现金额")
            amount > viewModel.balance -> ToastUtils.showToast("红包余额不足")
            else -> binding.withdrawDialog.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        viewModel.withdraw(AppPrefs.getUserInfo()?.unionId ?: "")
    }

    override fun refreshList() {
        binding.withdrawDialog.visibility = View.GONE
        binding.focusPublicWechatDialog.visibility = View.GONE
    }

    override fun showSuccess() {
        if (recordBinding != null) return
        val records: WithdrawRecordActivityBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_withdraw_record, binding.root as ViewGroup, false)
        records.lifecycleOwner = viewLifecycleOwner
        records.list.adapter = RecordAdapter(this)
        records.setFilterModel(this)
        records.setRecordModel(viewModel)
        records.timeView.setLeftIconOnClickListener { onBackClick(requireActivity()) }
        (binding.root as ViewGroup).addView(records.root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        recordBinding = records
        viewModel.loadRecords()
    }

    override fun showWithdrawRecord(withdraw: WithdrawRecord) {
        WithdrawDetailActivity.start(activity, withdraw)
    }

    override fun finishPage() {
        activity?.finish()
    }

    override fun dismissDialog() {
        binding.includedDialog.root.visibility = View.GONE
    }

    class RecordAdapter(val view: WithdrawView) : SimpleBindingAdapter<ItemWithdrawRecordBinding>() {
        override fun getItemLayoutId(): Int = R.layout.item_withdraw_record

        override fun bindItem(binding: ItemWithdrawRecordBinding, position: Int) {
            binding.setMatchModel(view)
        }
    }
}
