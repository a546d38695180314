package media.player.core.sign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The common parameters of a signed VOD request (RPC style, HMAC-SHA1 signature version 1.0).
 */
public class SignatureKeys {

    public String accessKeyId;
    public String accessKeySecret;

    public SignatureKeys(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public Map<String, String> buildBaseParams() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("AccessKeyId", accessKeyId);
        params.put("Format", "JSON");
        params.put("SignatureMethod", "HMAC-SHA1");
        params.put("SignatureVersion", "1.0");
        params.put("SignatureNonce", UUID.randomUUID().toString());
        params.put("Timestamp", format.format(new Date()));
        return params;
    }
}
