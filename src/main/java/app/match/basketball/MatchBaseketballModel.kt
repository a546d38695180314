package app.match.basketball

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.ResultStatus
import app.base.mvvm.viewmodel.BaseViewModel
import app.data.cache.AppPrefs
import app.util2.AppUtils
import com.jalderio.sports.data.model.Ads
import com.jalderio.sports.data.model.BasketballMatchInfo
import com.jalderio.sports.service.match.basketball.MatchBasketballService
import com.jalderio.sports.service.match.basketball.MatchBasketballServiceImpl
import com.kingkong.network.model.BaseResponse
import org.greenrobot.eventbus.EventBus

/**
 * The basketball pages' rows: date headers (startDate set), matches, the log-in row (status 700)
 * and the ad row (status 701), all as BasketballMatchInfo.
 */
class MatchBaseketballModel : BaseViewModel() {
    val service: MatchBasketballService = MatchBasketballServiceImpl()

    @JvmField val matchList = MutableLiveData<List<Any>>()

    /** The hot page's rows; the same list the adapter reads. */
    val hotList get() = matchList

    /** The hot page's first live or not-started row, scrolled to after a load. */
    val hotCount = MutableLiveData<Int>()

    @JvmField var ads: Ads? = null

    fun getMatchList(): MutableLiveData<List<Any>> = matchList

    fun getScrollPosition(): MutableLiveData<Int> = hotCount

    fun getAds(): Ads? = ads

    fun loadAll() {
        service.requestMatchHot().subscribe(MatchHotObserver(this, this, false))
    }

    fun loadList(list: String?, xtype: Int) {
        service.requestMatchNow(list, xtype).subscribe(RowsObserver())
    }

    fun loadResult(list: String?, time: Int, xtype: Int) {
        service.requestMatchResult(list, time, xtype).subscribe(RowsObserver())
    }

    fun loadSchedule(list: String?, time: Int, xtype: Int) {
        service.requestMatchPlan(list, time, xtype).subscribe(RowsObserver())
    }

    fun loadAttention() {
        if (!AppPrefs.isLoggedIn()) {
            matchList.value = listOf(BasketballMatchInfo().apply { status = 700 })
            postEvent(ResultStatus.SUCCESS)
            return
        }
        service.requestMatchAttention().subscribe(RowsObserver())
    }

    /** The star of a followed match was tapped (the row passes its match id): unfollow it. */
    fun onChecked(matchId: Int) {
        service.cancleAttention(matchId).subscribe(AttentionObserver(matchId, 0))
    }

    /** The star of a match not followed was tapped: follow it. */
    fun onUnchecked(matchId: Int) {
        service.attention(matchId).subscribe(AttentionObserver(matchId, 1))
    }

    /** Index of the first live match, else of the first not-started one, else 0. */
    fun findPosition(rows: List<Any>): Int {
        var upcoming = -1
        for ((index, row) in rows.withIndex()) {
            if (row !is BasketballMatchInfo || row.startDate != null) continue
            if (row.isPlaying()) return index
            if (upcoming < 0 && row.status == 0) upcoming = index
        }
        return if (upcoming < 0) 0 else upcoming
    }

    /** Days in ascending order, each under its header: finished, live, then the rest. */
    fun toRows(data: Map<String, List<BasketballMatchInfo>>?): List<Any> {
        val rows = ArrayList<Any>()
        if (data == null) return rows
        for (date in data.keys.sortedBy { AppUtils.ParamParser.parseInt(it.replace("-", "")) }) {
            val dateArray = date.split("-")
            if (dateArray.size < 3) continue
            rows.add(BasketballMatchInfo().apply {
                startDate = AppUtils.ParamParser.parseInt(dateArray[1]).toString() + "月" + AppUtils.ParamParser.parseInt(dateArray[2]).toString() + "日" + "\t" + AppUtils.DateUtils.getWeekdayName(date) +
                        AppUtils.DateUtils.getWeekdayName(AppUtils.ParamParser.parseInt(dateArray[0]), AppUtils.ParamParser.parseInt(dateArray[1]), AppUtils.ParamParser.parseInt(dateArray[2]))
            })
            val day = data[date].orEmpty()
            rows.addAll(day.filter { it.status == -1 })
            rows.addAll(day.filter { it.isPlaying() })
            rows.addAll(day.filter { it.status != -1 && !it.isPlaying() })
        }
        return rows
    }

    inner class RowsObserver : LoadingSingleObserver<BaseResponse<Map<String, List<BasketballMatchInfo>>>>(this, false) {
        override fun onSuccess(result: BaseResponse<Map<String, List<BasketballMatchInfo>>>) {
            super.onSuccess(result)
            matchList.value = toRows(result.data)
            postEvent(ResultStatus.SUCCESS)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postEvent(ResultStatus.ERROR)
        }
    }

    /** Tells every basketball page the new follow state as {matchId: 1 or 0}. */
    inner class AttentionObserver(val matchId: Int, val attention: Int) : LoadingSingleObserver<BaseResponse<Any>>(this, false) {
        override fun onSuccess(result: BaseResponse<Any>) {
            super.onSuccess(result)
            EventBus.getDefault().post(hashMapOf(matchId to attention))
        }
    }
}
