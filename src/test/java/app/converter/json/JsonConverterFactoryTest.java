package app.converter.json;

import static org.junit.Assert.assertEquals;

import com.jalderio.sports.data.model.MatchShareInfo;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;

/** The converter every app service reads its server's answers through (fastjson, UTF-8 JSON). */
public class JsonConverterFactoryTest {

    @Test
    public void answerIsReadIntoTheModelAndRequestIsWrittenAsJson() throws Exception {
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, MatchShareInfo> in = (Converter<ResponseBody, MatchShareInfo>)
                JsonConverterFactory.INSTANCE.responseBodyConverter(MatchShareInfo.class, new Annotation[0], null);
        MatchShareInfo info = in.convert(ResponseBody.create(MediaType.parse("application/json"),
                "{\"matchId\":7,\"homeName\":\"主队\",\"matchTime\":\"2026-12-15 20:30:00\"}"));
        assertEquals(7, info.matchId);
        assertEquals("主队", info.homeName);
        assertEquals("20:30", info.getMatchTime());

        @SuppressWarnings("unchecked")
        Converter<Object, RequestBody> out = (Converter<Object, RequestBody>)
                JsonConverterFactory.INSTANCE.requestBodyConverter(Object.class, new Annotation[0], new Annotation[0],
                        new retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build());
        RequestBody body = out.convert(java.util.Collections.singletonMap("matchId", 7));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"matchId\":7}", buffer.readUtf8());
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
    }
}
