package media.player.core.playback.flow.mediainfo;

import android.content.Context;
import android.text.TextUtils;

import media.player.core.playback.flow.mediainfo.model.MediaListInfo;
import media.player.core.sign.SignatureBuilder;
import media.player.core.sign.SignatureKeys;
import media.player.core.util.AsyncCallbacks;
import media.player.core.util.HttpRequest;
import media.player.core.util.JsonUtils;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.VcPlayerLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the media list (GetPlayInfo) from the play domain that the play-info answer named,
 * signed with the temporary credentials of that answer.
 */
public class MediaInfoRequest extends AsyncCallbacks {

    public static final String TAG = "MediaInfoRequest";

    public Context context;
    public String playDomain;
    public String videoId;
    public String securityToken;
    public String accessKeyId;
    public String accessKeySecret;
    public String region;
    public String customerId;
    public String encryptRand;
    public HttpRequest httpRequest;

    public MediaInfoRequest(Context context, String playDomain, String videoId, String securityToken, String accessKeyId,
                            String accessKeySecret, String region, String customerId, String encryptRand,
                            AsyncCallback<MediaListInfo> callback) {
        super(context, callback);
        this.context = context;
        this.playDomain = playDomain;
        this.videoId = videoId;
        this.securityToken = securityToken;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.region = region;
        this.customerId = customerId;
        this.encryptRand = encryptRand;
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
        if (TextUtils.isEmpty(playDomain)) {
            notifyError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(context), "");
            return;
        }
        Map<String, String> baseParams = new SignatureKeys(accessKeyId, accessKeySecret).buildBaseParams();
        Map<String, String> params = new HashMap<>();
        params.put("Action", "GetPlayInfo");
        params.put("VideoId", videoId);
        params.put("SecurityToken", securityToken);
        params.put("Region", region);
        params.put("CustomerId", customerId);
        params.put("Rand", encryptRand);
        String url = playDomain.startsWith("http") ? playDomain : "https://" + playDomain + "/";
        String request = new SignatureBuilder(accessKeyId, accessKeySecret).signRequest(url, "GET", baseParams, params);
        VcPlayerLog.d(TAG, "media info url = " + request);
        try {
            httpRequest = new HttpRequest(request);
            String responseStr = httpRequest.execute();
            if (TextUtils.isEmpty(responseStr)) {
                notifyError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(context), "");
                return;
            }
            JSONObject jsonObject = new JSONObject(responseStr);
            String requestId = JsonUtils.getString(jsonObject, "RequestId");
            if (jsonObject.has("StatusCode") && jsonObject.has("ResponseStr")) {
                notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(context), requestId);
                return;
            }
            MediaListInfo info = MediaListInfo.fromJson(jsonObject);
            if (info == null || info.getMediaInfoDetail() == null || info.getMediaInfoDetail().getQualityItems().isEmpty()) {
                notifyError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(context), requestId);
            } else {
                notifySuccess(info, requestId);
            }
        } catch (JSONException e) {
            notifyError(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getDescription(context), "");
        } catch (Exception e) {
            VcPlayerLog.e(TAG, "e : " + e.getMessage());
            notifyError(AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getCode(), AliyunErrorCode.ALIVC_ERR_NO_NETWORK.getDescription(context), "");
        }
    }
}
