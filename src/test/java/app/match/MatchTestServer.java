package app.match;

import com.jalderio.sports.data.model.MessageEvent;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.data.cache.AppPrefs;
import server.SportsServer;
import server.TestServer;

/** The server stand-in for the match tests, with requests run in line, and the events they see. */
public class MatchTestServer {
    public final SportsServer server;
    public final List<MessageEvent> events = new ArrayList<>();

    public MatchTestServer() throws Exception {
        server = TestServer.start();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** Logs in as a seed user through the app's log-in service. */
    public void logIn() {
        UserInfo user = new LoginServiceImpl().doLogin("zhaoyun", "zy123456", 2).blockingGet().data;
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
        TestServer.stop(server);
    }
}
