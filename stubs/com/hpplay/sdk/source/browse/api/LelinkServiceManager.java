// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.LelinkServiceManager. There is no
// LAN discovery here: a browse reports success with the receivers known so far, which stay none
// unless a test adds one (addLelinkServiceInfo). A QR code names no reachable receiver, so its
// parse fails. Listeners are called on the main thread.
package com.hpplay.sdk.source.browse.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LelinkServiceManager implements ILelinkServiceManager {
    private static LelinkServiceManager sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> services = new ArrayList<>();
    private IBrowseListener browseListener;
    private LelinkSetting setting;
    private boolean debug;
    private boolean browsing;

    public static synchronized ILelinkServiceManager getInstance(Context context) {
        if (sInstance == null) sInstance = new LelinkServiceManager();
        return sInstance;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setLelinkSetting(LelinkSetting setting) {
        this.setting = setting;
    }

    @Override
    public void setOption(int option, Object... values) {
    }

    @Override
    public void setOnBrowseListener(IBrowseListener listener) {
        browseListener = listener;
    }

    @Override
    public void browse(int type) {
        browsing = true;
        main.post(() -> {
            if (browsing && browseListener != null) {
                browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(services));
            }
        });
    }

    @Override
    public void stopBrowse() {
        browsing = false;
    }

    @Override
    public List<LelinkServiceInfo> getLelinkServiceInfos() {
        return new ArrayList<>(services);
    }

    /** A receiver appearing on the network (the place a test adds one). */
    public void addLelinkServiceInfo(LelinkServiceInfo info) {
        if (!services.contains(info)) services.add(info);
    }

    public boolean isKnown(LelinkServiceInfo info) {
        return services.contains(info);
    }

    @Override
    public void addQRServiceInfo(String qrInfo, final IQRCodeListener listener) {
        if (listener == null) return;
        main.post(() -> listener.onParceResult(IQRCodeListener.PARCE_FAILED, null));
    }

    @Override
    public void deleteRemoteServiceInfo(LelinkServiceInfo info) {
        services.remove(info);
    }
}
