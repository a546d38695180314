package app.match.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderio.sports.R;

import com.jalderio.sports.data.model.BasketballMatchInfo;
import com.jalderio.sports.ui.main.basketball.FilterActivity;
import com.jalderio.sports.ui.main.match.MainMatchFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.match.MatchListsTest;
import app.match.MatchTestServer;

/**
 * Job 20: the basketball lists as MatchBaseketballModel builds them from the server stand-in:
 * days in ascending order under their headers, the log-in row on the followed page while logged
 * out, and a follow reaching the followed page; then jobs 20 and 21 through the match tab's top
 * tab and the basketball league filter.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketballListsTest {
    private MatchTestServer server;
    public final List<HashMap<Integer, Integer>> follows = new ArrayList<>();

    @Subscribe
    public void onFollow(HashMap<Integer, Integer> change) {
        follows.add(change);
    }

    @Before
    public void start() throws Exception {
        server = new MatchTestServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void hotPageShowsEachDayUnderItsHeaderOldestFirst() {
        MatchBaseketballModel model = new MatchBaseketballModel();
        model.loadAll();
        List<Object> rows = model.getMatchList().getValue();
        assertNotNull(((BasketballMatchInfo) rows.get(0)).startDate);
        assertEquals(9102, ((BasketballMatchInfo) rows.get(1)).matchId);
        assertNotNull(((BasketballMatchInfo) rows.get(2)).startDate);
        assertEquals(9101, ((BasketballMatchInfo) rows.get(3)).matchId);
        // The page scrolls to the live match.
        assertEquals(Integer.valueOf(3), model.getScrollPosition().getValue());
    }

    @Test
    public void followedPageAsksToLogInThenShowsWhatWasFollowed() {
        MatchBaseketballModel model = new MatchBaseketballModel();
        model.loadAttention();
        assertEquals(700, ((BasketballMatchInfo) model.getMatchList().getValue().get(0)).status);

        server.logIn();
        MatchBaseketballModel hot = new MatchBaseketballModel();
        hot.loadAll();
        hot.onChecked(3);
        assertEquals(1, follows.size());
        assertEquals(Integer.valueOf(1), follows.get(0).get(9101));

        model.loadAttention();
        List<Object> rows = model.getMatchList().getValue();
        assertEquals(2, rows.size());
        assertEquals(9101, ((BasketballMatchInfo) rows.get(1)).matchId);
        assertEquals(1, ((BasketballMatchInfo) rows.get(1)).attention);
        assertNull(((BasketballMatchInfo) rows.get(1)).startDate);
        assertTrue(((BasketballMatchInfo) rows.get(1)).isPlaying());
    }

    private static MainMatchFragment openBasketballTab() {
        MainMatchFragment tab = MatchListsTest.openMatchTab();
        tab.binding.tabLayout.getTabAt(1).select();
        MatchListsTest.idle();
        return tab;
    }

    /** Job 20. */
    @Test
    public void topTabTurnsThePagesToTheBasketballLists() {
        MainMatchFragment tab = openBasketballTab();
        MatchBasketballFragment hot = (MatchBasketballFragment) tab.pagerAdapter.getFragment(0);
        List<Object> rows = hot.getViewModel().getMatchList().getValue();
        assertEquals(9102, ((BasketballMatchInfo) rows.get(1)).matchId);
        assertEquals(9101, ((BasketballMatchInfo) rows.get(3)).matchId);
    }

    /** Job 21. */
    @Test
    public void filterConfirmNarrowsTheLivePageToTheLeaguesLeftChosen() {
        MainMatchFragment tab = openBasketballTab();
        tab.binding.bottomTabLayout.getTabAt(1).select();
        MatchListsTest.idle();
        MatchBasketballFragment live = (MatchBasketballFragment) tab.pagerAdapter.getFragment(1);
        assertEquals(9101, ((BasketballMatchInfo) live.getViewModel().getMatchList().getValue().get(1)).matchId);

        tab.binding.timeView.leftText.performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        MatchListsTest.idle();
        // The "all" page lists the leagues in the server's order, all chosen; NBA (1) is the fourth.
        RecyclerView leagues = filter.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.data_list);
        leagues.findViewHolderForAdapterPosition(3).itemView.performClick();
        filter.findViewById(R.id.confirm).performClick();
        MatchListsTest.idle();
        assertTrue(live.getViewModel().getMatchList().getValue().isEmpty());
        assertEquals("36,31,60,5", live.getList());
    }
}
