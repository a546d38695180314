package app.withdraw

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.viewmodel.BaseViewModel
import app.data.cache.AppPrefs
import com.jalderio.sports.data.model.ScoreRed
import com.jalderio.sports.data.model.SupportLoadMoreModel
import com.jalderio.sports.data.model.UserInfo
import com.jalderio.sports.data.model.WithdrawRecord
import com.jalderio.sports.service.mine.MineService
import com.jalderio.sports.service.mine.MineServiceImpl
import com.kingkong.network.model.BaseResponse

/**
 * Withdrawing the red-packet balance (fragment_withdraw), the withdraw records
 * (activity_withdraw_record) and one record's detail (activity_withdraw_detail).
 */
class WithdrawViewModel : BaseViewModel() {

    /** The chosen amount in yuan, as the tag of its button ("1", "5", ... "100"). */
    val selectedAmount = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>(AppPrefs.getUserInfo())
    /** The red-packet balance that can be withdrawn. */
    val statusText = MutableLiveData<String>()
    /** The withdraw rule from the server (exchangeHbBefor). */
    val nameText = MutableLiveData<String>()
    val records = MutableLiveData<List<WithdrawRecord>>()
    val withdrawRecord = MutableLiveData<WithdrawRecord>()
    val withdrawSuccess = MutableLiveData<Boolean>()
    var balance = 0.0

    private val mineService: MineService = MineServiceImpl()

    fun setRecord(record: WithdrawRecord?) {
        withdrawRecord.value = record
    }

    fun selectAmount(amount: String) {
        selectedAmount.value = amount
    }

    fun loadBalance() {
        mineService.getSelectScoreRed().subscribe(object : LoadingSingleObserver<BaseResponse<ScoreRed>>(this, false) {
            override fun onSuccess(t: BaseResponse<ScoreRed>) {
                super.onSuccess(t)
                balance = t.data?.exchangeRed ?: 0.0
                statusText.value = String.format("%.2f", balance)
            }
        })
    }

    fun loadRule() {
        mineService.exchangeHbBefor().subscribe(object : LoadingSingleObserver<BaseResponse<String>>(this, false) {
            override fun onSuccess(t: BaseResponse<String>) {
                super.onSuccess(t)
                nameText.value = t.data
            }
        })
    }

    fun loadRecords() {
        mineService.requestWithdrawRecord(1, 50)
            .subscribe(object : LoadingSingleObserver<BaseResponse<SupportLoadMoreModel<WithdrawRecord>>>(this, true) {
                override fun onSuccess(t: BaseResponse<SupportLoadMoreModel<WithdrawRecord>>) {
                    super.onSuccess(t)
                    records.value = t.data?.records ?: emptyList()
                }
            })
    }

    /** Withdraws the selected amount to the bound WeChat account (cert: its openid). */
    fun withdraw(cert: String) {
        val amount = selectedAmount.value?.toDoubleOrNull() ?: return
        mineService.redPackTrans(amount, cert).subscribe(object : LoadingSingleObserver<BaseResponse<Any>>(this, true) {
            override fun onSuccess(t: BaseResponse<Any>) {
                super.onSuccess(t)
                withdrawSuccess.value = true
                loadBalance()
            }
        })
    }
}
