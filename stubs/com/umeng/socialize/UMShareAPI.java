// Stand-in for Umeng share com.umeng.socialize.UMShareAPI: one per process; tells whether a
// platform's app is installed and holds the platform handlers.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    private final Context mContext;
    private UMWXHandler mWXHandler;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI(context);
        return sInstance;
    }

    public boolean isInstall(Context context, SHARE_MEDIA media) {
        try {
            context.getPackageManager().getPackageInfo(media.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public UMSSOHandler getHandler(SHARE_MEDIA media) {
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            if (mWXHandler == null) mWXHandler = new UMWXHandler();
            return mWXHandler;
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
