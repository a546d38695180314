package app.player.report;

import com.aliyun.clientinforeport.AlivcEventPublicParam;

/**
 * Report of a replay's outcome (to the player log).
 */
public class ReplayReport {

    public static void report(AlivcEventPublicParam param, boolean success) {
        EventReporter.log("replay success = " + success, param);
    }
}
