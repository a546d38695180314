package app.download;

import static org.junit.Assert.assertEquals;

import com.jalderio.sports.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The API domain failover: a request that the main domain answers with 503 goes again, same path,
 * to the backup domain, which then stays the current domain for the services built after it.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainFailoverTest {

    private final List<String> asked = new ArrayList<>();

    @Before
    @After
    public void resetDomain() {
        DomainSwitcher switcher = DomainSwitcher.getInstance();
        switcher.domainIndex = 0;
        switcher.currentDomain = null;
        switcher.lastFailedUrl = null;
    }

    @Test
    public void unavailableMainDomainFailsOverToTheBackup() throws Exception {
        // The services' client, with the network replaced by: main domain down (503), backup up.
        OkHttpClient client = RetrofitService.getClient().newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            asked.add(request.url().toString());
            boolean down = request.url().host().equals("api2.sports-api.example");
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(down ? 503 : 200).message(down ? "Service Unavailable" : "OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":200}"))
                    .build();
        }).build();

        assertEquals(DomainSwitcher.DOMAINS[0], DomainSwitcher.getInstance().getCurrentDomain());
        try (Response response = client.newCall(new Request.Builder()
                .url(DomainSwitcher.getInstance().getCurrentDomain() + "config/shareInfo").build()).execute()) {
            assertEquals(200, response.code());
        }

        assertEquals(2, asked.size());
        assertEquals("https://api2.sports-api.example/config/shareInfo", asked.get(0));
        assertEquals("https://api.sports-backup.example/config/shareInfo", asked.get(1));
        assertEquals(DomainSwitcher.DOMAINS[1], DomainSwitcher.getInstance().getCurrentDomain());
    }
}
