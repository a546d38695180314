package media.player.core.sign;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: the parameters are sorted and percent-encoded into the canonical query, the
 * string to sign is METHOD&%2F&encoded(query), and Signature is the Base64 HMAC-SHA1 of it keyed
 * with the secret plus "&".
 */
public class SignatureBuilder {

    public String accessKeyId;
    public String accessKeySecret;

    public SignatureBuilder(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    /** A signed GET of a VOD API call (version 2017-03-21) on the given endpoint. */
    public String signVodGet(String url, Map<String, String> params) {
        Map<String, String> baseParams = new SignatureKeys(accessKeyId, accessKeySecret).buildBaseParams();
        baseParams.put("Version", "2017-03-21");
        return signRequest(url, "GET", baseParams, params);
    }

    public String signRequest(String url, String method, Map<String, String> baseParams, Map<String, String> params) {
        Map<String, String> sorted = new TreeMap<>();
        if (baseParams != null) {
            sorted.putAll(baseParams);
        }
        if (params != null) {
            sorted.putAll(params);
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
        }
        String canonical = query.toString();
        String stringToSign = method + "&" + percentEncode("/") + "&" + percentEncode(canonical);
        String signature = hmacSha1(accessKeySecret + "&", stringToSign);
        return url + "?Signature=" + percentEncode(signature) + "&" + canonical;
    }

    public static String percentEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(String.valueOf(key).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
