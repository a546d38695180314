// Stand-in for NetEase NIM com.netease.nimlib.sdk.InvocationFuture: a request's answer, handed to
// the callback on the main thread once one is set.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int code;
    private final T result;

    InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(code, null);
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) return;
        MAIN.post(() -> {
            if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(result);
            else callback.onFailed(code);
        });
    }
}
