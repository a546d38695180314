package com.common.lib.utils.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/** Takes the view out of its parent, so it can be added to another container. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * The window of [activity] with its system bars shown ([showSystemBars] true: the normal window)
 * or hidden (false: full screen, as for a landscape player).
 */
fun fullScreen(activity: Activity, showSystemBars: Boolean) {
    val window = activity.window
    if (showSystemBars) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
