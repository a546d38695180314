// Stand-in for Umeng share com.umeng.socialize.ShareAction. No platform SDK or network here: a
// share reports onStart, then onError when the platform's app is not installed, else onResult.
// open() shows the display list as a plain dialog and shares to the platform picked. The last share
// made is kept (lastShare: platform, text, media), so that what was shared can be read.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private static ShareAction sLastShare;
    private final Activity mActivity;
    private final ShareContent mContent = new ShareContent();
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        mContent.mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mContent.mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        SHARE_MEDIA platform = mPlatform;
        if (platform == null) return;
        sLastShare = this;
        if (mListener != null) mListener.onStart(platform);
        if (!UMShareAPI.get(mActivity).isInstall(mActivity, platform)) {
            if (mListener != null) mListener.onError(platform, new Throwable("2008 没有安装应用: " + platform));
        } else if (mListener != null) {
            mListener.onResult(platform);
        }
    }

    /** The last share made, or null. */
    public static ShareAction lastShare() {
        return sLastShare;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public String getText() {
        return mContent.mText;
    }

    public BaseMediaObject getMedia() {
        return mContent.mMedia;
    }

    public void open() {
        open(null);
    }

    public void open(ShareBoardConfig config) {
        final SHARE_MEDIA[] list = mDisplayList;
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) names[i] = list[i].getShowWord();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setItems(names, (dialog, which) -> {
                    setPlatform(list[which]);
                    share();
                });
        if (config != null) {
            builder.setTitle(config.titleText);
            if (config.cancelButtonText != null) builder.setNegativeButton(config.cancelButtonText, null);
        }
        builder.show();
    }
}
