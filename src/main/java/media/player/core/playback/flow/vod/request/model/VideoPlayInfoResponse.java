package media.player.core.playback.flow.vod.request.model;

import media.player.core.util.JsonUtils;

import org.json.JSONObject;

/**
 * The answer to GetVideoPlayInfo: "PlayInfo" (where and with which credentials to fetch the media
 * list) and "VideoMeta". Null when the object or its PlayInfo is missing.
 */
public class VideoPlayInfoResponse {

    public String requestId;
    public VideoPlayInfo playInfo;
    public VideoPlayMeta playInfoMeta;

    public static VideoPlayInfoResponse fromJson(JSONObject object) {
        if (object == null || JsonUtils.getJSONObject(object, "PlayInfo") == null) {
            return null;
        }
        VideoPlayInfoResponse response = new VideoPlayInfoResponse();
        response.requestId = JsonUtils.getString(object, "RequestId");
        response.playInfo = VideoPlayInfo.fromJson(JsonUtils.getJSONObject(object, "PlayInfo"));
        response.playInfoMeta = VideoPlayMeta.fromJson(JsonUtils.getJSONObject(object, "VideoMeta"));
        return response;
    }

    public VideoPlayInfo getPlayInfo() {
        return playInfo;
    }

    public VideoPlayMeta getPlayInfoMeta() {
        return playInfoMeta;
    }
}
