// Stand-in for Umeng share com.umeng.socialize.handler.UMWXHandler: WeChat's handler. Shares
// report their outcome from ShareAction here, so WeChat's own request/response callbacks are
// only logged.
package com.umeng.socialize.handler;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UMWXHandler extends UMSSOHandler {
    private final IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            Log.d("UMWXHandler", "onReq type=" + req.getType());
        }

        @Override
        public void onResp(BaseResp resp) {
            Log.d("UMWXHandler", "onResp type=" + resp.getType() + " errCode=" + resp.errCode);
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }
}
