// Stand-in for the Alivc player's com.alivc.player.VcPlayerLog: android.util.Log behind an
// on/off switch; startRecord/close mark a play session in the log.
package com.alivc.player;

import android.content.Context;
import android.util.Log;

public class VcPlayerLog {

    private static volatile boolean enabled = true;

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void startRecord(Context context, String requestId) {
        d("VcPlayerLog", "start record, requestId = " + requestId);
    }

    public static void close(Context context, boolean upload) {
        d("VcPlayerLog", "close record");
    }
}
