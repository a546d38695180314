// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.LelinkServiceInfo: one cast receiver.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String uid;
    private String name;
    private String ip;

    public LelinkServiceInfo(String uid, String name, String ip) {
        this.uid = uid;
        this.name = name;
        this.ip = ip;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }
}
