// Stand-in for the Aliyun OSS Android SDK's com.alibaba.sdk.android.oss.common.utils.IOUtils
// (not served by a registry the build reaches): closes a stream, ignoring errors.
package com.alibaba.sdk.android.oss.common.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
