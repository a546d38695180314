// Stand-in for the Aliyun player's AliyunMediaInfo (what a loaded source offers: id, title, cover,
// duration, format and the url of each quality), relocated to app.player2 as DownloadOptions.
package app.player2;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadOptions {

    private final Map<String, String> qualities = new LinkedHashMap<>();
    private String videoId;
    private String title;
    private String coverUrl;
    private String format;
    private String savePath;
    private long duration;
    private long size;
    private int defaultIndex;

    public void addQuality(String quality, String url) {
        qualities.put(quality, url);
    }

    public Map<String, String> getQualities() {
        return qualities;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVid() {
        return videoId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    /** The media's size; the sizes of single qualities are not kept here. */
    public long getSize(String quality) {
        return size;
    }

    public String getSavePath() {
        return savePath;
    }
}
