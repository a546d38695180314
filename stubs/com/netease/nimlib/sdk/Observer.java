// Stand-in for NetEase NIM com.netease.nimlib.sdk.Observer: receives events of one kind.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
