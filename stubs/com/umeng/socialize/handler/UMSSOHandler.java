// Stand-in for Umeng share com.umeng.socialize.handler.UMSSOHandler: one platform's handler.
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

public class UMSSOHandler {
    protected Context mContext;
    protected PlatformConfig.Platform mConfig;

    public void onCreate(Context context, PlatformConfig.Platform config) {
        mContext = context;
        mConfig = config;
    }
}
