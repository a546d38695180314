// Stand-in for PictureSelector 2.x com.luck.picture.lib.config.PictureMimeType (members used).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String JPEG = ".jpg";

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
