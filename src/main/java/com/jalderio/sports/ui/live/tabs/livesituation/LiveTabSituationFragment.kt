/*
 * Shows a match's live situation as a list of three segment types, each drawn by its own binder
 * through one MultiTypeAdapter. newInstance stores the MatchInfo in the arguments under
 * matchInfoKey. onViewCreated reads it back, gives it to the LiveTabViewModel and only then asks
 * for the situation data. Ads that are received are passed, with the hosting activity, to their
 * own click handling.
 */
package com.jalderio.sports.ui.live.tabs.livesituation

import android.os.Bundle
import android.view.View
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.fragment.BindingViewModelFragment
import com.jalderio.sports.data.model.Ads
import com.jalderio.sports.data.model.MatchInfo
import app.databinding.LiveTabSituationBinding as FragmentLiveTabSituationBinding
import app.ui.live.tabs.AdsCallback as LiveTabPresenter
import app.ui.live.tabs.LiveTabViewModel
import live.situation.binder.FirstBinder
import live.situation.binder.SecondBinder
import live.situation.binder.ThirdBinder
import app.ui.live.tabs.situation.FirstSegment
import app.ui.live.tabs.situation.SecondSegment
import app.ui.live.tabs.situation.ThirdSegment
import com.kingkong.common.multitype.MultiTypeAdapter

class LiveTabSituationFragment  : BindingViewModelFragment<FragmentLiveTabSituationBinding, LiveTabViewModel>() {
    val presenter = object : LiveTabPresenter {
        override fun onAdReceived(ads: Ads) {
            ads.onAdsClick(activity)
        }
    }
    override fun getLayoutId() = R.layout.fragment_live_tab_situation

    var adsId: String? = null

    override fun createPresenter(): LiveTabPresenter = presenter
    private val multiTypeAdapter = MultiTypeAdapter()
    override fun onBackPressed() {
    }
    /**
     * Forwards the id, which may be null, straight to the view model's match-status ad request
     * without storing it in adsId.
     */
    fun setAdId(id: String?) {
        viewModel.requestMatchStatusAds(id)
    }

    override fun onRetryClick() {
    }

    override fun isTitleContentMode() = false

    override fun provideViewModelClass() = LiveTabViewModel::class.java

    override fun createViewModel(): LiveTabViewModel = LiveTabViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each segment class is tied to one binder before the adapter is attached and before data
        // is requested.
        multiTypeAdapter.register(FirstSegment::class.java, FirstBinder())
        multiTypeAdapter.register(SecondSegment::class.java, SecondBinder())
        multiTypeAdapter.register(ThirdSegment::class.java, ThirdBinder())
        viewDataBinding.recyclerView.adapter = multiTypeAdapter
        // Null when the fragment was made without newInstance or the key is missing. That null is
        // still passed to setCurMatchInfo.
        val basketballMatchData = arguments?.getParcelable<MatchInfo>(matchInfoKey)
        viewModel.setCurMatchInfo(basketballMatchData)
        viewModel.getMatchSituationInfo()
    }

    companion object {
        /**
         * newInstance writes the match under this key and onViewCreated reads it back, so both
         * rely on the same value.
         */
        var matchInfoKey: String = "matchInfo"
        fun newInstance(matchInfo: MatchInfo) =
            LiveTabSituationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(matchInfoKey, matchInfo)
                }
            }
    }
}
