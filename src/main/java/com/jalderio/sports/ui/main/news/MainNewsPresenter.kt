package com.jalderio.sports.ui.main.news

import android.view.View
import com.jalderio.sports.data.model.NewsInfo

/**
 * Clicks of the news list rows (article, video, ad and banner rows), bound from the row layouts.
 */
interface MainNewsPresenter : app.ui.nav.NavigableFragment {
    /** An article row: opens the article detail. */
    fun onNewsClick(newsInfo: NewsInfo, position: Int)

    /** An ad row or banner item. */
    fun onAdsClick(newsInfo: NewsInfo)

    /** A video row's title or body: opens the video detail. */
    fun onVideoClick(newsInfo: NewsInfo, position: Int)

    /** A video row's play button; [view] sits in the FrameLayout the player goes into. */
    fun onPlayClick(view: View, newsInfo: NewsInfo, position: Int)
}
