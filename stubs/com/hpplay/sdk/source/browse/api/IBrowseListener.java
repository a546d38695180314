// Stand-in for Hpplay Lelink com.hpplay.sdk.source.browse.api.IBrowseListener.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;
    int BROWSE_ERROR_AUTH = -1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
