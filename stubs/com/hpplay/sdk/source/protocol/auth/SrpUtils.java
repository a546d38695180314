// Stand-in for Hpplay Lelink com.hpplay.sdk.source.protocol.auth.SrpUtils.
package com.hpplay.sdk.source.protocol.auth;

import java.nio.charset.StandardCharsets;

public class SrpUtils {
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
