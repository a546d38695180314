package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.jalderio.sports.MyApplication;
import com.jalderio.sports.R;

import app.data.cache.AppPrefs;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The app's build and runtime settings: the WeChat app id and secret (as last saved in AppPrefs),
 * the product name (the package the app runs as) and the distribution channel.
 */
public final class SportsConfig {

    /** The manifest meta-data key that names the distribution channel. */
    private static final String META_CHANNEL = "UMENG_CHANNEL";

    /** The package name the app runs as; set by init. */
    public static String productName = "";

    /** The channel this build was shipped through; filled by setup. */
    public static final Flavor current = new Flavor();

    public static String getWxAppId() {
        return AppPrefs.getWechatAppId();
    }

    public static String getWxSecret() {
        return AppPrefs.getWechatSecret();
    }

    public static String getProductName() {
        return productName;
    }

    /**
     * Creates the notification channels of the match notices (goal, red card). Needs
     * MyApplication.appContext; does nothing below Android 8.
     */
    public static void initNotifyChannels() {
        if (Build.VERSION.SDK_INT < 26 || MyApplication.appContext == null) return;
        NotificationManager manager = (NotificationManager) MyApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        int[] channels = {R.string.notify_goal, R.string.notify_red_card};
        for (int resId : channels) {
            String id = MyApplication.appContext.getString(resId);
            manager.createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void init(Context context) {
        productName = context.getPackageName();
    }

    /**
     * Reads the channel from the application's meta-data (an absent one stays empty) and registers
     * the install for push; its device token is kept for MainActivity to send to the server.
     */
    public static void setup(Context context) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                AppPrefs.saveUmengToken(deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get(META_CHANNEL) != null) {
                current.channel = String.valueOf(meta.get(META_CHANNEL));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Keeps the empty channel.
        }
    }

    public static final class Flavor {
        private String channel = "";

        public String getChannel() {
            return channel;
        }
    }
}
