package app.data.cache;

import static server.Screens.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.rx.ServiceException;
import app.ui.error.DefaultErrorHandler;
import app.ui.error.ErrorHandler;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The log-in state the Me tab's entries check: kept with the saved user across starts, ended when
 * the server says the log-in is over, and the log-in screen instead of the entry while logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LoginStateTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }


    @Test
    public void loggedOutAnEntryOpensTheLogInScreenInstead() {
        MainActivity main = meTab();
        Screens.tap(main, "消息中心");
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theLogInIsKeptAcrossStartsUntilTheServerEndsIt() {
        TestServer.logIn("8613800000001", "runner01");
        // a null user without clear leaves the saved one
        AppPrefs.saveUserInfo(null, false);
        MainActivity main = meTab();
        assertTrue(Screens.texts(main), Screens.texts(main).contains("[晨跑小王]"));
        Screens.tap(main, "消息中心");
        assertEquals("com.jalderio.sports.ui.main.mine.notify.MessageActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the server answers 700 (log-in expired): the user is dropped and the log-in screen opens
        assertTrue(new DefaultErrorHandler().handleError(main,
                new ServiceException("登录已过期", ErrorHandler.CODE_TOKEN_EXPIRED, null)));
        assertNull(AppPrefs.getUserInfo());
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screens.texts(meTab()).contains("[登录/注册]"));
    }
}
