// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    notification
}
