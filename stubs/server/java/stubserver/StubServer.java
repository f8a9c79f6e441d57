package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's backend: the HttpDKApi endpoints, the UEditor image upload, the city-list
 * file and a test web page (page/checkin, from data.json's "pages"), and it serves the uploaded and
 * image files (a Range request gets its part). It listens on 127.0.0.1 at a free port in the caller's
 * JVM, keeps its state in memory (starting from stubs/server/data.json) and computes every answer from
 * that state. Answers use the envelope {"code":"200","msg":"…","data":…}; paths under api/u/ need the
 * header "token" of a logged-in user.
 */
public final class StubServer {

    /** One endpoint: handles the request and returns the "data" value of the envelope. */
    interface Handler {
        Object run(Req r);
    }

    /** An error answer with the given envelope code. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A parsed request: path variables, query, JSON body and the logged-in user (or null). */
    static final class Req {
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JSONObject body = new JSONObject();
        JSONObject user;

        /** A value from the path, then the query, then the body. */
        String s(String key) {
            if (vars.containsKey(key)) return vars.get(key);
            if (query.containsKey(key)) return query.get(key);
            return body.getString(key);
        }

        String uid() {
            return user == null ? null : user.getString("userId");
        }

        JSONObject me() {
            if (user == null) throw new Fail("401", "请先登录");
            return user;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int vars;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            int n = 0;
            for (String p : parts) if (p.startsWith("{")) n++;
            this.vars = n;
            this.handler = handler;
        }

        boolean match(String method, String[] path, Req r) {
            if (!this.method.equals(method) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) r.vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return false;
            }
            return true;
        }
    }

    final Db db;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final String url;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = new Db(url);
        Accounts.register(this);
        Social.register(this);
        Toys.register(this);
        Shop.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server with the starting data loaded and returns once it listens; sets "fenvera.server". */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        System.setProperty("fenvera.server", server.url);
        return server;
    }

    private static StubServer shared;

    /**
     * One server for the whole JVM, started on first use. The app builds its HTTP client once per
     * process, so tests in one JVM should share a server (and call reset() between them).
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) shared = start();
        System.setProperty("fenvera.server", shared.url);
        return shared;
    }

    /** Drops everything stored since the start (sessions, posts, trades, files) and reloads data.json. */
    public void reset() {
        synchronized (db) {
            db.load();
        }
    }

    /** Replaces the splash ad (SplashAdBean JSON, "/img/…" as in data.json), or removes it with null. */
    public void setSplashAd(String json) {
        synchronized (db) {
            db.seed.put("ad", json == null ? null : JSON.parseObject(json.replace("\"/img/", "\"" + url + "img/")));
        }
    }

    /** Replaces the latest app version (VersionBean JSON, "/img/…" or "/upload/…" links as in data.json). */
    public void setVersion(String json) {
        synchronized (db) {
            db.seed.put("version", JSON.parseObject(json.replace("\"/img/", "\"" + url + "img/").replace("\"/upload/", "\"" + url + "upload/")));
        }
    }

    /** The base URL, "http://127.0.0.1:port/". */
    public String url() {
        return url;
    }

    public void stop() {
        if (this == shared) shared = null;
        http.stop(0);
        if (url.equals(System.getProperty("fenvera.server"))) System.clearProperty("fenvera.server");
    }

    /** The last SMS code "sent" to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.sentCodes.get(phone);
        }
    }

    /** Marks an unpaid trade as paid, as the payment provider's notification would; false if unknown. */
    public boolean markPaid(String tradeNo) {
        synchronized (db) {
            return db.markPaid(tradeNo);
        }
    }

    /** The number of the trade created last, or null. */
    public String lastTradeNo() {
        synchronized (db) {
            return db.trades.isEmpty() ? null : db.trades.get(db.trades.size() - 1).getString("tradeSn");
        }
    }

    /** The reports received so far, oldest first (the posted ReportRequestBean plus reportType and userIdFrom). */
    public List<JSONObject> reports() {
        synchronized (db) {
            return new ArrayList<>(db.list("all", "report"));
        }
    }

    /** The stored DAN-coin balance of the user with that phone number. */
    public int danCoins(String phone) {
        synchronized (db) {
            JSONObject u = db.userByPhone(phone);
            return u == null ? 0 : u.getIntValue("danCoin");
        }
    }

    /** A copy of a stored row, e.g. stored("moments", "4001"), or null. */
    public JSONObject stored(String table, String id) {
        synchronized (db) {
            JSONObject o = db.table(table).get(id);
            return o == null ? null : (JSONObject) o.clone();
        }
    }

    /** Copies of the share records (UserShareRecordForm) the user with that phone number sent, oldest first. */
    public List<JSONObject> shareRecords(String phone) {
        synchronized (db) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : db.list(db.userByPhone(phone).getString("userId"), "share")) out.add((JSONObject) o.clone());
            return out;
        }
    }

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            byte[] raw = readAll(ex.getRequestBody());
            if (path.endsWith("ueditor")) {
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                String answer;
                synchronized (db) {
                    answer = db.upload(ct, raw);
                }
                send(ex, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(method) && path.equals("global.json")) {
                send(ex, 200, "application/json", db.cities.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(method) && path.startsWith("page/")) {
                String page;
                synchronized (db) {
                    page = db.seed.getJSONObject("pages").getString(path.substring(5));
                }
                send(ex, page == null ? 404 : 200, "text/html", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(method) && (path.startsWith("upload/") || path.startsWith("img/") || path.startsWith("sticker/"))) {
                byte[] file;
                synchronized (db) {
                    file = path.startsWith("sticker/") ? db.stickerZip(path.replaceAll("^sticker/|\\.zip$", ""), ex.getRequestURI().getQuery()) : db.file(path);
                }
                String type = path.startsWith("img/") ? "image/png" : "application/octet-stream";
                Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                if (file == null) send(ex, 404, "text/plain", new byte[0]);
                else if (range.matches()) { // a part, as file servers answer a Range request
                    int from = Integer.parseInt(range.group(1));
                    int to = range.group(2).isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(range.group(2)), file.length - 1);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                    send(ex, 206, type, Arrays.copyOfRange(file, from, to + 1));
                } else send(ex, 200, type, file);
                return;
            }
            Req r = new Req();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
            Object parsed = null;
            try {
                parsed = raw.length == 0 ? null : JSON.parse(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                // not JSON: the handlers see an empty body
            }
            if (parsed instanceof JSONObject) r.body = (JSONObject) parsed;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
            Route best = null;
            for (Route route : routes) {
                Req probe = new Req();
                if (route.match(method, parts, probe) && (best == null || route.vars < best.vars)) best = route;
            }
            JSONObject env = new JSONObject(true);
            if (best == null) {
                env.put("code", "404");
                env.put("msg", "no such endpoint: " + method + " " + path);
            } else {
                best.match(method, parts, r);
                try {
                    Object data;
                    synchronized (db) {
                        r.user = db.userByToken(ex.getRequestHeaders().getFirst("token"));
                        if (path.startsWith("api/u/") && r.user == null) throw new Fail("401", "请先登录");
                        data = best.handler.run(r);
                    }
                    env.put("code", "200");
                    env.put("msg", "success");
                    env.put("data", data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                } catch (RuntimeException e) {
                    // A request the handler could not read (missing or malformed fields).
                    e.printStackTrace();
                    env.put("code", "ServiceError");
                    env.put("msg", "请求参数错误");
                }
            }
            send(ex, 200, "application/json", JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=UTF-8"));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
