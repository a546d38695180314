package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalderio.sports.R;
import com.jalderio.sports.ui.main.MainActivity;

import androidx.viewpager.widget.ViewPager;

import com.jalderio.sports.data.model.NewsChanelInfo;
import com.jalderio.sports.data.model.NewsInfo;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.data.model.VideoNewsComment;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.service.mainnews.NewsServiceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.data.cache.AppPrefs;
import app.news.channel.ChannelAdapter;
import app.news.channel.NewsChannelViewModel;
import app.news.comment.MainNewsDetailViewModel;
import app.news.main.NewsPageViewModel;
import app.news.video.comment.VideoCommentViewModel;
import app.video.detail.VideoDetailViewModel;
import server.SportsServer;
import server.TestServer;

/**
 * The news jobs against the server stand-in: channel tabs, the channel list with its ads and
 * pages, the article's like and comments, and the video's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private void logIn() {
        UserInfo user = new LoginServiceImpl().startPhoneLogin("8613800000001", "runner01").blockingGet().data;
        AppPrefs.saveUserInfo(user, false);
        AppPrefs.setLoginState(1);
    }

    private static List<String> names(List<?> channels) {
        List<String> out = new ArrayList<>();
        for (Object c : channels) out.add(((NewsChanelInfo) c).channelName);
        return out;
    }

    /** Job 29: the server's channels, past four, split into four tabs and the last four recommended. */
    @Test
    public void newsChannelsSplitIntoTabsAndRecommended() {
        NewsPageViewModel page = new NewsPageViewModel();
        page.requestNewsChanels();
        assertEquals(4, page.getNewsChanelsLiveData().getValue().size());
        assertEquals(4, AppPrefs.getMyChannels().size());
        assertEquals(names(AppPrefs.getRecommendChannels()).toString(), 4, AppPrefs.getRecommendChannels().size());
        // Saved channels come before the server's list on the next start.
        NewsPageViewModel again = new NewsPageViewModel();
        again.requestNewsChanels();
        assertEquals(names(AppPrefs.getMyChannels()), names(again.getNewsChanelsLiveData().getValue()));
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Job 29 through the app: the News tab lays out the server's channels as pages showing their news. */
    @Test
    public void newsTabShowsChannelPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        ViewPager pager = null;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 200 && shown.indexOf("湖人半场落后勇士3分") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            pager = main.findViewById(R.id.newsVP);
            shown.setLength(0);
            if (pager != null) texts(pager, shown);
        }
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(shown.toString(), shown.indexOf("湖人半场落后勇士3分") >= 0);
    }

    /** Job 30: a page of 20 under the channel banner, load more appends the rest; burst ads every sixth row. */
    @Test
    public void channelListPagesAndMixesAds() {
        NewsPageViewModel list = new NewsPageViewModel();
        list.setChannelType2("1");
        list.requestNewsData(true, false);
        list.requestBurstNewsAds();
        list.requestNewsBannerAds();
        List<NewsInfo> rows = list.getNewsLiveData().getValue();
        assertTrue(rows.get(0).isBanner);
        assertEquals(21, rows.size());
        list.requestNewsData(false, false);
        rows = list.getNewsLiveData().getValue();
        assertEquals(26, rows.size());
        assertFalse(rows.get(1).isBanner);
        assertEquals(1, list.getPage() - 1);

        NewsPageViewModel burst = new NewsPageViewModel();
        burst.setChannelType2("-2");
        burst.requestNewsData(true, false);
        burst.requestBurstNewsAds();
        burst.requestNewsBannerAds();
        rows = burst.getNewsLiveData().getValue();
        assertEquals(8, rows.size());
        assertTrue(rows.get(0).isBanner);
        assertTrue(rows.get(5).isAds);
        assertFalse(rows.get(6).isAds);
    }

    /** Job 31: a channel moved out of "my channels" and saved stays out when the editor and the tab bar load again. */
    @Test
    public void removedChannelStaysRemovedAfterReopening() {
        new NewsPageViewModel().requestNewsChanels();
        NewsChannelViewModel editor = new NewsChannelViewModel();
        editor.loadMyChannels();
        editor.loadRecommendChannels();
        ChannelAdapter mine = new ChannelAdapter(null);
        ChannelAdapter recommended = new ChannelAdapter(null);
        mine.setItems(new ArrayList<>(editor.getMyChannelsLiveData().getValue()));
        recommended.setItems(new ArrayList<>(editor.getRecommendChannelsLiveData().getValue()));
        NewsChanelInfo removed = (NewsChanelInfo) mine.getChannels().get(3);
        mine.removeChannel(removed);
        recommended.addChannel(removed, false);
        mine.saveChannels(true);
        recommended.saveChannels(false);

        NewsChannelViewModel reopened = new NewsChannelViewModel();
        reopened.loadMyChannels();
        reopened.loadRecommendChannels();
        assertEquals(3, reopened.getMyChannelsLiveData().getValue().size());
        assertFalse(names(reopened.getMyChannelsLiveData().getValue()).contains(removed.channelName));
        assertEquals(removed.channelName, reopened.getRecommendChannelsLiveData().getValue().get(0).channelName);
        NewsPageViewModel tabs = new NewsPageViewModel();
        tabs.requestNewsChanels();
        assertEquals(names(reopened.getMyChannelsLiveData().getValue()), names(tabs.getNewsChanelsLiveData().getValue()));
    }

    /** Job 32: an empty comment is not sent; a comment and a like change the article's counts. */
    @Test
    public void articleCommentAndLike() {
        logIn();
        NewsInfo info = new NewsServiceImpl().requestNewDetail(7003).blockingGet().data;
        MainNewsDetailViewModel detail = new MainNewsDetailViewModel(info);
        int[] called = {0};
        detail.addComment("", null, () -> { called[0]++; return kotlin.Unit.INSTANCE; });
        assertEquals(0, called[0]);
        assertEquals(0, (int) new NewsServiceImpl().requestCommentToTalCount(1, 7003).blockingGet().data);

        detail.addComment("詹姆斯状态不错", null, () -> { called[0]++; return kotlin.Unit.INSTANCE; });
        assertEquals(1, called[0]);
        assertEquals(1, (int) detail.getCommentCountLiveData().getValue());
        assertEquals(1, (int) new NewsServiceImpl().requestCommentToTalCount(1, 7003).blockingGet().data);

        int likes = info.likeNum;
        detail.switchLike();
        assertEquals(likes + 1, (int) detail.getLikeCountLiveData().getValue());
        detail.switchLike();
        assertEquals(likes, (int) detail.getLikeCountLiveData().getValue());
    }

    /** Job 33: the video's comment count and list come from the server; a like counts once. */
    @Test
    public void videoCommentsCountAndLike() {
        logIn();
        NewsInfo video = new NewsServiceImpl().requestNewDetail(7004).blockingGet().data;
        VideoDetailViewModel detail = new VideoDetailViewModel();
        detail.setNewsInfo(video);
        detail.requestTotalCount();
        assertEquals(1, detail.getCommentCount());

        VideoCommentViewModel comments = new VideoCommentViewModel();
        comments.requestNewsComments(true, 1, 7004, false, false);
        VideoNewsComment first = comments.getCommentLiveData().getValue().get(0);
        assertEquals(0, first.likeCount);
        comments.requestLike(first);
        assertEquals(1, first.likeCount);
        assertEquals(1, first.isLike);
        assertEquals(1, new NewsServiceImpl().requestNewsComments(1, 20, 1, 7004, 1).blockingGet().data.records.get(0).likeCount);
    }
}
