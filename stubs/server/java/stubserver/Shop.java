package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.Db.filter;
import static stubserver.Db.obj;
import static stubserver.Db.page;

/**
 * Splash ad, app version, banners, documents, share texts; stickers, rewards, wallet and trades; skins,
 * icons and badges (earned by the rules in data.json, evaluated on the user's stored activity).
 */
final class Shop {
    private Shop() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.get("api/ad/index", r -> {
            JSONObject ad = db.seed.getJSONObject("ad");
            return ad == null || ad.getLongValue("endTime") != 0 && ad.getLongValue("endTime") < Db.now() ? null : ad;
        });
        s.get("api/system/version/app", r -> {
            JSONObject v = (JSONObject) db.seed.getJSONObject("version").clone();
            if (r.s("version") != null && compare(r.s("version"), v.getString("version")) >= 0) v.put("updateType", "0");
            v.put("isForceUpdate", "3".equals(v.getString("updateType")));
            return v;
        });
        s.get("api/banner/list", r -> filter(db.table("banners").values(), b -> r.s("page") == null || r.s("page").equals(b.getString("page"))));
        s.get("api/document/list", r -> db.seed.getJSONArray("documents"));
        s.get("api/document/activity/share", r -> {
            JSONObject c = db.seed.getJSONObject("shareContents").getJSONObject(String.valueOf(r.s("activityCode")));
            if (c == null) throw new StubServer.Fail("ServiceError", "活动不存在");
            return c;
        });
        s.get("api/sticker/video/info", r -> db.seed.getJSONObject("videoInfo"));
        // ---- stickers ----
        s.get("api/sticker/default", r -> filter(db.table("stickers").values(), x -> x.getBooleanValue("isDefault")).stream().map(x -> stickerRow(db, x, r.uid())).collect(Collectors.toList()));
        s.get("api/sticker/list", r -> {
            Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
            for (JSONObject x : db.table("stickers").values()) groups.computeIfAbsent(x.getString("group"), k -> new ArrayList<>()).add(stickerRow(db, x, r.uid()));
            if (r.uid() != null) db.set(r.uid(), "newSticker").clear();
            return groups.entrySet().stream().map(e -> obj("title", e.getKey(), "stickerList", e.getValue())).collect(Collectors.toList());
        });
        s.get("api/sticker/detail/{stickerId}", r -> {
            JSONObject x = db.row("stickers", r.s("stickerId"));
            JSONObject o = stickerRow(db, x, r.uid());
            List<JSONObject> rewards = db.list(x.getString("stickerId"), "reward");
            o.putAll(Db.copy(x, "copyright", "isReward", "rewardDesc", "rewardRandomPriceList"));
            o.put("isDefault", x.getBooleanValue("isDefault"));
            o.put("rewardCount", rewards.size());
            o.put("rewardPrice", String.format("%.2f", rewards.stream().mapToDouble(w -> Double.parseDouble(w.getString("price"))).sum()));
            o.put("rewardList", rewards.stream().map(w -> w.getString("userId")).distinct().limit(5).map(u -> Db.copy(db.brief(u, null), "userId", "avatar")).collect(Collectors.toList()));
            JSONArray items = new JSONArray();
            if (x.getJSONArray("items") != null) for (Object i : x.getJSONArray("items")) items.add(obj("image", i, "isGrayBackground", false));
            o.put("itemList", items);
            return o;
        });
        s.get("api/sticker/reward/list/{stickerId}", r -> {
            List<JSONObject> rewards = db.list(db.row("stickers", r.s("stickerId")).getString("stickerId"), "reward");
            return obj("page", page(rewards.stream().map(w -> db.brief(w.getString("userId"), r.uid())).collect(Collectors.toList()), r),
                    "rewardCount", rewards.size(),
                    "rewardPrice", String.format("%.2f", rewards.stream().mapToDouble(w -> Double.parseDouble(w.getString("price"))).sum()));
        });
        // ---- wallet and trades ----
        s.get("api/goods/dan/coin/list", r -> db.table("coinGoods").values());
        s.get("api/u/wallet/dan/coin", r -> obj("danCoinAndroid", String.valueOf(r.me().getIntValue("danCoin")), "danCoinIos", String.valueOf(r.me().getIntValue("danCoinIos"))));
        s.get("api/u/wallet/trade/list", r -> {
            List<JSONObject> mine = filter(db.trades, t -> r.uid().equals(t.getString("userId")) && t.getBooleanValue("paid"));
            List<JSONObject> rows = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JSONObject t = mine.get(i);
                JSONObject o = Db.copy(t, "tradeId", "tradeType", "title", "payCurrency", "payPrice");
                o.put("createTime", String.valueOf(t.getLongValue("createTime")));
                o.put("priceTip", t.getIntValue("tradeType") == 1 ? "+" : "-");
                o.put("tip", t.getIntValue("tradeType") == 1 ? "+" + t.getIntValue("danCount") + " DAN币" : "");
                o.put("isShowTime", i == mine.size() - 1 || !month(t).equals(month(mine.get(i + 1))));
                rows.add(o);
            }
            return page(rows, r);
        });
        s.get("api/u/wallet/trade/detail/{tradeId}", r -> {
            JSONObject t = filter(db.trades, x -> x.getString("tradeId").equals(r.s("tradeId")) && r.uid().equals(x.getString("userId"))).stream()
                    .findFirst().orElseThrow(() -> new StubServer.Fail("ServiceError", "交易不存在"));
            JSONObject o = Db.copy(t, "tradeType", "danCount", "payPrice", "title", "payType", "tradeSn");
            o.put("createTime", t.getLongValue("createTime"));
            o.put("payTime", t.getLongValue("payTime"));
            o.put("tip", t.getBooleanValue("paid") ? "交易成功" : "待支付");
            return o;
        });
        // Trade types: 1 recharge (WalletDetailActivity shows it as +coins with the RMB paid), 2 purchase, 3 reward.
        for (String channel : new String[]{"alipay", "wechat", "dan"}) {
            s.post("api/u/trade/buy/sticker/" + channel, r -> {
                JSONObject x = db.row("stickers", r.s("stickerId"));
                if (x.getIntValue("type") != 2 || db.set(r.uid(), "sticker").contains(x.getString("stickerId"))) throw new StubServer.Fail("ServiceError", "无需购买");
                String price = x.getBooleanValue("isDiscount") ? x.getString("discountPrice") : x.getString("price");
                return pay(db, r, channel, 2, "购买表情 " + x.getString("title"), price, obj("stickerId", x.getString("stickerId")));
            });
            s.post("api/u/trade/reward/sticker/" + channel, r -> {
                JSONObject x = db.row("stickers", r.s("stickerId"));
                double price = Double.parseDouble(String.valueOf(r.s("rewardPrice")));
                if (price <= 0) throw new StubServer.Fail("ServiceError", "请选择打赏金额");
                return pay(db, r, channel, 3, "打赏表情 " + x.getString("title"), String.format("%.2f", price), obj("rewardSticker", x.getString("stickerId")));
            });
        }
        for (String channel : new String[]{"alipay", "wechat"}) {
            s.post("api/u/trade/recharge/dan/" + channel, r -> {
                JSONObject g = db.row("coinGoods", r.s("goodsId"));
                JSONObject t = db.trade(r.uid(), 1, channel, "充值 " + g.getIntValue("danCoin") + " DAN币", g.getString("price"), g.getIntValue("danCoin"), obj("coins", g.getIntValue("danCoin")));
                return Db.order(t);
            });
        }
        // ---- skins, icons, badges ----
        s.get("api/u/skin/list", r -> {
            earn(db, r.uid());
            String current = currentSkin(db, r.uid()).getString("skinId");
            return db.table("skins").values().stream().map(x -> {
                JSONObject o = Db.copy(x, "skinId", "title", "thumb", "type", "link", "remainDays");
                o.put("isUnLock", db.set(r.uid(), "skin").contains(x.getString("skinId")));
                o.put("isFinish", db.set(r.uid(), "skin").contains(x.getString("skinId")));
                o.put("isCurrent", x.getString("skinId").equals(current));
                o.put("headType", 1);
                return o;
            }).collect(Collectors.toList());
        });
        s.get("api/u/skin/current", r -> currentSkin(db, r.uid()));
        // The app names the path variable userId but sends a skin id: the answer is that skin, for its preview.
        s.get("api/u/skin/detail/{userId}", r -> skinView(db.row("skins", r.s("userId"))));
        s.get("api/customer/cabinet/skin/{userId}", r -> currentSkin(db, db.row("users", r.s("userId")).getString("userId")));
        s.post("api/u/skin/use", r -> {
            String id = db.row("skins", r.s("skinId")).getString("skinId");
            if (!db.set(r.uid(), "skin").contains(id)) throw new StubServer.Fail("ServiceError", "皮肤未解锁");
            r.me().put("skinId", id);
            return "使用成功";
        });
        s.get("api/u/icon/list", r -> icons(db, r.uid(), false));
        s.get("api/u/icon/unlocked", r -> icons(db, r.uid(), true));
        s.post("api/u/icon/check", r -> {
            earn(db, r.uid());
            JSONObject icon = filter(db.table("icons").values(), i -> i.getString("spell").equals(r.s("spell"))).stream().findFirst().orElse(null);
            // A spell the server doesn't list is the app's own default icon, always allowed.
            boolean unlocked = icon == null || icon.getBooleanValue("isDefault") || db.set(r.uid(), "icon").contains(icon.getString("iconId"));
            return obj("spell", r.s("spell"), "iconId", icon == null ? null : icon.getString("iconId"), "isUnLock", unlocked);
        });
        s.post("api/u/icon/use", r -> {
            if ("0".equals(r.s("iconId"))) {
                r.me().remove("iconId");
                return "使用成功";
            }
            JSONObject icon = db.row("icons", r.s("iconId"));
            if (!icon.getBooleanValue("isDefault") && !db.set(r.uid(), "icon").contains(icon.getString("iconId"))) throw new StubServer.Fail("ServiceError", "图标未解锁");
            r.me().put("iconId", icon.getString("iconId"));
            return "使用成功";
        });
        s.get("api/u/badge/index", r -> {
            earn(db, r.uid());
            db.set(r.uid(), "newBadge").clear();
            return badges(db, r.uid());
        });
        s.get("api/customer/badge/{userId}", r -> {
            String uid = db.row("users", r.s("userId")).getString("userId");
            earn(db, uid);
            return badges(db, uid);
        });
        s.get("api/u/badge/detail/{id}", r -> badgeDetail(db, r.uid(), r.s("id"), true));
        s.get("api/customer/badge/{customerId}/detail/{badgeId}", r -> badgeDetail(db, db.row("users", r.s("customerId")).getString("userId"), r.s("badgeId"), false));
        s.get("api/u/{type}/get/list", r -> {
            String type = r.s("type");
            String table = type + "s";
            if (!db.tables.containsKey(table)) throw new StubServer.Fail("ServiceError", "未知类型");
            earn(db, r.uid());
            Set<String> fresh = db.set(r.uid(), "pop:" + type);
            List<JSONObject> out = new ArrayList<>();
            for (String id : fresh) {
                JSONObject x = db.table(table).get(id);
                String image = x.containsKey("levels") ? x.getJSONArray("levels").getJSONObject(0).getString("image") : x.getString("thumb");
                out.add(obj("userBadgeId", id, "popupType", type, "title", x.getString("title"), "image", image));
            }
            fresh.clear();
            return out;
        });
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Db.parseInt(i < x.length ? x[i] : "0", 0) - Db.parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String month(JSONObject t) {
        return new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(t.getLongValue("createTime")));
    }

    /** StickerList row: type 1 free, 2 paid; isDownload when free or bought. */
    static JSONObject stickerRow(Db db, JSONObject x, String viewer) {
        JSONObject o = Db.copy(x, "stickerId", "title", "thumb", "backgroundColor", "type", "price", "discountPrice", "isDiscount",
                "downloadLink", "shareImage", "shareThumb", "packageSize", "rgb", "isNew");
        String id = x.getString("stickerId");
        boolean owned = x.getIntValue("type") == 1 || viewer != null && db.set(viewer, "sticker").contains(id);
        // A paid pack's link carries a key only for its owners; without one the server refuses it.
        String key = "";
        if (owned && x.getIntValue("type") != 1) {
            key = "?" + Accounts.md5(db.secret + viewer + ":" + id);
            db.downloadKeys.put(id + ":" + key.substring(1), viewer);
        }
        o.put("downloadLink", db.url + "sticker/" + id + ".zip" + key);
        o.put("isDownload", owned);
        return o;
    }

    /** Creates the trade; DAN coins are deducted at once, the other channels stay unpaid until markPaid. */
    private static Object pay(Db db, StubServer.Req r, String channel, int type, String title, String price, JSONObject effect) {
        if (!"dan".equals(channel)) return Db.order(db.trade(r.uid(), type, channel, title, price, 0, effect));
        int coins = (int) Math.ceil(Double.parseDouble(price));
        JSONObject me = r.me();
        if (me.getIntValue("danCoin") < coins) throw new StubServer.Fail("ServiceError", "DAN币余额不足");
        me.put("danCoin", me.getIntValue("danCoin") - coins);
        JSONObject t = db.trade(r.uid(), type, channel, title, String.valueOf(coins), coins, effect);
        db.markPaid(t.getString("tradeSn"));
        return "支付成功";
    }

    private static JSONObject currentSkin(Db db, String uid) {
        JSONObject u = db.table("users").get(uid);
        String id = u == null ? null : u.getString("skinId");
        JSONObject skin = id == null ? null : db.table("skins").get(id);
        if (skin == null) skin = filter(db.table("skins").values(), x -> x.getBooleanValue("isDefault")).get(0);
        return skinView(skin);
    }

    /** CurrentBean for a skin: its images, id and title. */
    private static JSONObject skinView(JSONObject skin) {
        JSONObject o = (JSONObject) skin.getJSONObject("images").clone();
        o.put("skinId", skin.getString("skinId"));
        o.put("title", skin.getString("title"));
        return o;
    }

    private static List<JSONObject> icons(Db db, String uid, boolean onlyUnlocked) {
        earn(db, uid);
        String current = db.table("users").get(uid).getString("iconId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : db.table("icons").values()) {
            boolean unlocked = x.getBooleanValue("isDefault") || db.set(uid, "icon").contains(x.getString("iconId"));
            if (onlyUnlocked && !unlocked) continue;
            JSONObject o = Db.copy(x, "iconId", "title", "spell", "thumb", "iconType", "link", "content");
            o.put("isUnLock", unlocked);
            o.put("isFinish", unlocked);
            o.put("isSelect", current == null ? x.getBooleanValue("isDefault") : x.getString("iconId").equals(current));
            out.add(o);
        }
        return out;
    }

    /** The user's count for a rule kind, from what is stored. */
    private static int metric(Db db, String uid, String kind) {
        switch (kind) {
            case "moments": return db.moments(uid, m -> uid.equals(m.getString("userId"))).size();
            case "comments": return filter(db.table("comments").values(), c -> uid.equals(c.getString("userId"))).size();
            case "likes": return db.set(uid, "likeMoment").size();
            case "follows": return db.set(uid, "followUser").size();
            case "fans": return db.fans(uid).size();
            case "adopts": return db.list(uid, "adopt").size();
            case "cabinet": return db.list(uid, "cabinet").size();
            case "stickers": return db.set(uid, "sticker").size();
            case "hunts": return db.list(uid, "hunt").size();
            default: return 0;
        }
    }

    /** Grants the badges (per level), skins and icons whose rule the user now meets, queuing popups. */
    private static void earn(Db db, String uid) {
        for (JSONObject b : db.table("badges").values()) {
            JSONArray levels = b.getJSONArray("levels");
            int have = db.table("userBadge").getOrDefault(uid + ":" + b.getString("badgeId"), obj("level", 0)).getIntValue("level");
            int reach = 0;
            for (int i = 0; i < levels.size(); i++) if (metric(db, uid, b.getString("kind")) >= levels.getJSONObject(i).getIntValue("need")) reach = i + 1;
            if (reach > have) {
                db.table("userBadge").put(uid + ":" + b.getString("badgeId"), obj("level", reach, "createTime", Db.now()));
                db.set(uid, "badge").add(b.getString("badgeId"));
                db.set(uid, "newBadge").add(b.getString("badgeId"));
                db.set(uid, "pop:badge").add(b.getString("badgeId"));
            }
        }
        for (String t : new String[]{"skin", "icon"}) {
            for (JSONObject x : db.table(t + "s").values()) {
                JSONObject rule = x.getJSONObject("rule");
                String id = x.getString(t + "Id");
                if (rule != null && !db.set(uid, t).contains(id) && metric(db, uid, rule.getString("kind")) >= rule.getIntValue("need")) {
                    db.set(uid, t).add(id);
                    db.set(uid, "pop:" + t).add(id);
                }
            }
        }
    }

    /** BadgeBean: badges grouped by their group, with the user's level in each. */
    private static JSONObject badges(Db db, String uid) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        int got = 0;
        for (JSONObject b : db.table("badges").values()) {
            JSONObject ub = db.table("userBadge").get(uid + ":" + b.getString("badgeId"));
            int level = ub == null ? 0 : ub.getIntValue("level");
            int count = b.getJSONArray("levels").size();
            JSONObject lv = b.getJSONArray("levels").getJSONObject(Math.max(0, level - 1));
            if (level > 0) got++;
            groups.computeIfAbsent(b.getString("group"), k -> new ArrayList<>()).add(obj("badgeId", b.getString("badgeId"),
                    "title", b.getString("title"), "image", lv.getString("image"), "level", level, "levelCount", count,
                    "isGet", level > 0, "isShowGet", level == 0, "isTimeLimit", b.getBooleanValue("isTimeLimit"),
                    "isFinish", String.valueOf(level >= count), "createTime", ub == null ? 0 : ub.getLongValue("createTime")));
        }
        return obj("badgeGroup", groups.entrySet().stream().map(e -> obj("title", e.getKey(), "badgeList", e.getValue())).collect(Collectors.toList()),
                "badgeCount", got, "totalBadgeCount", db.table("badges").size());
    }

    /** BadgeDetailBase: one row per level of the badge. */
    private static JSONObject badgeDetail(Db db, String uid, String badgeId, boolean own) {
        JSONObject b = db.row("badges", badgeId);
        JSONObject ub = db.table("userBadge").get(uid + ":" + badgeId);
        int level = ub == null ? 0 : ub.getIntValue("level");
        JSONArray levels = b.getJSONArray("levels");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            JSONObject lv = levels.getJSONObject(i);
            list.add(obj("title", lv.getString("title"), "image", lv.getString("image"), "level", i + 1, "getMethod", lv.getString("getMethod"),
                    "getTarget", lv.getString("getTarget"), "link", b.getString("link"), "isGet", i < level, "isShowGet", own && i >= level,
                    "isFinish", level >= levels.size(), "isTimeLimit", b.getBooleanValue("isTimeLimit"),
                    "createTime", i < level && ub != null ? ub.getLongValue("createTime") : 0));
        }
        return obj("list", list);
    }
}
