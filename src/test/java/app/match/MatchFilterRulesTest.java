package app.match;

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

import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The football league filter's rules: each tab lists the football leagues of the page and day it
 * was opened from (all, hot, lottery), grouped under their pinyin initial; select-all and invert
 * set the hidden count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchFilterRulesTest {
    private SportsServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    private static Activity openFilter(MainActivity main) {
        Screens.tap(main, "筛选");
        return Screens.next(main);
    }

    @Test
    public void tabsListTheFootballLeaguesOfThePageUnderTheirInitials() {
        MainActivity main = MatchListsTest.openApp();
        Screens.tap(main, "即时");
        Activity filter = openFilter(main);
        String all = Screens.texts(filter);
        assertTrue(all, all.contains("[X] [西甲\t(1)] [Y] [英超\t(1)] [Z] [中超\t(1)]"));
        assertFalse(all, all.contains("NBA") || all.contains("CBA"));

        Screens.tap(filter, "热门");
        String hot = Screens.texts(filter);
        assertTrue(hot, hot.contains("西甲\t(1)") && hot.contains("英超\t(1)"));
        assertFalse(hot, hot.contains("中超"));
        Screens.tap(filter, "竞彩");
        String lottery = Screens.texts(filter);
        assertTrue(lottery, lottery.contains("英超\t(1)") && lottery.contains("中超\t(1)"));
        assertFalse(lottery, lottery.contains("西甲"));
    }

    @Test
    public void resultsFilterListsTheLeaguesOfTheDayPicked() {
        MainActivity main = MatchListsTest.openApp();
        Screens.tap(main, "赛果");
        MatchListsTest.tapDay(main, 6); // yesterday
        String leagues = Screens.texts(openFilter(main));
        assertTrue(leagues, leagues.contains("赛果列表筛选") && leagues.contains("中超\t(1)"));
        assertFalse(leagues, leagues.contains("西甲") || leagues.contains("英超"));
    }

    @Test
    public void selectAllAndInvertSetTheHiddenCount() {
        MainActivity main = MatchListsTest.openApp();
        Screens.tap(main, "即时");
        Activity filter = openFilter(main);
        Screens.tap(filter, "全选");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了0场"));
        Screens.tap(filter, "反选");
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("隐藏了3场"));
        assertFalse(Screens.find(filter.getWindow().getDecorView(), "中超\t(1)").isSelected());
    }
}
