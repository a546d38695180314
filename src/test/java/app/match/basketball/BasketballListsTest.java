package app.match.basketball;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalderio.sports.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.data.cache.AppPrefs;
import app.databinding.BasketballMatchItemBinding2;
import app.match.MatchListsTest;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The basketball match lists from the Match tab's 篮球 switch: each page lists its matches, a
 * row's star follows and unfollows the match (asking to log in first), and the league filter
 * narrows a page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasketballListsTest {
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

    private static MainActivity openBasketball() {
        MainActivity main = MatchListsTest.openApp();
        Screens.tap(main, "篮球");
        return main;
    }

    @Test
    public void eachPageListsItsMatches() {
        MainActivity main = openBasketball();
        String hot = Screens.texts(main);
        assertTrue(hot, hot.contains("广东") && hot.contains("湖人") && hot.contains("北京"));

        Screens.tap(main, "即时");
        String live = Screens.texts(main);
        assertTrue(live, live.contains("湖人") && live.contains("[61]") && live.contains("北京"));
        assertFalse(live, live.contains("广东"));

        Screens.tap(main, "赛果");
        assertTrue(Screens.texts(main), Screens.texts(main).contains("暂无任何赛果记录哦！"));
        MatchListsTest.tapDay(main, 6); // yesterday
        String results = Screens.texts(main);
        assertTrue(results, results.contains("广东") && results.contains("[102]"));

        Screens.tap(main, "赛程");
        assertTrue(Screens.texts(main), Screens.texts(main).contains("暂无任何赛事安排哦！"));
        Screens.tap(main, "关注");
        assertTrue(Screens.texts(main), Screens.texts(main).contains("登录/注册"));

        Screens.tap(main, "足球");
        Screens.tap(main, "篮球");
        Screens.tap(main, "即时");
        assertTrue(Screens.texts(main), Screens.texts(main).contains("湖人"));
    }

    @Test
    public void starAsksToLogInThenFollowsAndUnfollowsTheMatch() {
        MainActivity main = openBasketball();
        Screens.tap(MatchListsTest.<BasketballMatchItemBinding2>row(main, "湖人").attentionLayout);
        MatchListsTest.logIn(main);
        Screens.tap(MatchListsTest.<BasketballMatchItemBinding2>row(main, "湖人").attentionLayout);
        Screens.tap(main, "关注");
        String followed = Screens.texts(main);
        assertTrue(followed, followed.contains("湖人") && followed.contains("勇士"));
        assertFalse(followed, followed.contains("北京") || followed.contains("登录/注册"));

        Screens.tap(MatchListsTest.<BasketballMatchItemBinding2>row(main, "湖人").attentionLayout);
        String none = Screens.texts(main);
        assertTrue(none, none.contains("赶紧去关注您喜欢的比赛吧！"));
        assertFalse(none, none.contains("湖人"));
    }

    @Test
    public void filterKeepsOnlyTheLeaguesLeftChosen() {
        MainActivity main = openBasketball();
        Screens.tap(main, "即时");
        Screens.tap(main, "筛选");
        Activity filter = Screens.next(main);
        String all = Screens.texts(filter);
        assertTrue(all, all.contains("[NBA\t(1)] [CBA\t(2)]"));
        assertFalse(all, all.contains("英超"));
        // 隐藏了N场 counts the games hidden, not their leagues, after 反选 and back on the tab
        Screens.tap(filter, "反选");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了3场"));
        Screens.tap(filter, "NBA");
        String nba = Screens.texts(filter);
        assertTrue(nba, nba.contains("NBA\t(1)") && !nba.contains("CBA"));
        Screens.tap(filter, "竞彩");
        String lottery = Screens.texts(filter);
        assertTrue(lottery, lottery.contains("CBA\t(2)") && !lottery.contains("NBA\t"));

        Screens.tap(filter, "全部");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了3场"));
        Screens.tap(filter, "全选");
        Screens.tap(filter, "NBA\t(1)");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了1场"));
        Screens.tap(filter, "确定");
        assertTrue(filter.isFinishing());
        String live = Screens.texts(main);
        assertTrue(live, live.contains("北京"));
        assertFalse(live, live.contains("湖人"));
    }
}
