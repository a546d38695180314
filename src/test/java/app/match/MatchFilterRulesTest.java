package app.match;

import static org.junit.Assert.assertEquals;

import com.jalderio.sports.data.model.MatchTag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import match.filter.MatchFilterViewModel;
import match.filter.MatchTagAdapter;

/**
 * Job 18: the leagues of the football filter grouped under their pinyin initial, and the hidden
 * count the filter shows (all matches less those of the kept leagues).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFilterRulesTest {
    private MatchTestServer server;

    @Before
    public void start() throws Exception {
        server = new MatchTestServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void leaguesAreSortedByPinyinUnderOneHeaderPerInitialAndHiddenCountFollowsTheSelection() {
        MatchFilterViewModel viewModel = new MatchFilterViewModel();
        viewModel.requestTags("1", "", 0);
        List<MatchTag> tags = viewModel.getTags().getValue();
        List<String> names = new ArrayList<>();
        for (MatchTag tag : tags) names.add(tag.leagueName);
        // 西甲 (XI), 英超 (YING), 中超 (ZHONG) after the Latin names; a header before each initial.
        assertEquals(java.util.Arrays.asList("C", "CBA", "N", "NBA", "X", "西甲", "Y", "英超", "Z", "中超"), names);
        assertEquals("", tags.get(0).leagueId);

        MatchTagAdapter adapter = new MatchTagAdapter(null);
        adapter.setItems(tags);
        assertEquals(3, adapter.getViewTypeAt(0));
        assertEquals(1, adapter.getViewTypeAt(1));
        // Six matches in all; dropping 英超 (two matches) hides two.
        assertEquals(6, adapter.getTotalMatchCount());
        tags.get(7).isSelected = false;
        assertEquals(2, adapter.getTotalMatchCount() - adapter.getSelectedMatchCount());
        adapter.invertSelection();
        assertEquals("36", adapter.getSelectedLeagueIds());
        adapter.selectAll();
        assertEquals(0, adapter.getTotalMatchCount() - adapter.getSelectedMatchCount());
    }
}
