package app.player.control.flow.auth;

import android.content.Context;
import android.text.TextUtils;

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
 * Turns STS credentials into a play auth for a vid (GetVideoPlayAuth, signed with the key pair,
 * sent to the VOD endpoint). The play auth string is the result.
 */
public class PlayAuthRequest extends AsyncCallbacks {

    public static final String TAG = "PlayAuthRequest";

    public Context context;
    public String vid;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public HttpRequest httpRequest;

    public PlayAuthRequest(Context context, String vid, String accessKeyId, String accessKeySecret, String securityToken,
                           AsyncCallback<String> callback) {
        super(context, callback);
        this.context = context;
        this.vid = vid;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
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
        params.put("Action", "GetVideoPlayAuth");
        params.put("VideoId", vid);
        params.put("SecurityToken", securityToken);
        String request = new SignatureBuilder(accessKeyId, accessKeySecret).signVodGet(VideoPlayInfoRequest.endpoint, params);
        try {
            httpRequest = new HttpRequest(request);
            JSONObject jsonObject = new JSONObject(httpRequest.execute());
            String requestId = JsonUtils.getString(jsonObject, "RequestId");
            String playAuth = JsonUtils.getString(jsonObject, "PlayAuth");
            if (jsonObject.has("StatusCode") || TextUtils.isEmpty(playAuth)) {
                notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(context), requestId);
            } else {
                notifySuccess(playAuth, requestId);
            }
        } catch (Exception e) {
            VcPlayerLog.e(TAG, "e : " + e.getMessage());
            notifyError(AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode(), AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getDescription(context), "");
        }
    }
}
