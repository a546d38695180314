package com.jalderio.sports.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.ui.login.LoginActivity;
import com.jalderio.sports.ui.splash.SplashActivity;
import com.jalderio.sports.vest.activity.ConcernActivity;
import com.jalderio.sports.vest.activity.CourseWebActivity;
import com.jalderio.sports.vest.activity.MatchInfoActivity;
import com.jalderio.sports.vest.activity.DetailActivity;
import com.jalderio.sports.vest.activity.DynamicActivity;
import com.jalderio.sports.vest.activity.JingyanActivity;
import com.jalderio.sports.vest.activity.PlayerActivity;
import com.jalderio.sports.vest.activity.PostsActivity;
import com.jalderio.sports.vest.activity.RankingActivity;
import com.jalderio.sports.vest.activity.RecordActivity;
import com.jalderio.sports.vest.activity.RunActivity;
import com.jalderio.sports.vest.activity.RunRecordActivity;
import com.jalderio.sports.vest.activity.SignActivity;
import com.jalderio.sports.vest.activity.SkillActivity;
import com.jalderio.sports.vest.activity.SportResultActivity;
import com.jalderio.sports.vest.activity.TalkActivity;
import com.today.step.lib.TodayStepService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import app.data.cache.AppPrefs;
import app.databinding.ItemCommentDetailBinding;
import app.find.ExperienceFragment;
import app.motion.store.RealmMotionRecordStore;
import app.util2.AppUtils;
import server.Screens;
import server.SportsServer;
import server.TestServer;

