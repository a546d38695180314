package app.player.sdk.control.data.model.media;

import media.player.core.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The media list of one video: "VideoBase" and the streams of "PlayInfoList"."PlayInfo".
 */
public class MediaInfoDetail {

    public String videoId;
    public String title;
    public String coverUrl;
    public List<MediaQualityItem> qualityItems = new ArrayList<>();

    public MediaInfoDetail(String videoId, String title, List<MediaQualityItem> qualityItems) {
        this.videoId = videoId;
        this.title = title;
        this.qualityItems = qualityItems;
    }

    /** Null for a null object. */
    public static MediaInfoDetail fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        JSONObject base = JsonUtils.getJSONObject(object, "VideoBase");
        String videoId = JsonUtils.getString(base, "VideoId");
        List<MediaQualityItem> items = new ArrayList<>();
        JSONArray list = JsonUtils.getJSONArray(JsonUtils.getJSONObject(object, "PlayInfoList"), "PlayInfo");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                items.add(MediaQualityItem.fromJson(list.optJSONObject(i), i, videoId));
            }
        }
        MediaInfoDetail detail = new MediaInfoDetail(videoId, JsonUtils.getString(base, "Title"), items);
        detail.coverUrl = JsonUtils.getString(base, "CoverURL");
        return detail;
    }

    public List<MediaQualityItem> getQualityItems() {
        return qualityItems;
    }
}
