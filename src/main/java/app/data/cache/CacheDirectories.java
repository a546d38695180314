package app.data.cache;

import com.jalderio.sports.MyApplication;

import java.io.File;

/**
 * The app's cache folders under its private files folder; each is made when first asked for.
 */
public final class CacheDirectories {

    private CacheDirectories() {
    }

    /** The folder of FileObjectCache: one file per cached class. */
    public static File localEntityDir() {
        File dir = new File(MyApplication.appContext.getFilesDir(), "entity");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
