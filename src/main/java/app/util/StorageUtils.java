package app.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the external and internal storage, in KB, and the limits the downloads keep to
 * (also in KB). A storage that cannot be read gives 0.
 */
public class StorageUtils {

    /** Below this much free space, downloads stop. */
    public static long lowSpaceThreshold = 100 * 1024;

    /** A download must leave more than this much free space. */
    public static long minFreeSpace = 50 * 1024;

    public static boolean isOnExternalStorage(String path) {
        String external = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path != null && path.startsWith(external);
    }

    public static long getExternalFreeSpace() {
        return getFreeSpace(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static long getInternalFreeSpace() {
        return getFreeSpace(Environment.getDataDirectory().getAbsolutePath());
    }

    private static long getFreeSpace(String path) {
        try {
            return new StatFs(path).getAvailableBytes() / 1024;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
