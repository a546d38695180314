// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum: 0 sent, 1 received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0),
    In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
