// Stand-in for NetEase NIM com.netease.nimlib.sdk.StatusCode: the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1),
    LOGINING(3),
    LOGINED(4),
    KICKOUT(7),
    FORBIDDEN(10),
    PWD_ERROR(12);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** True for the states the SDK will not leave by logging in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
