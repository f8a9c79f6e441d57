/*
 * Holds one process-wide HTTP setup. GlobalConfig collects the settings, getRetrofit builds a
 * Retrofit over the OkHttp client from buildClient on first use, and createApi hands out service
 * proxies from that Retrofit. init must run before that first build, or the disk cache and cookie
 * jar are left out. setBaseUrl should have run too, since Retrofit's builder needs a base URL. The
 * client's first interceptor adds the configured headers and the current login token to each
 * request, and the optional cookie jar keeps cookies per host in memory and in SharedPreferences.
 * hostUrl only rewrites URL strings and shares no state with the rest.
 */
package com.fenvera.dklib.net;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.fenvera.dklib.net.bean.LoginBiz;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The HTTP client of the app: configured once through config() (HttpRequest.init), the Retrofit
 * is built on the first createApi. Every request carries the configured headers and, while a
 * user is logged in, the login token in the header {@value #TOKEN_HEADER}.
 */
public class RxHttpUtils {
    public static final String TOKEN_HEADER = "token";
    /**
     * System property that points the app at another server (e.g. http://127.0.0.1:8123/).
     */
    public static final String SERVER_PROPERTY = "fenvera.server";

    /**
     * Created eagerly so the static getRetrofit can read its config; every caller of getInstance
     * shares this one GlobalConfig.
     */
    private static final RxHttpUtils instance = new RxHttpUtils();
    /**
     * Null until init; while it is null, buildClient leaves out the disk cache and the cookie jar.
     */
    private static Application context;
    /**
     * Built lazily in getRetrofit and set back to null by setBaseUrl, so the next createApi
     * rebuilds it with the settings of that moment.
     */
    private static Retrofit retrofit;

    private final GlobalConfig config = new GlobalConfig();

    private RxHttpUtils() {
    }

    /**
     * Only keeps the application (cache dir, cookie store); nothing goes to the network.
     */
    public static void init(Application app) {
        context = app;
    }

    public static RxHttpUtils getInstance() {
        return instance;
    }

    public GlobalConfig config() {
        return config;
    }

    /**
     * Each call returns a new service proxy, but all of them share the one Retrofit and its OkHttp
     * client.
     */
    public static <K> K createApi(Class<K> cls) {
        return getRetrofit().create(cls);
    }

    private static synchronized Retrofit getRetrofit() {
        // synchronized so that two threads calling createApi at once build only one Retrofit.
        // Retrofit takes the first converter that accepts a type, and ScalarsConverterFactory
        // comes first, so String results such as HttpApi.postUploadFile arrive as raw text; bean
        // types go on to fastjson.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(instance.config.baseUrl)
                    .client(instance.config.buildClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();
        }
        return retrofit;
    }

    /**
     * namedUrl as is, or, when the system property {@value #SERVER_PROPERTY} is set, that server
     * followed by namedUrl's path: https://x.example/api/ueditor -> http://127.0.0.1:8123/api/ueditor.
     */
    public static String hostUrl(String namedUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return namedUrl;
        }
        int hostStart = namedUrl.indexOf("://");
        int pathStart = namedUrl.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        String path = pathStart < 0 ? "" : namedUrl.substring(pathStart + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }

    /**
     * The fluent settings HttpRequest.init applies; they take effect on the next createApi.
     */
    public static class GlobalConfig {
        /**
         * Only setBaseUrl discards the built Retrofit. The other setters change fields that
         * buildClient reads only when the next Retrofit is built.
         */
        private String baseUrl;
        private boolean cache;
        /**
         * The interceptor reads this map on every request, so setHeaders takes effect at once on
         * an existing client; setHeaders replaces the whole map rather than merging into it.
         */
        private final Map<String, Object> headers = new HashMap<>();
        private boolean cookie;
        private boolean trustAll;
        /**
         * Seconds; each of the three timeouts is 10 unless its setter changes it.
         */
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private long connectTimeout = 10;
        private boolean log;

        public GlobalConfig setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            // A new configuration (HttpRequest.init runs once per application) builds a new client.
            retrofit = null;
            return this;
        }

        /**
         * An OkHttp disk cache in the app's cache dir; responses are cached as the server's
         * Cache-Control headers allow.
         */
        public GlobalConfig setCache() {
            this.cache = true;
            return this;
        }

        public GlobalConfig setHeaders(Map<String, Object> headers) {
            this.headers.clear();
            this.headers.putAll(headers);
            return this;
        }

        /**
         * Keeps the server's cookies, also across restarts.
         */
        public GlobalConfig setCookie(boolean cookie) {
            this.cookie = cookie;
            return this;
        }

        /**
         * Accepts any server certificate and host name.
         */
        public GlobalConfig setSslSocketFactory() {
            this.trustAll = true;
            return this;
        }

        /**
         * In seconds, as the two setters below.
         */
        public GlobalConfig setReadTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public GlobalConfig setWriteTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public GlobalConfig setConnectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public GlobalConfig setLog(boolean log) {
            this.log = log;
            return this;
        }

        OkHttpClient buildClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Configured headers are applied first. header() replaces any value of the
                        // same name, so the token set afterwards wins over a configured "token"
                        // entry. String.valueOf turns a null value into "null".
                        Request.Builder request = chain.request().newBuilder();
                        for (Map.Entry<String, Object> header : headers.entrySet()) {
                            request.header(header.getKey(), String.valueOf(header.getValue()));
                        }
                        // Login state is read from preferences on each request, so a login or
                        // logout affects the next request without rebuilding the client.
                        LoginBiz loginBiz = LoginBiz.getInstance();
                        if (loginBiz.isLogin()) {
                            request.header(TOKEN_HEADER, loginBiz.getLoginInfo().getToken());
                        }
                        return chain.proceed(request.build());
                    });
            if (log) {
                // Added after the header interceptor, so the request it logs already carries the
                // headers; it logs once the response code is known.
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    Log.d("RxHttpUtils", request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                });
            }
            if (cache && context != null) {
                // The cache limit is 10L * 1024 * 1024 = 10,485,760 bytes, in the folder
                // rxHttpCache.
                builder.cache(new Cache(new File(context.getCacheDir(), "rxHttpCache"), 10L * 1024 * 1024));
            }
            if (cookie && context != null) {
                // Mode 0 keeps the preferences private to the app; the file rxHttpCookies maps
                // each host to its stored cookie lines.
                builder.cookieJar(new PersistentCookieJar(context.getSharedPreferences("rxHttpCookies", 0)));
            }
            if (trustAll) {
                trustAll(builder);
            }
            return builder.build();
        }

        @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
        private static void trustAll(OkHttpClient.Builder builder) {
            X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            // Any failure while building the TLS context is rethrown unchecked, so buildClient,
            // and with it the first createApi, fails instead of returning a client.
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                        .hostnameVerifier((hostname, session) -> true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Cookies per host, kept in memory and in preferences (one Set-Cookie line per cookie).
     */
    private static class PersistentCookieJar implements CookieJar {
        private final SharedPreferences preferences;
        private final Map<String, List<Cookie>> cookies = new HashMap<>();

        PersistentCookieJar(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            // Each received cookie first drops stored cookies with the same name and path, walking
            // from the end so removals keep the earlier indexes valid, and is then appended: a
            // second "sid" with path "/" replaces the first.
            List<Cookie> hostCookies = load(url);
            for (Cookie cookie : received) {
                for (int i = hostCookies.size() - 1; i >= 0; i--) {
                    Cookie old = hostCookies.get(i);
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        hostCookies.remove(i);
                    }
                }
                hostCookies.add(cookie);
            }
            // Only persistent cookies, those with an expiry, are written back, one Cookie.toString
            // line each. Session cookies therefore live only in memory for this process, and the
            // whole host entry is rewritten on every save.
            StringBuilder lines = new StringBuilder();
            for (Cookie cookie : hostCookies) {
                if (cookie.persistent()) {
                    lines.append(cookie).append('\n');
                }
            }
            preferences.edit().putString(url.host(), lines.toString()).apply();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Cookie cookie : load(url)) {
                // Expired cookies stay in the lists and are filtered out only here; matches checks
                // the cookie's domain, path and secure flag against the request URL.
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        private List<Cookie> load(HttpUrl url) {
            // A host's list is read from preferences only on the first access for that host, and
            // later calls use the map. Lists are keyed by url.host(), so cookies are grouped by
            // the exact host that sent them.
            List<Cookie> hostCookies = cookies.get(url.host());
            if (hostCookies == null) {
                hostCookies = new ArrayList<>();
                for (String line : preferences.getString(url.host(), "").split("\n")) {
                    // An empty stored value splits into one empty line, which is skipped; lines
                    // that Cookie.parse rejects come back as null and are dropped.
                    Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
                    if (cookie != null) {
                        hostCookies.add(cookie);
                    }
                }
                cookies.put(url.host(), hostCookies);
            }
            return hostCookies;
        }
    }
}
