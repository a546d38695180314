package player.download;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One download: the stream (vid, quality, format, encryption, url), what is known of the video
 * (title, cover, duration, size), where it is saved and how far it got.
 */
public class DownloadInfo {

    public enum DownloadState {
        Idle, Prepare, Wait, Start, Stop, Complete, Error
    }

    public String vid;
    public String title;
    public String quality;
    public String format;
    public String coverUrl;
    public String url;
    public String savePath;
    public long duration;
    public long size;
    public int progress;
    public int encrypted;
    public int m3u8Index;
    public int index;
    public DownloadState state = DownloadState.Idle;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getDefinition() {
        return quality;
    }

    public void setDefinition(String definition) {
        this.quality = definition;
    }

    public String getFormat() {
        return format;
    }

    public void setFileFormat(String format) {
        this.format = format;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setFilePath(String filePath) {
        this.savePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getEncrypted() {
        return encrypted;
    }

    public int getEncryptType() {
        return encrypted;
    }

    public void setEncrypted(int encrypted) {
        this.encrypted = encrypted;
    }

    public void setEncryptType(int encryptType) {
        this.encrypted = encryptType;
    }

    public int getM3u8Index() {
        return m3u8Index;
    }

    public void setM3u8Index(int m3u8Index) {
        this.m3u8Index = m3u8Index;
    }

    public int getIndex() {
        return index;
    }

    public DownloadState getState() {
        return state;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public DownloadState getStatus() {
        return state;
    }

    public void setStatus(DownloadState state) {
        this.state = state;
    }

    /** What tells downloads apart: vid, quality, format and encryption. */
    public String getFileKey() {
        return vid + "_" + quality + "_" + format + "_" + encrypted;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("vid", vid).put("title", title).put("quality", quality).put("format", format).put("coverUrl", coverUrl)
                .put("url", url).put("savePath", savePath).put("duration", duration).put("size", size)
                .put("progress", progress).put("encrypted", encrypted).put("m3u8Index", m3u8Index).put("state", state.name());
        return o;
    }

    public static DownloadInfo fromJson(JSONObject o) {
        DownloadInfo info = new DownloadInfo();
        info.vid = o.optString("vid", null);
        info.title = o.optString("title", null);
        info.quality = o.optString("quality", null);
        info.format = o.optString("format", null);
        info.coverUrl = o.optString("coverUrl", null);
        info.url = o.optString("url", null);
        info.savePath = o.optString("savePath", null);
        info.duration = o.optLong("duration");
        info.size = o.optLong("size");
        info.progress = o.optInt("progress");
        info.encrypted = o.optInt("encrypted");
        info.m3u8Index = o.optInt("m3u8Index");
        info.state = DownloadState.valueOf(o.optString("state", DownloadState.Idle.name()));
        return info;
    }
}
