// Stand-in for Hpplay Lelink com.hpplay.sdk.source.api.LelinkPlayer. No TV is reachable: connect
// succeeds only for a receiver the service manager knows, playing needs a connection and a source,
// and each command is reported to the listeners on the main thread.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;

public class LelinkPlayer {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;
    private LelinkServiceInfo connected;
    private LelinkPlayerInfo source;
    private int volume = 50;

    public LelinkPlayer(Context context) {
        this.context = context;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        playerListener = listener;
    }

    public void connect(final LelinkServiceInfo info) {
        boolean known = ((LelinkServiceManager) LelinkServiceManager.getInstance(context)).isKnown(info);
        if (known) connected = info;
        main.post(() -> {
            if (connectListener == null) return;
            if (known) connectListener.onConnect(info, IConnectListener.TYPE_LELINK);
            else connectListener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, 0);
        });
    }

    public boolean disConnect(final LelinkServiceInfo info) {
        if (info == null || info != connected) return false;
        connected = null;
        main.post(() -> {
            if (connectListener != null) connectListener.onDisconnect(info, IConnectListener.CONNECT_INFO_DISCONNECT, 0);
        });
        return true;
    }

    public void setDataSource(LelinkPlayerInfo info) {
        source = info;
    }

    private void report(Runnable call) {
        main.post(() -> {
            if (playerListener != null) call.run();
        });
    }

    public void start() {
        if (connected == null) {
            report(() -> playerListener.onError(ILelinkPlayerListener.PUSH_ERROR_NOT_CONNECTED, 0));
        } else if (source == null || (TextUtils.isEmpty(source.getUrl()) && TextUtils.isEmpty(source.getLocalPath()))) {
            report(() -> playerListener.onError(ILelinkPlayerListener.PUSH_ERROR_NO_SOURCE, 0));
        } else {
            report(() -> {
                playerListener.onLoading();
                playerListener.onStart();
            });
        }
    }

    public void pause() {
        if (connected != null) report(() -> playerListener.onPause());
    }

    public void resume() {
        if (connected != null) report(() -> playerListener.onStart());
    }

    public void stop() {
        if (connected != null) report(() -> playerListener.onStop());
    }

    public void seekTo(final int position) {
        if (connected != null) report(() -> playerListener.onSeekComplete(position));
    }

    public void setVolume(int value) {
        volume = Math.max(0, Math.min(100, value));
        final float percent = volume / 100f;
        if (connected != null) report(() -> playerListener.onVolumeChanged(percent));
    }

    public void addVolume() {
        setVolume(volume + 10);
    }

    public void subVolume() {
        setVolume(volume - 10);
    }
}
