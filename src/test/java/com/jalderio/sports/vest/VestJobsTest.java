package com.jalderio.sports.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderio.sports.R;
import com.jalderio.sports.data.model.UserInfo;
import com.jalderio.sports.service.login.LoginServiceImpl;
import com.jalderio.sports.vest.activity.ArticleActivity;
import com.jalderio.sports.vest.activity.ConcernActivity;
import com.jalderio.sports.vest.activity.MatchActivity;
import com.jalderio.sports.vest.activity.MatchInfoActivity;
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
import com.jalderio.sports.vest.model.ArticleBean;
import com.jalderio.sports.vest.model.CircleBean;
import com.jalderio.sports.vest.model.SkillBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import com.today.step.lib.TodayStepService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

import app.binding.adapter.BindingViewHolder;
import app.data.cache.AppPrefs;
import app.databinding.MatchMoreItemBinding;
import app.databinding.TalkItemBinding;
import app.find.FindFragment;
import app.find.MeFragment;
import app.find.RankingFragment;
import app.find.SportFragment;
import app.find.TutoriulFragment;
import app.team.api.TeamService;
import app.util2.AppUtils;
import server.SportsServer;
import server.TestServer;

/**
 * The vest face (jobs 59 to 75) against the server stand-in, starting from VestActivity, the
 * screen the splash opens when the vest switch is on.
 */
