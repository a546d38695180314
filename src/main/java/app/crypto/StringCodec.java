package app.crypto;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Text helpers of the crypto and span code: hex to and from bytes (AesCipher), finding every
 * place of a key in a text (SpannableBuilder) and undoing the %-escapes of a URL (ShareHelper).
 */
public final class StringCodec {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private StringCodec() {
    }

    /** Lower-case hex, two digits a byte. */
    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }

    /** Hex of either case to bytes; an odd length or a non-hex digit throws IllegalArgumentException. */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex.substring(i * 2, i * 2 + 2));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * Every place of key in text, without overlaps, as ranges whose end is the index of the
     * key's last character. An empty key or text gives no ranges.
     */
    public static MatchResult findMatches(CharSequence text, String key) {
        MatchResult result = new MatchResult();
        result.text = text == null ? null : text.toString();
        result.ranges = new ArrayList<>();
        if (result.text == null || key == null || key.isEmpty()) {
            return result;
        }
        int from = 0;
        int at;
        while ((at = result.text.indexOf(key, from)) >= 0) {
            Range range = new Range();
            range.start = at;
            range.end = at + key.length() - 1;
            result.ranges.add(range);
            from = at + key.length();
        }
        return result;
    }

    /**
     * A URL with its %-escapes undone (UTF-8); a text without escapes, or with a broken one,
     * comes back as it is. null gives "".
     */
    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        if (text.indexOf('%') < 0) {
            return text;
        }
        try {
            // URLDecoder also reads '+' as a space, which a URL's path keeps.
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }
}
