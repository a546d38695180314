package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.jalderio.sports.MyApplication;

import java.security.SecureRandom;

/**
 * The 64-byte encryption key of a Realm store, one per alias: made at random the first time and kept
 * in private preferences, so the store opens again with the same key.
 */
public class RealmKeyProvider {

    public static final int KEY_LENGTH = 64;
    private static final String PREFS = "realm_keys";

    public static synchronized byte[] getKey(String alias) {
        SharedPreferences prefs = MyApplication.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(alias, null);
        if (saved != null) {
            return Base64.decode(saved, Base64.NO_WRAP);
        }
        byte[] key = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString(alias, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
        return key;
    }
}
