// Stand-in for the Alivc player's native com.alivc.player.downloader.Downloader: downloads a
// source url over HTTP into the path set for it, on a worker thread, reporting start, progress,
// completion, stop and errors to its IDownloadHandler the way the native engine does
// (eventID 19; eventInfo 24 progress, 25 error, 26 info with 12 complete / 13 start / 14 stop).
// Pause keeps the partial file and resume continues it with a Range request.
package com.alivc.player.downloader;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class Downloader {

    private static final int EVENT = 19;
    private static final int PROGRESS = 24;
    private static final int ERROR = 25;
    private static final int INFO = 26;
    private static final int INFO_COMPLETE = 12;
    private static final int INFO_START = 13;
    private static final int INFO_STOP = 14;
    private static final int ERROR_STOPPED = 100;
    private static final int ERROR_SOURCE_OPEN_FAIL = 102;
    private static final int ERROR_DEST_OPEN_FAIL = 103;
    private static final int ERROR_DOWNLOAD = 107;

    private static volatile boolean logEnabled = true;

    private final IDownloadHandler handler;
    private final Map<String, String> savePaths = new HashMap<>();
    private final Map<String, Integer> sourceKeys = new HashMap<>();
    private Thread worker;
    private String currentUrl;
    private String mp4Path;
    private volatile boolean stopRequested;
    private volatile boolean pauseRequested;

    public Downloader(IDownloadHandler handler) {
        this.handler = handler;
    }

    public static void enableLog() {
        logEnabled = true;
    }

    public static void disableLog() {
        logEnabled = false;
    }

    /** Sets the file the next mp4 download is saved to (format is its container, mp4). */
    public synchronized void setSaveMp4Path(String path, String format) {
        mp4Path = path;
    }

    public synchronized void setSaveM3u8Path(String url, String path) {
        savePaths.put(url, path);
    }

    public synchronized void setDownloadSourceKey(String url, int index, int key) {
        sourceKeys.put(url + "#" + index, key);
    }

    /** Starts downloading url; returns 0, or -1 when another download is running. */
    public synchronized int startDownloadMedia(String url, int m3u8Index) {
        if (worker != null && worker.isAlive()) {
            return -1;
        }
        currentUrl = url;
        startWorker(false);
        return 0;
    }

    public synchronized void pauseDownloadMedia() {
        pauseRequested = true;
    }

    public synchronized void resumeDownloadMedia() {
        if (currentUrl != null && (worker == null || !worker.isAlive())) {
            startWorker(true);
        }
    }

    public synchronized void stopDownloadMedia() {
        stopRequested = true;
        if (worker == null || !worker.isAlive()) {
            info(INFO_STOP, currentUrl);
        }
    }

    public synchronized void clearDownloadMedias() {
        stopRequested = true;
        savePaths.clear();
        sourceKeys.clear();
        currentUrl = null;
    }

    private void startWorker(final boolean resume) {
        stopRequested = false;
        pauseRequested = false;
        final String url = currentUrl;
        final String path = savePaths.containsKey(url) ? savePaths.get(url) : mp4Path;
        worker = new Thread(() -> download(url, path, resume), "alivc-downloader");
        worker.start();
    }

    private void download(String url, String path, boolean resume) {
        if (path == null) {
            error(ERROR_DEST_OPEN_FAIL, url, "no save path");
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        long done = resume && file.exists() ? file.length() : 0;
        HttpURLConnection conn;
        InputStream in;
        long total;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            in = conn.getInputStream();
            if (done > 0 && conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long length = conn.getContentLength();
            total = length < 0 ? -1 : length + done;
        } catch (IOException e) {
            error(ERROR_SOURCE_OPEN_FAIL, url, e.getMessage());
            return;
        }
        if (!resume) {
            info(INFO_START, url);
        }
        try (OutputStream out = new FileOutputStream(file, done > 0)) {
            byte[] buf = new byte[16 * 1024];
            int lastPercent = -1;
            for (int n; (n = in.read(buf)) > 0; ) {
                if (stopRequested) {
                    info(INFO_STOP, url);
                    return;
                }
                if (pauseRequested) {
                    return;
                }
                out.write(buf, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    progress(url, percent);
                }
            }
        } catch (IOException e) {
            error(stopRequested ? ERROR_STOPPED : ERROR_DOWNLOAD, url, e.getMessage());
            return;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            conn.disconnect();
        }
        progress(url, 100);
        info(INFO_COMPLETE, url);
    }

    private void progress(String url, int percent) {
        JSONObject data = new JSONObject();
        try {
            data.put("url", url);
            data.put("progress", percent);
        } catch (JSONException ignored) {
        }
        send(PROGRESS, percent, data.toString());
    }

    private void error(int code, String url, String msg) {
        JSONObject data = new JSONObject();
        try {
            data.put("url", url);
            data.put("msg", msg == null ? "" : msg);
        } catch (JSONException ignored) {
        }
        send(ERROR, code, data.toString());
    }

    private void info(int type, String url) {
        send(INFO, type, url);
    }

    private void send(int eventInfo, int arg, String data) {
        if (logEnabled) {
            Log.d("Downloader", "status " + eventInfo + " / " + arg + " : " + data);
        }
        handler.onStatus(EVENT, eventInfo, arg, data);
    }
}
