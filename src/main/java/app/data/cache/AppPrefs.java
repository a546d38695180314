package app.data.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.alibaba.fastjson.JSON;
import com.jalderio.sports.R;
import com.jalderio.sports.data.model.Ads;
import com.jalderio.sports.data.model.ChatNewMsg;
import com.jalderio.sports.data.model.ChatServerInfo;
import com.jalderio.sports.data.model.NewsChanelInfo;
import com.jalderio.sports.data.model.ScoreRed;
import com.jalderio.sports.data.model.UserInfo;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.storage.config.CacheOptions;
import app.storage.config.DiskCacheOptions;
import app.storage.config.MemoryCacheOptions;
import app.storage.config.ObjectCacheOptions;

/**
 * The app's saved state over PrefsHelper: login state and user, chat login, unread counts,
 * WeChat app id and secret, invite code, push token, the vest flag, the ads cache, news channels,
 * the match notify options and the points balance. Objects are kept as JSON.
 */
public final class AppPrefs {

    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_CHAT_LOGIN_INFO = "chat_login_info";
    private static final String KEY_CHAT_UNREAD_COUNT = "chat_unread_count";
    private static final String KEY_NOTIFY_UNREAD_COUNT = "notify_unread_count";
    private static final String KEY_WECHAT_APP_ID = "wechat_app_id";
    private static final String KEY_WECHAT_SECRET = "wechat_secret";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_UMENG_TOKEN = "umeng_token";
    private static final String KEY_VEST = "vest";
    private static final String KEY_LASTEST_USER = "lastest_user";
    private static final String KEY_LASTEST_EMAIL = "lastest_email";
    private static final String KEY_CHAT_NEW_MSG = "chat_new_msg";
    private static final String KEY_NOTIFY_MESSAGE = "notify_message";
    private static final String KEY_MY_CHANNELS = "my_channels";
    private static final String KEY_RECOMMEND_CHANNELS = "recommend_channels";
    private static final String KEY_SCORE_RED = "score_red";
    private static final String KEY_RED_CARD_VISIBLE = "red_card_visible";

    /** 0 logged out, 1 logged in with an account, 2 logged in through a third party. */
    public static int getLoginState() {
        return PrefsHelper.getInt(KEY_LOGIN_STATE, 0);
    }

    public static void setLoginState(int state) {
        PrefsHelper.setInt(KEY_LOGIN_STATE, state);
    }

    /** Logged in when the state is nonzero and a user is saved. */
    public static boolean isLoggedIn() {
        return getLoginState() != 0 && getUserInfo() != null;
    }

    public static UserInfo getUserInfo() {
        String json = PrefsHelper.getString(KEY_USER_INFO, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfo.class);
    }

    /**
     * Saves the user. A null user with clear set removes the saved user (logout); a null user
     * without it leaves the saved one as it is.
     */
    public static void saveUserInfo(UserInfo userInfo, boolean clear) {
        if (userInfo != null) {
            PrefsHelper.setString(KEY_USER_INFO, JSON.toJSONString(userInfo));
        } else if (clear) {
            PrefsHelper.remove(KEY_USER_INFO);
        }
    }

