// Stand-in for Hpplay Lelink com.hpplay.sdk.source.api.ILelinkPlayerListener.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    int PUSH_ERROR_NOT_CONNECTED = 210000;
    int PUSH_ERROR_NO_SOURCE = 210001;

    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int position);

    void onInfo(int what, int extra);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
