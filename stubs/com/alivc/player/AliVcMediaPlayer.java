// Stand-in for the Alivc player engine com.alivc.player.AliVcMediaPlayer. The native decoder
// cannot exist here: this keeps the player's state (prepared, playing, paused, stopped, position
// by the clock) and calls its listeners on the main thread, without decoding anything.
package com.alivc.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

import java.util.HashMap;
import java.util.Map;

public class AliVcMediaPlayer implements MediaPlayer {

    private static final String SDK_VERSION = "3.4.8";
    /** Error code reported when prepare gets no url. */
    private static final int ERROR_NO_INPUT = 4004;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> tags = new HashMap<>();
    private AlivcEventPublicParam publicParam;
    private Surface surface;
    private String url;
    private String refer;
    private String httpProxy;
    private boolean prepared;
    private boolean playing;
    private boolean circlePlay;
    private boolean mute;
    private int volume = 50;
    private float speed = 1f;
    private long basePosition;
    private long playStartedAt;
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private VideoMirrorMode mirrorMode = VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
    private VideoRotate rotate = VideoRotate.ROTATE_0;

    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerInfoListener infoListener;
    private MediaPlayerStoppedListener stoppedListener;
    private MediaPlayerSeekCompleteListener seekCompleteListener;
    private MediaPlayerVideoSizeChangeListener videoSizeChangeListener;
    private MediaPlayerCircleStartListener circleStartListener;
    private MediaPlayerPcmDataListener pcmDataListener;

    public AliVcMediaPlayer(Context context, AlivcEventPublicParam publicParam) {
        this.publicParam = publicParam;
    }

    public static void init(Context context) {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public void prepare(String url, int startPosition, int playMode, String key, int circleCount, String header) {
        this.url = url;
        this.basePosition = Math.max(0, startPosition);
        this.playing = false;
        if (TextUtils.isEmpty(url)) {
            handler.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(ERROR_NO_INPUT, "no input file");
                }
            });
            return;
        }
        handler.post(() -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
    }

    public void play() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        playStartedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
        }
    }

    public void resume() {
        play();
    }

    public void stop() {
        pause();
        prepared = false;
        basePosition = 0;
        handler.post(() -> {
            if (stoppedListener != null) {
                stoppedListener.onStopped();
            }
        });
    }

    public void reset() {
        pause();
        prepared = false;
        basePosition = 0;
        url = null;
    }

    public void destroy() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(int position) {
        basePosition = Math.max(0, position);
        playStartedAt = SystemClock.elapsedRealtime();
        handler.post(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekCompleted();
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (!playing) {
            return (int) basePosition;
        }
        return (int) (basePosition + (SystemClock.elapsedRealtime() - playStartedAt) * speed);
    }

    /** Nothing is decoded, so the media length is unknown. */
    public int getDuration() {
        return 0;
    }

    public int getBufferPosition() {
        return getCurrentPosition();
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public double getRotation() {
        return rotate.getRotate();
    }

    public int getVolume() {
        return mute ? 0 : volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setMuteMode(boolean mute) {
        this.mute = mute;
    }

    public void setPlaySpeed(float speed) {
        if (playing) {
            basePosition = getCurrentPosition();
            playStartedAt = SystemClock.elapsedRealtime();
        }
        this.speed = speed;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceChanged() {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
        this.scalingMode = mode;
    }

    public void setRenderMirrorMode(VideoMirrorMode mode) {
        this.mirrorMode = mode;
    }

    public void setRenderRotate(VideoRotate rotate) {
        this.rotate = rotate;
    }

    public void setTag(Map<String, Object> tags) {
        if (tags != null) {
            this.tags.putAll(tags);
        }
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setHttpProxy(String proxy) {
        this.httpProxy = proxy;
    }

    public void setTimeout(int timeout) {
    }

    public void setMaxBufferDuration(int duration) {
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setPublicParameter(AlivcEventPublicParam param) {
        this.publicParam = param;
    }

    public void enableNativeLog() {
        VcPlayerLog.enableLog();
    }

    public void disableNativeLog() {
        VcPlayerLog.disableLog();
    }

    /** No frame is ever decoded, so there is nothing to capture. */
    public Bitmap snapShot() {
        return null;
    }

    public long getPropertyLong(int property, long defaultValue) {
        return defaultValue;
    }

    public double getPropertyDouble(int property, double defaultValue) {
        return defaultValue;
    }

    public String getPropertyString(int property, String defaultValue) {
        return defaultValue;
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        stoppedListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setVideoSizeChangeListener(MediaPlayerVideoSizeChangeListener listener) {
        videoSizeChangeListener = listener;
    }

    public void setCircleStartListener(MediaPlayerCircleStartListener listener) {
        circleStartListener = listener;
    }

    public void setPcmDataListener(MediaPlayerPcmDataListener listener) {
        pcmDataListener = listener;
    }
}
