package app.player.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

/**
 * Reports of a quality change: its start, and its end with both qualities and the time it took
 * (to the player log).
 */
public class ChangeQualityReport {

    public static void reportStart(AlivcEventPublicParam param) {
        EventReporter.log("change quality start", param);
    }

    public static void reportFinish(AlivcEventPublicParam param, String from, String to, long timeMs) {
        EventReporter.log("change quality " + from + " -> " + to + " in " + timeMs + " ms", param);
    }
}
