package com.jalderio.sports.ui.live

import app.live.viewmodel.LiveViewCallback
import app.live.viewmodel.LiveViewModel

/**
 * What a live room offers its TV cast view: TvCastView reaches the host through LiveViewCallback,
 * whose three calls map onto the quality picker, the device list and the screen orientation.
 */
interface LiveInterface : LiveViewCallback {
    fun showCastDeviceFragment()

    fun showResolutionFragment()

    fun setScreenOrientation(isLand: Boolean)

    fun viewModel(): LiveViewModel

    override fun onLoadStart() = showResolutionFragment()

    override fun onLoadFinish() = showCastDeviceFragment()

    override fun onTvCastToggled(isShow: Boolean) = setScreenOrientation(isShow)
}
