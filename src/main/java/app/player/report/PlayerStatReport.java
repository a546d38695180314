package app.player.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

/**
 * Reports of a play's prepare and of its source request's outcome (to the player log).
 */
public class PlayerStatReport {

    public static void reportPrepare(AlivcEventPublicParam param, String flowMode, boolean isLive) {
        EventReporter.log("prepare mode = " + flowMode + ", live = " + isLive, param);
    }

    public static void reportRequestResult(AlivcEventPublicParam param, boolean success) {
        EventReporter.log("request success = " + success, param);
    }
}
