// The stand-in's IMMessage (the NIM SDK keeps its implementation internal).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.UUID;

public class SimpleMessage implements IMMessage {
    public String uuid = UUID.randomUUID().toString();
    public String sessionId;
    public SessionTypeEnum sessionType;
    public MsgTypeEnum msgType = MsgTypeEnum.text;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public String fromAccount;
    public String content;
    public MsgAttachment attachment;
    public long time = System.currentTimeMillis();

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { fromAccount = account; }
    @Override public String getContent() { return content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public long getTime() { return time; }
}
