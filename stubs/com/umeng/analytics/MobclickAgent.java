// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent (Umeng repo only). The analytics
// service can't be reached here: page events are only logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }
}
