package com.common.lib.util

import app.util2.AppUtils

/** Drops a repeated tap: isFastClick is true for a tap too soon after the last one. */
class ClickGuard {
    companion object {
        @JvmStatic
        fun isFastClick(): Boolean = AppUtils.isFastClick()
    }
}
