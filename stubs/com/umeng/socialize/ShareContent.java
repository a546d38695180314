// Stand-in for Umeng share com.umeng.socialize.ShareContent: the text and media of one share.
package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareContent {
    public static final int TEXT_STYLE = 1;
    public static final int IMAGE_STYLE = 2;
    public static final int TEXT_IMAGE_STYLE = 3;
    public static final int WEB_STYLE = 16;

    public String mText;
    public BaseMediaObject mMedia;

    public int getShareType() {
        if (mMedia instanceof UMWeb) return WEB_STYLE;
        if (mMedia instanceof UMImage) return TextUtils.isEmpty(mText) ? IMAGE_STYLE : TEXT_IMAGE_STYLE;
        return TEXT_STYLE;
    }
}
