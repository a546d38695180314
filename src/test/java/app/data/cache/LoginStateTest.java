package app.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderio.sports.data.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.rx.ServiceException;
import app.ui.error.DefaultErrorHandler;
import app.ui.error.ErrorHandler;

/**
 * The log-in state the screens check before an action: kept with the saved user, cleared when
 * the server says the log-in is over, and a log-in screen instead of the action while logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    @Test
    public void loginIsKeptUntilTheServerEndsItThenActionsOpenTheLoginScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        UserInfo user = new UserInfo();
        user.setAppId("u100");
        user.setToken("t-1");
        user.setKey("k-1");
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);

        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("u100", AppPrefs.getUserAppId());
        assertEquals("t-1", AppPrefs.getUserInfo().getToken());
        // A null user without clear leaves the saved one.
        AppPrefs.saveUserInfo(null, false);
        assertTrue(AppPrefs.isLoggedIn());
        // Logged in: the action goes ahead, no screen opens.
        assertFalse(AppPrefs.checkLoginOrRedirect(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The server answers 700 (token expired): the user is dropped and the login screen opens.
        boolean handled = new DefaultErrorHandler().handleError(activity,
                new ServiceException("登录已过期", ErrorHandler.CODE_TOKEN_EXPIRED, null));
        assertTrue(handled);
        assertNull(AppPrefs.getUserInfo());
        assertFalse(AppPrefs.isLoggedIn());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppPrefs.LOGIN_SCREEN, login.getComponent().getClassName());

        // Logged out: an action that needs a login is dropped and the login screen opens again.
        assertTrue(AppPrefs.checkLoginOrRedirect(activity));
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
