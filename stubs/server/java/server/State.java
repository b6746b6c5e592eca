// Stand-in for the app's backend (not the real server): its in-memory state, seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;

/**
 * Everything the stand-in knows. Public and mutable so tests can read and change it directly; the server
 * handles each request while holding this object's lock. Nothing here or in the server marks an order paid:
 * VIP, ticket and purchased diamonds are computed from {@link Order#paid}, which only a test sets.
 */
public class State {
    public static final long DAY = 86_400_000L;

    public static class User {
        public int id;
        public String phone = "", password = "", nick = "", pic = "", sex = "1", qianming = "", city = "", address = "",
                shengao = "", zhiyename = "", voiceSignature = "", inviteCode = "", inviter = "", realName = "", idNum = "",
                isReal = "0";
        public int age, onlinestatus, voiceSignatureSeconds;
        public double lat, lng;
        /** diamonds = balance less what paid diamond orders add; jinbi = income from gifts, fees and accosts. */
        public long diamonds, jinbi, voicePrice, videoPrice, vipUntil, bannedUntil;
        public List<String> signDays = new ArrayList<>();
        public Set<String> tasksDone = new HashSet<>();
        /** created = sign-up time; shop = shop item id -> owned until. */
        public long created;
        public Map<String, Long> shop = new HashMap<>();
    }

    public static class Code { public String code; public long expires, sent; public boolean used; }

    public static class Order {
        public String id, type, projectId, way, money, subject;
        public int userId, days;
        public long diamonds, created;
        public boolean paid;
    }

    public static class Gift { public String id, giftname, picture = "", svgaaddress = ""; public long goldmoney; }
    public static class GiftNum { public String id; public int num; }
    public static class VipPlan { public String id, name, price, day; }
    public static class DiamondPackage { public String id, money, diamond, name; }
    public static class Ticket { public String id, price; }
    public static class Phrase { public String id, content, sex; public int owner; }
    public static class Task { public String id, type, tasknameEn, name, reward; }
    public static class Version { public String verint, vername, content, updatestate; }
    public static class Sensitive { public List<String> content = new ArrayList<>(), regex = new ArrayList<>(); }
    public static class Page { public String title, body; }
    /** A companion ("game") offered by a user; nick, picture and chat id come from that user. */
    public static class Game { public String id, genius = "", sing = "", score = "", price = "", area = "", tag = "", voice = "", trippic = "", createtime = ""; public int userId; }
    public static class GameComment { public String gameId; }
    /** An avatar frame (type "1") or a mount (type "2") for sale; money in diamonds, day = days owned per purchase. */
    public static class ShopItem { public String id, type, name, pic, money, day; }

    // catalogue and settings (seeded)
    public List<User> users = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>(), nobleGifts = new ArrayList<>();
    public List<GiftNum> giftNums = new ArrayList<>();
    public List<VipPlan> vipPlans = new ArrayList<>();
    public List<DiamondPackage> diamondPackages = new ArrayList<>();
    public Ticket ticket = new Ticket();
    public List<Phrase> phrases = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    public List<Long> signRewards = new ArrayList<>();
    public List<Game> games = new ArrayList<>();
    public List<GameComment> gameComments = new ArrayList<>();
    public List<ShopItem> shopItems = new ArrayList<>();
    /** Inviter's diamonds per sign-up, and shares of the invitees' gifts and bought diamonds. */
    public long inviteReward = 10;
    public double giftInvite = 0.1, rechargeInvite = 0.2;
    public Version version = new Version();
    /** The app config JSON; start() sets switchs.baseUrl to the server's own address. */
    public JsonObject config = new JsonObject();
    public Sensitive sensitive = new Sensitive();
    public Map<String, Page> pages = new HashMap<>();
    public String kefu = "";
    public long textFee = 1, accostFee = 2, intimacyThreshold = 100, codeTtlMs = 300_000, codeIntervalMs = 60_000;
    public int codeDigits = 6, pageSize = 10;

    // runtime
    public Map<String, Integer> sessions = new HashMap<>();          // token -> user id
    public Map<String, Code> codes = new HashMap<>();                // phone -> last SMS code
    public Map<String, Order> orders = new LinkedHashMap<>();        // order id -> order, in creation order
    public Set<String> follows = new HashSet<>(), blacks = new HashSet<>(), accosts = new HashSet<>(); // "a>b"
    public Set<String> whiteIps = new HashSet<>();
    public Map<String, Long> intimacy = new HashMap<>();             // "low-high" user ids -> points
    public Map<String, Integer> thirdLinks = new HashMap<>();        // "thirdType:thirdToken" -> user id
    public List<Map<String, Object>> reports = new ArrayList<>(), giftLog = new ArrayList<>();
    public List<Map<String, Object>> dynamics = new ArrayList<>(), trips = new ArrayList<>(); // released posts
    public Map<String, byte[]> files = new HashMap<>();              // files/<name>; "app.apk" is served at apk/app.apk
    public String imSecret;
    public int nextUserId, seq;
    /** Intimacy from which the pair chats and calls free ("free" of isBlack); calls need intimacyThreshold. */
    public long freeIntimacy = 520;

    public static State seed() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            State s = new Gson().fromJson(in, State.class);
            for (Phrase p : s.phrases) if (p.id == null) p.id = String.valueOf(++s.seq);
            for (User u : s.users) s.nextUserId = Math.max(s.nextUserId, u.id + 1);
            byte[] b = new byte[24];
            new SecureRandom().nextBytes(b);
            s.imSecret = Base64.getEncoder().encodeToString(b);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read server/seed.json", e);
        }
    }

    public User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** A chat id is the user id as text, so this takes either. */
    public User userByChatId(String id) {
        try { return user(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { return null; }
    }

    /** The last SMS code made for a phone (null if none). */
    public String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** The user's paid orders of a type ("1" diamonds, "2" VIP, "3" ticket), oldest first. */
    public List<Order> paidOrders(User u, String type) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.paid && o.userId == u.id && type.equals(o.type)) l.add(o);
        return l;
    }

    public long balance(User u) {
        long b = u.diamonds;
        for (Order o : paidOrders(u, "1")) b += o.diamonds;
        return b;
    }

    public long vipEnd(User u) {
        long end = u.vipUntil;
        for (Order o : paidOrders(u, "2")) end = Math.max(end, o.created) + o.days * DAY;
        return end;
    }

    public boolean isVip(User u) { return vipEnd(u) > System.currentTimeMillis(); }

    public boolean paid(User u, String type) { return !paidOrders(u, type).isEmpty(); }

    public boolean banned(User u) { return u.bannedUntil > System.currentTimeMillis(); }

    /** Whether {@code by} put {@code whom} on its blacklist. */
    public boolean blocked(User by, User whom) { return blacks.contains(by.id + ">" + whom.id); }

    public String pair(User a, User b) { return Math.min(a.id, b.id) + "-" + Math.max(a.id, b.id); }

    public long intimacy(User a, User b) { return intimacy.getOrDefault(pair(a, b), 0L); }

    public String today() { return LocalDate.now().toString(); }
}
