// Stand-in for the Alivc player's com.alivc.player.MediaPlayer: the listener interfaces and
// render enums the player engine (AliVcMediaPlayer) uses.
package com.alivc.player;

public interface MediaPlayer {

    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT,
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    enum VideoMirrorMode {
        VIDEO_MIRROR_MODE_NONE,
        VIDEO_MIRROR_MODE_HORIZONTAL,
        VIDEO_MIRROR_MODE_VERTICAL
    }

    enum VideoRotate {
        ROTATE_0(0), ROTATE_90(90), ROTATE_180(180), ROTATE_270(270);

        private final int rotate;

        VideoRotate(int rotate) {
            this.rotate = rotate;
        }

        public int getRotate() {
            return rotate;
        }
    }

    enum Definition {
        FD, LD, SD, HD, OD, K2, K4
    }

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerErrorListener {
        void onError(int code, String msg);
    }

    interface MediaPlayerInfoListener {
        void onInfo(int what, int extra);
    }

    interface MediaPlayerStoppedListener {
        void onStopped();
    }

    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }

    interface MediaPlayerVideoSizeChangeListener {
        void onVideoSizeChange(int width, int height);
    }

    interface MediaPlayerCircleStartListener {
        void onCircleStart();
    }

    interface MediaPlayerPcmDataListener {
        void onPcmData(byte[] data, int size);
    }
}
