package app.player.control.flow.live;

import android.content.Context;
import android.os.SystemClock;

import app.player2.PlayerApi;
import app.player2.UrlSource;

/**
 * Follows a live stream's times: the current live time (now) and the play time, which starts at
 * the seek position (or at the live time) and runs with the clock while not paused.
 */
public class LiveTimeUpdater {

    public UrlSource liveSource;
    public PlayerApi.ProgressListener progressListener;
    public long seekPosition = -1;
    public long playTimeBase;
    public long startedAt;
    public boolean running;

    public LiveTimeUpdater(Context context, UrlSource liveSource) {
        this.liveSource = liveSource;
    }

    public void setProgressListener(PlayerApi.ProgressListener listener) {
        this.progressListener = listener;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    public void start() {
        playTimeBase = seekPosition > 0 ? seekPosition : getCurrentTime();
        resume();
    }

    public void pause() {
        if (running) {
            playTimeBase = getPlayTime();
            running = false;
        }
    }

    public void resume() {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void stop() {
        pause();
    }

    /** The live time, in seconds. */
    public long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** The play time, in seconds. */
    public long getPlayTime() {
        long playTime = running ? playTimeBase + (SystemClock.elapsedRealtime() - startedAt) / 1000 : playTimeBase;
        if (progressListener != null) {
            progressListener.onProgress(playTime, 0, getCurrentTime());
        }
        return playTime;
    }
}
