// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.ILelinkServiceManager.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface ILelinkServiceManager {
    void setDebug(boolean debug);

    void setLelinkSetting(LelinkSetting setting);

    void setOption(int option, Object... values);

    void setOnBrowseListener(IBrowseListener listener);

    void browse(int type);

    void stopBrowse();

    List<LelinkServiceInfo> getLelinkServiceInfos();

    void addQRServiceInfo(String qrInfo, IQRCodeListener listener);

    void deleteRemoteServiceInfo(LelinkServiceInfo info);
}
