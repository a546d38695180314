// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelector. The library's own
// gallery/camera/crop screens are not here: forResult asks the system picker (ACTION_GET_CONTENT)
// or camera (ACTION_IMAGE_CAPTURE) for an image, and obtainMultipleResult turns that result into
// LocalMedia, copied into the selector cache and compressed as the last request asked (no crop).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The request last sent by forResult; read back when its result arrives. */
    static PictureSelectionModel lastRequest;
    static Context appContext;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = lastRequest;
        if (data == null || request == null || appContext == null) {
            return result;
        }
        String format = request.imageFormat != null ? request.imageFormat : PictureMimeType.JPEG;
        File dir = PictureFileUtils.getCacheDir(appContext);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + format);
        try {
            Uri uri = data.getData();
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (uri != null) {
                try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return result;
                    }
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            } else if (thumbnail instanceof Bitmap) {
                write((Bitmap) thumbnail, file, format, 100);
            } else {
                return result;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), "image/" + format.substring(1));
            if (request.compress) {
                if (file.length() > request.minimumCompressSize * 1024L) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        File compressed = new File(dir, "CMP_" + file.getName());
                        write(bitmap, compressed, format, 80);
                        media.setCompressPath(compressed.getAbsolutePath());
                        media.setCompressed(true);
                    }
                }
                if (media.getCompressPath() == null) {
                    media.setCompressPath(media.getPath());
                }
            }
            result.add(media);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void write(Bitmap bitmap, File file, String format, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(PictureMimeType.PNG.equals(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    void start(PictureSelectionModel model, int requestCode) {
        appContext = activity.getApplicationContext();
        lastRequest = model;
        Intent intent;
        if (model.camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
