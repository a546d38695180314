// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final String roomId;
    private final String account;

    public EnterChatRoomResultData(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }
}
