package app.binding2.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalderio.sports.data.model.UserInfo;

import app.data.cache.AppPrefs;

/**
 * Tells the screens that show the user that the saved user changed (a new phone, nickname or
 * avatar): they observe changes() and get the saved user as it is after the change.
 */
public final class UserInfoEvents {

    private static final MutableLiveData<UserInfo> CHANGES = new MutableLiveData<>();

    private UserInfoEvents() {
    }

    public static LiveData<UserInfo> changes() {
        return CHANGES;
    }

    /** Call after saving the changed user. */
    public static void notifyChanged() {
        CHANGES.postValue(AppPrefs.getUserInfo());
    }
}