    public static String getUserAppId() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getAppId();
    }

    /**
     * False when logged in. Otherwise opens the login screen and returns true, so callers drop
     * the action that needs a login.
     */
    public static boolean checkLoginOrRedirect(Context context) {
        if (isLoggedIn()) return false;
        openLoginScreen(context);
        return true;
    }

    /** The phone log-in screen, started by name so that saved state does not hang on a screen. */
    public static final String LOGIN_SCREEN = "com.jalderio.sports.ui.login.LoginActivity";

    public static void openLoginScreen(Context context) {
        if (context == null) return;
        Intent intent = new Intent().setClassName(context, LOGIN_SCREEN);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static ChatServerInfo getChatLoginInfo() {
        String json = PrefsHelper.getString(KEY_CHAT_LOGIN_INFO, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ChatServerInfo.class);
    }

    /** null removes the saved chat login. */
    public static void saveChatLoginInfo(ChatServerInfo info) {
        if (info == null) {
            PrefsHelper.remove(KEY_CHAT_LOGIN_INFO);
        } else {
            PrefsHelper.setString(KEY_CHAT_LOGIN_INFO, JSON.toJSONString(info));
        }
    }

    public static int getChatUnreadCount() {
        return PrefsHelper.getInt(KEY_CHAT_UNREAD_COUNT, 0);
    }

    public static void setChatUnreadCount(int count) {
        PrefsHelper.setInt(KEY_CHAT_UNREAD_COUNT, count);
    }

    public static int getNotifyUnreadCount() {
        return PrefsHelper.getInt(KEY_NOTIFY_UNREAD_COUNT, 0);
    }

    public static void setNotifyUnreadCount(int count) {
        PrefsHelper.setInt(KEY_NOTIFY_UNREAD_COUNT, count);
    }

    public static String getWechatAppId() {
        return PrefsHelper.getString(KEY_WECHAT_APP_ID, "");
    }

    public static void saveWechatAppId(String appId) {
        PrefsHelper.setString(KEY_WECHAT_APP_ID, appId);
    }

    public static String getWechatSecret() {
        return PrefsHelper.getString(KEY_WECHAT_SECRET, "");
    }

    public static void saveWechatSecret(String secret) {
        PrefsHelper.setString(KEY_WECHAT_SECRET, secret);
    }

    public static String getInviteCode() {
        return PrefsHelper.getString(KEY_INVITE_CODE, "");
    }

    public static void saveInviteCode(String code) {
        PrefsHelper.setString(KEY_INVITE_CODE, code);
    }

    public static String getUmengToken() {
        return PrefsHelper.getString(KEY_UMENG_TOKEN, "");
    }

    public static void saveUmengToken(String token) {
        PrefsHelper.setString(KEY_UMENG_TOKEN, token);
    }

    /** The vest (mjb switch) flag, kept from the last time the splash screen read it. */
    public static boolean getVest() {
        return PrefsHelper.getBoolean(KEY_VEST, false);
    }

    public static void setHasLogin(boolean vest) {
        PrefsHelper.setBoolean(KEY_VEST, vest);
    }

    public static String getLastestUser() {
        return PrefsHelper.getString(KEY_LASTEST_USER, "");
    }

    public static void saveLastestUser(String phone) {
        PrefsHelper.setString(KEY_LASTEST_USER, phone);
    }

    public static String getLastestEmail() {
        return PrefsHelper.getString(KEY_LASTEST_EMAIL, "");
    }

    public static void saveLastestEmail(String email) {
        PrefsHelper.setString(KEY_LASTEST_EMAIL, email);
    }

    /** The same chat login that saveChatLoginInfo keeps. */
    public static void saveChatServerInfo(ChatServerInfo info) {
        saveChatLoginInfo(info);
    }

    public static ChatServerInfo getChatServerLoginInfo() {
        return getChatLoginInfo();
    }

    /** The last message of the official chat, shown on the message screen. */
    public static void saveChatNewMsg(String content, long time) {
        PrefsHelper.setString(KEY_CHAT_NEW_MSG, JSON.toJSONString(new ChatNewMsg(content, time)));
    }

    public static ChatNewMsg getChatNewMsg() {
        String json = PrefsHelper.getString(KEY_CHAT_NEW_MSG, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ChatNewMsg.class);
    }

    /** The last push notice, shown on the message screen. */
    public static UMessage getNotifyMessage() {
        String json = PrefsHelper.getString(KEY_NOTIFY_MESSAGE, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, UMessage.class);
    }

    /**
     * Caches the ads by their position, each position's list under its number as key (14 is the
     * splash ad). Positions absent from the list keep their cached ads.
     */
    public static void saveAds(List<Ads> ads) {
        if (ads == null) return;
        Map<Integer, List<Ads>> byPosition = new LinkedHashMap<>();
        for (Ads ad : ads) {
            List<Ads> list = byPosition.get(ad.position);
            if (list == null) {
                list = new ArrayList<>();
                byPosition.put(ad.position, list);
            }
            list.add(ad);
        }
        for (Map.Entry<Integer, List<Ads>> entry : byPosition.entrySet()) {
            PrefsHelper.setString(String.valueOf(entry.getKey()), JSON.toJSONString(entry.getValue()));
        }
    }

    /** The cached ads of one position, or null when none are cached. */
    public static List<Ads> getAdsByKey(String key) {
        String json = PrefsHelper.getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, Ads.class);
    }

    public static List<NewsChanelInfo> getMyChannels() {
        return getChannels(KEY_MY_CHANNELS);
    }

    /** null removes the saved list. */
    public static void saveMyChannels(List<NewsChanelInfo> channels) {
        saveChannels(KEY_MY_CHANNELS, channels);
    }

    public static List<NewsChanelInfo> getRecommendChannels() {
        return getChannels(KEY_RECOMMEND_CHANNELS);
    }

    public static void saveRecommendChannels(List<NewsChanelInfo> channels) {
        saveChannels(KEY_RECOMMEND_CHANNELS, channels);
    }

    private static List<NewsChanelInfo> getChannels(String key) {
        String json = PrefsHelper.getString(key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, NewsChanelInfo.class);
    }

    private static void saveChannels(String key, List<NewsChanelInfo> channels) {
        if (channels == null) {
            PrefsHelper.remove(key);
        } else {
            PrefsHelper.setString(key, JSON.toJSONString(channels));
        }
    }

    /** The user's points and red-packet balance, as last read from the server. */
    public static void saveScoreRed(ScoreRed scoreRed) {
        if (scoreRed == null) {
            PrefsHelper.remove(KEY_SCORE_RED);
        } else {
            PrefsHelper.setString(KEY_SCORE_RED, JSON.toJSONString(scoreRed));
        }
    }

    /** The saved balance; an empty one when none is saved. */
    public static ScoreRed getAccountBalance() {
        String json = PrefsHelper.getString(KEY_SCORE_RED, null);
        return TextUtils.isEmpty(json) ? new ScoreRed() : JSON.parseObject(json, ScoreRed.class);
    }

    /**
     * The notify options under a string resource key: R.string.notify_red_card gives an
     * ObjectCacheOptions, R.string.notify_goal a DiskCacheOptions and R.string.notify_range a
     * MemoryCacheOptions. Unsaved options come with their defaults.
     */
    public static CacheOptions getNotifyConfig(@StringRes int resId) {
        Class<? extends CacheOptions> type;
        if (resId == R.string.notify_red_card) {
            type = ObjectCacheOptions.class;
        } else if (resId == R.string.notify_goal) {
            type = DiskCacheOptions.class;
        } else {
            type = MemoryCacheOptions.class;
        }
        String json = PrefsHelper.getString(resId, (String) null);
        try {
            return TextUtils.isEmpty(json) ? type.newInstance() : JSON.parseObject(json, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Red card notices: enabled plays the sound, refresh vibrates. */
    public static void saveRedCardSetting(ObjectCacheOptions setting) {
        PrefsHelper.setString(R.string.notify_red_card, JSON.toJSONString(setting));
    }

    /** Goal notices: enabled plays the sound, forced vibrates. */
    public static void saveGoalSetting(DiskCacheOptions setting) {
        PrefsHelper.setString(R.string.notify_goal, JSON.toJSONString(setting));
    }

    /** Notify range: enabled covers all matches, lazy only the followed ones. */
    public static void saveRangeSetting(MemoryCacheOptions setting) {
        PrefsHelper.setString(R.string.notify_range, JSON.toJSONString(setting));
    }

    /** 0 none, 1 sound, 2 vibration, 3 both. */
    public static int getRedCardNotifyMode() {
        ObjectCacheOptions setting = (ObjectCacheOptions) getNotifyConfig(R.string.notify_red_card);
        return (setting.enabled ? 1 : 0) | (setting.refresh ? 2 : 0);
    }

    public static int getGoalNotifyMode() {
        DiskCacheOptions setting = (DiskCacheOptions) getNotifyConfig(R.string.notify_goal);
        return (setting.enabled ? 1 : 0) | (setting.forced ? 2 : 0);
    }

    public static boolean isRedCardNotifyEnabled() {
        return getRedCardNotifyMode() != 0;
    }

    public static boolean isGoalNotifyAny() {
        return getGoalNotifyMode() != 0;
    }

    /** Notices for all matches. */
    public static boolean isRangeNotifyEnabled() {
        return ((MemoryCacheOptions) getNotifyConfig(R.string.notify_range)).enabled;
    }

    /** Notices for the followed matches only. */
    public static boolean isRangeNotifyVibrate() {
        return ((MemoryCacheOptions) getNotifyConfig(R.string.notify_range)).lazy;
    }

    public static boolean isRangeNotifyAny() {
        return isRangeNotifyEnabled() || isRangeNotifyVibrate();
    }

    /** Whether match lists show the red cards. */
    public static boolean isRedCardVisible() {
        return PrefsHelper.getBoolean(KEY_RED_CARD_VISIBLE, true);
    }

    public static void setRedCardVisible(boolean visible) {
        PrefsHelper.setBoolean(KEY_RED_CARD_VISIBLE, visible);
    }
}
