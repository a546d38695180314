package server;

import app.data.cache.AppPrefs;
import app.download.DomainSwitcher;
import app.model.response.RetrofitClient;
import app.net.ApiClient;
import app.sports.viewmodel.SkillViewModel;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The server stand-in for tests: the services pointed at it, their requests run in line. */
public final class TestServer {
    private TestServer() {
    }

    public static SportsServer start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        SportsServer server = SportsServer.start(0);
        DomainSwitcher.getInstance().currentDomain = server.url();
        // the hosts the code names (skills and vest content servers) reached here
        ApiClient.BASE_URL = RetrofitClient.serverUrl = SkillViewModel.contentServer = server.url();
        return server;
    }

    public static void stop(SportsServer server) {
        server.stop();
        DomainSwitcher.getInstance().currentDomain = null;
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // timers a test's screens left running (the match polling) end with it, not in the next test
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** A saved log-in of the seed's account, as the phone log-in saves it (for jobs whose subject is not the log-in). */
    public static void logIn(String tel, String password) {
        UserInfo user = new LoginServiceImpl().startPhoneLogin(tel, password).blockingGet().data;
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
    }
}
