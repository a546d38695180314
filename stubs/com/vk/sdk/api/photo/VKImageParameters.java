// Stand-in for VK Android SDK 1.x com.vk.sdk.api.photo.VKImageParameters (the served
// com.vk:androidsdk:1.6.9 has no member e()): how an uploaded image is encoded. e() = PNG.
package com.vk.sdk.api.photo;

import android.graphics.Bitmap;

public class VKImageParameters {
    public final Bitmap.CompressFormat format;
    public final int quality;

    private VKImageParameters(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    public static VKImageParameters e() {
        return new VKImageParameters(Bitmap.CompressFormat.PNG, 100);
    }
}