@RunWith(RobolectricTestRunner.class)
public class VestJobsTest {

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

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
        }
        return value.get();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The binding of a list row, once the list is laid out. */
    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        layOut(list);
        return ((BindingViewHolder<B>) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * A tap on a view behind the app's half-second tap guard. Its last tap is a static kept from
     * earlier tests, whose clocks ran further than this test's fresh one: the clock is moved past it.
     */
    private static void guardedClick(View view) {
        while (AppUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    private static VestActivity home() {
        VestActivity vest = Robolectric.buildActivity(VestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return vest;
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
        shadowOf(Looper.getMainLooper()).idle();
        stepCounter(steps, 1065);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // the run's times are read from the wall clock, which the looper's minute did not move
        run.startTimeMillis -= 60_000;
        run.findViewById(R.id.tv1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return run;
    }

    private static Intent runIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), RunActivity.class);
    }

    /** Job 59: the vest home holds five pages, picked with the bottom bar. */
    @Test
    public void vestHomeHasFivePages() {
        VestActivity vest = home();
        assertEquals(5, vest.binding.viewPager.getAdapter().getCount());
        ((RadioButton) vest.binding.segmentLL.getChildAt(4)).setChecked(true);
        assertEquals(4, vest.binding.viewPager.getCurrentItem());
    }

    /** Job 60: the sport tab shows today's counted steps and their distance once logged in. */
    @Test
    public void sportTabShowsTodaysSteps() {
        logIn();
        TodayStepService steps = Robolectric.setupService(TodayStepService.class);
        stepCounter(steps, 1000);
        stepCounter(steps, 3500);
        SportFragment sport = (SportFragment) home().fragments.get(0);
        assertEquals("2500", sport.getBinding().tipText.getText().toString());
        assertEquals("1.50", sport.getBinding().extraText.getText().toString());
    }

    /** Jobs 61 and 62: a finished run is saved, its result opens the run records, which list it. */
    @Test
    public void finishedRunIsInRecordsList() {
        logIn();
        RunActivity run = finishRun(runIntent());
        assertTrue(run.isFinishing());
        SportResultActivity result = next(run, SportResultActivity.class);
        result.getBinding().button.performClick();
        RunRecordActivity records = next(result, RunRecordActivity.class);
        // the user's earlier run of the seed, and this one
        assertEquals(2, records.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(55, records.viewModel.runs.getValue().get(1).getStepNumber());
    }

    /** Job 63: after today's run from the sign screen, today is signed and the button is off. */
    @Test
    public void signScreenIsDoneAfterRun() {
        logIn();
        org.robolectric.android.controller.ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        sign.get().binding.submitButton.performClick();
        Intent toRun = shadowOf(sign.get()).getNextStartedActivityForResult().intent;
        finishRun(toRun);
        sign.pause().stop().restart().start().resume();
        assertFalse(sign.get().binding.submitButton.isEnabled());
    }

    /** Job 64: today's run puts its runner first in the day ranking. */
    @Test
    public void rankingListsTodaysRunner() {
        logIn();
        finishRun(runIntent());
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RankingFragment day = null;
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingFragment && f.getArguments().getInt("type") == 1) day = (RankingFragment) f;
        }
        assertEquals(2, day.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("晨跑小王", day.getViewModel().rankings.getValue().get(0).getNickname());
    }

    /** Job 66: the tutorial tab's banner has the week's picks; a skill tile opens its skill list. */
    @Test
    public void tutorialBannerAndSkillTile() {
        VestActivity vest = home();
        TutoriulFragment tutorial = (TutoriulFragment) vest.fragments.get(2);
        assertEquals(2, tutorial.getViewModel().getWeekRecommends().getValue().size());
        RecyclerView tiles = tutorial.getBinding().recyclerView;
        layOut(tiles);
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent skill = shadowOf(vest).getNextStartedActivity();
        assertEquals(SkillActivity.class.getName(), skill.getComponent().getClassName());
        assertEquals("102", skill.getStringExtra("id"));
        assertTrue(skill.getBooleanExtra("isSkill", false));
    }

    /** Job 68: a video watched while logged in shows in the watch history. */
    @Test
    public void watchedVideoIsInHistory() throws Exception {
        logIn();
        SkillBean video = new SkillBean();
        video.setId("k1");
        video.setTitle("变向突破");
        video.setUrl("http://127.0.0.1/video/k1.mp4");
        video.setCover("http://127.0.0.1/img/k1.jpg");
        video.setLength("02:10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("id", "1").putExtra("info", video).putExtra("isSkill", true);
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        RecordActivity history = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // pulled again until the history write has reached the database
        assertEquals(Integer.valueOf(1), await(() -> {
            int n = history.getBinding().recyclerView.getAdapter().getItemCount();
            if (n == 0) history.getViewModel().load();
            return n > 0 ? n : null;
        }));
    }

    /** Job 69: the find tab shows the sport posts of the server. */
    @Test
    public void findTabShowsPosts() {
        FindFragment find = (FindFragment) home().fragments.get(1);
        assertEquals(1, find.getViewDataBinding().rankList.getAdapter().getItemCount());
        assertEquals("今晨5公里打卡", find.viewModel.circles.getValue().get(0).getTitle());
    }

    /** Job 70: a topic page lists the posts of its kind. */
    @Test
    public void topicFeedListsItsPosts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class)
                .putExtra("id", -1).putExtra("type", 2).putExtra("title", "#健身#");
        TalkActivity talk = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, talk.adapter.getItemCount());
        assertEquals("周末约球", ((CircleBean) talk.viewModel.talks.getValue().get(0)).getTitle());
    }

    /** Job 72: a post published from a topic page, with a picked picture, is the newest post. */
    @Test
    public void publishedPostIsNewest() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkActivity.class).putExtra("id", 12).putExtra("type", 1);
        TalkActivity talk = Robolectric.buildActivity(TalkActivity.class, intent).setup().get();
        talk.binding.titleText.performClick();
        PostsActivity posts = next(talk, PostsActivity.class);
        posts.getBinding().titleInput.setText("夜跑10公里");
        posts.getBinding().contentInput.setText("江边夜跑");
        posts.findViewById(R.id.img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        posts.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posts.isFinishing());
        CircleBean newest = new TeamService().loadPosts(-1, 1, 10, null).blockingGet().data.get(0);
        assertEquals("夜跑10公里", newest.getTitle());
        assertTrue(newest.getImage_url().endsWith(".png"));
    }

    /** Job 73: following a post's author from the find tab puts the post in the followed posts. */
    @Test
    public void followedPostIsInConcernList() {
        logIn();
        FindFragment find = (FindFragment) home().fragments.get(1);
        TalkItemBinding post = row(find.getViewDataBinding().rankList, 0);
        post.commentIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, find.viewModel.circles.getValue().get(0).getIs_attention());
        ConcernActivity concern = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, concern.getBinding().list.getAdapter().getItemCount());
    }

    /** Job 75: the match list from the find tab opens a match, whose phone button dials it. */
    @Test
    public void matchListOpensDialableMatch() {
        FindFragment find = (FindFragment) home().fragments.get(1);
        guardedClick(find.getView().findViewById(R.id.ll_match));
        MatchActivity matches = next(find.getActivity(), MatchActivity.class);
        assertEquals(2, matches.adapter.getItemCount());
        MatchMoreItemBinding match = row(matches.binding.matchList, 0);
        match.layoutRoot.performClick();
        MatchInfoActivity info = next(matches, MatchInfoActivity.class);
        info.getBinding().share.performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-00000000", dial.getData().toString());
    }

    /** Job 76: the articles entry of the find tab lists the server's articles. */
    @Test
    public void findTabOpensArticles() {
        FindFragment find = (FindFragment) home().fragments.get(1);
        guardedClick(find.getView().findViewById(R.id.ll_article));
        ArticleActivity articles = next(find.getActivity(), ArticleActivity.class);
        assertEquals(2, articles.adapter.getItemCount());
        assertEquals("跑步前如何热身", ((ArticleBean) articles.adapter.items.get(0)).getTitle());
    }

    /** Job 77: the Me tab shows the logged-in runner's nickname, and logging out there clears it. */
    @Test
    public void meTabLogsOut() {
        logIn();
        VestActivity vest = home();
        ((RadioButton) vest.binding.segmentLL.getChildAt(4)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = (MeFragment) vest.fragments.get(4);
        TextView name = me.getView().findViewById(R.id.tv_name);
        assertEquals("晨跑小王", name.getText().toString());
        me.getView().findViewById(R.id.tv_exit).performClick();
        assertEquals("登录/注册", name.getText().toString());
        assertFalse(AppPrefs.isLoggedIn());
    }
}
