// Tests of the stand-in's companion and release methods (gameList, gameCommentCount, dynamicRelease, tripRelease).
package server;

import static org.junit.Assert.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameReleaseApiTest {
    private StandInServer server;
    private String token;

    @Before public void start() throws Exception {
        server = StandInServer.start(0);
        token = call("login", "loginname", "13800000001", "password", "e10adc3949ba59abbe56e057f20f883e", "loginType", "1")
                .getAsJsonObject("data").get("token").getAsString();
    }

    @After public void stop() { server.stop(); }

    private JsonObject call(String method, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test public void companionsCarryTheirUserAndCommentCount() throws Exception {
        JsonArray list = call("gameList", "pageno", "1").getAsJsonArray("data");
        assertEquals(server.state.games.size(), list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        assertEquals("2001", first.get("tengxuncode").getAsString());
        assertEquals(server.state.user(2001).nick, first.get("nick").getAsString());
        assertEquals(0, call("gameList", "pageno", "2").getAsJsonArray("data").size());
        assertEquals("2", call("gameCommentCount", "id", "1").get("data").getAsString());
        assertEquals(404, call("gameCommentCount", "id", "99").get("code").getAsInt());
    }

    @Test public void releasesNeedUploadedPicturesAndCleanText() throws Exception {
        server.state.files.put("t.png", new byte[]{1});
        String pic = server.baseUrl() + "files/t.png";
        assertEquals(400, call("dynamicRelease", "content", "").get("code").getAsInt());
        assertEquals(400, call("dynamicRelease", "content", "加微信聊").get("code").getAsInt());
        assertEquals(400, call("dynamicRelease", "content", "hi", "pics", "http://elsewhere/x.png").get("code").getAsInt());
        assertEquals(200, call("dynamicRelease", "content", "今天天气不错").get("code").getAsInt());
        assertEquals(200, call("dynamicRelease", "content", "", "pics", pic).get("code").getAsInt());
        assertEquals(2, server.state.dynamics.size());
        assertEquals(400, call("tripRelease", "name", "周边游", "setOutTime", "今天", "reachTime", "当天", "travel", "自驾").get("code").getAsInt());
        assertEquals(200, call("tripRelease", "name", "周边游", "setOutTime", "今天", "reachTime", "当天", "travel", "自驾", "pics", pic)
                .get("code").getAsInt());
        assertEquals(1, server.state.trips.size());
    }
}
