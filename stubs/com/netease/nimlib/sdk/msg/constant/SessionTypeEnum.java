// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    ChatRoom
}
