package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The server's state: the tables loaded from data.json, what the app posts, sessions, SMS codes, trades
 * and uploaded files; plus the views that turn stored records into the JSON the app's beans read.
 * Booleans are written as "isX", which fastjson maps onto both setX and setIsX.
 */
final class Db {
    final String url;
    final Map<String, Map<String, JSONObject>> tables = new HashMap<>();
    JSONObject seed;
    String cities;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** The last code sent to each phone, kept after it is used. */
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, String> signs = new HashMap<>();
    final Map<String, Set<String>> sets = new HashMap<>();
    final Map<String, List<JSONObject>> lists = new HashMap<>();
    final List<JSONObject> trades = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Uploaded file path (upload/…) → the file name the app sent. */
    final Map<String, String> uploadNames = new HashMap<>();
    private final Random random = new Random();
    /** "stickerId:key" of paid packs their owners may download (the key goes into their download link). */
    final Map<String, String> downloadKeys = new HashMap<>();
    final String secret = Long.toHexString(random.nextLong());
    private int seq = 100000;

    Db(String url) {
        this.url = url;
        load();
    }

    /** Forgets everything and loads the starting data again. */
    void load() {
        for (Map<?, ?> m : List.of(tables, tokens, smsCodes, sentCodes, signs, sets, lists, files, uploadNames, downloadKeys)) m.clear();
        trades.clear();
        seq = 100000;
        String text = read();
        seed = JSON.parseObject(text.replace("\"/img/", "\"" + url + "img/"), Feature.OrderedField);
        cities = seed.getJSONObject("cities").toJSONString();
        String[][] keys = {{"users", "userId"}, {"topics", "topicId"}, {"locations", "id"}, {"moments", "momentId"},
                {"comments", "commentId"}, {"brands", "id"}, {"toys", "id"}, {"series", "id"}, {"expoSeries", "id"}, {"exhibitions", "id"},
                {"robots", "id"}, {"secondhand", "id"}, {"stickers", "stickerId"}, {"badges", "badgeId"},
                {"skins", "skinId"}, {"icons", "iconId"}, {"banners", "id"}, {"coinGoods", "goodsId"}};
        for (String[] k : keys) {
            Map<String, JSONObject> table = table(k[0]);
            JSONArray rows = seed.getJSONArray(k[0]);
            if (rows != null) for (int i = 0; i < rows.size(); i++) table.put(rows.getJSONObject(i).getString(k[1]), rows.getJSONObject(i));
        }
        for (JSONObject u : table("users").values()) {
            for (String kind : new String[]{"followUser", "followTopic", "badge", "skin", "icon", "sticker", "likeToy", "likeLocation"}) {
                JSONArray a = u.getJSONArray(kind);
                if (a != null) for (Object o : a) set(u.getString("userId"), kind).add(String.valueOf(o));
            }
        }
        for (JSONObject m : table("moments").values()) {
            JSONArray a = m.getJSONArray("likes");
            if (a != null) for (Object o : a) {
                set(String.valueOf(o), "likeMoment").add(m.getString("momentId"));
                table("likeTime").put(o + ":" + m.getString("momentId"), obj("t", m.getLongValue("createTime")));
            }
        }
    }