/**
 * The vest face (a running, basketball and community app) against the server stand-in: each test
 * starts at VestActivity as the splash opens it when the server's vest switch is on, taps what the
 * user taps and reads what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VestJobsTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        // a fresh install: no runs kept on the phone from an earlier test
        new RealmMotionRecordStore().clear();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /** The runner of the seed, logged in through the phone log-in service. */
    private static void logIn() {
        TestServer.logIn("8613800000001", "runner01");
    }

    /** The vest home, as the splash opens it when the server's switch is on. */
    private VestActivity home() {
        server.setSwitch("mjb_switch", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idle();
        return (VestActivity) Screens.next(splash);
    }

    /** The vest home with one of its bottom tabs picked. */
    private VestActivity tab(String label) {
        VestActivity vest = home();
        Screens.tap(vest, label);
        return vest;
    }

    /**
     * Taps an entry behind the app's half-second tap guard, whose last tap is a static kept from
     * earlier tests with clocks of their own: the clock is first moved past it.
     */
    private static void entry(Activity screen, String label) {
        while (AppUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Screens.tap(screen, label);
    }

    private static <A extends Activity> A open(Activity from, Class<A> type) {
        Activity next = Screens.next(from);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    private static void assertShows(Activity screen, String text) {
        assertNotNull("\"" + text + "\" not seen on " + screen.getClass().getSimpleName() + ":" + Screens.texts(screen),
                Screens.find(screen.getWindow().getDecorView(), text));
    }

    private static void assertShowsNo(Activity screen, String text) {
        assertNull("\"" + text + "\" seen on " + screen.getClass().getSimpleName(), Screens.find(screen.getWindow().getDecorView(), text));
    }

    /** Types into the visible field whose hint is {@code hint}. */
    private static void type(Activity screen, String hint, String text) {
        EditText field = field(screen.getWindow().getDecorView(), hint);
        assertNotNull("no field \"" + hint + "\" on " + screen.getClass().getSimpleName(), field);
        assertTrue(Screens.visible(field));
        field.setText(text);
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void stepCounter(TodayStepService service, float total) {
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{total}).setTimestamp(0).build());
    }

    /** A run of 55 steps, counted by the bound step service, finished on the run screen. */
    private static RunActivity finishRun(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        TodayStepService steps = Robolectric.setupService(TodayStepService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class), steps.onBind(intent));
        stepCounter(steps, 1000);
        stepCounter(steps, 1010);
        RunActivity run = Robolectric.buildActivity(RunActivity.class, intent).setup().get();
        Screens.idle();
        stepCounter(steps, 1065);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // the run's times are read from the wall clock, which the looper's minute did not move
        run.startTimeMillis -= 60_000;
        Screens.tap(run, "完成");
        return run;
    }

    /** A skill video opened from the tutorial tab's 投篮技巧 tile: the player shows it. */
    private PlayerActivity playShootingVideo() {
        VestActivity vest = tab("教程");
        Screens.tap(vest, "投篮技巧");
        SkillActivity skills = open(vest, SkillActivity.class);
        Screens.tap(skills, "后撤步跳投");
        PlayerActivity player = open(skills, PlayerActivity.class);
        return player;
    }

    /** The colour an icon is drawn in now (its placeholder is one solid shape a state). */
    private static int colour(ImageView icon) {
        return ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** A picture the user picks in the gallery: an 8x8 red PNG. */
    private static Intent pickedPicture() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(png));
    }

    @Test
    public void vestHomeShowsItsFivePages() {
        VestActivity vest = home();
        assertShows(vest, "跑步");
        Screens.tap(vest, "发现");
        assertShows(vest, "本周日上午十点开踢");
        Screens.tap(vest, "教程");
        assertShows(vest, "投篮技巧");
        Screens.tap(vest, "经验");
        Screens.tap(vest, "我的");
        assertShows(vest, "登录/注册");
    }

    @Test
    public void sportTabShowsTodaysStepsAndDistance() {
        logIn();
        TodayStepService steps = Robolectric.setupService(TodayStepService.class);
        stepCounter(steps, 1000);
        stepCounter(steps, 3500);
        VestActivity vest = home();
        assertShows(vest, "2500");
        assertShows(vest, "1.50");
    }

    @Test
    public void finishedRunIsListedInRunRecords() {
        logIn();
        VestActivity vest = tab("运动");
        Screens.tap(vest, "跑步");
        Intent toRun = shadowOf(vest).getNextStartedActivity();
        assertEquals(RunActivity.class.getName(), toRun.getComponent().getClassName());
        RunActivity run = finishRun(toRun);
        assertTrue(run.isFinishing());
        SportResultActivity result = open(run, SportResultActivity.class);
        Screens.tap(result.getBinding().button);
        RunRecordActivity records = open(result, RunRecordActivity.class);
        // the runner's run of the seed, and this one of 55 steps, in the row's step count
        assertShows(records, "55");
        assertEquals(com.jalderio.sports.R.id.tv_stepNumber, Screens.find(records.getWindow().getDecorView(), "55").getId());
        assertShowsNo(records, "暂无数据");
    }

    @Test
    public void eachFinishedRunIsKeptAsARecordOfItsOwn() {
        logIn();
        VestActivity vest = tab("运动");
        Screens.tap(vest, "跑步");
        Intent toRun = shadowOf(vest).getNextStartedActivity();
        for (int i = 0; i < 3; i++) finishRun(toRun);
        assertEquals(3, new RealmMotionRecordStore().listAll().size());
    }

    @Test
    public void signScreenIsDoneAfterTodaysRun() {
        logIn();
        VestActivity vest = tab("运动");
        Screens.tap(vest, "签到");
        org.robolectric.android.controller.ActivityController<SignActivity> sign =
                Robolectric.buildActivity(SignActivity.class, shadowOf(vest).getNextStartedActivity()).setup();
        Screens.idle();
        assertTrue(sign.get().binding.submitButton.isEnabled());
        Screens.tap(sign.get().binding.submitButton);
        finishRun(shadowOf(sign.get()).getNextStartedActivityForResult().intent);
        sign.pause().stop().restart().start().resume();
        Screens.idle();
        assertFalse(sign.get().binding.submitButton.isEnabled());
        assertShows(sign.get(), "今日已签到");
    }

    @Test
    public void rankingAddsTodaysRunToTheRunnersMetres() {
        logIn();
        finishRun(new Intent(RuntimeEnvironment.getApplication(), RunActivity.class));
        VestActivity vest = tab("运动");
        entry(vest, "跑步排行");
        RankingActivity ranking = open(vest, RankingActivity.class);
        assertShows(ranking, "晨跑小王");
        // the seed's 3000 m and this run's 55 steps
        assertShows(ranking, "3033.0m");
    }

    @Test
    public void courseOpensItsMusclePage() {
        VestActivity vest = tab("运动");
        entry(vest, "训练课程");
        Activity courses = Screens.next(vest);
        Screens.tap(courses, "背部");
        CourseWebActivity page = open(courses, CourseWebActivity.class);
        assertEquals("https://m.hiyd.com/dongzuo/?equipment=0&muscle=26&training_diffculty=0",
                shadowOf(page.mAgentWeb.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void skillTileListsTheServersVideos() {
        VestActivity vest = tab("教程");
        Screens.tap(vest, "投篮技巧");
        SkillActivity skills = open(vest, SkillActivity.class);
        assertShows(skills, "后撤步跳投");
        assertShowsNo(skills, "暂无数据");
    }

    @Test
    public void datedCourseListsTheServersVideos() {
        VestActivity vest = tab("教程");
        Screens.tap(vest, "战术技巧");
        SkillActivity skills = open(vest, SkillActivity.class);
        assertShows(skills, "挡拆配合");
    }

    @Test
    public void playedVideoIsInWatchHistory() {
        logIn();
        PlayerActivity player = playShootingVideo();
        assertShows(player, "后撤步跳投");
        assertEquals(server.url() + "video/k102.mp4", player.videoUrl);
        player.finish();
        VestActivity vest = tab("我的");
        entry(vest, "观看记录");
        RecordActivity history = open(vest, RecordActivity.class);
        assertShows(history, "后撤步跳投");
    }

    @Test
    public void collectedVideoIsInCollections() {
        logIn();
        PlayerActivity player = playShootingVideo();
        int uncollected = colour(player.getBinding().shareIcon);
        Screens.tap(player.getBinding().shareIcon);
        assertTrue(player.getBinding().shareIcon.isSelected());
        assertNotEquals(uncollected, colour(player.getBinding().shareIcon));
        VestActivity vest = tab("我的");
        entry(vest, "我的收藏");
        DynamicActivity collections = open(vest, DynamicActivity.class);
        assertShows(collections, "后撤步跳投");
    }

    @Test
    public void weekPickInTheBannerPlaysAndIsRecorded() {
        logIn();
        VestActivity vest = tab("教程");
        Screens.idle();
        // the page of the banner that shows is tapped
        ViewGroup pages = (ViewGroup) ((ViewGroup) vest.fragments.get(2).getView().findViewById(R.id.banner)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) if (Screens.visible(pages.getChildAt(i))) Screens.tap(pages.getChildAt(i));
        PlayerActivity player = open(vest, PlayerActivity.class);
        assertTrue(player.videoUrl.startsWith(server.url() + "video/"));
        player.finish();
        Screens.tap(vest, "我的");
        entry(vest, "观看记录");
        RecordActivity history = open(vest, RecordActivity.class);
        // the week's pick the banner showed
        assertShows(history, player.title);
    }

    @Test
    public void findTabShowsTheServersPosts() {
        VestActivity vest = tab("发现");
        assertShows(vest, "本周日上午十点开踢");
        assertShows(vest, "赵云");
    }

    @Test
    public void topicRefreshKeepsItsPosts() {
        VestActivity vest = tab("发现");
        Screens.tap(vest, "#足球#");
        TalkActivity talk = open(vest, TalkActivity.class);
        assertShows(talk, "本周日上午十点开踢");
        assertShowsNo(talk, "周六下午体育馆3对3");
        talk.onRefresh(talk.binding.refreshLayout);
        Screens.idle();
        assertShows(talk, "本周日上午十点开踢");
        assertShowsNo(talk, "周六下午体育馆3对3");
    }

    @Test
    public void postOpensWithNoComments() {
        logIn();
        VestActivity vest = tab("发现");
        Screens.tap(vest, "本周日上午十点开踢");
        DetailActivity detail = open(vest, DetailActivity.class);
        assertShows(detail, "五人制周赛报名");
        assertShows(detail, "暂无评论");
        type(detail, "写评论", "算我一个");
        Screens.tap(detail, "发送");
        assertShows(detail, "算我一个");
        assertShowsNo(detail, "暂无评论");
    }

    @Test
    public void aLikeCountsOnTheTappedComment() throws Exception {
        logIn();
        VestActivity vest = tab("发现");
        Screens.tap(vest, "本周日上午十点开踢");
        DetailActivity detail = open(vest, DetailActivity.class);
        type(detail, "写评论", "算我一个");
        Screens.tap(detail, "发送");
        type(detail, "写评论", "我也来");
        Screens.tap(detail, "发送");
        View list = detail.binding.commentList;
        assertEquals(" [0] [我也来] [晨跑小王]", Screens.texts(list));
        Screens.tap(((ItemCommentDetailBinding) DataBindingUtil.getBinding(detail.binding.commentList.getChildAt(0))).icon);
        assertEquals(" [1] [我也来] [晨跑小王]", Screens.await(() -> Screens.texts(list).startsWith(" [1]") ? Screens.texts(list) : null));
    }

    @Test
    public void publishedPostShowsInTheFeedAndOpensWithNoComments() throws Exception {
        logIn();
        VestActivity vest = tab("发现");
        Screens.tap(vest, "#足球#");
        TalkActivity talk = open(vest, TalkActivity.class);
        Screens.tap(talk, "发帖");
        PostsActivity posts = open(talk, PostsActivity.class);
        type(posts, "标题", "夜跑10公里");
        type(posts, "内容", "江边夜跑");
        Screens.tap(posts.findViewById(R.id.img));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickedPicture());
        Screens.tap(posts, "发布");
        assertTrue(posts.isFinishing());
        VestActivity again = tab("发现");
        assertShows(again, "江边夜跑");
        Screens.tap(again, "江边夜跑");
        DetailActivity detail = open(again, DetailActivity.class);
        assertShows(detail, "夜跑10公里");
        assertShows(detail, "暂无评论");
    }

    @Test
    public void followedAuthorsPostIsInFollowedPosts() {
        logIn();
        VestActivity vest = tab("发现");
        // the post's follow icon, beside its like icon
        ViewGroup post = (ViewGroup) Screens.find(vest.getWindow().getDecorView(), "本周日上午十点开踢").getParent();
        View follow = post.getChildAt(6);
        // scrolled up to it, as the user does
        follow.requestRectangleOnScreen(new Rect(0, 0, follow.getWidth(), follow.getHeight()), true);
        Screens.idle();
        int unfollowed = colour((ImageView) follow);
        Screens.tap(follow);
        assertNotEquals(unfollowed, colour((ImageView) follow));
        Screens.tap(vest, "我的");
        entry(vest, "我的关注");
        ConcernActivity concern = open(vest, ConcernActivity.class);
        assertShows(concern, "本周日上午十点开踢");
    }

    @Test
    public void experienceArticleOpensItsOwnPage() {
        VestActivity vest = tab("经验");
        ExperienceFragment experience = (ExperienceFragment) vest.fragments.get(3);
        WebView page = experience.agentWeb.getWebView();
        String article = "https://jingyan.baidu.com/article/0001.html";
        shadowOf(page).getWebViewClient().onPageStarted(page, article, null);
        JingyanActivity opened = open(vest, JingyanActivity.class);
        assertEquals(article, shadowOf(opened.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void matchListOpensAMatchThatDials() {
        VestActivity vest = tab("发现");
        entry(vest, "赛事");
        Activity matches = Screens.next(vest);
        assertShowsNo(matches, "暂无数据");
        Screens.tap(matches, "城市业余足球联赛");
        MatchInfoActivity info = open(matches, MatchInfoActivity.class);
        assertShows(info, "徐汇体育场");
        Screens.tap(info.getBinding().share);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-00000000", dial.getData().toString());
    }

    @Test
    public void articlesEntryListsTheServersArticles() {
        VestActivity vest = tab("发现");
        entry(vest, "文章");
        Activity articles = Screens.next(vest);
        assertShows(articles, "跑步前如何热身");
        assertShowsNo(articles, "暂无数据");
    }

    @Test
    public void meTabLogsInStaysInTheVestFaceAndLogsOut() {
        VestActivity vest = tab("我的");
        Screens.tap(vest, "登录/注册");
        LoginActivity login = open(vest, LoginActivity.class);
        login.binding.accountInput.setText("13800000001");
        login.binding.passwordInput.setText("runner01");
        Screens.tap(login.binding.loginButton);
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // back on the Me page
        Screens.tap(vest, "运动");
        Screens.tap(vest, "我的");
        assertShows(vest, "晨跑小王");
        Screens.tap(vest, "退出登录");
        assertShows(vest, "登录/注册");
    }

    @Test
    public void avatarPickedOnTheMeTabIsServedBackAsSent() throws Exception {
        logIn();
        VestActivity vest = tab("我的");
        Screens.tap(vest.findViewById(R.id.iv_head));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        shadowOf(vest).receiveResult(shadowOf(vest).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickedPicture());
        Screens.idle();
        String avatar = new LoginServiceImpl().startPhoneLogin("8613800000001", "runner01").blockingGet().data.avatorId;
        Bitmap served;
        try (InputStream in = new URL(avatar).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        assertEquals(8, served.getWidth());
        assertEquals(Color.RED, served.getPixel(3, 3));
    }

    @Test
    public void failedSkillListSaysSo() {
        VestActivity vest = tab("教程");
        server.stop();
        Screens.tap(vest, "投篮技巧");
        SkillActivity skills = open(vest, SkillActivity.class);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        assertShows(skills, "暂无数据");
    }
}
