// Stand-in for the Alivc player's com.alivc.player.logreport.ErrorEvent: the error report is
// written to the player log (there is no log service here).
package com.alivc.player.logreport;

import com.alivc.player.VcPlayerLog;
import com.aliyun.clientinforeport.AlivcEventPublicParam;

public class ErrorEvent {

    public static void sendEvent(ErrorEventArgs args, AlivcEventPublicParam param) {
        VcPlayerLog.e("ErrorEvent", "code = " + args.error_code + ", msg = " + args.error_msg
                + ", videoTimeStampMs = " + args.videoTimeStampMs + ", server requestId = " + args.servier_requestID
                + ", requestId = " + (param == null ? null : param.getRequestId()));
    }

    public static class ErrorEventArgs {
        public long videoTimeStampMs;
        public int error_code;
        public String error_msg;
        public String servier_requestID;
    }
}
