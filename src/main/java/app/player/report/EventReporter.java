package app.player.report;

import com.alivc.player.VcPlayerLog;
import com.aliyun.clientinforeport.AlivcEventPublicParam;

import java.util.List;

/**
 * Reports of the download events (prepared vids, start, stop, completion, delete, errors). There
 * is no log service here, so they go to the player log with the report's request id.
 */
public class EventReporter {

    public static final String TAG = "EventReporter";

    public static class EventRecord {
        public boolean encrypted;
        public String quality;
        public boolean resumed;
    }

    public static class ErrorInfo {
        public int code;
        public String message;
    }

    public static void init(AlivcEventPublicParam param) {
        log("init", param);
    }

    public static void reportVids(List<String> vids, AlivcEventPublicParam param) {
        log("vids " + vids, param);
    }

    public static void reportStart(EventRecord record, AlivcEventPublicParam param) {
        log("start quality = " + record.quality + ", encrypted = " + record.encrypted + ", resumed = " + record.resumed, param);
    }

    public static void reportStop(AlivcEventPublicParam param) {
        log("stop", param);
    }

    public static void reportCompletion(AlivcEventPublicParam param) {
        log("completion", param);
    }

    public static void reportDelete(boolean completed, AlivcEventPublicParam param) {
        log("delete completed = " + completed, param);
    }

    public static void reportError(ErrorInfo error, AlivcEventPublicParam param) {
        log("error code = " + error.code + ", msg = " + error.message, param);
    }

    static void log(String event, AlivcEventPublicParam param) {
        VcPlayerLog.d(TAG, event + ", requestId = " + (param == null ? null : param.getRequestId()));
    }
}
