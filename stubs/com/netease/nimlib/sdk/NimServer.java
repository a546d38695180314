// The NIM stand-in's in-process side (the real SDK talks to NetEase's servers): one client that
// logs in with an account and the token the app's server registered for it (register, as the
// server's chat log-in issues them), keeps the messages it sends per session and chat room, and
// hands incoming chat-room messages to the registered observers. Nothing arrives by itself:
// receiveChatRoom is where another member's messages (from a test) enter. Observers and callbacks
// run on the main thread, as with the SDK.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.SimpleChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimServer implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve {
    private static NimServer sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<IMMessage>>> messageObservers = new ArrayList<>();
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();

    public static synchronized NimServer get() {
        if (sInstance == null) sInstance = new NimServer();
        return sInstance;
    }

    StatusCode getStatus() {
        return status;
    }

    String getAccount() {
        return account;
    }

    private void setStatus(final StatusCode code) {
        status = code;
        main.post(() -> {
            for (Observer<StatusCode> o : new ArrayList<>(statusObservers)) o.onEvent(code);
        });
    }

    private static <T> void observe(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    // ---- auth ----

    /** The app's server creates or updates a chat account with its token. */
    public static void register(String account, String token) {
        synchronized (tokens) {
            tokens.put(account, token);
        }
    }

    private static String registered(String account) {
        synchronized (tokens) {
            return tokens.get(account);
        }
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getToken()) || !info.getToken().equals(registered(info.getAccount()))) {
            setStatus(StatusCode.PWD_ERROR);
            return InvocationFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    @Override
    public void logout() {
        account = null;
        rooms.entered.clear();
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    // ---- p2p messages ----

    private List<IMMessage> session(String sessionId) {
        List<IMMessage> list = sessions.get(sessionId);
        if (list == null) sessions.put(sessionId, list = new ArrayList<>());
        return list;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        if (status != StatusCode.LOGINED) return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
        if (!resend || !session(msg.getSessionId()).contains(msg)) session(msg.getSessionId()).add(msg);
        return InvocationFuture.success(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : session(anchor.getSessionId())) {
            boolean older = m.getTime() < anchor.getTime();
            if (direction == QueryDirectionEnum.QUERY_OLD ? older : m.getTime() > anchor.getTime()) found.add(m);
        }
        Collections.sort(found, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD
                    ? new ArrayList<>(found.subList(found.size() - limit, found.size()))
                    : new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) Collections.reverse(found);
        return InvocationFuture.success(found);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(messageObservers, observer, register);
    }

    /** The service asked for: the chat-room ones are answered by {@link #rooms}. */
    <T> T service(Class<T> clazz) {
        return clazz.cast(clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class ? rooms : this);
    }

    // ---- chat rooms ----

    public final Rooms rooms = new Rooms();

    public final class Rooms implements ChatRoomService, ChatRoomServiceObserver {
        private final List<Observer<List<ChatRoomMessage>>> roomObservers = new ArrayList<>();
        private final Map<String, List<ChatRoomMessage>> history = new HashMap<>();
        private final Map<String, EnterChatRoomData> entered = new HashMap<>();

        private List<ChatRoomMessage> room(String roomId) {
            List<ChatRoomMessage> list = history.get(roomId);
            if (list == null) history.put(roomId, list = new ArrayList<>());
            return list;
        }

        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            if (data == null || TextUtils.isEmpty(data.getRoomId())) return InvocationFuture.failed(ResponseCode.RES_ENONEXIST);
            if (status != StatusCode.LOGINED && !data.isIndependentMode()) return InvocationFuture.failed(ResponseCode.RES_EXCEPTION);
            entered.put(data.getRoomId(), data);
            String who = data.isIndependentMode() ? data.getAccount() : account;
            return InvocationFuture.success(new EnterChatRoomResultData(data.getRoomId(), who));
        }

        @Override
        public void exitChatRoom(String roomId) {
            entered.remove(roomId);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
            EnterChatRoomData data = entered.get(msg.getSessionId());
            if (data == null) return InvocationFuture.failed(ResponseCode.RES_CHATROOM_NOT_IN);
            if (msg instanceof SimpleChatRoomMessage && ((SimpleChatRoomMessage) msg).extension == null) {
                ((SimpleChatRoomMessage) msg).extension = new ChatRoomMessageExtension(data.getNick(), data.getAvatar());
            }
            if (!resend || !room(msg.getSessionId()).contains(msg)) room(msg.getSessionId()).add(msg);
            return InvocationFuture.success(null);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            List<ChatRoomMessage> found = new ArrayList<>();
            List<ChatRoomMessage> all = room(roomId);
            for (int i = all.size() - 1; i >= 0 && found.size() < limit; i--) {
                if (all.get(i).getTime() <= startTime) found.add(all.get(i));
            }
            return InvocationFuture.success(found);
        }

        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(roomObservers, observer, register);
        }

        /** An incoming chat-room batch: kept in its room's history and handed to the room observers. */
        public void receiveChatRoom(final List<ChatRoomMessage> messages) {
            for (ChatRoomMessage m : messages) room(m.getSessionId()).add(m);
            main.post(() -> {
                for (Observer<List<ChatRoomMessage>> o : new ArrayList<>(roomObservers)) o.onEvent(messages);
            });
        }
    }
}
