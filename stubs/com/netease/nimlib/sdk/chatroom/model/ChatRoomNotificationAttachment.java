// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment:
// a room event (such as a mute) about the target members.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final ArrayList<String> targetNicks;

    public ChatRoomNotificationAttachment(List<String> targetNicks) {
        this.targetNicks = new ArrayList<>(targetNicks);
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }
}
