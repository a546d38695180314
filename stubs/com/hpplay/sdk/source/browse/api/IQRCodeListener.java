// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.IQRCodeListener.
package com.hpplay.sdk.source.browse.api;

public interface IQRCodeListener {
    int PARCE_SUCCESS = 1;
    int PARCE_FAILED = 0;

    void onParceResult(int resultCode, LelinkServiceInfo info);
}
