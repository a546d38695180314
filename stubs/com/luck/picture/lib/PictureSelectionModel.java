// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelectionModel: the request
// options the callers set. Options for the library's own screens (grid, preview, crop, zoom)
// are kept but have no screen to act on here.
package com.luck.picture.lib;

public class PictureSelectionModel {

    private final PictureSelector selector;
    final int mimeType;
    final boolean camera;
    int selectionMode = 2;
    int imageSpanCount = 4;
    boolean previewImage;
    boolean previewVideo;
    boolean enablePreviewAudio;
    boolean isCamera = true;
    boolean enableCrop;
    boolean compress;
    boolean isGif;
    boolean zoomAnim = true;
    float sizeMultiplier = 1f;
    String imageFormat;
    int minimumCompressSize = 100;
    int aspectRatioX;
    int aspectRatioY;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        previewImage = enable;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        previewVideo = enable;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        enablePreviewAudio = enable;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        isCamera = enable;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        isGif = enable;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        zoomAnim = enable;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        sizeMultiplier = multiplier;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        imageFormat = suffix;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public void forResult(int requestCode) {
        selector.start(this, requestCode);
    }
}
