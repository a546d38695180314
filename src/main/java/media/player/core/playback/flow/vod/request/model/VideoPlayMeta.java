package media.player.core.playback.flow.vod.request.model;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * Video meta of a play-info answer. "Duration" is in seconds; getDuration gives milliseconds.
 * A null object gives null.
 */
public class VideoPlayMeta {

    public String videoId;
    public String title;
    public String coverUrl;
    public String format;
    public long duration;

    public static VideoPlayMeta fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        VideoPlayMeta meta = new VideoPlayMeta();
        meta.videoId = JsonUtils.getString(object, "VideoId");
        meta.title = JsonUtils.getString(object, "Title");
        meta.coverUrl = JsonUtils.getString(object, "CoverURL");
        meta.format = JsonUtils.getString(object, "Format");
        meta.duration = (long) (JsonUtils.getDouble(object, "Duration", 0) * 1000);
        return meta;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFormat() {
        return format;
    }

    public long getDuration() {
        return duration;
    }
}
