package app.player.sdk.control.data.model.media;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * One stream of a video (an entry of the media list's PlayInfo): its definition (quality), url,
 * format, size and encryption.
 */
public class MediaQualityItem {

    public int index;
    public String videoId;
    public String url;
    public String definition;
    public String format;
    public long size;
    public double bitrate;
    public double fps;
    public int height;
    public int width;
    public String jobId;
    public boolean encrypted;
    public String encryptionType;
    public String encryptionInfo;
    public String vodAccessKeyId;
    public String vodAccessKeySecret;

    public static MediaQualityItem fromJson(JSONObject object, int index, String videoId) {
        MediaQualityItem item = new MediaQualityItem();
        item.index = index;
        item.videoId = videoId;
        item.url = JsonUtils.getString(object, "PlayURL");
        item.definition = JsonUtils.getString(object, "Definition");
        item.format = JsonUtils.getString(object, "Format");
        item.size = JsonUtils.getLong(object, "Size", 0);
        item.bitrate = JsonUtils.getDouble(object, "Bitrate", 0);
        item.fps = JsonUtils.getDouble(object, "Fps", 0);
        item.height = (int) JsonUtils.getLong(object, "Height", 0);
        item.width = (int) JsonUtils.getLong(object, "Width", 0);
        item.jobId = JsonUtils.getString(object, "JobId");
        item.encrypted = JsonUtils.getLong(object, "Encrypt", 0) == 1;
        item.encryptionType = item.encrypted ? "Encryption" : "Normal";
        item.encryptionInfo = JsonUtils.getString(object, "Rand");
        return item;
    }

    public static MediaQualityItem copyOf(MediaQualityItem other) {
        MediaQualityItem item = new MediaQualityItem();
        item.index = other.index;
        item.videoId = other.videoId;
        item.url = other.url;
        item.definition = other.definition;
        item.format = other.format;
        item.size = other.size;
        item.bitrate = other.bitrate;
        item.fps = other.fps;
        item.height = other.height;
        item.width = other.width;
        item.jobId = other.jobId;
        item.encrypted = other.encrypted;
        item.encryptionType = other.encryptionType;
        item.encryptionInfo = other.encryptionInfo;
        item.vodAccessKeyId = other.vodAccessKeyId;
        item.vodAccessKeySecret = other.vodAccessKeySecret;
        return item;
    }

    public int getIndex() {
        return index;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlayUrl() {
        return url;
    }

    public String getDefinition() {
        return definition;
    }

    public String getQuality() {
        return definition;
    }

    public String getFormat() {
        return format;
    }

    public String getFileFormat() {
        return format;
    }

    /** The name the stream is stored under: vid_definition.format. */
    public String getStorageName() {
        return videoId + "_" + definition + "." + format;
    }

    public String getFileName() {
        return getStorageName();
    }

    public long getSize() {
        return size;
    }

    public double getBitrate() {
        return bitrate;
    }

    public double getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getJobId() {
        return jobId;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getEncryptionInfo() {
        return encryptionInfo;
    }

    public String getCipherKey() {
        return encryptionInfo;
    }

    public String getVodAccessKeyId() {
        return vodAccessKeyId;
    }

    public String getVodAccessKeySecret() {
        return vodAccessKeySecret;
    }
}
