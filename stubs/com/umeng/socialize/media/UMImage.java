// Stand-in for Umeng share com.umeng.socialize.media.UMImage: an image from bytes, a resource or a
// url/path. asBitmap decodes bytes, resources and local files; a web url can't be fetched here.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage extends BaseMediaObject {
    private final Context mContext;
    private byte[] mBytes;
    private int mResId;

    public UMImage(Context context, byte[] bytes) {
        mContext = context;
        mBytes = bytes;
    }

    public UMImage(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    public UMImage(Context context, int resId) {
        mContext = context;
        mResId = resId;
    }

    public Bitmap asBitmap() {
        if (mBytes != null) return BitmapFactory.decodeByteArray(mBytes, 0, mBytes.length);
        if (mResId != 0) return BitmapFactory.decodeResource(mContext.getResources(), mResId);
        if (mUrl != null && !mUrl.startsWith("http")) return BitmapFactory.decodeFile(mUrl);
        return null;
    }
}
