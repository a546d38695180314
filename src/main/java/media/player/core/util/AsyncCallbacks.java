package media.player.core.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the player's server requests: start() runs requestVod on a worker thread, and the
 * outcome reaches the callback on the main thread. stop() marks the request stopped and closes its
 * connection.
 */
public abstract class AsyncCallbacks {

    public interface AsyncCallback<T> {
        void onSuccess(T result, String requestId);

        void onError(int errorCode, String msg, String requestId);
    }

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public AsyncCallback callback;
    public volatile boolean stopped = false;
    public boolean refresh = false;
    public boolean debug = false;
    public String requestTag;

    public AsyncCallbacks(Context context, AsyncCallback callback) {
        this.callback = callback;
    }

    public abstract void requestVod();

    public abstract void closeConnection();

    public void setRequestParams(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                requestVod();
            }
        }, "vod-request").start();
    }

    public void execute() {
        start();
    }

    public void stop() {
        stopped = true;
        closeConnection();
    }

    public void cancelRequest() {
        stop();
    }

    @SuppressWarnings("unchecked")
    public void notifySuccess(final Object result, final String requestId) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(result, requestId);
                }
            }
        });
    }

    public void notifyError(final int errorCode, final String msg, final String requestId) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode, msg, requestId);
                }
            }
        });
    }
}
