package com.jalderio.sports.service;

import static org.junit.Assert.assertEquals;

import com.jalderio.sports.data.model.NewsInfo;
import com.jalderio.sports.service.mainnews.NewsServiceImpl;
import com.kingkong.network.model.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.DomainSwitcher;
import app.network.rx.ServiceException;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.SportsServer;

/**
 * How a service hands on the server's answer: a passing answer (status 200) reaches the caller
 * with its data, a failed one (any other status) reaches it as the ServiceException of that status
 * and message.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswerTest {

    private SportsServer server;

    @Before
    public void startServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = SportsServer.start(0);
        DomainSwitcher.getInstance().currentDomain = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        DomainSwitcher.getInstance().currentDomain = null;
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void passingAnswerBringsItsDataAndFailedAnswerBecomesItsError() {
        BaseResponse<NewsInfo> found = new NewsServiceImpl().requestNewDetail(7001).blockingGet();
        assertEquals(200, found.status);
        assertEquals(7001, found.data.id);
        assertEquals("曼城主场力克阿森纳 哈兰德破门", found.data.title);

        TestObserver<BaseResponse<NewsInfo>> missing = new NewsServiceImpl().requestNewDetail(999999).test();
        missing.assertNoValues();
        missing.assertError(e -> e instanceof ServiceException
                && ((ServiceException) e).getCode() == 404
                && "新闻不存在".equals(e.getMessage()));
    }
}
