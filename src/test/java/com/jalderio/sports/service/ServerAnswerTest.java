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

import app.network.rx.ServiceException;
import io.reactivex.observers.TestObserver;
import server.SportsServer;
import server.TestServer;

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
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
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
