// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface ChatRoomServiceObserver {
    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
