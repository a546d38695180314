// Stand-in for the VK SDK's share dialog builder (relocated under social.vk by the share SDK), which
// no registry serves: it keeps what UMVKShareContent gives it; no dialog reaches VK from here.
package social.vk.share.dialog;

import com.vk.sdk.api.photo.VKUploadImage;

public class ShareDialogBuilder {
    private CharSequence text;
    private String linkTitle;
    private String linkUrl;
    private VKUploadImage[] images;

    public ShareDialogBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ShareDialogBuilder setLink(String title, String url) {
        this.linkTitle = title;
        this.linkUrl = url;
        return this;
    }

    public ShareDialogBuilder setImages(VKUploadImage[] images) {
        this.images = images;
        return this;
    }

}
