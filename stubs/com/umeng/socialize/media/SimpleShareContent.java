// Stand-in for Umeng share com.umeng.socialize.media.SimpleShareContent: read access to a
// ShareContent for the per-platform share contents (UMVKShareContent).
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class SimpleShareContent {
    private final ShareContent mShareContent;

    public SimpleShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
    }

    public int getmStyle() {
        return mShareContent.getShareType();
    }

    public String getText() {
        return mShareContent.mText;
    }

    public BaseMediaObject getBaseMediaObject() {
        return mShareContent.mMedia;
    }

    public UMImage getImage() {
        return mShareContent.mMedia instanceof UMImage ? (UMImage) mShareContent.mMedia : null;
    }

    public String objectSetTitle(BaseMediaObject object) {
        return object.getTitle();
    }

    public String objectSetDescription(BaseMediaObject object) {
        return object.getDescription();
    }
}
