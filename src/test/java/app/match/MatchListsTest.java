package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalderio.sports.data.model.MatchInfo;
import com.jalderio.sports.data.model.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 15 and 16: the football lists as the server stand-in serves them, finished before live
 * before scheduled, and following a match from a list, seen by the followed list and as events.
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
}
