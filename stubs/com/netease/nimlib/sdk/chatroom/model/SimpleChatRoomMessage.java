// The stand-in's ChatRoomMessage (the NIM SDK keeps its implementation internal).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.SimpleMessage;

public class SimpleChatRoomMessage extends SimpleMessage implements ChatRoomMessage {
    public ChatRoomMessageExtension extension;

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }
}
