// Stand-in for PictureSelector 2.x com.luck.picture.lib.dialog.PictureIndeterminate.
package com.luck.picture.lib.dialog;

public interface PictureIndeterminate {
    void setAnimationSpeed(float scale);
}
