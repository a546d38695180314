// Stand-in for Hpplay Lelink com.hpplay.common.utils.NetworkUtil (vendor SDK, no registry).
package com.hpplay.common.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class NetworkUtil {
    public static boolean isWiFiOpen(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }
}
