// Stand-in for the app's backend (not the real server): HTTP protocol, static pages and lifecycle.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import server.Api.ApiError;
import server.Api.Req;
import server.State.*;

/**
 * Protocol: {@code POST <base><method>} form-encoded (query parameters and GET work too, as do multipart bodies),
 * header {@code token} names the user; every API answer is {@code {"code":200,"msg":"…","data":…}} over HTTP 200.
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** The whole state; lock it when changing it while requests may run. */
    public final State state;
    private final HttpServer http;
    private final String base;
    private final Api api;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = State.seed();
        api = new Api(state, base);
        state.config.getAsJsonObject("switchs").addProperty("baseUrl", base);
        for (User u : state.users) u.pic = local(u.pic);
        for (Gift g : state.gifts) g.picture = local(g.picture);
        for (Gift g : state.nobleGifts) g.picture = local(g.picture);
        for (ShopItem i : state.shopItems) i.pic = local(i.pic);
        http.createContext("/", ex -> {
            try (ex) {
                synchronized (state) { handle(ex); }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** A seed path "files/x.png" becomes an absolute URL, with a plain placeholder picture stored under that name. */
    private String local(String p) {
        if (p == null || !p.startsWith("files/")) return p;
        state.files.computeIfAbsent(p.substring(6), n -> {
            int[] px = new int[64 * 64];
            Arrays.fill(px, 0x808080 | (n.hashCode() & 0x7f7f7f));
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
        return base + p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Req r = parse(ex);
        r.method = path;
        if (path.equals("config/app_config.json")) send(ex, 200, "application/json", GSON.toJson(state.config));
        else if (path.equals("config/sensitive.json")) send(ex, 200, "application/json", GSON.toJson(state.sensitive));
        else if (path.equals("index.php")) {
            Page pg = state.pages.get(r.p("tid"));
            if (pg == null) send(ex, 404, "text/html", html("404", "页面不存在"));
            else send(ex, 200, "text/html", html(pg.title, pg.body));
        } else if (path.equals("page/kefu")) send(ex, 200, "text/html", html("在线客服", state.kefu));
        else if (path.equals("pay/page")) {
            // This page only reports the order's paid flag and never takes a payment, so in this
            // stub visiting it leaves the order unpaid.
            Order o = state.orders.get(r.p("order"));
            if (o == null) send(ex, 404, "text/html", html("订单不存在", "订单 " + r.p("order") + " 不存在"));
            else send(ex, 200, "text/html", html(o.paid ? "已支付" : "未支付", "订单 " + o.id + "（" + o.subject + "，￥" + o.money + "）"
                    + (o.paid ? "已支付。" : "未支付：本服务器没有接入支付渠道，订单保持未支付状态。")));
        } else if (path.startsWith("files/") || path.equals("apk/app.apk")) {
            String name = path.equals("apk/app.apk") ? "app.apk" : path.substring(6);
            byte[] b = state.files.get(name);
            if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), b);
        } else api(ex, r);
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        Map<String, Object> ans = new LinkedHashMap<>();
        int http = 200;
        try {
            if (!r.method.matches("[A-Za-z]+")) { http = 404; throw new ApiError(404, "未知接口 " + r.method); }
            String token = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("token"), "");
            Integer uid = state.sessions.get(token);
            r.me = uid == null ? null : state.user(uid);
            if (r.me != null && state.banned(r.me)) r.me = null;
            if (r.me == null && !Api.OPEN.contains(r.method)) throw new ApiError(401, token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
            Object data = api.call(r);
            ans.put("code", 200);
            ans.put("msg", r.msg);
            ans.put("data", data);
        } catch (ApiError e) {
            ans.put("code", e.code);
            ans.put("msg", e.getMessage());
            ans.put("data", null);
        }
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + r.method + " -> " + ans.get("code"));
        send(ex, http, "application/json", GSON.toJson(ans));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (body.length == 0) return r;
        if (ct.startsWith("multipart/form-data")) multipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            String[] a = kv.split("=", 2);
            if (!a[0].isEmpty()) p.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), val = part.substring(i + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (!n.find()) continue;
            byte[] bytes = val.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find() && n.group(1).equals("file")) { r.file = bytes; r.fileName = f.group(1); }
            else r.p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><p>" + esc(body) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }
}
