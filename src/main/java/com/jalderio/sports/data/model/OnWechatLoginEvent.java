package com.jalderio.sports.data.model;

import org.greenrobot.eventbus.EventBus;

public class OnWechatLoginEvent {
    public static final String STATE_CHANGE_BIND = "changeBind";
    public static final String STATE_LOGIN = "loginInfo";
    public String code;
    public String state;

    public OnWechatLoginEvent(String code, String state) {
        this.code = code;
        this.state = state;
    }

    /**
     * Wraps code and state in a new event and passes it to EventBus.getDefault().post.
     */
    public static void notifyWeChatLogin(String code, String state) {
        EventBus.getDefault().post(new OnWechatLoginEvent(code, state));

    }
}
