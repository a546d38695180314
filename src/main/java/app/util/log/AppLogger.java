package app.util.log;

import android.util.Log;

/**
 * Log facade over android.util.Log: log is debug output, e error output; tag/forTag give a logger
 * bound to one tag.
 */
public final class AppLogger {

    public final String tag;

    private AppLogger(String tag) {
        this.tag = tag;
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static AppLogger tag(String tag) {
        return new AppLogger(tag);
    }

    public static AppLogger forTag(String tag) {
        return new AppLogger(tag);
    }

    public void log(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
