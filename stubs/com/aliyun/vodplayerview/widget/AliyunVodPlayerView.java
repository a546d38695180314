// Stand-in for the Aliyun player UI module's com.aliyun.vodplayerview.widget.AliyunVodPlayerView:
// a FrameLayout with a SurfaceView that plays its source through the stand-in engine
// (com.alivc.player.AliVcMediaPlayer, which decodes nothing) and calls the app's listeners
// (prepared/first frame, play, pause, completion, info, screen mode, back ...). Its control bar at
// the bottom offers the route, cast and share buttons, each calling its listener, and the full-screen
// button (全屏, then 退出全屏) that switches the screen mode; the route button carries the id
// changeRoutesBtn that the rooms look up. Full screen fills the parent the view is in.
// Members carry the (obfuscated) names the callers use.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player2.UrlSource;
import app.player2.j_2;

import com.alivc.player.AliVcMediaPlayer;
import com.jalderio.sports.R;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.tipsview.ReplayView;
import com.aliyun.vodplayerview.view.trywatch.TryWatchView;

public class AliyunVodPlayerView extends FrameLayout {

    /** Info code sent when the first frame is shown. */
    public static final int INFO_FIRST_FRAME = 3;

    private final AliVcMediaPlayer player;
    private final SurfaceView surfaceView;
    private final TextView fullScreenButton;
    private UrlSource source;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private int playMode;
    private boolean autoPlay;
    private boolean tryWatch;
    private boolean monitorOrientation;
    private boolean onlyLandscapeAutoRotate;
    private boolean cacheEnabled;
    private String cacheDir;
    private int cacheMaxDuration;
    private long cacheMaxSize;
    private int smallWidth;
    private int smallHeight;

