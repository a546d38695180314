// Stand-in for Hpplay Lelink com.hpplay.sdk.source.api.LelinkPlayerInfo: what to cast.
package com.hpplay.sdk.source.api;

import java.util.HashMap;
import java.util.Map;

public class LelinkPlayerInfo {
    private int type;
    private String url;
    private String localPath;
    private final Map<Integer, Object[]> options = new HashMap<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOption(int option, Object... values) {
        options.put(option, values);
    }
}
