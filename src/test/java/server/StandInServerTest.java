// Tests of the stand-in for the app's backend (not the real server), over plain HTTP against an in-process instance.
package server;

import static org.junit.Assert.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInServerTest {
    private StandInServer server;

    @Before public void start() { server = StandInServer.start(0); }

    @After public void stop() { server.stop(); }

    /** POSTs the form kv (key, value, …) to a method; the token header is sent when not null. */
    private JsonObject post(String method, String token, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String codeLogin(String phone) throws Exception {
        assertEquals(200, post("sendCode", null, "loginname", phone, "packageName", "ReTu").get("code").getAsInt());
        String code = server.state.lastCode(phone);
        JsonObject r = post("login", null, "loginname", phone, "code", code, "loginType", "2", "mobileSpec", "test");
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    @Test public void codeLoginCreatesUserAndWrongCodeIsRefused() throws Exception {
        post("sendCode", null, "loginname", "13700000001");
        String code = server.state.lastCode("13700000001");
        assertTrue(code.matches("\\d{4,6}"));
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject bad = post("login", null, "loginname", "13700000001", "code", wrong, "loginType", "2");
        assertNotEquals(200, bad.get("code").getAsInt());
        assertTrue(bad.get("data").isJsonNull());
        JsonObject ok = post("login", null, "loginname", "13700000001", "code", code, "loginType", "2",
                "password", "e10adc3949ba59abbe56e057f20f883e", "invitationcode", "A1001");
        assertEquals(200, ok.get("code").getAsInt());
        JsonObject d = ok.getAsJsonObject("data");
        assertFalse(d.get("token").getAsString().isEmpty());
        assertEquals(d.get("userId").getAsString(), d.get("txCode").getAsString());
        assertEquals("1001", server.state.userByPhone("13700000001").inviter);
        JsonObject me = post("user", d.get("token").getAsString()).getAsJsonObject("data");
        assertEquals(d.get("userId").getAsString(), me.get("id").getAsString());
        // the code is used up; the new password works
        assertNotEquals(200, post("login", null, "loginname", "13700000001", "code", code, "loginType", "2").get("code").getAsInt());
        assertEquals(200, post("login", null, "loginname", "13700000001", "password", "e10adc3949ba59abbe56e057f20f883e",
                "loginType", "1").get("code").getAsInt());
    }

    @Test public void giftRefusedWhenShortAcceptedAfterTopUp() throws Exception {
        String token = codeLogin("13800000002");
        State.User me = server.state.userByPhone("13800000002"), her = server.state.userByPhone("13900000001");
        me.diamonds = 5;
        JsonObject refused = post("sendGift", token, "userid", String.valueOf(her.id), "giftid", "2", "giftnumid", "2");
        assertEquals(300, refused.get("code").getAsInt());
        assertEquals(5, me.diamonds);
        me.diamonds = 1000;
        assertEquals(200, post("sendGift", token, "userid", String.valueOf(her.id), "giftid", "2", "giftnumid", "2").get("code").getAsInt());
        assertEquals(100, her.jinbi);
        assertEquals(100, server.state.intimacy(me, her));
        JsonObject wallet = post("wallet", token).getAsJsonObject("data");
        assertEquals(server.state.balance(me), wallet.get("zuanshi").getAsLong());
        assertTrue(me.diamonds < 1000);
    }

    @Test public void homeCityPagesEndWithEmptyPage() throws Exception {
        String token = codeLogin("13800000001");
        JsonObject p1 = post("homeCityPage", token, "pageno", "1", "gender", "2");
        assertEquals(200, p1.get("code").getAsInt());
        int n = p1.getAsJsonArray("data").size();
        assertTrue(n > 0 && n <= 10);
        for (var e : p1.getAsJsonArray("data")) {
            State.User u = server.state.user(e.getAsJsonObject().get("userid").getAsInt());
            assertEquals("2", u.sex);
            assertEquals("莆田", u.city);
        }
        JsonObject p2 = post("homeCityPage", token, "pageno", "2", "gender", "2");
        assertEquals(200, p2.get("code").getAsInt());
        assertEquals(0, p2.getAsJsonArray("data").size());
    }

    @Test public void noTokenOrUnknownTokenIs401() throws Exception {
        assertEquals(401, post("user", null).get("code").getAsInt());
        assertEquals(401, post("wallet", "not-a-token").get("code").getAsInt());
    }

    @Test public void companionsCarryTheirUserAndCommentCount() throws Exception {
        String token = codeLogin("13800000001");
        JsonArray list = post("gameList", token, "pageno", "1").getAsJsonArray("data");
        assertEquals(server.state.games.size(), list.size());
        JsonObject first = list.get(0).getAsJsonObject();
        assertEquals("2001", first.get("tengxuncode").getAsString());
        assertEquals(server.state.user(2001).nick, first.get("nick").getAsString());
        assertEquals(0, post("gameList", token, "pageno", "2").getAsJsonArray("data").size());
        assertEquals("2", post("gameCommentCount", token, "id", "1").get("data").getAsString());
        assertEquals(404, post("gameCommentCount", token, "id", "99").get("code").getAsInt());
    }

    @Test public void releasesNeedUploadedPicturesAndCleanText() throws Exception {
        String token = codeLogin("13800000001");
        server.state.files.put("t.png", new byte[]{1});
        String pic = server.baseUrl() + "files/t.png";
        assertEquals(400, post("dynamicRelease", token, "content", "").get("code").getAsInt());
        assertEquals(400, post("dynamicRelease", token, "content", "加微信聊").get("code").getAsInt());
        assertEquals(400, post("dynamicRelease", token, "content", "hi", "pics", "http://elsewhere/x.png").get("code").getAsInt());
        assertEquals(200, post("dynamicRelease", token, "content", "今天天气不错").get("code").getAsInt());
        assertEquals(200, post("dynamicRelease", token, "content", "", "pics", pic).get("code").getAsInt());
        assertEquals(2, server.state.dynamics.size());
        assertEquals(400, post("tripRelease", token, "name", "周边游", "setOutTime", "今天", "reachTime", "当天", "travel", "自驾")
                .get("code").getAsInt());
        assertEquals(200, post("tripRelease", token, "name", "周边游", "setOutTime", "今天", "reachTime", "当天", "travel", "自驾", "pics", pic)
                .get("code").getAsInt());
        assertEquals(1, server.state.trips.size());
    }
}
