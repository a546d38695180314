// Stand-in for the Alivc player's com.alivc.player.TBMPlayer (native key helper). The native
// crypto cannot exist here: the key is an MD5 digest of the inputs and the circle count the
// player's default, which the stand-in engine accepts and does not use for decoding.
package com.alivc.player;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TBMPlayer {

    private static final int DEFAULT_CIRCLE_COUNT = 10;
    private static volatile String downloadMode;

    public static String getKey(String mainKey, String vid, String cipher) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((mainKey + "|" + vid + "|" + cipher).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getCircleCount(String mainKey, String vid, String cipher) {
        return DEFAULT_CIRCLE_COUNT;
    }

    /** A fresh random client token for a play-info request. */
    public static String getClientRand() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** The token as sent in the request; the native RSA step is not here, so it is Base64 only. */
    public static String getEncryptRand(String clientRand) {
        return android.util.Base64.encodeToString(clientRand.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    private static volatile String encryptFile;

    /** The encryption file that encrypted downloads are keyed with (kept; nothing is decrypted here). */
    public static void setEncryptFile(String path, android.content.Context context) {
        encryptFile = path;
    }

    public static void setDownloadMode(String mode) {
        downloadMode = mode;
    }
}
