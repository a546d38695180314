package com.kingkong.common.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.view.WindowManager;

import app.util2.AppUtils;

/**
 * The common helpers by subject, the same as AppUtils's, plus clickUtils and screenUtils
 * instances for callers that hold a helper object.
 */
public final class CommonUtils {

    public static final ClickHelper clickUtils = new ClickHelper();
    public static final ScreenHelper screenUtils = new ScreenHelper();

    public static class ScreenUtils extends AppUtils.ScreenUtils {
    }

    public static class DensityUtils extends AppUtils.DensityUtils {
    }

    public static class ClickUtils extends AppUtils.ClickUtils {
    }

    public static class PackageUtils extends AppUtils.PackageUtils {
    }

    /**
     * A guard of its own: a tap it lets through does not count as a fast click for the static
     * guard that the tapped thing checks again (Ads.onAdsClick), which would then drop it.
     */
    public static final class ClickHelper {
        private long lastClickTime = -1;

        public boolean isFastClick() {
            long now = SystemClock.elapsedRealtime();
            boolean fast = lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < 500L;
            if (!fast) lastClickTime = now;
            return fast;
        }
    }

    public static final class ScreenHelper {
        /** Shows or hides the status bar of the activity's window. */
        public void setStatusBarVisible(Activity activity, boolean visible) {
            if (activity == null) return;
            if (visible) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }
}
