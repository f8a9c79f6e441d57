package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubserver.Db.filter;
import static stubserver.Db.has;
import static stubserver.Db.obj;
import static stubserver.Db.page;

/**
 * Toy wiki and brands, the toy cabinet, adoption and the photo scan, the robot feed and what it catches
 * (toy series, exhibitions, second-hand), the calendar, the wish list and the toy-hunter / brand-claim chats.
 */
final class Toys {
    private Toys() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // ---- wiki ----
        s.get("api/wiki/brand/detail/{id}", r -> {
            JSONObject b = db.row("brands", r.s("id"));
            String id = b.getString("id");
            String me = r.uid();
            List<JSONObject> toys = filter(db.table("toys").values(), t -> id.equals(t.getString("brandId")));
            Map<String, List<JSONObject>> byTime = new LinkedHashMap<>();
            for (JSONObject t : toys) byTime.computeIfAbsent(t.getString("time"), k -> new ArrayList<>()).add(db.toyRow(t));
            Set<String> toyIds = toys.stream().map(t -> t.getString("id")).collect(Collectors.toSet());
            List<JSONObject> members = new ArrayList<>();
            if (b.getJSONArray("members") != null) for (Object uid : b.getJSONArray("members")) members.add(db.brief(String.valueOf(uid), me));
            List<JSONObject> claims = me == null ? List.of() : filter(db.list(me, "claim"), c -> id.equals(c.getString("toyBrandId")));
            return obj("brand", Db.copy(b, "id", "title", "thumb", "introduction", "website", "weibo", "instagram", "facebook", "twitter"),
                    "claimStatus", claims.isEmpty() ? 0 : 1, "isClaim", b.getJSONArray("members") != null && b.getJSONArray("members").contains(me),
                    "isToyCabinet", me != null && db.list(me, "cabinet").stream().anyMatch(c -> toyIds.contains(c.getString("toyId"))),
                    "isPublishTrends", me != null && !db.moments(me, m -> me.equals(m.getString("userId")) && Social.topics(m).contains(b.getString("topicId"))).isEmpty(),
                    "memberList", members,
                    "toyGroupList", byTime.entrySet().stream().map(e -> obj("time", e.getKey(), "toyList", e.getValue())).collect(Collectors.toList()),
                    "briskAdoptList", brisk(db, id).stream().limit(5).map(x -> Db.copy(x, "userId", "nickname", "avatar")).collect(Collectors.toList()),
                    "stickerList", filter(db.table("stickers").values(), st -> id.equals(st.getString("brandId"))).stream().map(st -> Shop.stickerRow(db, st, me)).collect(Collectors.toList()),
                    "contributeAdoptList", hunters(db, toyIds));
        });
        s.get("api/wiki/toy/detail/{id}", r -> {
            JSONObject t = db.row("toys", r.s("id"));
            JSONObject toy = (JSONObject) t.clone();
            toy.remove("brandId");
            JSONObject brand = db.table("brands").get(t.getString("brandId"));
            return obj("toy", toy, "isLike", r.uid() != null && db.set(r.uid(), "likeToy").contains(t.getString("id")), "rgb", t.getIntValue("rgb"),
                    "brandList", brand == null ? List.of() : List.of(Db.copy(brand, "id", "title")),
                    "hunterList", hunters(db, Set.of(t.getString("id"))).stream().map(u -> Db.copy(db.brief(u, null), "userId", "nickname", "avatar")).collect(Collectors.toList()));
        });
        s.get("api/wiki/adopt/brisk/list/{userId}", r -> brisk(db, db.row("brands", r.s("userId")).getString("id")));
        // ---- cabinet ----
        s.get("api/u/cabinet/list", r -> cabinet(db, r.uid()));
        s.get("api/customer/cabinet/list/{userId}", r -> cabinet(db, db.row("users", r.s("userId")).getString("userId")));
        s.post("api/u/cabinet/save", r -> {
            List<JSONObject> cab = db.list(r.uid(), "cabinet");
            List<JSONObject> old = new ArrayList<>(cab);
            cab.clear();
            JSONArray items = r.body.getJSONArray("list");
            if (items != null) for (Object o : items) {
                JSONObject in = (JSONObject) o;
                JSONObject toy = in.getString("toyId") == null ? null : db.table("toys").get(in.getString("toyId"));
                JSONObject image = in.getJSONObject("image");
                JSONObject prev = old.stream().filter(c -> c.getString("toyId") != null && c.getString("toyId").equals(in.getString("toyId"))).findFirst().orElse(null);
                cab.add(obj("toyCabinetId", prev != null ? prev.getString("toyCabinetId") : db.id(), "toyId", in.getString("toyId"),
                        "type", in.getIntValue("type"), "image", image, "title", toy != null ? toy.getString("title") : image != null ? image.getString("title") : "",
                        "thumb", image != null && image.getString("url") != null ? image.getString("url") : toy != null ? toy.getString("thumb") : null));
            }
            return "保存成功";
        });
        s.get("api/guide/cabinet", r -> filter(db.table("toys").values(), t -> t.getBooleanValue("isGuide")).stream()
                .map(t -> obj("toyId", t.getString("id"), "title", t.getString("title"), "thumb", t.getString("thumb"), "type", 0)).collect(Collectors.toList()));
        // ---- adoption ----
        s.get("api/u/adopt/list", r -> {
            List<JSONObject> cards = db.list(r.uid(), "adopt").stream().map(a -> card(db, a)).collect(Collectors.toList());
            return obj("list", cards, "toyCount", String.valueOf(cards.size()),
                    "brandCount", String.valueOf(db.list(r.uid(), "adopt").stream().map(a -> db.table("toys").get(a.getString("toyId")).getString("brandId")).distinct().count()));
        });
        s.post("api/u/adopt/create", r -> {
            JSONObject toy = db.row("toys", r.s("toyId"));
            if (adoption(db, r.uid(), toy.getString("id")) != null) throw new StubServer.Fail("ServiceError", "你已领养过这个玩具");
            JSONObject a = obj("toyId", toy.getString("id"), "userId", r.uid(), "source", r.s("source"), "imageList", r.body.getJSONArray("imageList"),
                    "adoptTime", Db.now(), "rank", adopters(db, toy.getString("id")) + 1);
            db.list(r.uid(), "adopt").add(a);
            // The adopted toy takes the next free place on the user's shelves, on a one-wide stand (type 1).
            if (db.list(r.uid(), "cabinet").stream().noneMatch(c -> toy.getString("id").equals(c.getString("toyId"))))
                db.list(r.uid(), "cabinet").add(obj("toyCabinetId", db.id(), "toyId", toy.getString("id"), "type", 1, "title", toy.getString("title"), "thumb", toy.getString("thumb")));
            return "领养成功";
        });
        s.post("api/u/adopt/waiting/list", r -> {
            // The toys not yet adopted, nearest in colour to the posted photos first.
            List<JSONObject> l = filter(db.table("toys").values(), t -> adoption(db, r.uid(), t.getString("id")) == null);
            double[] c = colour(db, r.body);
            if (c != null) l.sort(Comparator.comparingDouble(t -> distance(t, c)));
            return l.stream().map(t -> obj("id", t.getString("id"), "title", t.getString("title"), "thumb", t.getString("thumb"),
                    "color", t.getIntValue("rgb"), "isCheck", false)).collect(Collectors.toList());
        });
        s.post("api/u/adopt/scan/step", r -> {
            // The toy whose colour (rgb) is nearest to the photos' average colour, when at most MATCH apart.
            double[] c = colour(db, r.body);
            JSONObject toy = c == null ? null : db.table("toys").values().stream().min(Comparator.comparingDouble(t -> distance(t, c)))
                    .filter(t -> distance(t, c) <= MATCH).orElse(null);
            if (toy == null) throw new StubServer.Fail("ServiceError", "未能识别该玩具");
            JSONObject a = adoption(db, r.uid(), toy.getString("id"));
            return obj("toyId", toy.getString("id"), "title", toy.getString("title"), "thumb", toy.getString("thumb"),
                    "nickname", r.me().getString("nickname"), "isAdopt", a != null,
                    "adoptTime", a == null ? 0 : a.getLongValue("adoptTime"),
                    "rank", a == null ? adopters(db, toy.getString("id")) + 1 : a.getIntValue("rank"));
        });
        // ---- robot feed ----
        s.get("api/robot/list", r -> {
            String tab = r.s("tab") == null ? "0" : r.s("tab");
            String me = r.uid();
            List<JSONObject> l = filter(db.table("robots").values(), x -> (me == null || !db.set(me, "ignoreRobot").contains(x.getString("id")))
                    && ("0".equals(tab) || ("4".equals(tab) ? x.getBooleanValue("isFresh") : "5".equals(tab) ? x.getBooleanValue("isLimit")
                    : "6".equals(tab) ? me != null && db.set(me, "wish").contains(x.getString("id")) : tab.equals(x.getString("type")))));
            l.sort((a, b) -> Long.compare(b.getLongValue("createTimeUnix"), a.getLongValue("createTimeUnix")));
            return page(robots(db, l, me), r);
        });
        s.get("api/robot/detail/{robotId}", r -> robot(db, db.row("robots", r.s("robotId")), r.uid()).toJSONString());
        s.get("api/toy/list/group", r -> {
            Map<String, List<JSONObject>> groups = new java.util.TreeMap<>();
            for (JSONObject x : db.table("series").values()) groups.computeIfAbsent(x.getString("letter"), k -> new ArrayList<>()).add(series(db, x, r.uid(), "toy"));
            return groups.entrySet().stream().map(e -> obj("letter", e.getKey(), "list", e.getValue())).collect(Collectors.toList());
        });
        s.get("api/toy/list/all", r -> db.table("series").values().stream().map(x -> series(db, x, r.uid(), "toy")).collect(Collectors.toList()));
        s.get("api/toy/list/search", r -> filter(db.table("series").values(), x -> has(x.getString("title"), r.s("keyword"))).stream()
                .map(x -> series(db, x, r.uid(), "toy")).collect(Collectors.toList()));
        s.get("api/toy/search/secondhand", r -> filter(db.table("secondhand").values(), x -> has(x.getString("title"), r.s("keyword"))).stream()
                .map(x -> secondhand(db, x, r.uid())).collect(Collectors.toList()));
        s.get("api/toy/detail/{toySeriesId}", r -> {
            JSONObject x = series(db, db.row("series", r.s("toySeriesId")), r.uid(), "toy");
            x.put("toySeriesId", x.getString("id"));
            x.put("isCatch", x.getBooleanValue("isChoose"));
            x.put("isPush", r.uid() != null && db.set(r.uid(), "pushToy").contains(x.getString("id")));
            x.put("page", page(robots(db, filter(db.table("robots").values(), o -> x.getString("id").equals(o.getString("toySeriesId"))), r.uid()), r));
            return x;
        });
        s.get("api/exhibition/list/group", r -> {
            Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
            for (JSONObject x : db.table("expoSeries").values()) groups.computeIfAbsent(x.getString("area"), k -> new ArrayList<>()).add(series(db, x, r.uid(), "exhibition"));
            return groups.entrySet().stream().map(e -> obj("area", e.getKey(), "list", e.getValue())).collect(Collectors.toList());
        });
        s.get("api/exhibition/list/all", r -> db.table("expoSeries").values().stream().map(x -> series(db, x, r.uid(), "exhibition")).collect(Collectors.toList()));
        s.get("api/exhibition/detail", r -> {
            JSONObject e = r.s("exhibitionId") != null && !r.s("exhibitionId").isEmpty() ? db.row("exhibitions", r.s("exhibitionId"))
                    : filter(db.table("exhibitions").values(), x -> x.getString("seriesId").equals(r.s("exhibitionSeriesId"))).stream().findFirst()
                    .orElseThrow(() -> new StubServer.Fail("ServiceError", "数据不存在"));
            JSONObject expo = (JSONObject) e.clone();
            JSONObject ser = db.table("expoSeries").get(e.getString("seriesId"));
            if (ser != null) {
                expo.put("seriesTitle", ser.getString("title"));
                expo.put("seriesThumb", ser.getString("thumb"));
                expo.put("seriesSponsor", ser.getString("sponsor"));
                expo.put("seriesArea", ser.getString("area"));
            }
            expo.remove("expoList");
            return obj("exhibition", expo, "expoList", e.getJSONArray("expoList"),
                    "isCatch", r.uid() != null && db.set(r.uid(), "catchExhibition").contains(e.getString("seriesId")),
                    "isPush", r.uid() != null && db.set(r.uid(), "pushExhibition").contains(e.getString("seriesId")));
        });
        s.get("api/exhibition/toy/list", r -> page(robots(db, filter(db.table("robots").values(), x -> x.getString("exhibitionId") != null
                && x.getString("exhibitionId").equals(r.s("exhibitionId")) && (!"true".equals(r.s("isLimit")) || x.getBooleanValue("isLimit"))), r.uid()), r));
        // ---- what the robot catches ----
        s.get("api/u/fetch/info", r -> {
            JSONObject me = r.me();
            return obj("isFetchToy", me.getBooleanValue("isFetchToy"), "isFetchExhibition", me.getBooleanValue("isFetchExhibition"),
                    "isFetchSecondhand", me.getBooleanValue("isFetchSecondhand"),
                    "toyList", caught(db, r.uid(), "catchToy", "series").stream().map(x -> series(db, x, r.uid(), "toy")).collect(Collectors.toList()),
                    "exhibitionList", caught(db, r.uid(), "catchExhibition", "expoSeries").stream().map(x -> series(db, x, r.uid(), "exhibition")).collect(Collectors.toList()),
                    "secondhandList", db.list(r.uid(), "catchSecondhand"));
        });
        s.get("api/u/fetch/thumb/list", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : caught(db, r.uid(), "catchToy", "series")) l.add(obj("type", 1, "id", x.getString("id"), "thumb", x.getString("thumb"), "rgb", x.getIntValue("rgb")));
            for (JSONObject x : caught(db, r.uid(), "catchExhibition", "expoSeries")) l.add(obj("type", 2, "id", x.getString("id"), "thumb", x.getString("thumb"), "rgb", x.getIntValue("rgb")));
            return l;
        });
        s.post("api/u/fetch/catch/toy/batch", r -> catchAll(db, r, "toySeriesIds", "catchToy", "pushToy", "series", "isFetchToy"));
        // The search screen sends only the series it found and ticked: they join the ones already caught.
        s.post("api/u/fetch/catch/toy/search", r -> {
            JSONArray ids = r.body.getJSONArray("toySeriesIds");
            if (ids != null) for (Object id : ids) catchOne(db, r, String.valueOf(id), "catchToy", "pushToy", "series", "isFetchToy");
            return "设置成功";
        });
        s.post("api/u/fetch/catch/exhibition/batch", r -> catchAll(db, r, "exhibitionSeriesIds", "catchExhibition", "pushExhibition", "expoSeries", "isFetchExhibition"));
        s.post("api/u/fetch/catch/toy", r -> catchOne(db, r, r.s("toySeriesId"), "catchToy", "pushToy", "series", "isFetchToy"));
        s.post("api/u/fetch/catch/exhibition", r -> catchOne(db, r, r.s("exhibitionSeriesId"), "catchExhibition", "pushExhibition", "expoSeries", "isFetchExhibition"));
        s.post("api/u/fetch/catch/toy/cancel/{toySeriesId}", r -> uncatch(db, r.uid(), r.s("toySeriesId"), "catchToy", "pushToy"));
        s.post("api/u/fetch/catch/exhibition/cancel/{exhibitionSeriesId}", r -> uncatch(db, r.uid(), r.s("exhibitionSeriesId"), "catchExhibition", "pushExhibition"));
        s.post("api/u/fetch/catch/secondhand/batch", r -> {
            List<JSONObject> l = db.list(r.uid(), "catchSecondhand");
            JSONArray items = r.body.getJSONArray("itemList");
            List<JSONObject> in = new ArrayList<>();
            if (items != null) for (Object o : items) in.add((JSONObject) o);
            if (r.s("toyId") != null) in.add(r.body);
            for (JSONObject it : in) {
                JSONObject x = db.row("secondhand", it.getString("toyId"));
                l.removeIf(c -> c.getString("id").equals(x.getString("id")));
                JSONObject c = secondhand(db, x, null);
                c.put("minPrice", Db.parseInt(it.getString("minPrice"), x.getIntValue("minPrice")));
                c.put("maxPrice", Db.parseInt(it.getString("maxPrice"), x.getIntValue("maxPrice")));
                l.add(c);
            }
            r.me().put("isFetchSecondhand", !l.isEmpty());
            if (r.body.getBooleanValue("isPush")) in.forEach(it -> db.set(r.uid(), "pushSecondhand").add(it.getString("toyId")));
            return "设置成功";
        });
        s.post("api/u/fetch/notCatch/secondhand/{toyId}", r -> {
            db.list(r.uid(), "catchSecondhand").removeIf(c -> c.getString("id").equals(r.s("toyId")));
            r.me().put("isFetchSecondhand", !db.list(r.uid(), "catchSecondhand").isEmpty());
            return "设置成功";
        });
        s.post("api/u/fetch/ignore", r -> {
            db.set(r.uid(), "ignoreRobot").add(db.row("robots", r.s("robotId")).getString("id"));
            return "已忽略";
        });
        // ---- calendar and wish list ----
        s.get("api/u/calendar/list", r -> calendar(db, r.uid()));
        s.post("api/u/calendar/push/{robotId}", r -> {
            JSONObject x = db.row("robots", r.s("robotId"));
            if (x.getLongValue("triggerTime") == 0) throw new StubServer.Fail("ServiceError", "该资讯没有时间，无法加入日程");
            if (db.list(r.uid(), "calendar").stream().noneMatch(c -> c.getString("robotId").equals(x.getString("id"))))
                db.list(r.uid(), "calendar").add(obj("id", db.id(), "robotId", x.getString("id")));
            return calendar(db, r.uid());
        });
        s.post("api/u/calendar/delete/{id}", r -> {
            if (!db.list(r.uid(), "calendar").removeIf(c -> c.getString("id").equals(r.s("id")) || c.getString("robotId").equals(r.s("id"))))
                throw new StubServer.Fail("ServiceError", "日程不存在");
            return "删除成功";
        });
        s.post("api/u/calendar/set/advanced", r -> {
            JSONObject me = r.me();
            me.put("advancedHour", r.body.getDoubleValue("advancedHour"));
            me.put("advancedMinute", Db.parseInt(r.s("advancedMinute"), 0));
            me.put("isTriggerHour", Boolean.parseBoolean(r.s("isTriggerHour")));
            me.put("isTriggerMinute", Boolean.parseBoolean(r.s("isTriggerMinute")));
            return "设置成功";
        });
        s.get("api/u/wish/list", r -> page(robots(db, filter(db.table("robots").values(), x -> db.set(r.uid(), "wish").contains(x.getString("id"))
                && (r.s("exhibitionId") == null || r.s("exhibitionId").equals(x.getString("exhibitionId")))), r.uid()), r));
        s.post("api/u/wish/add", r -> {
            db.set(r.uid(), "wish").add(db.row("robots", r.s("robotId")).getString("id"));
            return "已加入愿望单";
        });
        s.post("api/u/wish/remove", r -> {
            db.set(r.uid(), "wish").remove(r.s("robotId"));
            return "已移出愿望单";
        });
        // ---- toy hunter and brand claim chats ----
        chat(s, db, "api/u/toysHunter", "hunt", "hunterBot");
        chat(s, db, "api/u/brandClaim", "claim", "claimBot");
        s.get("api/customer/hunter/list/{customerId}", r -> {
            List<JSONObject> rows = hunterRows(db, db.row("users", r.s("customerId")).getString("userId"));
            return obj("findCount", rows.stream().filter(x -> x.getIntValue("hunterType") == 1).count(),
                    "fillCount", rows.stream().filter(x -> x.getIntValue("hunterType") != 1).count(), "hunterList", rows);
        });
    }

    /** Recognition from photos: the largest straight-line distance in RGB (0-255 a channel) from a toy's colour. */
    private static final double MATCH = 48;

    /** The average colour (r, g, b) of all pixels of the uploaded photos the app posted (by their upload/… path); null when none decodes. */
    private static double[] colour(Db db, Object posted) {
        StringBuilder text = new StringBuilder();
        collect(posted, text);
        double[] sum = new double[4];
        for (String path : db.uploadNames.keySet()) {
            BufferedImage img = text.indexOf(path) < 0 ? null : image(db.file(path));
            if (img != null) for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) {
                int p = img.getRGB(x, y);
                sum[0] += p >> 16 & 255;
                sum[1] += p >> 8 & 255;
                sum[2] += p & 255;
                sum[3]++;
            }
        }
        return sum[3] == 0 ? null : new double[]{sum[0] / sum[3], sum[1] / sum[3], sum[2] / sum[3]};
    }

    /** The decoded image, or null for a file that is not one. */
    private static BufferedImage image(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static double distance(JSONObject toy, double[] c) {
        int rgb = toy.getIntValue("rgb");
        return Math.sqrt(Math.pow((rgb >> 16 & 255) - c[0], 2) + Math.pow((rgb >> 8 & 255) - c[1], 2) + Math.pow((rgb & 255) - c[2], 2));
    }

    /** Toys whose name or brand name appears in any string the app posted (the hunter chat's answers). */
    private static List<JSONObject> recognise(Db db, Object posted) {
        StringBuilder text = new StringBuilder();
        collect(posted, text);
        for (Map.Entry<String, String> e : db.uploadNames.entrySet()) if (text.indexOf(e.getKey()) >= 0) text.append(e.getValue()).append('\n');
        String hay = text.toString().toLowerCase();
        return filter(db.table("toys").values(), t -> hay.contains(t.getString("title").toLowerCase())
                || (!db.brandTitle(t).isEmpty() && hay.contains(db.brandTitle(t).toLowerCase())));
    }

    private static void collect(Object o, StringBuilder out) {
        if (o instanceof JSONObject) for (Object v : ((JSONObject) o).values()) collect(v, out);
        else if (o instanceof JSONArray) for (Object v : (JSONArray) o) collect(v, out);
        else if (o instanceof String) out.append((String) o).append('\n').append(decoded((String) o)).append('\n');
    }

    private static String decoded(String s) {
        try {
            return java.net.URLDecoder.decode(s, java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static JSONObject adoption(Db db, String uid, String toyId) {
        return db.list(uid, "adopt").stream().filter(a -> a.getString("toyId").equals(toyId)).findFirst().orElse(null);
    }

    private static int adopters(Db db, String toyId) {
        return (int) db.table("users").keySet().stream().filter(u -> adoption(db, u, toyId) != null).count();
    }

    /** CardListBean for an adoption. */
    private static JSONObject card(Db db, JSONObject a) {
        JSONObject t = db.table("toys").get(a.getString("toyId"));
        return obj("toyId", a.getString("toyId"), "title", t.getString("title"), "thumb", t.getString("thumb"), "rgb", t.getIntValue("rgb"),
                "nickname", db.name(a.getString("userId")), "adoptTime", a.getLongValue("adoptTime"), "rank", a.getIntValue("rank"));
    }

    /** BriskBean rows: adopters of the brand's toys, most active first. */
    private static List<JSONObject> brisk(Db db, String brandId) {
        List<JSONObject> out = new ArrayList<>();
        for (String uid : db.table("users").keySet()) {
            long adopted = db.list(uid, "adopt").stream().filter(a -> brandId.equals(db.table("toys").get(a.getString("toyId")).getString("brandId"))).count();
            if (adopted == 0) continue;
            List<JSONObject> ms = db.moments(null, m -> uid.equals(m.getString("userId")));
            int likes = ms.stream().mapToInt(m -> db.likers(m.getString("momentId")).size()).sum();
            JSONObject o = Db.copy(db.brief(uid, null), "userId", "nickname", "avatar");
            o.put("publishTrendsCount", ms.size());
            o.put("getLikeCount", likes);
            o.put("briskValue", adopted * 10 + ms.size() * 2 + likes * 0.5);
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> -o.getDoubleValue("briskValue")));
        return out;
    }

    /** Users who filled in toy-hunter answers for any of the toys. */
    private static List<String> hunters(Db db, Set<String> toyIds) {
        return filter(db.table("users").keySet(), u -> db.list(u, "hunt").stream().anyMatch(h -> toyIds.contains(h.getString("toyId"))));
    }

    /** ToyBaseBean for a user's cabinet. */
    private static JSONObject cabinet(Db db, String uid) {
        List<JSONObject> l = db.list(uid, "cabinet");
        List<JSONObject> toys = new ArrayList<>();
        for (JSONObject c : l) {
            JSONObject o = (JSONObject) c.clone();
            // hasCard: a card (stand) of the saved type is placed there, as the cabinet screens read it.
            o.put("hasCard", c.getIntValue("type") > 0);
            toys.add(o);
        }
        return obj("list", toys, "toyCount", l.size(), "brandCount", l.stream().map(c -> db.table("toys").get(c.getString("toyId")))
                .filter(t -> t != null).map(t -> t.getString("brandId")).distinct().count());
    }

    /** RobotInfoBean rows with the viewer's calendar and wish flags. */
    private static List<JSONObject> robots(Db db, List<JSONObject> l, String viewer) {
        return l.stream().map(x -> robot(db, x, viewer)).collect(Collectors.toList());
    }

    private static JSONObject robot(Db db, JSONObject x, String viewer) {
        JSONObject o = (JSONObject) x.clone();
        JSONObject cal = viewer == null ? null : db.list(viewer, "calendar").stream().filter(c -> c.getString("robotId").equals(x.getString("id"))).findFirst().orElse(null);
        o.put("isCalendar", cal != null);
        o.put("calendarId", cal == null ? null : cal.getString("id"));
        o.put("canCalendar", x.getLongValue("triggerTime") > Db.now());
        o.put("isWish", viewer != null && db.set(viewer, "wish").contains(x.getString("id")));
        return o;
    }

    /** RobotToyBean / ExhibitionBean for a toy series or an exhibition series. */
    private static JSONObject series(Db db, JSONObject x, String viewer, String kind) {
        JSONObject o = (JSONObject) x.clone();
        o.put("isChoose", viewer != null && db.set(viewer, "toy".equals(kind) ? "catchToy" : "catchExhibition").contains(x.getString("id")));
        return o;
    }

    private static JSONObject secondhand(Db db, JSONObject x, String viewer) {
        JSONObject o = (JSONObject) x.clone();
        boolean on = viewer != null && db.list(viewer, "catchSecondhand").stream().anyMatch(c -> c.getString("id").equals(x.getString("id")));
        o.put("isChoose", on);
        o.put("isSelect", on);
        return o;
    }

    private static List<JSONObject> caught(Db db, String uid, String kind, String table) {
        return db.set(uid, kind).stream().map(id -> db.table(table).get(id)).filter(x -> x != null).collect(Collectors.toList());
    }

    private static Object catchAll(Db db, StubServer.Req r, String key, String kind, String push, String table, String flag) {
        JSONArray ids = r.body.getJSONArray(key);
        Set<String> set = db.set(r.uid(), kind);
        set.clear();
        db.set(r.uid(), push).clear();
        if (ids != null) for (Object id : ids) catchOne(db, r, String.valueOf(id), kind, push, table, flag);
        r.me().put(flag, !set.isEmpty());
        return "设置成功";
    }

    private static Object catchOne(Db db, StubServer.Req r, String id, String kind, String push, String table, String flag) {
        db.row(table, id);
        db.set(r.uid(), kind).add(id);
        Db.mark(db.set(r.uid(), push), id, r.body.getBooleanValue("isPush") || "true".equals(r.s("isPush")));
        r.me().put(flag, true);
        return "设置成功";
    }

    private static Object uncatch(Db db, String uid, String id, String kind, String push) {
        db.set(uid, kind).remove(id);
        db.set(uid, push).remove(id);
        return "已取消";
    }

    /** InfoMoreBean.CalendarBean rows for the user's calendar, soonest first. */
    static List<JSONObject> calendar(Db db, String uid) {
        JSONObject me = db.table("users").get(uid);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : db.list(uid, "calendar")) {
            JSONObject x = db.table("robots").get(c.getString("robotId"));
            long t = x.getLongValue("triggerTime");
            long left = Math.max(0, (t - Db.now()) / 1000);
            out.add(obj("id", c.getString("id"), "robotId", x.getString("id"), "title", x.getString("title"), "thumb", x.getString("thumb"),
                    "description", x.getString("description"), "triggerTime", t, "countDown", left, "isShowCountDown", left > 0 && left < 86400,
                    "titleUp", new SimpleDateFormat("MM-dd").format(new Date(t)), "titleDown", new SimpleDateFormat("HH:mm").format(new Date(t)),
                    "advancedHour", me.getDoubleValue("advancedHour"), "advancedMinute", me.getIntValue("advancedMinute"),
                    "isTriggerHour", me.getBooleanValue("isTriggerHour"), "isTriggerMinute", me.getBooleanValue("isTriggerMinute")));
        }
        out.sort(Comparator.comparingLong(o -> o.getLongValue("triggerTime")));
        return out;
    }

    /**
     * The hunter / brand-claim chat: the app posts question-and-answer items in batches (one session
     * each) and edits single items; history pages the sessions, newest first.
     */
    private static void chat(StubServer s, Db db, String base, String kind, String bot) {
        s.get(base + "/history", r -> {
            List<JSONObject> sessions = filter(db.list(r.uid(), kind + "Session"), x -> r.s("toyBrandId") == null || r.s("toyBrandId").equals(x.getString("toyBrandId")));
            List<JSONObject> rev = new ArrayList<>(sessions);
            java.util.Collections.reverse(rev);
            JSONObject brand = r.s("toyBrandId") == null ? null : db.table("brands").get(r.s("toyBrandId"));
            return obj("page", page(rev, r), "title", brand == null ? db.seed.getJSONObject(bot).getString("title") : brand.getString("title"),
                    "thumb", brand == null ? db.seed.getJSONObject(bot).getString("thumb") : brand.getString("thumb"));
        });
        s.get(base + "/user/info", r -> {
            JSONObject o = Db.copy(db.seed.getJSONObject(bot), "userId", "avatar", "isBlueAuth", "nickname");
            List<JSONObject> items = db.list(r.uid(), kind);
            o.put("time", items.isEmpty() ? Db.now() : items.get(items.size() - 1).getLongValue("createTime"));
            return o;
        });
        s.post(base + "/submit/batch", r -> {
            JSONArray forms = r.body.getJSONArray("formList");
            if (forms == null || forms.isEmpty()) throw new StubServer.Fail("ServiceError", "没有可提交的内容");
            JSONArray items = new JSONArray();
            String brandId = null;
            for (Object o : forms) {
                JSONObject item = item(db, (JSONObject) o);
                brandId = item.getString("toyBrandId");
                items.add(item);
                db.list(r.uid(), kind).add(item);
            }
            JSONObject first = forms.getJSONObject(0);
            db.list(r.uid(), kind + "Session").add(obj("itemList", items, "source", first.getIntValue("source"), "answerType", items.getJSONObject(0).getIntValue("answerType"),
                    "type", first.getIntValue("questionType"), "toyBrandId", brandId, "createTime", Db.now()));
            return "提交成功";
        });
        s.post(base + "/update/item", r -> {
            JSONObject item = db.list(r.uid(), kind).stream().filter(i -> i.getString("itemId").equals(r.s("itemId"))).findFirst()
                    .orElseThrow(() -> new StubServer.Fail("ServiceError", "记录不存在"));
            JSONObject edit = item(db, r.body);
            for (String k : new String[]{"answerContent", "answerImage", "answerImageModel", "questionRaw"}) if (r.body.containsKey(k)) item.put(k, edit.get(k));
            if (r.body.containsKey("answerImage")) item.put("answerType", 2);
            return "修改成功";
        });
    }

    /** HunterItemList from a submitted form (the image is kept as its URL plus the FileModelBean). */
    private static JSONObject item(Db db, JSONObject f) {
        JSONObject image = f.getJSONObject("answerImage");
        JSONObject o = obj("itemId", f.getString("itemId") != null ? f.getString("itemId") : db.id(), "questionContent", f.getString("questionContent"),
                "questionType", f.getIntValue("questionType"), "questionRaw", f.getString("questionRaw"), "answerContent", f.getString("answerContent"),
                "answerImage", image == null ? null : image.getString("url") != null ? image.getString("url") : image.getString("file"), "answerImageModel", image, "answerType", image == null ? 1 : 2,
                "createTime", Db.parseInt(f.getString("createTime"), 0) > 0 ? f.getLongValue("createTime") : Db.now(), "toyBrandId", f.getString("toyBrandId"));
        for (JSONObject t : recognise(db, f)) o.put("toyId", t.getString("id"));
        return o;
    }

    /** UserHunterList rows: toys found (type 1) or filled in (type 2) through the hunter chat. */
    static List<JSONObject> hunterRows(Db db, String uid) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject h : db.list(uid, "hunt")) {
            JSONObject t = h.getString("toyId") == null ? null : db.table("toys").get(h.getString("toyId"));
            if (t == null || rows.stream().anyMatch(x -> x.getString("toyId").equals(t.getString("id")))) continue;
            rows.add(obj("toyId", t.getString("id"), "title", t.getString("title"), "thumb", t.getString("thumb"),
                    "hunterTime", h.getLongValue("createTime"), "hunterType", h.getIntValue("answerType") == 2 ? 1 : 2, "isMore", false));
        }
        return rows;
    }

    /** MessageBean.hunterMessage: the latest toy-hunter exchange. */
    static JSONObject hunterMessage(Db db, String uid) {
        List<JSONObject> l = db.list(uid, "hunt");
        if (l.isEmpty()) return null;
        JSONObject bot = db.seed.getJSONObject("hunterBot");
        JSONObject last = l.get(l.size() - 1);
        return obj("userId", bot.getString("userId"), "nickname", bot.getString("nickname"), "avatar", bot.getString("avatar"),
                "isBlueAuth", bot.getBooleanValue("isBlueAuth"), "latestTime", last.getLongValue("createTime"),
                "summary", last.getString("answerContent") != null ? last.getString("answerContent") : last.getString("questionContent"), "unreadCount", 0);
    }

    /** MessageBean.claimMessageList: the latest brand-claim exchange per brand. */
    static List<JSONObject> claimMessages(Db db, String uid) {
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject c : db.list(uid, "claim")) if (c.getString("toyBrandId") != null) last.put(c.getString("toyBrandId"), c);
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : last.entrySet()) {
            JSONObject b = db.table("brands").get(e.getKey());
            if (b == null) continue;
            out.add(obj("toyBrandId", e.getKey(), "title", b.getString("title"), "thumb", b.getString("thumb"), "latestTime", e.getValue().getLongValue("createTime"),
                    "summary", e.getValue().getString("answerContent"), "unreadCount", 0));
        }
        return out;
    }
}
