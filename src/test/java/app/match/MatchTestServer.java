package app.match;

import com.jalderio.sports.data.model.MessageEvent;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.data.cache.AppPrefs;
import app.download.DomainSwitcher;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.SportsServer;

/** The server stand-in for the match tests, with requests run in line, and the events they see. */
public class MatchTestServer {
    public final SportsServer server;
    public final List<MessageEvent> events = new ArrayList<>();

    public MatchTestServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = SportsServer.start(0);
        DomainSwitcher.getInstance().currentDomain = server.url();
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
        server.stop();
        DomainSwitcher.getInstance().currentDomain = null;
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
