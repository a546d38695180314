// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension: what
// the sender showed in the room.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMessageExtension implements Serializable {
    private final String senderNick;
    private final String senderAvatar;

    public ChatRoomMessageExtension(String senderNick, String senderAvatar) {
        this.senderNick = senderNick;
        this.senderAvatar = senderAvatar;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }
}
