// Stand-in for Hpplay Lelink com.hpplay.sdk.source.api.LelinkPlayer. No TV is reachable: connect
// succeeds only for a receiver the service manager knows, playing needs a connection and a source,
// and each command is reported to the listeners on the main thread. While a cast is on, the
// receiver reports its duration and position in seconds each second (onPositionUpdate), as for a
// live stream: the duration is how long it has been on since start(), the position where it plays,
// kept by the clock, held while paused and moved by seekTo within the duration.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
    private long startedAt = -1;
    private long position;
    private long playingSince = -1;
    private final Runnable positionUpdate = this::reportPosition;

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
            startedAt = playingSince = now();
            position = 0;
            main.removeCallbacks(positionUpdate);
            main.postDelayed(positionUpdate, 1000);
        }
    }

    private long now() {
        return SystemClock.elapsedRealtime();
    }

    /** Where the receiver plays, in ms. */
    private long position() {
        return playingSince < 0 ? position : position + now() - playingSince;
    }

    private void reportPosition() {
        if (startedAt < 0 || connected == null) return;
        final long duration = (now() - startedAt) / 1000, at = position() / 1000;
        report(() -> playerListener.onPositionUpdate(duration, at));
        main.removeCallbacks(positionUpdate);
        main.postDelayed(positionUpdate, 1000);
    }

    public void pause() {
        if (connected == null) return;
        position = position();
        playingSince = -1;
        report(() -> playerListener.onPause());
    }

    public void resume() {
        if (connected == null) return;
        if (startedAt >= 0 && playingSince < 0) playingSince = now();
        report(() -> playerListener.onStart());
    }

    public void stop() {
        startedAt = playingSince = -1;
        main.removeCallbacks(positionUpdate);
        if (connected != null) report(() -> playerListener.onStop());
    }

    public void seekTo(final int position) {
        if (connected == null) return;
        if (startedAt >= 0) {
            this.position = Math.max(0, Math.min(position * 1000L, now() - startedAt));
            if (playingSince >= 0) playingSince = now();
        }
        report(() -> playerListener.onSeekComplete(position));
        reportPosition();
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
