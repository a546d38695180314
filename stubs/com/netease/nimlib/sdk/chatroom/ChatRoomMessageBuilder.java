// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.SimpleChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        SimpleChatRoomMessage msg = new SimpleChatRoomMessage();
        msg.sessionId = roomId;
        msg.sessionType = SessionTypeEnum.ChatRoom;
        msg.fromAccount = NIMClient.getCurrentAccount();
        msg.content = text;
        return msg;
    }
}
