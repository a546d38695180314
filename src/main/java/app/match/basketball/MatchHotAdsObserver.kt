package app.match.basketball

import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.ResultStatus
import com.jalderio.sports.data.model.Ads
import com.jalderio.sports.data.model.BasketballMatchInfo
import com.kingkong.network.model.BaseResponse

/**
 * Ends a hot-page load: with an ad, an ad row (status 701) goes after the first live or
 * not-started match; then the rows are published, with or without the ad.
 */
class MatchHotAdsObserver(
    private val viewModel: MatchBaseketballModel,
    showLoading: Boolean,
    private val hotObserver: MatchHotObserver,
    private val result: BaseResponse<Map<String, List<BasketballMatchInfo>>>,
    private val rows: ArrayList<Any>
) : LoadingSingleObserver<BaseResponse<List<Ads>>>(viewModel, showLoading) {
    override fun onSuccess(adsResponse: BaseResponse<List<Ads>>) {
        super.onSuccess(adsResponse)
        val ad = adsResponse.data?.firstOrNull()
        if (ad != null) {
            viewModel.ads = ad
            rows.add(minOf(viewModel.findPosition(rows) + 1, rows.size), BasketballMatchInfo().apply { status = 701 })
        }
        publish()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        publish()
    }

    private fun publish() {
        viewModel.hotList.value = rows
        viewModel.hotCount.value = viewModel.findPosition(rows)
        viewModel.postEvent(ResultStatus.SUCCESS)
    }
}
