/*
 * Shows the match analysis tab and, once its view exists, asks the LiveTabViewModel for analysis
 * ads. Ads that come back through the presenter callback are passed, with the hosting activity, to
 * their own click handling.
 */
package app.ui.live.tabs.analyze

import android.os.Bundle
import android.view.View
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.fragment.BindingViewModelFragment
import com.jalderio.sports.data.model.Ads
import app.databinding.AnalyzeBinding as FragmentAnalyzeBinding
import app.ui.live.tabs.AdsCallback as LiveTabPresenter
import app.ui.live.tabs.LiveTabViewModel

class AnalyzeFragment : BindingViewModelFragment<FragmentAnalyzeBinding, LiveTabViewModel>() {
    /**
     * Kept in a field, so createPresenter returns this same callback object on every call.
     */
    val presenter = object : LiveTabPresenter {
        override fun onAdReceived(ads: Ads) {
            ads.onAdsClick(activity)
        }
    }
    override fun getLayoutId() = R.layout.fragment_analyze

    override fun createPresenter(): LiveTabPresenter = presenter

    override fun onBackPressed() {
    }

    override fun onRetryClick() {
    }

    override fun provideViewModelClass() = LiveTabViewModel::class.java

    override fun createViewModel(): LiveTabViewModel = LiveTabViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the ads with a null id, whereas the situation tab forwards an id from setAdId.
        viewModel.requestMatchAnalyzeAds(null)
    }

    companion object {
        fun newInstance() = AnalyzeFragment()
    }
}
