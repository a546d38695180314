// Stand-in for Umeng share com.umeng.socialize.media.BaseMediaObject: a shared item with a url,
// title, description and thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
