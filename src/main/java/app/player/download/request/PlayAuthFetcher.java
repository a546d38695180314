package app.player.download.request;

import android.content.Context;

import app.player.download.model.AuthResponse;
import app.player.vod.VideoPlayInfoRequest;

import media.player.core.sign.SignatureBuilder;
import media.player.core.util.AsyncCallbacks;
import media.player.core.util.HttpRequest;
import media.player.core.util.JsonUtils;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.VcPlayerLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the VOD endpoint for a video's config (GetVideoConfig with the play auth's AuthInfo,
 * signed with its key pair); the answer carries the offline download mode.
 */
public class PlayAuthFetcher extends AsyncCallbacks {

    public static final String TAG = "PlayAuthFetcher";

    public Context context;
    public String authInfo;
    public String accessKeyId;
    public String accessKeySecret;
    public String region;
    public String securityToken;
    public String vid;
    public HttpRequest httpRequest;

    public PlayAuthFetcher(Context context, String authInfo, String accessKeyId, String accessKeySecret, String region,
                           String securityToken, String vid, AsyncCallback<AuthResponse> callback) {
        super(context, callback);
        this.context = context;
        this.authInfo = authInfo;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.region = region;
        this.securityToken = securityToken;
        this.vid = vid;
    }

    @Override
    public void closeConnection() {
        if (httpRequest != null) {
            httpRequest.disconnect();
        }
    }

    @Override
    public void requestVod() {
        if (stopped) {
            notifyError(-1, "", "");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("Action", "GetVideoConfig");
        params.put("VideoId", vid);
        params.put("AuthInfo", authInfo);
        params.put("SecurityToken", securityToken);
        params.put("Region", region);
        String request = new SignatureBuilder(accessKeyId, accessKeySecret).signVodGet(VideoPlayInfoRequest.endpoint, params);
        try {
            httpRequest = new HttpRequest(request);
            JSONObject jsonObject = new JSONObject(httpRequest.execute());
            String requestId = JsonUtils.getString(jsonObject, "RequestId");
            AuthResponse response = AuthResponse.fromJson(jsonObject);
            if (jsonObject.has("StatusCode") || response.getDownloadMode() == null) {
                notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(context), requestId);
            } else {
                notifySuccess(response, requestId);
            }
        } catch (Exception e) {
            VcPlayerLog.e(TAG, "e : " + e.getMessage());
            notifyError(AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode(), AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getDescription(context), "");
        }
    }
}
