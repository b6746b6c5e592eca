// Stand-in for the app's backend (not the real server): the API methods, each answer computed from the request and the state.
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import server.State.*;

class Api {
    /** Methods that need no token. */
    static final Set<String> OPEN = Set.of("sendCode", "login", "loginBind", "passwordForget", "versionInfo", "ipWhite", "actionUpload");

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static class Req {
        String method, remote, msg = "success", fileName;
        Map<String, String> p = new HashMap<>();
        byte[] file;
        User me;

        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        String need(String k) {
            String v = p(k);
            if (v.isEmpty()) throw new ApiError(400, "缺少参数 " + k);
            return v;
        }

        long num(String k, long def) {
            try { return p(k).isEmpty() ? def : Long.parseLong(p(k)); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误 " + k); }
        }

        double dbl(String k, double def) {
            try { return p(k).isEmpty() ? def : Double.parseDouble(p(k)); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误 " + k); }
        }
    }

    final State s;
    final String base;
    final SecureRandom rnd = new SecureRandom();

    Api(State s, String base) { this.s = s; this.base = base; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(long v) { return String.valueOf(v); }

    static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    Object call(Req r) {
        User me = r.me;
        return switch (r.method) {
            case "sendCode" -> sendCode(r);
            case "login" -> login(r);
            case "loginBind" -> loginBind(r);
            case "passwordForget" -> passwordForget(r);
            case "imSign" -> m("logincode", str(me.id), "appid", s.config.getAsJsonObject("switchs").get("imAppId").getAsInt(), "userSig", sig(me));
            case "versionInfo" -> m("verint", s.version.verint, "vername", s.version.vername, "content", s.version.content,
                    "updatestate", s.version.updatestate, "url", base + "apk/app.apk");
            case "vip" -> m("user", m("isVip", s.isVip(me) ? "1" : "0", "pic", me.pic, "vipEndDate", s.vipEnd(me) > 0
                    ? day(s.vipEnd(me)) : ""), "list", s.vipPlans);
            case "setup" -> m("kefuUrl", base + "page/kefu");
            case "tickUserInfo" -> m("windowTicket", s.paid(me, "3") ? "1" : "2");
            case "tickPrice" -> s.ticket;
            case "user" -> userResult(me, me);
            case "userInfo" -> userResult(peer(r, "userid"), me);
            case "blackUser" -> { s.blacks.add(me.id + ">" + other(r, "lhuserid").id); r.msg = "已拉黑"; yield null; }
            case "follow" -> follow(r);
            case "isBlack" -> {
                User p = peer(r, "tengxuncode");
                long in = s.intimacy(me, p);
                yield m("isBlack", s.blocked(p, me) ? "1" : "0", "free", in >= s.freeIntimacy ? "1" : "0",
                        "intimacy", str(in), "intimacyvoice", str(s.intimacyThreshold));
            }
            case "videoAudioIsEnough" -> {
                User p = peer(r, "tengxuncode");
                if (!Set.of("1", "2").contains(r.p("type"))) throw err(400, "type 应为 1 或 2");
                long b = s.balance(me);
                yield m("isEnoughVoice", b >= p.voicePrice ? "1" : "0", "isEnoughVideo", b >= p.videoPrice ? "1" : "0");
            }
            case "videoMatch" -> {
                User p = other(r, "txCode");
                yield m("jieguo", p.onlinestatus == 1 && !s.banned(p) && !s.blocked(p, me) ? "1" : "0");
            }
            case "textFee" -> textFee(r);
            case "expressionList" -> phrases(me, r.p("sex").isEmpty() ? me.sex : r.p("sex"));
            case "expressionAdd" -> expressionAdd(r);
            case "expressionDelete" -> expressionDelete(r);
            case "giftList" -> m("giftList", s.gifts, "guizuList", s.nobleGifts, "diamonds", str(s.balance(me)), "jinbi", str(me.jinbi));
            case "giftNum" -> m("list", s.giftNums);
            case "sendGift" -> sendGift(r);
            case "userDelete" -> userDelete(r);
            case "homeCityPage" -> {
                String g = r.p("gender"), sex = g.equals("1") || g.equals("2") ? g : opposite(me);
                yield homePage(pool(me, u -> u.sex.equals(sex) && (me.city.isEmpty() || me.city.equals(u.city))), r);
            }
            case "homeNearPage" -> {
                me.lat = r.dbl("lat", me.lat);
                me.lng = r.dbl("lon", me.lng);
                List<User> l = pool(me, u -> true);
                l.sort(Comparator.comparingDouble(u -> dist(me.lat, me.lng, u.lat, u.lng)));
                yield homePage(l, r);
            }
            case "homeOnlineList" -> homePage(pool(me, u -> u.onlinestatus == 1 && (r.p("sex").isEmpty() || r.p("sex").equals(u.sex))), r);
            case "homeAccount" -> {
                List<Object> out = new ArrayList<>();
                for (String phone : r.need("loginNames").split("[,，;\\s]+")) {
                    User u = s.userByPhone(phone);
                    if (u != null) out.add(home(u, true));
                }
                yield out;
            }
            case "homeRandomUserList" -> {
                List<User> l = pool(me, u -> u.sex.equals(opposite(me)));
                Collections.shuffle(l, rnd);
                List<Object> out = new ArrayList<>();
                for (User u : l.subList(0, Math.min(6, l.size()))) out.add(userResult(u, me));
                yield out;
            }
            case "homeSelectAccost" -> accost(r);
            case "wallet" -> m("zuanshi", str(s.balance(me)));
            case "reportSave" -> {
                s.reports.add(m("from", me.id, "leixing", r.p("leixing"), "bjbid", peer(r, "bjbid").id, "message", r.need("message"),
                        "feedbacktype", r.p("feedbacktype"), "time", System.currentTimeMillis()));
                r.msg = "举报已提交";
                yield null;
            }
            case "realSaveIos" -> {
                String name = r.need("realName"), idNum = r.need("idNum");
                if (!idNum.matches("\\d{17}[\\dXx]")) throw err(400, "身份证号格式不正确");
                me.realName = name;
                me.idNum = idNum.toUpperCase();
                me.isReal = "2";
                done(me, "REAL_NAME");
                r.msg = "认证成功";
                yield null;
            }
            case "userEditNick" -> { me.nick = text(r, "nick", 16); profileDone(me); yield null; }
            case "userEditSign" -> { me.qianming = text(r, "mysign", 100); profileDone(me); yield null; }
            case "userEditAvatar" -> { me.pic = r.need("pic"); profileDone(me); yield null; }
            case "signList" -> signList(me);
            case "signAdd" -> signAdd(r);
            case "signTip" -> { r.msg = signed(me) ? "今天已签到" : "今天还没有签到"; yield null; }
            case "taskList" -> {
                List<Object> out = new ArrayList<>();
                for (Task t : s.tasks) out.add(m("id", t.id, "type", t.type, "tasknameEn", t.tasknameEn, "name", t.name,
                        "reward", t.reward, "state", taskDone(me, t) ? "1" : "0"));
                yield out;
            }
            case "diamond" -> m("list", s.diamondPackages);
            case "payAlipay", "payWechat" -> {
                Order o = order(r);
                // The payUrl points at this server's own pay/page, which collects no money, so
                // unlike a real payment backend the order never becomes paid through this answer.
                yield m("payUrl", base + "pay/page?order=" + o.id, "orderId", o.id);
            }
            case "payAlipayApp" -> {
                Order o = order(r);
                // Built here with no payment provider behind it and no signature field, unlike a
                // real Alipay app-pay order string; the order it names stays unpaid.
                yield "out_trade_no=" + o.id + "&subject=" + o.subject + "&total_amount=" + o.money
                        + "&trade_status=WAIT_BUYER_PAY&paid=false&note=stand-in server: no payment provider, the order stays unpaid";
            }
            case "gameList" -> {
                List<Object> out = new ArrayList<>();
                for (Game g : s.games) {
                    User u = s.user(g.userId);
                    if (u != null && !s.banned(u) && !s.blocked(u, me)) out.add(game(g, u));
                }
                yield page(out, r);
            }
            case "gameCommentCount" -> {
                String id = r.need("id");
                if (s.games.stream().noneMatch(g -> g.id.equals(id))) throw err(404, "陪玩不存在");
                yield str(s.gameComments.stream().filter(c -> c.gameId.equals(id)).count());
            }
            case "dynamicRelease" -> {
                String text = r.p("content");
                List<String> pics = pics(r);
                if (text.isEmpty() && pics.isEmpty()) throw err(400, "请输入内容或选择图片");
                if (text.length() > 200) throw err(400, "内容太长（最多 200 字）");
                if (sensitive(text)) throw err(400, "内容含有敏感词");
                s.dynamics.add(m("id", str(++s.seq), "userId", me.id, "content", text, "pics", pics, "time", System.currentTimeMillis()));
                r.msg = "发布成功";
                yield null;
            }
            case "tripRelease" -> {
                Map<String, Object> t = m("id", str(++s.seq), "userId", me.id, "name", r.need("name"), "setOutTime", r.need("setOutTime"),
                        "reachTime", r.need("reachTime"), "travel", r.need("travel"), "pics", pics(r), "time", System.currentTimeMillis());
                if (((List<?>) t.get("pics")).isEmpty()) throw err(400, "请选择图片");
                s.trips.add(t);
                r.msg = "发布成功";
                yield null;
            }
            case "ipWhite" -> m("white", s.whiteIps.contains(r.remote) ? "1" : "0");
            case "actionUpload" -> {
                r.need("action");
                yield null;
            }
            case "oosToken" -> base + "upload";
            case "upload" -> {
                if (r.file == null) throw err(400, "缺少文件 file");
                String ext = r.fileName == null ? "" : r.fileName.replaceAll("^.*?((\\.[A-Za-z0-9]{1,5})?)$", "$1");
                String name = hex(8) + ext.toLowerCase();
                s.files.put(name, r.file);
                yield base + "files/" + name;
            }
            case "inviteInfo" -> m("yaoqingma", me.inviteCode, "subordinatereward", str(s.inviteReward), "giftInvite", s.giftInvite,
                    "rechargeInvite", s.rechargeInvite);
            case "inviteIncome" -> {
                List<Object> out = new ArrayList<>();
                for (Income i : incomes(me)) out.add(m("nick", i.from.nick, "pic", i.from.pic, "money", str(i.money), "createtime", time(i.time)));
                yield out;
            }
            case "invitePeople" -> {
                List<Object> out = new ArrayList<>();
                List<Income> incomes = incomes(me);
                for (User u : s.users) {
                    if (!u.inviter.equals(str(me.id))) continue;
                    long sum = 0;
                    for (Income i : incomes) if (i.from == u) sum += i.money;
                    out.add(m("nick", u.nick, "pic", u.pic, "money", str(sum), "createtime", time(u.created)));
                }
                yield out;
            }
            case "inviteRank" -> inviteRank();
            case "shopList" -> {
                String type = r.need("type");
                List<ShopItem> l = new ArrayList<>();
                for (ShopItem i : s.shopItems) if (i.type.equals(type)) l.add(i);
                yield page(l, r);
            }
            case "shopMy" -> {
                String type = r.need("type");
                List<Object> out = new ArrayList<>();
                for (ShopItem i : s.shopItems) {
                    long until = me.shop.getOrDefault(i.id, 0L);
                    if (i.type.equals(type) && until > System.currentTimeMillis())
                        out.add(m("id", i.id, "name", i.name, "pic", i.pic, "endDate", day(until)));
                }
                yield out;
            }
            case "shopBuy" -> shopBuy(r);
            default -> throw err(404, "未知接口 " + r.method);
        };
    }

    // ---- accounts

    Object sendCode(Req r) {
        String phone = r.need("loginname");
        if (!phone.matches("1\\d{10}")) throw err(400, "手机号格式不正确");
        long now = System.currentTimeMillis();
        Code old = s.codes.get(phone);
        if (old != null && now - old.sent < s.codeIntervalMs) throw err(429, "发送太频繁，请稍后再试");
        Code c = new Code();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.codeDigits; i++) b.append(rnd.nextInt(10));
        c.code = b.toString();
        c.sent = now;
        c.expires = now + s.codeTtlMs;
        s.codes.put(phone, c);
        // The code is only printed to standard output, not sent by SMS, so in this stub a sign-in
        // code can be read only from the server log.
        System.out.println("[stand-in SMS] phone " + phone + " code " + c.code);
        r.msg = "发送成功";
        return null;
    }

    void checkCode(String phone, String code) {
        Code c = s.codes.get(phone);
        if (c == null || c.used || c.expires < System.currentTimeMillis() || !c.code.equals(code)) throw err(400, "验证码错误或已过期");
        c.used = true;
    }

    static String checkedMd5(String pw) {
        if (!pw.matches("[0-9a-fA-F]{32}")) throw err(400, "密码格式错误");
        return pw.toLowerCase();
    }

    Object login(Req r) {
        String phone = r.need("loginname"), type = r.need("loginType");
        User u = s.userByPhone(phone);
        if (type.equals("1")) {
            String pw = checkedMd5(r.need("password"));
            if (u == null || !u.password.equals(pw)) throw err(400, "账号或密码错误");
        } else if (type.equals("2")) {
            String pw = r.p("password").isEmpty() ? null : checkedMd5(r.p("password")), inv = r.p("invitationcode");
            User inviter = null;
            if (u == null && !inv.isEmpty()) {
                for (User x : s.users) if (x.inviteCode.equalsIgnoreCase(inv)) inviter = x;
                if (inviter == null) throw err(400, "邀请码无效");
            }
            checkCode(phone, r.need("code"));
            if (u == null) u = newUser(phone, inviter);
            if (pw != null) u.password = pw;
        } else throw err(400, "loginType 应为 1 或 2");
        return session(u, r);
    }

    Object loginBind(Req r) {
        String phone = r.need("loginname"), link = r.need("thirdType") + ":" + r.need("thirdToken");
        checkCode(phone, r.need("mobileCode"));
        User u = s.userByPhone(phone);
        if (u == null) u = newUser(phone, null);
        s.thirdLinks.put(link, u.id);
        return session(u, r);
    }

    Object passwordForget(Req r) {
        String phone = r.need("loginname"), pw = checkedMd5(r.need("password"));
        User u = s.userByPhone(phone);
        if (u == null) throw err(404, "该手机号未注册");
        checkCode(phone, r.need("code"));
        u.password = pw;
        r.msg = "密码已修改";
        return null;
    }

    User newUser(String phone, User inviter) {
        User u = new User();
        u.id = s.nextUserId++;
        u.phone = phone;
        u.nick = "用户" + phone.substring(phone.length() - 4);
        u.inviteCode = hex(3).toUpperCase();
        u.inviter = inviter == null ? "" : str(inviter.id);
        u.created = System.currentTimeMillis();
        if (inviter != null) inviter.diamonds += s.inviteReward;
        s.users.add(u);
        return u;
    }

    Object session(User u, Req r) {
        if (s.banned(u)) throw err(403, "账号已被封禁");
        String token = hex(16);
        s.sessions.put(token, u.id);
        u.onlinestatus = 1;
        r.msg = "登录成功";
        return m("token", token, "userId", str(u.id), "nick", u.nick, "phone", u.phone, "txCode", str(u.id),
                "userCode", u.inviteCode, "sex", u.sex, "pic", u.pic, "isVip", s.isVip(u) ? "1" : "0");
    }

    Object userDelete(Req r) {
        User me = r.me;
        if (!r.p("userId").isEmpty() && !r.p("userId").equals(str(me.id))) throw err(403, "只能封禁自己的账号");
        long h = r.num("hour", -1);
        if (h == 0 || h < -1) throw err(400, "hour 应为 -1 或正数");
        me.bannedUntil = h == -1 ? Long.MAX_VALUE : System.currentTimeMillis() + h * 3_600_000L;
        me.onlinestatus = 0;
        s.sessions.values().removeIf(id -> id == me.id);
        r.msg = "账号已封禁";
        return null;
    }

    String sig(User u) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.imSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(str(u.id).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    // ---- users

    User peer(Req r, String key) {
        User u = s.userByChatId(r.need(key));
        if (u == null) throw err(404, "用户不存在");
        return u;
    }

    User other(Req r, String key) {
        User u = peer(r, key);
        if (u == r.me) throw err(400, "不能对自己操作");
        return u;
    }

    static String opposite(User u) { return "2".equals(u.sex) ? "1" : "2"; }

    Map<String, Object> userResult(User u, User me) {
        return m("id", str(u.id), "nick", u.nick, "pic", u.pic, "sex", u.sex, "age", str(u.age), "qianming", u.qianming,
                "address", u.address, "txCode", str(u.id), "voicePrice", str(u.voicePrice), "videoPrice", str(u.videoPrice),
                "guanzhuState", s.follows.contains(me.id + ">" + u.id) ? "1" : "2", "isReal", u.isReal, "isVip", s.isVip(u) ? "1" : "0",
                "accostPrice", str(s.accostFee), "zuanshi", u == me ? str(s.balance(u)) : "");
    }

    Map<String, Object> home(User u, boolean account) {
        return m("userid", str(u.id), "texcode", str(u.id), "usernick", u.nick, "usericon", u.pic, "nick", u.nick, "pic", u.pic,
                "loginname", account ? u.phone : "", "password", account ? u.password : "", "voiceSignature", u.voiceSignature,
                "voiceSignatureSeconds", u.voiceSignatureSeconds, "qianming", u.qianming, "address", u.address, "age", u.age,
                "shengao", u.shengao, "zhiyename", u.zhiyename, "status", "2".equals(u.isReal) ? 2 : 1, "onlinestatus", u.onlinestatus);
    }

    List<User> pool(User me, java.util.function.Predicate<User> f) {
        List<User> l = new ArrayList<>();
        for (User u : s.users) if (u != me && !s.banned(u) && f.test(u)) l.add(u);
        return l;
    }

    /** Page "pageno" (from 1) of the list, pageSize items a page; empty past the end. */
    <T> List<T> page(List<T> l, Req r) {
        long pn = r.num("pageno", 1);
        if (pn < 1) throw err(400, "pageno 从 1 开始");
        return l.subList((int) Math.min(l.size(), (pn - 1) * s.pageSize), (int) Math.min(l.size(), pn * s.pageSize));
    }

    List<Object> homePage(List<User> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (User u : page(l, r)) out.add(home(u, false));
        return out;
    }

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    Object follow(Req r) {
        User p = other(r, "userid");
        String key = r.me.id + ">" + p.id, t = r.need("leixing");
        if (t.equals("1")) {
            s.follows.add(key);
            done(r.me, "FOCUS_USER");
            r.msg = "关注成功";
        } else if (t.equals("2")) {
            s.follows.remove(key);
            r.msg = "已取消关注";
        } else throw err(400, "leixing 应为 1 或 2");
        return null;
    }

    boolean sensitive(String text) {
        for (String w : s.sensitive.content) if (!w.isEmpty() && text.contains(w)) return true;
        for (String re : s.sensitive.regex) if (Pattern.compile(re).matcher(text).find()) return true;
        return false;
    }

    String text(Req r, String key, int max) {
        String t = r.need(key);
        if (t.length() > max) throw err(400, "内容太长（最多 " + max + " 字）");
        if (sensitive(t)) throw err(400, "内容含有敏感词");
        return t;
    }

    void profileDone(User u) {
        if (!u.nick.isEmpty() && !u.qianming.isEmpty() && !u.pic.isEmpty()) done(u, "PERFECT_INFO");
    }

    // ---- companions and posts

    Map<String, Object> game(Game g, User u) {
        return m("id", g.id, "userId", str(u.id), "tengxuncode", str(u.id), "nick", u.nick, "pic", u.pic, "sex", u.sex,
                "onlinestatus", str(u.onlinestatus), "genius", g.genius, "sing", g.sing, "score", g.score, "price", g.price,
                "area", g.area, "tag", g.tag, "voice", g.voice, "trippic", g.trippic, "createtime", g.createtime);
    }

    /** The comma-joined "pics": each must be a file uploaded to this server. */
    List<String> pics(Req r) {
        List<String> out = new ArrayList<>();
        for (String p : r.p("pics").split(",")) {
            p = p.trim();
            if (p.isEmpty()) continue;
            if (!p.startsWith(base + "files/") || !s.files.containsKey(p.substring(base.length() + 6))) throw err(400, "图片地址无效 " + p);
            out.add(p);
        }
        return out;
    }

    // ---- diamonds, chat, gifts

    void pay(User me, User to, long cost) {
        if (s.balance(me) < cost) throw err(300, "钻石不足");
        me.diamonds -= cost;
        to.jinbi += cost;
    }

    Object textFee(Req r) {
        User me = r.me, p = other(r, "txCode");
        String text = r.need("text");
        if (s.blocked(p, me)) throw err(403, "对方已将你拉黑");
        if (sensitive(text)) throw err(400, "内容含有敏感词");
        boolean free = s.isVip(me) || "2".equals(me.sex) || s.intimacy(me, p) >= s.freeIntimacy;
        pay(me, p, free ? 0 : s.textFee);
        done(me, "MESSAGE_CHAT");
        return null;
    }

    Object sendGift(Req r) {
        User me = r.me, p = other(r, "userid");
        Gift g = null;
        for (Gift x : s.gifts) if (x.id.equals(r.p("giftid"))) g = x;
        for (Gift x : s.nobleGifts) if (x.id.equals(r.p("giftid"))) g = x;
        if (g == null) throw err(404, "礼物不存在");
        GiftNum n = null;
        for (GiftNum x : s.giftNums) if (x.id.equals(r.p("giftnumid"))) n = x;
        if (n == null) throw err(400, "礼物数量无效");
        if (s.blocked(p, me)) throw err(403, "对方已将你拉黑");
        long cost = g.goldmoney * n.num;
        pay(me, p, cost);
        s.intimacy.merge(s.pair(me, p), cost, Long::sum);
        s.giftLog.add(m("from", me.id, "cost", cost, "time", System.currentTimeMillis()));
        done(me, "GIFT_ONCE");
        r.msg = "赠送成功";
        return null;
    }

    Object accost(Req r) {
        User me = r.me, p = other(r, "userId");
        String key = me.id + ">" + p.id + "@" + s.today();
        if (s.accosts.contains(key)) throw err(400, "今天已经和 TA 打过招呼了");
        if (s.blocked(p, me)) throw err(403, "对方已将你拉黑");
        pay(me, p, s.accostFee);
        s.accosts.add(key);
        r.msg = "搭讪成功";
        return null;
    }

    List<Object> phrases(User me, String sex) {
        List<Object> out = new ArrayList<>();
        for (Phrase p : s.phrases)
            if (p.owner == 0 ? p.sex.equals(sex) : p.owner == me.id) out.add(m("id", p.id, "content", p.content, "isCommon", p.owner == 0 ? "1" : "0"));
        return out;
    }

    Object expressionAdd(Req r) {
        Phrase p = new Phrase();
        p.content = text(r, "content", 100);
        p.id = str(++s.seq);
        p.sex = r.me.sex;
        p.owner = r.me.id;
        s.phrases.add(p);
        r.msg = "保存成功";
        return null;
    }

    Object expressionDelete(Req r) {
        String id = r.need("id");
        Phrase p = null;
        for (Phrase x : s.phrases) if (x.id.equals(id)) p = x;
        if (p == null) throw err(404, "常用语不存在");
        if (p.owner == 0) throw err(403, "系统常用语不能删除");
        if (p.owner != r.me.id) throw err(403, "只能删除自己的常用语");
        s.phrases.remove(p);
        r.msg = "删除成功";
        return phrases(r.me, r.me.sex);
    }

    // ---- sign-in and tasks

    boolean signed(User u) { return u.signDays.contains(s.today()); }

    int streak(User u) {
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d.toString())) d = d.minusDays(1);
        int n = 0;
        while (u.signDays.contains(d.toString())) { n++; d = d.minusDays(1); }
        return n;
    }

    Object signList(User me) {
        int days = streak(me), pos = days == 0 ? 0 : (days - 1) % s.signRewards.size() + 1;
        List<Object> l = new ArrayList<>();
        for (int i = 1; i <= s.signRewards.size(); i++) l.add(m("day", i, "reward", str(s.signRewards.get(i - 1)), "sign", i <= pos ? "1" : "0"));
        return m("days", days, "todaySign", signed(me) ? "1" : "0", "list", l);
    }

    Object signAdd(Req r) {
        User me = r.me;
        if (signed(me)) throw err(400, "今天已签到");
        me.signDays.add(s.today());
        int days = streak(me);
        long reward = s.signRewards.get((days - 1) % s.signRewards.size());
        me.diamonds += reward;
        done(me, "SIGNON");
        r.msg = "签到成功，获得 " + reward + " 钻石";
        return m("reward", str(reward), "days", str(days));
    }

    String taskKey(Task t) { return "2".equals(t.type) ? t.tasknameEn + "@" + s.today() : t.tasknameEn; }

    boolean taskDone(User u, Task t) {
        return t.tasknameEn.equals("RECHARGE_FIRST") ? s.paid(u, "1") : u.tasksDone.contains(taskKey(t));
    }

    /** Marks a task done for the user and credits its reward once (daily tasks once a day). */
    void done(User u, String name) {
        for (Task t : s.tasks) if (t.tasknameEn.equals(name) && u.tasksDone.add(taskKey(t))) u.diamonds += Long.parseLong(t.reward);
    }

    // ---- orders (created unpaid; nothing here marks one paid)

    Order order(Req r) {
        Order o = new Order();
        o.type = r.need("type");
        o.projectId = r.need("projectId");
        switch (o.type) {
            case "1" -> {
                for (DiamondPackage d : s.diamondPackages)
                    if (d.id.equals(o.projectId)) { o.money = d.money; o.subject = d.name; o.diamonds = Long.parseLong(d.diamond); }
            }
            case "2" -> {
                for (VipPlan v : s.vipPlans)
                    if (v.id.equals(o.projectId)) { o.money = v.price; o.subject = "VIP " + v.name; o.days = Integer.parseInt(v.day); }
            }
            case "3" -> { if (s.ticket.id.equals(o.projectId)) { o.money = s.ticket.price; o.subject = "门票"; } }
            default -> throw err(400, "type 应为 1、2 或 3");
        }
        if (o.money == null) throw err(404, "商品不存在");
        o.userId = r.me.id;
        o.way = r.method;
        o.created = System.currentTimeMillis();
        o.id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.created)) + (1000 + ++s.seq);
        s.orders.put(o.id, o);
        r.msg = "订单已创建";
        return o;
    }

    // ---- invitations and shop

    record Income(User from, long money, long time) {}

    /** What {@code me} earns from the users it invited: the sign-up reward and shares of their gifts and paid diamond orders; newest first. */
    List<Income> incomes(User me) {
        List<Income> l = new ArrayList<>();
        for (User u : s.users) {
            if (!u.inviter.equals(str(me.id))) continue;
            l.add(new Income(u, s.inviteReward, u.created));
            for (Map<String, Object> g : s.giftLog)
                if (g.get("from").equals(u.id))
                    l.add(new Income(u, (long) (((Number) g.get("cost")).longValue() * s.giftInvite), ((Number) g.get("time")).longValue()));
            for (Order o : s.paidOrders(u, "1")) l.add(new Income(u, (long) (o.diamonds * s.rechargeInvite), o.created));
        }
        l.removeIf(i -> i.money <= 0);
        l.sort(Comparator.comparingLong(i -> -i.time));
        return l;
    }

    /** Inviters by what their invitees brought them, the top 20. */
    List<Object> inviteRank() {
        Map<User, Long> sums = new HashMap<>();
        for (User u : s.users) {
            long sum = 0;
            for (Income i : incomes(u)) sum += i.money;
            if (sum > 0) sums.put(u, sum);
        }
        List<Map.Entry<User, Long>> l = new ArrayList<>(sums.entrySet());
        l.sort(Map.Entry.<User, Long>comparingByValue().reversed());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<User, Long> e : l.subList(0, Math.min(20, l.size())))
            out.add(m("nick", e.getKey().nick, "pic", e.getKey().pic, "money", str(e.getValue())));
        return out;
    }

    static String time(long t) { return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t)); }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }

    /** Buys (or extends by its days) one shop item with diamonds; 300 when the balance is short. */
    Object shopBuy(Req r) {
        User me = r.me;
        ShopItem it = null;
        for (ShopItem x : s.shopItems) if (x.id.equals(r.need("id"))) it = x;
        if (it == null) throw err(404, "商品不存在");
        long cost = Long.parseLong(it.money);
        if (s.balance(me) < cost) throw err(300, "钻石不足");
        me.diamonds -= cost;
        long now = System.currentTimeMillis();
        me.shop.put(it.id, Math.max(now, me.shop.getOrDefault(it.id, 0L)) + Long.parseLong(it.day) * State.DAY);
        r.msg = "购买成功";
        return null;
    }
}
