// Stand-in for VK Android SDK 1.x com.vk.sdk.api.photo.VKUploadImage: an image to upload and how
// to encode it.
package com.vk.sdk.api.photo;

import android.graphics.Bitmap;

public class VKUploadImage {
    public final Bitmap mImageData;
    public final VKImageParameters mParameters;

    public VKUploadImage(Bitmap data, VKImageParameters params) {
        mImageData = data;
        mParameters = params;
    }
}
