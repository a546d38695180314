package app.player;

import static server.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.player.vod.VideoPlayInfoRequest;
import app.player2.AuthSource;
import app.player2.PlayerApi;
import app.player2.PlayerProxy;

import com.alivc.player.AliyunErrorCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import player.download.DownloadConfig;
import player.download.DownloadInfo;
import player.download.DownloadInfoListener;
import player.download.DownloadManager;
import server.SportsServer;

/**
 * Video playback and offline video downloads against the server stand-in's video service: play
 * auth, the signed play-info and media-list requests, quality choice, and downloads into the app's
 * storage.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    private SportsServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = SportsServer.start(0);
        VideoPlayInfoRequest.endpoint = server.url() + "vod/";
        context = RuntimeEnvironment.getApplication();
        DownloadManager.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }


    private AuthSource playAuth(String vid, String quality, String playAuth) {
        return new AuthSource.DownloadMediaInfoBuilder().setVid(vid).setPlayAuth(playAuth)
                .setQuality(quality).setFormat("mp4").build();
    }

    @Test
    public void playAuthSourcePlaysChosenQualityAndChangesIt() throws Exception {
        PlayerProxy proxy = new PlayerProxy(context);
        List<String> prepared = new ArrayList<>();
        proxy.setPreparedListener(() -> prepared.add(proxy.getSourceUrl()));
        proxy.setAuthSource(playAuth("v1001", "SD", server.vodPlayAuth("v1001")));

        assertEquals(PlayerApi.PlayerState.Prepared, await(() -> prepared.isEmpty() ? null : proxy.getState()));
        assertEquals("SD", prepared.get(0));
        assertEquals(Arrays.asList("LD", "SD", "HD"), new ArrayList<>(proxy.getMessageHandler().getQualities().keySet()));
        assertEquals("本周十佳球", proxy.getMessageHandler().getTitle());
        assertEquals(95500, proxy.getMessageHandler().getDuration());

        proxy.start();
        assertTrue(proxy.isPlaying());
        List<String> changed = new ArrayList<>();
        proxy.setMessageListener(new PlayerApi.MessageListener() {
            @Override
            public void onTextMessage(String msg) {
                changed.add(msg);
            }

            @Override
            public void onMessage(int code, String msg) {
                changed.add(code + msg);
            }
        });
        proxy.setDataSource("HD");
        assertEquals("HD", await(() -> changed.isEmpty() ? null : changed.get(0)));
        assertEquals(PlayerApi.PlayerState.Started, proxy.getState());
        assertTrue(proxy.getMessageHandler().getQualities().get("HD").endsWith("vod/file/v1001_HD.mp4"));
    }

    @Test
    public void tamperedPlayAuthIsRejectedByTheSignedRequest() throws Exception {
        String forged = android.util.Base64.encodeToString(new String(android.util.Base64.decode(server.vodPlayAuth("v1001"),
                android.util.Base64.DEFAULT), "UTF-8").replace("sportsvodsecret01", "guessed").getBytes("UTF-8"), android.util.Base64.NO_WRAP);
        PlayerProxy proxy = new PlayerProxy(context);
        List<Integer> errors = new ArrayList<>();
        proxy.setErrorDetailListener((what, extra, msg) -> errors.add(what));
        proxy.setAuthSource(playAuth("v1001", "SD", forged));

        assertEquals(AliyunErrorCode.ALIVC_ERR_DATA_ERROR.getCode(), (int) await(() -> errors.isEmpty() ? null : errors.get(0)));
        assertEquals(null, proxy.getMessageHandler());
    }

    /** Records the download manager's events. */
    static class Events implements DownloadInfoListener {
        final List<DownloadInfo> prepared = new ArrayList<>();
        final List<Integer> errors = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        DownloadInfo completed;

        public void onPrepared(List<DownloadInfo> infos) {
            prepared.addAll(infos);
        }

        public void onStart(DownloadInfo info) {
        }

        public void onStop(DownloadInfo info) {
        }

        public void onWait(DownloadInfo info) {
        }

        public void onCompletion(DownloadInfo info) {
            completed = info;
        }

        public void onProgress(DownloadInfo info, int percent) {
            progress.add(percent);
        }

        public void onError(DownloadInfo info, int code, String msg, String requestId) {
            errors.add(code);
        }

        public void onM3u8IndexUpdate(DownloadInfo info, int index) {
        }
    }

    private Events downloadManagerWithPrepared(DownloadManager manager) throws Exception {
        DownloadConfig config = new DownloadConfig();
        config.setSaveDir(new File(context.getFilesDir(), "downloads").getAbsolutePath());
        config.setEncryptFilePath(new File(context.getFilesDir(), "encryptedApp.dat").getAbsolutePath());
        manager.setDownloadConfig2(config);
        manager.setPlayAuthSourceFactory((vid, quality, format, title, encrypt) ->
                playAuth(vid, quality, server.vodPlayAuth(vid)));
        Events events = new Events();
        manager.setDownloadInfoListener2(events);
        manager.prepareByPlayAuth(playAuth("v1001", "", server.vodPlayAuth("v1001")));
        assertTrue(await(() -> events.prepared.size() == 3));
        return events;
    }

    @Test
    public void preparedDownloadFinishesIntoAppStorage() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(context);
        Events events = downloadManagerWithPrepared(manager);
        DownloadInfo sd = null;
        for (DownloadInfo info : events.prepared) if ("SD".equals(info.getQuality())) sd = info;
        assertNotNull(sd);

        manager.addDownloadMedia(sd);
        manager.startDownloadMedia(sd);

        DownloadInfo done = await(() -> events.completed);
        assertNotNull(done);
        File file = new File(done.getSavePath());
        assertEquals(new File(context.getFilesDir(), "downloads/v1001_SD_mp4.mp4"), file);
        assertEquals(196608, file.length());
        assertEquals(100, done.getProgress());
        assertEquals(DownloadInfo.DownloadState.Complete, manager.getDownloadInfos().get(0).getState());
        assertTrue(events.errors.isEmpty());
    }

    @Test
    public void fullStorageIsReportedInsteadOfDownloading() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(context);
        Events events = downloadManagerWithPrepared(manager);
        DownloadInfo ld = events.prepared.get(0);
        // 10 MB left on the storage that holds the app's files
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 2560, 2560);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 2560, 2560);

        manager.addDownloadMedia(ld);
        manager.startDownloadMedia(ld);

        assertEquals(AliyunErrorCode.ALIVC_ERR_DONWLOAD_NO_SPACE.getCode(), (int) await(() -> events.errors.isEmpty() ? null : events.errors.get(0)));
        assertEquals(DownloadInfo.DownloadState.Error, ld.getState());
        assertTrue(events.progress.isEmpty());
    }
}
