// Stand-in for NetEase NIM com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    private final String roomId;
    private String nick;
    private String avatar;
    private ChatRoomIndependentCallback independentCallback;
    private String account;
    private String token;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** Enter without an IM login; a null account enters anonymously. */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token) {
        this.independentCallback = callback;
        this.account = account;
        this.token = token;
    }

    public ChatRoomIndependentCallback getIndependentModeCallback() {
        return independentCallback;
    }

    public String getAccount() {
        return account;
    }

    public boolean isIndependentMode() {
        return independentCallback != null;
    }
}
