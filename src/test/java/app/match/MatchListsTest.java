package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.MatchInfo;
import com.jalderio.sports.ui.live.LiveActivity;
import com.jalderio.sports.ui.login.LoginActivity;
import com.jalderio.sports.ui.main.MainActivity;
import com.jalderio.sports.ui.main.match.MainMatchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.data.cache.AppPrefs;
import app.databinding.ActivityLoginBinding2;
import app.databinding.BasketballMatchItemBinding2;
import app.databinding.MatchInfoItemBinding;
import app.ui.base.BaseTitleFragment;
import app.util2.AppUtils;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The football match lists from the app's Match tab: each page lists its matches, a row's star
 * follows and unfollows the match (asking to log in first), a row opens the match's live room,
 * the league filter narrows a page, and the alert settings keep the chosen range and modes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchListsTest {
    private SportsServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stop() {
        AppPrefs.saveUserInfo(null, true);
        AppPrefs.setLoginState(0);
        TestServer.stop(server);
    }

    /** The app from its main screen, which opens on the Match tab. */
    public static MainActivity openApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's tap guard keeps its last tap in a static field; a new process starts it over.
        AppUtils.isFastClick();
        Screens.idle();
        return main;
    }

    public static MainMatchFragment matchTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainMatchFragment) return (MainMatchFragment) fragment;
        }
        throw new AssertionError("no match tab");
    }

    /** The visible view with this id (the page on screen, not one kept beside it). */
    public static View shown(View root, int id) {
        if (!Screens.visible(root)) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the day cell of the week strip on screen (cells 1 to 7, left to right). */
    public static void tapDay(Activity screen, int cell) {
        int[] cells = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5, R.id.layout6, R.id.layout7};
        View day = shown(screen.getWindow().getDecorView(), cells[cell - 1]);
        assertNotNull("no week strip on screen", day);
        Screens.tap(day);
    }

    /** The binding of the list row that shows {@code text}. */
    public static <T extends ViewDataBinding> T row(Activity screen, String text) {
        View view = Screens.find(screen.getWindow().getDecorView(), text);
        assertNotNull("no row with \"" + text + "\":" + Screens.texts(screen), view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return DataBindingUtil.getBinding(view);
    }

    /** Logs in on the log-in screen that {@code from} opened, as the seed's phone user. */
    public static void logIn(Activity from) {
        LoginActivity login = (LoginActivity) Screens.next(from);
        ActivityLoginBinding2 form = login.binding;
        form.accountInput.setText("13800000001");
        form.passwordInput.setText("runner01");
        Screens.tap(form.loginButton);
        assertTrue("log-in screen still open", login.isFinishing());
    }

    @Test
    public void eachPageListsItsMatches() {
        MainActivity main = openApp();
        assertNull("an empty title band over the tab", shown(main.getWindow().getDecorView(), R.id.titleView));
        // 热门: the hot leagues' matches, scrolled to the one playing, then those to come.
        String hot = Screens.texts(main);
        assertTrue(hot, hot.contains("曼城") && hot.indexOf("曼城") < hot.indexOf("皇马")
                && hot.indexOf("皇马") < hot.indexOf("利物浦") && hot.contains("[1 : 0]"));
        assertFalse(hot, hot.contains("北京国安") || hot.contains("上海海港"));

        Screens.tap(main, "即时");
        String live = Screens.texts(main);
        assertTrue(live, live.contains("马竞") && live.contains("[下半场60']")
                && live.indexOf("马竞") < live.indexOf("北京国安") && live.indexOf("北京国安") < live.indexOf("曼城"));
        assertFalse(live, live.contains("皇马"));

        Screens.tap(main, "赛果");
        assertTrue(Screens.texts(main).contains("马竞"));
        tapDay(main, 6); // yesterday
        String results = Screens.texts(main);
        assertTrue(results, results.contains("上海海港") && results.contains("[2 : 2]"));
        assertFalse(results, results.contains("马竞"));

        Screens.tap(main, "赛程");
        tapDay(main, 2); // tomorrow
        String schedule = Screens.texts(main);
        assertTrue(schedule, schedule.contains("利物浦") && schedule.contains("[VS]"));
        assertFalse(schedule, schedule.contains("皇马"));
        tapDay(main, 7); // six days ahead: nothing planned
        assertTrue(Screens.texts(main), Screens.texts(main).contains("暂无任何赛事哦！"));
    }

    @Test
    public void starAsksToLogInThenFollowsAndUnfollowsTheMatch() {
        MainActivity main = openApp();
        Screens.tap(main, "关注");
        Screens.tap(main, "登录/注册");
        assertEquals(AppPrefs.LOGIN_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Screens.tap(main, "热门");
        Screens.tap(MatchListsTest.<MatchInfoItemBinding>row(main, "皇马").container);
        logIn(main);
        // a basketball game followed too stays on the basketball side
        Screens.tap(main, "篮球");
        Screens.tap(MatchListsTest.<BasketballMatchItemBinding2>row(main, "湖人").attentionLayout);
        Screens.tap(main, "足球");
        Screens.tap(MatchListsTest.<MatchInfoItemBinding>row(main, "皇马").container);
        assertTrue(MatchListsTest.<MatchInfoItemBinding>row(main, "皇马").getMatchInfo().isAttention());

        Screens.tap(main, "关注");
        String followed = Screens.texts(main);
        assertTrue(followed, followed.contains("皇马") && followed.contains("巴萨"));
        assertFalse(followed, followed.contains("曼城") || followed.contains("湖人"));

        Screens.tap(MatchListsTest.<MatchInfoItemBinding>row(main, "皇马").container);
        String none = Screens.texts(main);
        assertTrue(none, none.contains("赶紧去关注您喜欢的比赛吧！"));
        assertFalse(none, none.contains("皇马"));
    }

    @Test
    public void rowOpensTheMatchsLiveRoom() {
        MainActivity main = openApp();
        Screens.tap(main, "曼城");
        android.content.Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(9001, ((MatchInfo) room.getParcelableExtra("matchInfo")).match_id);
    }

    @Test
    public void filterKeepsOnlyTheLeaguesLeftChosen() {
        MainActivity main = openApp();
        Screens.tap(main, "即时");
        Screens.tap(main, "筛选");
        Activity filter = Screens.next(main);
        for (Fragment page : ((FragmentActivity) filter).getSupportFragmentManager().getFragments()) {
            assertFalse("an empty title band over the leagues", Screens.visible(((BaseTitleFragment) page).titleView));
        }
        Screens.tap(filter, "英超\t(1)");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了2场"));
        Screens.tap(filter, "确定");
        assertTrue(filter.isFinishing());
        String live = Screens.texts(main);
        assertTrue(live, live.contains("马竞"));
        assertFalse(live, live.contains("曼城") || live.contains("北京国安"));
    }

    @Test
    public void alertSettingsKeepTheChosenRangeAndModes() {
        MainActivity main = openApp();
        Screens.tap(matchTab(main).binding.timeView.rightIcon);
        Activity settings = Screens.next(main);
        View screen = settings.getWindow().getDecorView();
        // No alerts clears every mode, and the switches then stay off.
        Screens.tap(settings, "提醒范围");
        Screens.tap(settings, "不提醒");
        settings.onBackPressed();
        Screens.idle();
        assertTrue(Screens.texts(settings), Screens.texts(settings).contains("[提醒范围] [不提醒]"));
        Screens.tap(settings, "进球声音");
        assertFalse(Screens.find(screen, "进球声音").isSelected());
        assertEquals(0, AppPrefs.getGoalNotifyMode() | AppPrefs.getRedCardNotifyMode());

        Screens.tap(settings, "提醒范围");
        Screens.tap(settings, "关注的比赛");
        settings.onBackPressed();
        Screens.idle();
        assertTrue(Screens.texts(settings), Screens.texts(settings).contains("[提醒范围] [关注的比赛]"));
        assertTrue(AppPrefs.isRangeNotifyVibrate() && !AppPrefs.isRangeNotifyEnabled());
        Screens.tap(settings, "进球声音");
        Screens.tap(settings, "红牌震动");
        assertTrue(Screens.find(screen, "进球声音").isSelected() && Screens.find(screen, "红牌震动").isSelected());
        assertEquals(1, AppPrefs.getGoalNotifyMode());
        assertEquals(2, AppPrefs.getRedCardNotifyMode());
    }
}
