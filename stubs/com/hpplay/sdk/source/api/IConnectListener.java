// Stand-in for Hpplay Lelink com.hpplay.sdk.source.api.IConnectListener.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int TYPE_LELINK = 1;
    int CONNECT_INFO_DISCONNECT = 212000;
    int CONNECT_ERROR_FAILED = 212010;

    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