    private ControlView.t backClickListener;
    private ControlView.f0 shareClickListener;
    private ReplayView.b_2 replayClickListener;
    private TryWatchView.b_2 tryWatchListener;
    private j_2.h_2 firstFrameListener;
    private j_2.OnCompletionListener completionListener;
    private j_2.OnInfoListener infoListener;
    private r0 screenModeListener;
    private s0 retryListener;
    private v0 pauseListener;
    private w0 playListener;
    private OnErrorUrlListener errorUrlListener;
    private OnChangeRoutesClickListener changeRoutesClickListener;
    private OnTvCastClickListener tvCastClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new AliVcMediaPlayer(context, null);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.END);
        controlBar.addView(control(context, "线路", v -> {
            if (changeRoutesClickListener != null) changeRoutesClickListener.onChangeRoutesClick();
        }));
        controlBar.getChildAt(0).setId(R.id.changeRoutesBtn);
        controlBar.addView(control(context, "投屏", v -> {
            if (tvCastClickListener != null) tvCastClickListener.onTvCastClick();
        }));
        controlBar.addView(control(context, "分享", v -> {
            if (shareClickListener != null) shareClickListener.a();
        }));
        fullScreenButton = control(context, "全屏", v -> changeScreenMode(
                screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full));
        controlBar.addView(fullScreenButton);
        addView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setVideoSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.setSurfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setVideoSurface(null);
            }
        });
        player.setPreparedListener(() -> {
            if (autoPlay) {
                start();
            }
        });
        player.setCompletedListener(() -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        player.setInfoListener((what, extra) -> {
            if (infoListener != null) {
                infoListener.onInfo(what, extra);
            }
        });
        player.setErrorListener((code, msg) -> {
            if (errorUrlListener != null) {
                errorUrlListener.onErrorUrl();
            }
        });
    }

    private static TextView control(Context context, String label, OnClickListener click) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setOnClickListener(click);
        return button;
    }

    public void setLocalSource(UrlSource source) {
        this.source = source;
        player.stop();
        if (source != null) {
            if (cacheEnabled) {
                player.setPlayingCache(true, cacheDir, cacheMaxDuration, cacheMaxSize);
            }
            player.prepare(source.getUrl(), 0, playMode, null, 10, null);
        }
    }

    public UrlSource getmAliyunLocalSource() {
        return source;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMonitorScreenOrientation(boolean monitor) {
        this.monitorOrientation = monitor;
    }

    public void setOnlyLandscapeAutoRotateToLandscape(boolean only) {
        this.onlyLandscapeAutoRotate = only;
    }

    /** setPlayingCache(enable, saveDir, maxDuration, maxSize) */
    public void a(boolean enable, String saveDir, int maxDuration, long maxSize) {
        cacheEnabled = enable;
        cacheDir = saveDir;
        cacheMaxDuration = maxDuration;
        cacheMaxSize = maxSize;
        player.setPlayingCache(enable, saveDir, maxDuration, maxSize);
    }

    /** onBackPressed(): leaves full screen, else reports a back click. */
    public void a() {
        if (screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
        } else if (backClickListener != null) {
            backClickListener.a();
        }
    }

    /** setTryWatch(boolean) */
    public void b(boolean tryWatch) {
        this.tryWatch = tryWatch;
    }

    /** isPlaying() */
    public boolean f() {
        return player.isPlaying();
    }

    /** onDestroy() */
    public void g() {
        player.destroy();
    }

    /** onResume() */
    public void h() {
        if (source != null && !player.isPlaying() && autoPlay) {
            start();
        }
    }

    /** onStop() */
    public void j() {
        k();
    }

    /** pause() */
    public void k() {
        if (player.isPlaying()) {
            player.pause();
            if (pauseListener != null) {
                pauseListener.onPause();
            }
        }
    }

    /** exits full screen */
    public void n() {
        changeScreenMode(AliyunScreenMode.Small);
    }

    /** reset(): stops and forgets the source. */
    public void o() {
        t();
        player.reset();
        source = null;
    }

    /** reTry(): prepares the current source again. */
    public void r() {
        if (retryListener != null) {
            retryListener.a();
        }
        setLocalSource(source);
    }

    /** start() */
    public void s() {
        if (source != null) {
            start();
        }
    }

    /** stop() */
    public void t() {
        k();
        player.stop();
    }

    private void start() {
        boolean first = !player.isPlaying() && player.getCurrentPosition() == 0;
        player.play();
        if (!player.isPlaying()) {
            return;
        }
        if (playListener != null) {
            playListener.onPlay();
        }
        if (first) {
            if (infoListener != null) {
                infoListener.onInfo(INFO_FIRST_FRAME, 0);
            }
            if (firstFrameListener != null) {
                firstFrameListener.a();
            }
        }
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        if (mode == screenMode) {
            return;
        }
        screenMode = mode;
        fullScreenButton.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
        // Full screen fills the parent the view is in; leaving it gives back the size it had.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (mode == AliyunScreenMode.Full) {
                smallWidth = params.width;
                smallHeight = params.height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = smallWidth;
                params.height = smallHeight;
            }
            setLayoutParams(params);
        }
        if (monitorOrientation && getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (screenModeListener != null) {
            screenModeListener.a(mode);
        }
    }

    public void setOnBackClickListener(ControlView.t listener) {
        backClickListener = listener;
    }

    public void setOnShareClickListener(ControlView.f0 listener) {
        shareClickListener = listener;
    }

    public void setOnReplayClickListener(ReplayView.b_2 listener) {
        replayClickListener = listener;
    }

    public void setOnTryWatchListener(TryWatchView.b_2 listener) {
        tryWatchListener = listener;
    }

    public void setOnFirstFrameStartListener(j_2.h_2 listener) {
        firstFrameListener = listener;
    }

    public void setOnCompletionListener(j_2.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnInfoListener(j_2.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnChangeScreenModeListener(r0 listener) {
        screenModeListener = listener;
    }

    public void setOnClickReTryListener(s0 listener) {
        retryListener = listener;
    }

    public void setOnPauseListener(v0 listener) {
        pauseListener = listener;
    }

    public void setOnPlayListener(w0 listener) {
        playListener = listener;
    }

    public void setOnErrorUrlListener(OnErrorUrlListener listener) {
        errorUrlListener = listener;
    }

    public void setOnChangeRoutesClickListener(OnChangeRoutesClickListener listener) {
        changeRoutesClickListener = listener;
    }

    public void setOnTvCastClickListener(OnTvCastClickListener listener) {
        tvCastClickListener = listener;
    }

    /** OnChangeScreenModeListener */
    public interface r0 {
        void a(AliyunScreenMode mode);
    }

    /** OnClickReTryListener */
    public interface s0 {
        void a();
    }

    /** OnPauseListener */
    public interface v0 {
        void onPause();
    }

    /** OnPlayListener */
    public interface w0 {
        void onPlay();
    }

    public interface OnErrorUrlListener {
        void onErrorUrl();
    }

    public interface OnChangeRoutesClickListener {
        void onChangeRoutesClick();
    }

    public interface OnTvCastClickListener {
        void onTvCastClick();
    }
}
