// Stand-in for Umeng share com.umeng.socialize.utils.SLog.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    public static void error(Throwable t) {
        Log.e("umengsocial", String.valueOf(t), t);
    }
}
