// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback: gives
// the link addresses for entering a room without an IM login.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.List;

public interface ChatRoomIndependentCallback {
    List<String> getChatRoomLinkAddresses(String roomId, String account);
}