    /** data.json: system property "fenvera.data", else stubs/server/data.json above the working directory. */
    private static String read() {
        try {
            String prop = System.getProperty("fenvera.data");
            if (prop != null) return Files.readString(new File(prop).toPath());
            for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                File f = new File(dir, "stubs/server/data.json");
                if (f.isFile()) return Files.readString(f.toPath());
            }
            try (InputStream in = Db.class.getResourceAsStream("/stubserver/data.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("stubs/server/data.json not found (set -Dfenvera.data=...)");
    }

    // ---- storage helpers ----

    Map<String, JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JSONObject row(String table, String id) {
        JSONObject o = id == null ? null : table(table).get(id);
        if (o == null) throw new StubServer.Fail("ServiceError", "数据不存在");
        return o;
    }

    Set<String> set(String uid, String kind) {
        return sets.computeIfAbsent(uid + ":" + kind, k -> new LinkedHashSet<>());
    }

    List<JSONObject> list(String uid, String kind) {
        return lists.computeIfAbsent(uid + ":" + kind, k -> new ArrayList<>());
    }

    /** Toggles membership: true adds, false removes. */
    static void mark(Set<String> set, String id, boolean on) {
        if (on) set.add(id);
        else set.remove(id);
    }

    String id() {
        return String.valueOf(++seq);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String timeStr(long t) {
        long d = now() - t;
        if (d < 60_000) return "刚刚";
        if (d < 3_600_000) return d / 60_000 + "分钟前";
        if (d < 86_400_000) return d / 3_600_000 + "小时前";
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject o, String... keys) {
        JSONObject c = new JSONObject(true);
        for (String k : keys) c.put(k, o.get(k));
        return c;
    }

    static <T> List<T> filter(Collection<T> items, Predicate<T> keep) {
        return items.stream().filter(keep).collect(Collectors.toList());
    }

    static boolean has(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }

    /** PageBean: pageIndex (from 1), pageSize, totalCount, totalPage and this page's list. */
    static JSONObject page(List<?> items, StubServer.Req r) {
        int index = Math.max(1, parseInt(r.s("pageIndex"), 1));
        int size = Math.max(1, parseInt(r.s("pageSize"), 20));
        int from = Math.min(items.size(), (index - 1) * size);
        List<?> list = new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
        return obj("pageIndex", index, "pageSize", size, "totalCount", items.size(),
                "totalPage", (items.size() + size - 1) / size, "list", list);
    }

    static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---- users and sessions ----

    JSONObject userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : table("users").get(uid);
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : table("users").values()) if (phone != null && phone.equals(u.getString("phone"))) return u;
        return null;
    }

    JSONObject newUser(String phone) {
        String uid = id();
        JSONObject u = obj("userId", uid, "phone", phone, "nickname", "蛋友" + uid, "avatar", "", "background", "",
                "introduction", "", "gender", "", "country", "", "area", "", "birthday", "", "danCoin", 0,
                "isAuthentication", false, "isBlueAuth", false, "isTranslate", false, "fetchStep", 0, "createTime", now());
        table("users").put(uid, u);
        for (JSONObject skin : table("skins").values()) if (skin.getBooleanValue("isDefault")) set(uid, "skin").add(skin.getString("skinId"));
        return u;
    }

    /** Opens a session and returns LoginBean (token, userId, isNewUser). */
    JSONObject session(JSONObject u, boolean isNew) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.getString("userId"));
        return obj("token", token, "userId", u.getString("userId"), "isNewUser", isNew, "nickname", u.getString("nickname"),
                "avatar", u.getString("avatar"), "mobile", u.getString("phone"));
    }

    /** Checks and uses up an SMS code sent to the phone. */
    void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new StubServer.Fail("ServiceError", "验证码错误");
        smsCodes.remove(phone);
    }

    String name(String uid) {
        JSONObject u = table("users").get(uid);
        return u == null ? "" : u.getString("nickname");
    }

    /** A user row as SearchUserBean / UserListBean / UserLikeBean read it. */
    JSONObject brief(String uid, String viewer) {
        JSONObject u = table("users").get(uid);
        if (u == null) return obj("userId", uid, "nickname", "已注销用户");
        JSONObject o = copy(u, "userId", "nickname", "avatar", "introduction", "isAuthentication", "isBlueAuth", "authIntro");
        boolean follow = viewer != null && set(viewer, "followUser").contains(uid);
        o.put("isFollow", follow);
        o.put("isFollowEach", follow && set(uid, "followUser").contains(viewer));
        return o;
    }

    List<String> fans(String uid) {
        return filter(table("users").keySet(), u -> set(u, "followUser").contains(uid));
    }

    boolean visible(JSONObject moment, String viewer) {
        if (moment.getBooleanValue("isDelete")) return false;
        return viewer == null || (!set(viewer, "shieldMoment").contains(moment.getString("momentId"))
                && !set(viewer, "shieldUser").contains(moment.getString("userId")));
    }

    /** Moments newest first, filtered. */
    List<JSONObject> moments(String viewer, Predicate<JSONObject> keep) {
        List<JSONObject> all = filter(table("moments").values(), m -> visible(m, viewer) && keep.test(m));
        all.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return all;
    }

    List<JSONObject> momentViews(List<JSONObject> moments, String viewer) {
        return moments.stream().map(m -> momentView(m, viewer, true)).collect(Collectors.toList());
    }

    JSONObject topicRow(String topicId) {
        JSONObject t = table("topics").get(topicId);
        return t == null ? obj("topicId", topicId, "title", "") : copy(t, "topicId", "title", "thumb");
    }

    /** HomeBean.ContentBean for a stored moment. */
    JSONObject momentView(JSONObject m, String viewer, boolean withParent) {
        String id = m.getString("momentId");
        String uid = m.getString("userId");
        JSONObject o = brief(uid, viewer);
        o.put("momentId", id);
        o.put("type", m.getString("parentId") == null ? "1" : "2");
        o.put("content", m.getString("content"));
        o.put("relayContent", m.getString("parentId") == null ? null : m.getString("content"));
        o.put("image", m.getJSONArray("image") == null ? new JSONArray() : m.getJSONArray("image"));
        o.put("atUserList", m.getJSONArray("atUserList") == null ? new JSONArray() : m.getJSONArray("atUserList"));
        o.put("topicList", m.getJSONArray("topicList") == null ? new JSONArray() : m.getJSONArray("topicList"));
        o.put("isDelete", m.getBooleanValue("isDelete"));
        o.put("isLike", viewer != null && set(viewer, "likeMoment").contains(id));
        o.put("likeCount", String.valueOf(likers(id).size()));
        o.put("commentCount", String.valueOf(filter(table("comments").values(), c -> id.equals(c.getString("momentId")) && !c.getBooleanValue("isDelete")).size()));
        o.put("relayCount", String.valueOf(filter(table("moments").values(), x -> id.equals(x.getString("parentId")) && !x.getBooleanValue("isDelete")).size()));
        o.put("createTime", String.valueOf(m.getLongValue("createTime")));
        o.put("createTimeStr", timeStr(m.getLongValue("createTime")));
        String loc = m.getString("locationId");
        if (loc != null && table("locations").containsKey(loc)) {
            o.put("locationId", loc);
            o.put("locationTitle", table("locations").get(loc).getString("title"));
            o.put("location", locationView(table("locations").get(loc), viewer));
        }
        String parent = m.getString("parentId");
        if (parent != null) {
            o.put("parentId", parent);
            JSONObject p = table("moments").get(parent);
            if (withParent && p != null) o.put("parentMoment", momentView(p, viewer, false));
        }
        JSONObject relayed = m.getString("relayCommentId") == null ? null : table("comments").get(m.getString("relayCommentId"));
        // The relayed comment's text, "" for a moment that relays none (the comment screen trims it).
        o.put("commentContent", relayed == null ? "" : relayed.getString("content"));
        if (relayed != null) {
            o.put("commentId", relayed.getString("commentId"));
            o.put("commentContent", relayed.getString("content"));
            o.put("commentNickName", name(relayed.getString("userId")));
        }
        return o;
    }

    List<String> likers(String momentId) {
        return filter(table("users").keySet(), u -> set(u, "likeMoment").contains(momentId));
    }

    JSONObject locationView(JSONObject l, String viewer) {
        JSONObject o = copy(l, "id", "title", "latitude", "longitude", "thumb", "city", "district", "address");
        o.put("locationId", l.getString("id"));
        o.put("isLike", viewer != null && set(viewer, "likeLocation").contains(l.getString("id")));
        return o;
    }

    /** CommentBean for a stored comment; top-level ones carry up to two replies. */
    JSONObject commentView(JSONObject c, String viewer) {
        String id = c.getString("commentId");
        JSONObject o = brief(c.getString("userId"), viewer);
        o.put("commentId", id);
        o.put("momentId", c.getString("momentId"));
        o.put("content", c.getString("content"));
        o.put("atUserList", c.getJSONArray("atUserList") == null ? new JSONArray() : c.getJSONArray("atUserList"));
        o.put("topicList", c.getJSONArray("topicList") == null ? new JSONArray() : c.getJSONArray("topicList"));
        o.put("createTime", String.valueOf(c.getLongValue("createTime")));
        o.put("createTimeStr", timeStr(c.getLongValue("createTime")));
        o.put("isDelete", c.getBooleanValue("isDelete"));
        JSONObject moment = table("moments").get(c.getString("momentId"));
        o.put("isParentMomentDelete", moment == null || moment.getBooleanValue("isDelete"));
        Set<String> likes = likersOfComment(id);
        o.put("isLike", viewer != null && likes.contains(viewer));
        o.put("likeCount", likes.size());
        o.put("relayCount", filter(table("moments").values(), m -> id.equals(m.getString("relayCommentId"))).size());
        String replyTo = c.getString("replyTo");
        if (replyTo != null && table("comments").containsKey(replyTo) && !replyTo.equals(c.getString("rootId"))) {
            String uid2 = table("comments").get(replyTo).getString("userId");
            o.put("userId2", uid2);
            o.put("nickname2", name(uid2));
        }
        if (c.getString("rootId") == null) {
            List<JSONObject> children = replies(id);
            o.put("replyCount", children.size());
            o.put("childCount", children.size());
            o.put("childList", children.stream().limit(2).map(x -> commentView(x, viewer)).collect(Collectors.toList()));
        }
        return o;
    }

    Set<String> likersOfComment(String commentId) {
        return new LinkedHashSet<>(filter(table("users").keySet(), u -> set(u, "likeComment").contains(commentId)));
    }

    List<JSONObject> replies(String rootId) {
        List<JSONObject> l = filter(table("comments").values(), x -> rootId.equals(x.getString("rootId")) && !x.getBooleanValue("isDelete"));
        l.sort((a, b) -> Long.compare(a.getLongValue("createTime"), b.getLongValue("createTime")));
        return l;
    }

    /** Records a message for the receiver (comment / beLike / atMe / notice) unless it is the sender. */
    void message(String to, String type, String from, JSONObject fields) {
        if (to == null || to.equals(from)) return;
        JSONObject msg = obj("type", type, "from", from, "createTime", now(), "read", false);
        msg.putAll(fields);
        list(to, "message").add(0, msg);
    }

    // ---- toys ----

    /** SearchToyBean.SearchToyItemBean / ToyList / RobotToyBean-ish row for a toy. */
    JSONObject toyRow(JSONObject t) {
        JSONObject o = copy(t, "id", "title", "thumb", "info", "originalPrice", "currencyType", "material", "isCoop", "rgb");
        o.put("toyId", t.getString("id"));
        return o;
    }

    String brandTitle(JSONObject toy) {
        JSONObject b = table("brands").get(toy.getString("brandId"));
        return b == null ? "" : b.getString("title");
    }

    // ---- trades ----

    JSONObject trade(String uid, int tradeType, String channel, String title, String price, int danCount, JSONObject effect) {
        JSONObject t = obj("tradeId", id(), "tradeSn", "T" + now() + seq, "userId", uid, "tradeType", tradeType,
                "payType", channel, "title", title, "payPrice", price, "payCurrency", "dan".equals(channel) ? "DAN" : "RMB",
                "danCount", danCount, "createTime", now(), "paid", false, "effect", effect);
        trades.add(t);
        return t;
    }

    boolean markPaid(String tradeSn) {
        for (JSONObject t : trades) {
            if (t.getString("tradeSn").equals(tradeSn) && !t.getBooleanValue("paid")) {
                t.put("paid", true);
                t.put("payTime", now());
                JSONObject e = t.getJSONObject("effect");
                String uid = t.getString("userId");
                if (e.containsKey("stickerId")) set(uid, "sticker").add(e.getString("stickerId"));
                if (e.containsKey("rewardSticker")) list(e.getString("rewardSticker"), "reward").add(0, obj("userId", uid, "price", t.getString("payPrice"), "createTime", now()));
                if (e.containsKey("coins")) table("users").get(uid).put("danCoin", table("users").get(uid).getIntValue("danCoin") + e.getIntValue("coins"));
                return true;
            }
        }
        return false;
    }

    /** The order string handed to the pay SDK: the trade number and what the SDK stand-ins read. */
    static String order(JSONObject t) {
        return obj("tradeNo", t.getString("tradeSn"), "body", "tradeNo=" + t.getString("tradeSn"), "appId", "stub",
                "partnerId", "stub", "prepayId", t.getString("tradeSn"), "nonceStr", t.getString("tradeId"),
                "timeStamp", String.valueOf(t.getLongValue("createTime") / 1000), "packageValue", "Sign=WXPay", "sign", "stub").toJSONString();
    }

    // ---- files ----

    /** Stores the multipart "upfile" part and answers in the UEditor style the callers parse. */
    String upload(String contentType, byte[] raw) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return obj("state", "ERROR: not multipart").toJSONString();
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int next = text.indexOf(boundary, start + boundary.length());
            if (next < 0) break;
            String part = text.substring(start + boundary.length(), next);
            int headEnd = part.indexOf("\r\n\r\n");
            String head = headEnd < 0 ? "" : part.substring(0, headEnd);
            if (head.contains("name=\"upfile\"")) {
                String original = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                if (original.equals(head)) original = "file";
                original = new String(original.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] bytes = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                int dot = original.lastIndexOf('.');
                String ext = dot < 0 ? "" : original.substring(dot);
                String file = "upload/" + id() + ext;
                files.put(file, bytes);
                uploadNames.put(file, decodedName(original));
                return obj("state", "SUCCESS", "url", url + file, "file", file, "title", original,
                        "original", original, "type", ext, "size", bytes.length).toJSONString();
            }
            start = next;
        }
        return obj("state", "ERROR: no upfile").toJSONString();
    }

    private static String decodedName(String s) {
        try {
            return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * A sticker pack as the app unzips it into its sticker folder: "<stickerId>.json" (StickerJsonBean)
     * and one image per item, named by the item's imageModel.original.
     */
    byte[] stickerZip(String stickerId, String key) {
        JSONObject x = table("stickers").get(stickerId);
        if (x == null || x.getIntValue("type") != 1 && !downloadKeys.containsKey(stickerId + ":" + key)) return null;
        JSONArray items = new JSONArray();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            JSONArray urls = x.getJSONArray("items") == null ? new JSONArray() : x.getJSONArray("items");
            for (int i = 0; i < urls.size(); i++) {
                String name = (i + 1) + ".png";
                String src = urls.getString(i).startsWith(url) ? urls.getString(i).substring(url.length()) : "img/" + name;
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(file(src) == null ? file("img/" + name) : file(src));
                zip.closeEntry();
                items.add(obj("id", stickerId + "-" + (i + 1), "pathId", stickerId, "rank", i + 1, "isGrayBackground", false,
                        "imageModel", obj("original", name, "file", urls.getString(i))));
            }
            zip.putNextEntry(new java.util.zip.ZipEntry(stickerId + ".json"));
            zip.write(obj("id", stickerId, "title", x.getString("title"), "backgroundColor", x.getString("backgroundColor"),
                    "thumbModel", obj("original", "thumb.png", "file", x.getString("thumb")), "itemList", items)
                    .toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** An uploaded file, or for img/… a small PNG (64 px, as screens crop 5% of a photo) in a colour taken from the name. */
    byte[] file(String path) {
        if (path.startsWith("upload/")) return files.get(path);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xffffff;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
