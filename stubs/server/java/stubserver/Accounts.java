/*
 * Registers the app's account endpoints on a StubServer and answers them from its in-memory Db,
 * printing each SMS code to the console instead of sending a text. A code needs a sign from
 * getSign first: sendCode removes that sign and accepts the request only if the MD5 of the sign
 * plus one of the salts equals the request's secret. Password changes and phone changes take two
 * calls. A flag on the user's JSONObject (pwVerified, phoneVerified) carries the first call's
 * check over to the second. Every refusal is thrown as a StubServer.Fail.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Db.obj;

/** Sign-in, SMS codes, passwords, phone changes, profile and settings, user pages. */
final class Accounts {
    /** The salts the app appends to the sign before hashing it into the "secret". */
    private static final String[] SALTS = {"YOUR_SIGN_SECRET", "YOUR_SMS_SIGN_SALT"};

    private Accounts() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.post("api/sms/getSign", r -> {
            String sign = Long.toHexString(Double.doubleToLongBits(Math.random()));
            db.signs.put(phone(r), sign);
            return obj("sign", sign);
        });
        s.post("api/sms/sendCode/{url}", r -> {
            String phone = phone(r);
            String sign = db.signs.remove(phone);
            boolean ok = false;
            for (String salt : SALTS) ok |= sign != null && md5(sign + salt).equalsIgnoreCase(String.valueOf(r.s("secret")));
            if (!ok) throw new StubServer.Fail("ServiceError", "签名校验失败");
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            db.smsCodes.put(phone, code);
            db.sentCodes.put(phone, code);
            System.out.println("[stub-server] SMS code for " + phone + " (" + r.s("url") + "): " + code);
            return "发送成功";
        });
        s.post("api/passport/login/{loginType}", r -> {
            String type = r.s("loginType");
            String phone = r.s("mobile");
            JSONObject u = db.userByPhone(phone);
            switch (type) {
                case "verify":
                    phone(r);
                    db.checkSms(phone, r.s("smsCode"));
                    return u != null ? db.session(u, false) : db.session(db.newUser(phone), true);
                case "password":
                    if (u == null) throw new StubServer.Fail("ServiceError", "账号不存在");
                    if (u.getString("password") == null || !u.getString("password").equals(r.s("password")))
                        throw new StubServer.Fail("ServiceError", "密码错误");
                    return db.session(u, false);
                case "oauth":
                    JSONObject bound = bound(db, r.s("client"), r.s("openId"));
                    if (bound == null) throw new StubServer.Fail("ServiceError", "请绑定手机号");
                    return db.session(bound, false);
                case "binding":
                    phone(r);
                    db.checkSms(phone, r.s("smsCode"));
                    boolean isNew = u == null;
                    if (isNew) {
                        u = db.newUser(phone);
                        if (r.s("nickname") != null) u.put("nickname", r.s("nickname"));
                    }
                    bind(db, u, r.body);
                    return db.session(u, isNew);
                default:
                    throw new StubServer.Fail("ServiceError", "不支持的登录方式");
            }
        });
        s.post("api/passport/reset/{url}", r -> password(db, r, db.userByPhone(r.s("mobile"))));
        s.post("api/u/info/changePw/{url}", r -> {
            // The second step sends the number as the screen shows it (138****0001); the first checked it.
            if ("first".equals(r.s("url")) && !r.me().getString("phone").equals(r.s("mobile"))) throw new StubServer.Fail("ServiceError", "手机号不正确");
            return password(db, r, r.me());
        });
        s.post("api/u/info/verify/{verifyType}", r -> {
            JSONObject me = r.me();
            if ("smsCode".equals(r.s("verifyType"))) db.checkSms(r.s("mobile"), r.s("smsCode"));
            if (!me.getString("phone").equals(r.s("mobile"))) throw new StubServer.Fail("ServiceError", "手机号不正确");
            me.put("phoneVerified", true);
            return "验证成功";
        });
        s.post("api/u/info/change/phone", r -> {
            JSONObject me = r.me();
            if (!me.getBooleanValue("phoneVerified")) throw new StubServer.Fail("ServiceError", "请先验证原手机号");
            String phone = phone(r);
            db.checkSms(phone, r.s("smsCode"));
            if (db.userByPhone(phone) != null) throw new StubServer.Fail("ServiceError", "该手机号已被使用");
            me.put("phone", phone);
            me.remove("phoneVerified");
            return "修改成功";
        });
        s.post("api/u/info/binding", r -> {
            JSONObject other = bound(db, r.s("client"), r.s("openId"));
            if (other != null && other != r.me()) throw new StubServer.Fail("ServiceError", "该账号已绑定其他用户");
            bind(db, r.me(), r.body);
            return "绑定成功";
        });
        s.get("api/u/info/refresh/token", r -> db.session(r.me(), false));
        s.get("api/u/info/detail", r -> detail(db, r.me()));
        s.get("api/u/info/more", r -> more(db, r.me()));
        s.post("api/u/info/translate", r -> {
            r.me().put("isTranslate", r.body.getBooleanValue("isTranslate"));
            return "设置成功";
        });
        s.post("api/u/info/setting/push", r -> {
            for (String k : r.body.keySet()) if (k.startsWith("isPush")) r.me().put(k, r.body.getBooleanValue(k));
            return "设置成功";
        });
        s.post("api/u/info/fetch/step", r -> {
            r.me().put("fetchStep", r.body.getIntValue("fetchStep"));
            return "设置成功";
        });
        s.post("api/u/info/save/{saveType}", r -> save(r.me(), r.body));
        s.post("api/u/info/save", r -> save(r.me(), r.body));
        s.get("api/u/info/bar/red", r -> obj("isRed", db.list(r.uid(), "message").stream().anyMatch(m -> !m.getBooleanValue("read"))));
        s.post("api/u/info/share/record", r -> {
            JSONObject rec = (JSONObject) r.body.clone();
            rec.put("createTime", Db.now());
            db.list(r.uid(), "share").add(rec);
            return "记录成功";
        });
        s.get("api/customer/detail/{customerId}", r -> page(db, db.row("users", r.s("customerId")), r.uid()));
        s.get("api/customer/summary/{customerId}", r -> {
            JSONObject u = db.row("users", r.s("customerId"));
            String uid = u.getString("userId");
            // The data is a string that itself holds the summary as JSON (the app parses it again).
            return obj("nickname", u.getString("nickname"), "avatar", u.getString("avatar"),
                    "momentCount", db.moments(r.uid(), m -> uid.equals(m.getString("userId"))).size(), "fansCount", db.fans(uid).size()).toJSONString();
        });
    }

    private static String phone(StubServer.Req r) {
        String phone = r.s("mobile");
        if (phone == null || phone.length() < 11) throw new StubServer.Fail("ServiceError", "请输入正确的手机号");
        return phone;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject bound(Db db, String client, String openId) {
        for (JSONObject u : db.table("users").values()) if (db.set(u.getString("userId"), "oauth").contains(client + ":" + openId)) return u;
        return null;
    }

    private static void bind(Db db, JSONObject u, JSONObject body) {
        if (body.getString("client") == null || body.getString("openId") == null) return;
        String uid = u.getString("userId");
        db.set(uid, "oauth").add(body.getString("client") + ":" + body.getString("openId"));
        db.list(uid, "binding").removeIf(b -> b.getString("client").equals(body.getString("client")));
        db.list(uid, "binding").add(obj("client", body.getString("client"), "openId", body.getString("openId"), "nickname", body.getString("nickname")));
    }

    /** Two steps: "first" checks the SMS code, "second" sets the password of the verified phone. */
    private static Object password(Db db, StubServer.Req r, JSONObject u) {
        if (u == null) throw new StubServer.Fail("ServiceError", "账号不存在");
        if ("first".equals(r.s("url"))) {
            db.checkSms(u.getString("phone"), r.s("smsCode"));
            u.put("pwVerified", true);
            return "验证成功";
        }
        if (!u.getBooleanValue("pwVerified")) throw new StubServer.Fail("ServiceError", "请先验证手机号");
        String pw = r.s("password");
        if (pw == null || pw.length() < 6) throw new StubServer.Fail("ServiceError", "密码至少6位");
        u.put("password", pw);
        u.remove("pwVerified");
        return "设置成功";
    }

    private static Object save(JSONObject me, JSONObject b) {
        for (String k : new String[]{"nickname", "gender", "country", "area", "birthday", "introduction"}) {
            if (b.getString(k) != null) me.put(k, b.getString(k));
        }
        for (String k : new String[]{"avatar", "background"}) {
            JSONObject file = b.getJSONObject(k);
            if (file != null && file.getString("url") != null) me.put(k, file.getString("url"));
        }
        if (me.getString("nickname") == null || me.getString("nickname").trim().isEmpty()) throw new StubServer.Fail("ServiceError", "昵称不能为空");
        return "保存成功";
    }

    /** UserDetailBean. */
    static JSONObject detail(Db db, JSONObject u) {
        String uid = u.getString("userId");
        JSONObject o = Db.copy(u, "userId", "nickname", "introduction", "gender", "background", "area", "country", "phone", "avatar",
                "birthday", "isAuthentication", "isBlueAuth", "isTranslate", "fetchStep");
        for (String k : new String[]{"isFetchToy", "isFetchExhibition", "isFetchSecondhand"}) o.put(k, u.getBooleanValue(k));
        for (String k : new String[]{"isPushLikeMoment", "isPushLikeComment", "isPushAt", "isPushComment", "isPushFollow", "isPushFresh"})
            o.put(k, !u.containsKey(k) || u.getBooleanValue(k));
        o.put("bindingList", db.list(uid, "binding"));
        JSONObject forbid = obj("userId", uid, "isForbid", "false", "endTime", "", "hour", "0");
        o.put("loginForbid", forbid);
        o.put("publishForbid", forbid);
        return o;
    }

    /** InfoMoreBean: profile with counters, cabinet preview, calendar and the user's stickers. */
    static JSONObject more(Db db, JSONObject u) {
        String uid = u.getString("userId");
        JSONObject info = Db.copy(u, "userId", "nickname", "introduction", "avatar", "background", "isAuthentication", "isBlueAuth",
                "gender", "country", "area", "birthday");
        List<JSONObject> messages = db.list(uid, "message");
        info.put("fansCount", String.valueOf(db.fans(uid).size()));
        info.put("newFansCount", String.valueOf(messages.stream().filter(m -> "follow".equals(m.getString("kind")) && !m.getBooleanValue("read")).count()));
        info.put("followCount", String.valueOf(db.set(uid, "followUser").size()));
        info.put("momentCount", String.valueOf(db.moments(uid, m -> uid.equals(m.getString("userId"))).size()));
        info.put("newMessageCount", String.valueOf(messages.stream().filter(m -> !m.getBooleanValue("read")).count()));
        info.put("newBadgeCount", String.valueOf(db.set(uid, "newBadge").size()));
        info.put("cabinetCount", String.valueOf(db.list(uid, "cabinet").size()));
        info.put("calendarCount", String.valueOf(db.list(uid, "calendar").size()));
        info.put("adoptCount", String.valueOf(db.list(uid, "adopt").size()));
        info.put("draftCount", String.valueOf(db.list(uid, "draft").size()));
        info.put("isStickerNew", !db.set(uid, "newSticker").isEmpty());
        return obj("userInfo", info,
                "cabinetList", db.list(uid, "cabinet").stream().map(c -> Db.copy(c, "title", "thumb")).collect(Collectors.toList()),
                "calendarList", Toys.calendar(db, uid),
                "stickerList", db.set(uid, "sticker").stream().map(id -> db.table("stickers").get(id)).filter(x -> x != null)
                        .map(x -> Db.copy(x, "stickerId", "title", "thumb", "backgroundColor")).collect(Collectors.toList()));
    }

    /** UserPageBean for a profile page. */
    static JSONObject page(Db db, JSONObject u, String viewer) {
        String uid = u.getString("userId");
        JSONObject o = db.brief(uid, viewer);
        o.putAll(Db.copy(u, "area", "background", "country", "gender"));
        o.put("cabinetCount", String.valueOf(db.list(uid, "cabinet").size()));
        o.put("fansCount", String.valueOf(db.fans(uid).size()));
        o.put("followCount", String.valueOf(db.set(uid, "followUser").size()));
        o.put("momentCount", String.valueOf(db.moments(viewer, m -> uid.equals(m.getString("userId"))).size()));
        o.put("brandGroupList", Social.brandGroups(db, b -> b.getJSONArray("members") != null && b.getJSONArray("members").contains(uid)));
        JSONArray badges = new JSONArray();
        for (String id : db.set(uid, "badge")) {
            JSONObject b = db.table("badges").get(id);
            if (b != null) badges.add(Db.copy(b, "badgeId", "title", "image", "getMethod", "createTime"));
        }
        o.put("badgeList", badges);
        List<JSONObject> hunts = Toys.hunterRows(db, uid);
        o.put("hunterList", hunts.stream().limit(3).collect(Collectors.toList()));
        o.put("isMore", hunts.size() > 3);
        return o;
    }
}
