/*
 * Flattens a map from dash-separated date keys to basketball match lists into one list of date
 * header items, each followed by that date's matches, for the hot-match list. Keys are first
 * sorted from the largest numeric value down, then rebuilt so the output runs in ascending date
 * order. A non-empty result goes on to the hot-match ads request; an empty one is posted to the
 * view model straight away.
 */
package app.match.basketball

import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.ResultStatus
import app.base.mvvm.viewmodel.BaseViewModel
import app.util2.AppUtils
import com.jalderio.sports.data.model.BasketballMatchInfo
import com.jalderio.sports.service.ads.AdsServiceImpl
import com.kingkong.network.model.BaseResponse

class MatchHotObserver constructor(private val viewModel: MatchBaseketballModel,parent: BaseViewModel,showLoading: Boolean) : LoadingSingleObserver<BaseResponse<Map<String, List<BasketballMatchInfo>>>>(parent,showLoading) {
    override fun onSuccess(result: BaseResponse<Map<String, List<BasketballMatchInfo>>>) {
        super.onSuccess(result)
        val matchDataList: ArrayList<Any> = ArrayList()
        var keys: Set<String> = result.data.keys
        //把map里面的key（即日期）从大到小排序
        val sortDateList: MutableList<String> = ArrayList()
        // Selection by repeated max: each pass takes the key whose digits, dashes removed, parse
        // to the largest int, then removes it from keys.
        for (i in 0 until keys.size) {
            var minDate = ""
            var minDateInt = 0
            for (date in keys) {
                val dateInt: Int = AppUtils.ParamParser.parseInt(date.replace("-", ""))
                if (dateInt > minDateInt) {
                    minDateInt = dateInt
                    minDate = date
                }
            }
            sortDateList.add(minDate)
            keys = keys - minDate
        }
        var lastDateInt: Int = 0
        for (date in sortDateList) {
            val dateInt : Int = AppUtils.ParamParser.parseInt(date.replace("-", ""))
            val matchRqBean = BasketballMatchInfo()
            val dateArray: List<String> = date.split("-")
            // The key needs three dash-separated parts; parsing month and day as ints drops
            // leading zeros.
            matchRqBean.startDate = AppUtils.ParamParser.parseInt(dateArray[1]).toString() + "月" + AppUtils.ParamParser.parseInt(dateArray[2]).toString() + "日" + "\t" + AppUtils.DateUtils.getWeekdayName(date) +
                    AppUtils.DateUtils.getWeekdayName(AppUtils.ParamParser.parseInt(dateArray[0]),AppUtils.ParamParser.parseInt(dateArray[1]),AppUtils.ParamParser.parseInt(dateArray[2]))
            val hotList=ArrayList<BasketballMatchInfo>()
            // Matches go in status order: -1 first, then playing, then 0 or below -1. A match that
            // passes none of these is left out.
            hotList.addAll(result.data[date].orEmpty().filter { v->v.status == -1 })
            hotList.addAll(result.data[date].orEmpty().filter { v->v.isPlaying() })
            hotList.addAll(result.data[date].orEmpty().filter { v->v.status == 0||v.status < -1 })

            // Only the first, largest date is appended; each later, smaller one goes to the front.
            // So keys reading 302 and 301 end as header 301, its matches, header 302, its matches.
            if (dateInt > lastDateInt) {
                matchDataList.add(matchRqBean)
                matchDataList.addAll(hotList)
            } else {
                matchDataList.add(0,matchRqBean)
                matchDataList.addAll(1,hotList)
            }
            lastDateInt = dateInt
        }
        if(result.data.size>0){
            // The ads observer gets the raw result and the built list.
            AdsServiceImpl().requestMatchHotAds().subscribe(MatchHotAdsObserver(viewModel,false,this@MatchHotObserver,result,matchDataList))
        }else{
            viewModel.hotList.value=(matchDataList)
            viewModel.hotCount.setValue(viewModel.findPosition(matchDataList))
            viewModel.postEvent(ResultStatus.SUCCESS)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Runs after the base class handles the error.
        viewModel.postEvent(ResultStatus.ERROR)
    }
}
