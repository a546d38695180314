// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
    ChatRoomMessageExtension getChatRoomMessageExtension();
}
