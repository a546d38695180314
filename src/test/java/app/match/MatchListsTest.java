package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.binding.adapter.BindingViewHolder;
import app.data.cache.AppPrefs;
import app.databinding.MainTabBinding;
import app.databinding.MatchInfoItemBinding;
import app.databinding.NotifySettingBinding;
import app.databinding.SettingsBindingImpl;
import app.match.list.MatchDataFragment;
import app.match.list.MatchListFragment;
import app.util2.AppUtils;

import com.jalderio.sports.data.model.MatchInfo;
import com.jalderio.sports.data.model.MatchTag;
import com.jalderio.sports.data.model.MessageEvent;
import com.jalderio.sports.ui.main.match.MainMatchFragment;
import com.jalderio.sports.ui.live.LiveActivity;
import com.jalderio.sports.ui.main.match.screen.MatchFilterActivity;
import com.jalderio.sports.ui.main.match.setting.MatchSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import match.filter.MatchFilterFragment;
import match.range.MatchRangeSettingFragment;

/**
 * Jobs 15 and 16: the football lists as the server stand-in serves them, finished before live
 * before scheduled, and following a match from a list, seen by the followed list and as events;
 * then jobs 15 and 18 through the match tab: its pages, and the league filter's confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchListsTest {
    private MatchTestServer server;

    @Before
    public void start() throws Exception {
        server = new MatchTestServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static List<Integer> ids(List<MatchInfo> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MatchInfo row : rows) ids.add(row.match_id);
        return ids;
    }

    @Test
    public void hotListIsFinishedThenLiveThenScheduledAndLiveListLeavesOutScheduled() {
        MatchListViewModel hot = new MatchListViewModel();
        hot.loadMatches(5, null, "");
        // 9003 finished yesterday, 9001 live, 9002 tonight and 9004 tomorrow not started.
        assertEquals(java.util.Arrays.asList(9003, 9001, 9002, 9004), ids(hot.matchList.getValue()));
        // The hot page scrolls to its first live row.
        assertEquals(1, hot.playPosition);

        MatchListViewModel live = new MatchListViewModel();
        live.loadMatches(1, null, "");
        assertEquals(java.util.Arrays.asList(9003, 9001), ids(live.matchList.getValue()));

        MatchListViewModel schedule = new MatchListViewModel();
        schedule.loadMatches(3, null, "1");
        assertEquals(java.util.Arrays.asList(9004), ids(schedule.matchList.getValue()));
    }

    @Test
    public void followingMarksTheRowSendsEventTwoAndFillsTheFollowedList() {
        server.logIn();
        MatchListViewModel hot = new MatchListViewModel();
        hot.loadMatches(5, null, "");
        hot.addAttention(9002);

        MatchInfo row = hot.matchList.getValue().get(2);
        assertEquals(9002, row.match_id);
        assertEquals("1", row.isAttention);
        MessageEvent followed = server.events.get(server.events.size() - 1);
        assertEquals(2, followed.code);
        assertEquals(9002, followed.data);

        MatchListViewModel followedList = new MatchListViewModel();
        followedList.loadAttentions();
        List<MatchInfo> rows = followedList.matchList.getValue();
        assertEquals(1, rows.size());
        assertEquals(9002, rows.get(0).match_id);
        assertEquals("皇马", rows.get(0).home_name);

        hot.cancelAttention(9002);
        assertEquals("2", row.isAttention);
        assertEquals(3, server.events.get(server.events.size() - 1).code);
        // With nothing followed, the list holds the one empty-state row.
        followedList.loadAttentions();
        assertEquals(-2, followedList.matchList.getValue().get(0).state);
        assertTrue(followedList.matchList.getValue().size() == 1);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The match tab (MainMatchFragment) in a host activity, its pages loaded. */
    public static MainMatchFragment openMatchTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMatchFragment tab = MainMatchFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    /** Job 15. */
    @Test
    public void matchTabPagesLoadTheirListsAndFollowTheBottomTabs() {
        MainMatchFragment tab = openMatchTab();
        assertEquals(5, tab.pagerAdapter.getCount());
        MatchListFragment hot = (MatchListFragment) tab.pagerAdapter.getFragment(0);
        assertEquals(java.util.Arrays.asList(9003, 9001, 9002, 9004), ids(hot.viewModel.matchList.getValue()));
        assertTrue(hot.getRecyclerView().getAdapter().getItemCount() > 4);

        tab.binding.bottomTabLayout.getTabAt(3).select();
        idle();
        assertEquals(3, tab.binding.viewPager.getCurrentItem());
        MatchDataFragment schedule = (MatchDataFragment) tab.pagerAdapter.getFragment(3);
        assertEquals(java.util.Arrays.asList(9001, 9002), ids(schedule.viewModel.matchList.getValue()));
    }

    /** Job 18. */
    @Test
    public void filterConfirmNarrowsTheLivePageToTheLeaguesLeftSelected() {
        MainMatchFragment tab = openMatchTab();
        tab.binding.bottomTabLayout.getTabAt(1).select();
        idle();
        MatchListFragment live = (MatchListFragment) tab.pagerAdapter.getFragment(1);
        assertEquals(java.util.Arrays.asList(9003, 9001), ids(live.viewModel.matchList.getValue()));

        tab.binding.timeView.leftText.performClick();
        MatchFilterActivity filter = Robolectric.buildActivity(MatchFilterActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        idle();
        for (MatchTag tag : ((MatchFilterFragment) filter.pagerAdapter.getItem(0)).adapter.getTags()) {
            if ("英超".equals(tag.leagueName)) tag.isSelected = false;
        }
        ((MainTabBinding) filter.binding).titleView2.performClick();
        idle();
        assertEquals(java.util.Arrays.asList(9003), ids(live.viewModel.matchList.getValue()));
    }

    /** The hot page's row of a match, laid out; the app's half-second tap guard left behind. */
    private static MatchInfoItemBinding hotRow(MainMatchFragment tab, int matchId) {
        while (AppUtils.isFastClick()) idle();
        idle();
        RecyclerView list = ((MatchListFragment) tab.pagerAdapter.getFragment(0)).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            Object binding = ((BindingViewHolder<?>) list.getChildViewHolder(list.getChildAt(i))).binding;
            if (binding instanceof MatchInfoItemBinding && ((MatchInfoItemBinding) binding).getMatchInfo() != null
                    && ((MatchInfoItemBinding) binding).getMatchInfo().match_id == matchId) {
                return (MatchInfoItemBinding) binding;
            }
        }
        throw new AssertionError("no row for " + matchId);
    }

    /** Job 16. */
    @Test
    public void followWhileLoggedOutOpensLogInAndSendsNothing() {
        MainMatchFragment tab = openMatchTab();
        MatchInfoItemBinding row = hotRow(tab, 9002);
        row.container.performClick();
        idle();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AppPrefs.LOGIN_SCREEN, next.getComponent().getClassName());
        assertTrue(server.events.isEmpty());
        assertEquals(false, row.getMatchInfo().isAttention());
    }

    /** Job 17. */
    @Test
    public void rowClickOpensTheLiveRoom() {
        MainMatchFragment tab = openMatchTab();
        hotRow(tab, 9001).getRoot().performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9001, ((MatchInfo) next.getParcelableExtra("matchInfo")).match_id);
    }

    /** Job 19: the alert scope and the goal and red-card modes chosen on the settings screen are stored. */
    @Test
    public void matchSettingStoresTheAlertScopeAndTheGoalAndRedCardModes() {
        MatchSettingActivity setting = Robolectric.buildActivity(MatchSettingActivity.class).setup().get();
        idle();
        SettingsBindingImpl rows = (SettingsBindingImpl) setting.binding;
        rows.backView.performClick(); // goal: vibrate as well as sound
        rows.divider4.performClick(); // red card: no sound
        assertEquals(3, AppPrefs.getGoalNotifyMode());
        assertEquals(0, AppPrefs.getRedCardNotifyMode());

        rows.bottomBar.performClick();
        idle();
        NotifySettingBinding scope = (NotifySettingBinding) ((MatchRangeSettingFragment) setting
                .getSupportFragmentManager().findFragmentByTag("rangeSetting")).binding;
        scope.mboundView1.performClick(); // followed matches only
        assertTrue(AppPrefs.isRangeNotifyVibrate());
        assertFalse(AppPrefs.isRangeNotifyEnabled());
        scope.mboundView3.performClick(); // none: every mode is cleared
        assertFalse(AppPrefs.isRangeNotifyAny());
        assertEquals(0, AppPrefs.getGoalNotifyMode());
    }
}
