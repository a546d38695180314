// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.attachment.ImageAttachment. With no upload
// server, the url and thumbnail url are the local file's path.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private final String path;
    private final String displayName;

    public ImageAttachment(String path, String displayName) {
        this.path = path;
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUrl() {
        return path;
    }

    public String getThumbUrl() {
        return path;
    }
}
