// Stand-in for youth Banner 1.x com.youth.banner.loader.ImageLoader: the app supplies how a
// page's image is loaded into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
