// Stand-in for PictureSelector 2.x com.luck.picture.lib.tools.PictureFileUtils: the selector's
// cache directory (copies and compressed images) and its clean-up.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
