// Stand-in for NetEase NIM com.netease.nimlib.sdk.msg.MsgService.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);
}
