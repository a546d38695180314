// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.MessageBuilder: messages from the logged-in
// account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SimpleMessage;

import java.io.File;

public class MessageBuilder {
    private static SimpleMessage create(String sessionId, SessionTypeEnum sessionType) {
        SimpleMessage msg = new SimpleMessage();
        msg.sessionId = sessionId;
        msg.sessionType = sessionType;
        msg.fromAccount = NIMClient.getCurrentAccount();
        return msg;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        SimpleMessage msg = create(sessionId, sessionType);
        msg.content = text;
        return msg;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        SimpleMessage msg = create(sessionId, sessionType);
        msg.msgType = MsgTypeEnum.image;
        msg.attachment = new ImageAttachment(file.getAbsolutePath(), displayName);
        return msg;
    }

    /** A message that only marks a session and a time, used as a query anchor. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        SimpleMessage msg = create(sessionId, sessionType);
        msg.time = time;
        return msg;
    }
}
