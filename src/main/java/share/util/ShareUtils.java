package share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes and back, for the thumbnails a share message carries.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /** The bitmap as PNG bytes; needRecycle frees the bitmap afterwards. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** null for bytes that are not an image. */
    public static Bitmap decodeBitmap(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
