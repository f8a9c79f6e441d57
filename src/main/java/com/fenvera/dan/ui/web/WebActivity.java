/*
 * Shows a web page in a WebView, optionally served through a Sonic session, and adds sharing,
 * copy-link, open-in-browser, download and image-upload paths around it. Callers pass a title and
 * URL, and optionally a RobotInfoBean, through openActivity. initData appends os and token
 * parameters, decides whether the share button appears, then starts loading. The WebViewClient
 * keeps the loadError flag that switches between the page and the error layout, and keeps
 * in-WebView navigation on the original URL's host. Share content comes from robot data or from
 * the view model's LiveData, and a picked image returns through onActivityResult to the
 * file-chooser callback held in webFilePathCallback.
 */
package com.fenvera.dan.ui.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.ShareContentBean;
import com.fenvera.dan.bean.request.UserShareRecordForm;
import com.fenvera.dan.databinding.ActivityWebBinding;
import com.fenvera.dan.ui.share.ShareModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkshare.ShareUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebActivity extends BaseActivity<WebModel, ActivityWebBinding> {

    /**
     * Request code for the image picker; onActivityResult checks it before reading the picked
     * items.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Null when Sonic is not used; the WebViewClient callbacks and onDestroy check it before each
     * use.
     */
    private SonicSession sonicSession;

    /**
     * Address actually loaded: the intent URL with os and token parameters appended in initData.
     */
    private String url;
    /**
     * The intent URL as given, without the token; used for copying, opening in the browser, the
     * same-host check and as the share-link fallback.
     */
    private String originUrl;
    private String title;
    private ShareContentBean shareContentBean;
    /**
     * Set by onReceivedError for a failed main-frame load, cleared by onPageStarted and by tapping
     * the error layout; onPageFinished reads it to decide whether to show the page.
     */
    private boolean loadError;
    private WebInterface webInterface;
    private TextView tv_error_info;

    /**
     * Returns without starting anything for a null or empty URL, so the activity always has an
     * address to load.
     */
    public static void openActivity(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Like the two-argument form, but also passes a RobotInfoBean, which initData turns into share
     * content and a visible share button.
     */
    public static void openActivity(Context context, String title, String url, RobotInfoBean robotInfoBean) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("robotInfoBean", robotInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_error_info = findViewById(R.id.tv_error_info);
        // Tapping the dim area of the share dialog hides it; its child buttons get their own
        // listeners in initShareView.
        binding.layoutDialog.setOnClickListener(view -> binding.layoutDialog.setVisibility(View.GONE));
        // Created here so it exists before any share button can record a share.
        shareModel = new ShareModel();
        initShareView();
    }

    private void initShareView() {

        // Each platform button gets its own listener holding a source string, which picks the
        // branch in onClick and is also passed to ShareUtil.
        binding.layoutDialog.findViewById(R.id.sina).setOnClickListener(new OnShareClickListener("Sina"));
        binding.layoutDialog.findViewById(R.id.wx).setOnClickListener(new OnShareClickListener("WX"));
        binding.layoutDialog.findViewById(R.id.wx_circle).setOnClickListener(new OnShareClickListener("WXCircle"));
        binding.layoutDialog.findViewById(R.id.qq).setOnClickListener(new OnShareClickListener("QQ"));
        //复制
        binding.layoutDialog.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("盒DAN", originUrl));
                showToast("复制成功");
            }
        });
        //浏览器中打开
        binding.layoutDialog.findViewById(R.id.browser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                        /* 指定intent的内容 */
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Uses originUrl, so the appended login token is not part of the address handed to
                // the browser.
                intent.setData(Uri.parse(originUrl));
                startActivity(intent);
            }
        });
    }

    RobotInfoBean robotInfoBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        originUrl = url;
        title = getIntent().getStringExtra("title");
        robotInfoBean = getIntent().getParcelableExtra("robotInfoBean");
        setTitle(title);
        // The Sonic engine is a process-wide singleton, created only on the first opening and
        // reused afterwards.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                url = url + "&os=Android&token=" + LoginBiz.getInstance().getLoginInfo().getToken();
            } else {
                url = url + "?os=Android&token=" + LoginBiz.getInstance().getLoginInfo().getToken();
            }
            // showShare may show the button for an activityCode; robot data then builds share
            // content locally and shows the button in any case.
            showShare();
            if (robotInfoBean != null) {
                initShareData();
                showShareBtn("");
            }
        }

        initBack(binding.imgBack);
        // init sonic session
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);

        SonicSessionClientImpl sonicSessionClient = null;

        sessionConfigBuilder.setCacheInterceptor(new SonicCacheInterceptor(null) {
            @Override
            public String getCacheData(SonicSession session) {
                return null; // offline pkg does not need cache
            }
        });

        // Every session connection is an OfflinePkgSessionConnection, which does no network work
        // and reports a fixed 200 response.
        sessionConfigBuilder.setConnectionInterceptor(new SonicSessionConnectionInterceptor() {
            @Override
            public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
                return new OfflinePkgSessionConnection(WebActivity.this, session, intent);
            }
        });
        // createSession may return null; sonicSessionClient then stays null and the URL is loaded
        // directly at the end of this method.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        if (null != sonicSession) {
            sonicSessionClient = new SonicSessionClientImpl();
            sonicSession.bindClient(sonicSessionClient);
        }

        binding.webView.setWebViewClient(new WebViewClient() {

            // For a failed load onReceivedError runs first, so the loadError check keeps the error
            // layout up; after a successful retry this shows the page and hides the error layout
            // again.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
                if (!loadError) {
                    runOnUiThread(
                            () -> {
                                binding.webView.setVisibility(View.VISIBLE);
                                binding.layoutError.setVisibility(View.GONE);
                            }
                    );
                }
                // A non-empty document title replaces the intent title in the header, through
                // onTitleChanged.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load clears the flag so that a later success can show the page.
                loadError = false;
            }

            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Stays 0 below API level 23, which never matches the check below.
                int errorCode = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorCode = error.getErrorCode();
                }

                // Example: code -2 on the main frame shows the error layout, while the same code
                // for a subresource such as an image is ignored.
                if ((errorCode == -2 || errorCode == -6) && request.isForMainFrame()) {
                    runOnUiThread(
                            () -> {
                                setTitle("网页无法打开");
                                binding.webView.setVisibility(View.GONE);
                                binding.layoutError.setVisibility(View.VISIBLE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    tv_error_info.setText(error.getErrorCode() + "："+error.getDescription().toString());
                                }
                            }
                    );
                    // Set before onPageFinished runs for this load, which then leaves the error
                    // layout in place.
                    loadError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages of the opened page's site load here, where they reach jsObj; other
                // links go to the app that opens them, as below.
                if (urlCanLoad(url.toLowerCase()) && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(originUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    // assume app wants to open another app (phone, email, market, etc.)
                    startThirdpartyApp(url);
                }
                // True in both branches, so WebView never loads the URL by itself; the first
                // branch loads it explicitly.
                return true;
            }

            @SuppressLint("NewApi")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-based overload forwards to the string version so both share the
                // Sonic lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (null != sonicSession) {
                    // Reserved packets automatically intercepted , equivalent to shouldInterceptRequest.
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                // Null lets WebView fetch the resource itself.
                return null;
            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        // The marker is appended to the default agent string, so pages see it on every request; ua
        // itself keeps the unmodified string.
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "hedan@1.2.0");
        Log.e("WEBVIEW", "UserAgent:" + ua + "hedan@1.2.0");
        // Removes this named interface before JavaScript is enabled; jsObj, added below, is the
        // only interface this code adds.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Pages with no declared charset are decoded as GBK.
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API level 21, HTTPS pages may load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setLoadsImagesAutomatically(true);
        webInterface = new WebInterface(this);
        // toHouseDetail does nothing here; share posts the dialog change to the UI thread,
        // whatever thread calls it.
        webInterface.setOnAttendanceCallBack(new WebInterface.OnAttendanceCallBack() {
            @Override
            public void toHouseDetail(String code, String id) {
            }

            @Override
            public void share(String title) {
                runOnUiThread(() -> binding.layoutDialog.setVisibility(View.VISIBLE));
            }
        });
        // Downloads are not handled in the WebView; after confirmation the download URL opens in
        // an external activity for ACTION_VIEW.
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                new AlertDialog.Builder(WebActivity.this)
                        .setCancelable(true)
                        .setTitle("提示")
                        .setMessage("文件下载需跳转至浏览器下载，是否跳转？")
                        .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                /* 指定intent的内容 */
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick() {

                            }
                        }).show();
            }
        });
        // Pages reach webInterface through the JavaScript name jsObj.
        binding.webView.addJavascriptInterface(webInterface, "jsObj");

        // Scaled to 0–100, the range of WebView page progress.
        binding.webViewProgressBar.setMax(100);
        WebChromeClient webChromeClient = new WebChromeClient(binding.webViewProgressBar, this);
        webChromeClient.setOnWebChromeClientListener(new WebChromeClient.onWebChromeClientListener() {
            @Override
            public void openSelectPic(ValueCallback<Uri[]> filePathCallback) {
                // Held until onActivityResult or pathToUri delivers the picked image or null.
                webFilePathCallback = filePathCallback;
                toSelectPic();
            }
        });
        binding.webView.setWebChromeClient(webChromeClient);
        // With a Sonic client, clientReady starts loading through the session; otherwise the
        // WebView loads the tokened URL directly.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(binding.webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            binding.webView.loadUrl(url);
        }
        // Clearing the flag before reload lets onPageFinished show the page if the retry succeeds.
        binding.layoutError.setOnClickListener(view -> {
            loadError = false;
            binding.webView.reload();
        });
    }

    /**
     * Fills every platform's fields from robot data: the same thumb for all image fields, the
     * robot title, a fixed subtitle, and a share link built from the robot id, which the Weibo
     * title also carries after the title. There is no Pyq subtitle; the WXCircle branch uses the
     * WeChat subtitle.
     */
    private void initShareData() {

        shareContentBean = new ShareContentBean();
        shareContentBean.setShareQqImage(robotInfoBean.getThumb());
        shareContentBean.setShareQqTitle(robotInfoBean.getTitle());
        shareContentBean.setShareQqSubTitle("潮玩社区 - 盒DAN 机器人为你捕捉  ");

        shareContentBean.setShareWechatImage(robotInfoBean.getThumb());
        shareContentBean.setShareWechatTitle(robotInfoBean.getTitle());
        shareContentBean.setShareWechatSubTitle("潮玩社区 - 盒DAN 机器人为你捕捉  ");
        shareContentBean.setUrl("https://m.share.example/source?robotId=" + robotInfoBean.getId());

        shareContentBean.setShareWeiboImage(robotInfoBean.getThumb());
        shareContentBean.setShareWeiboTitle(robotInfoBean.getTitle() + "  https://m.share.example/source?robotId=" + robotInfoBean.getId());

        shareContentBean.setSharePyqImage(robotInfoBean.getThumb());
        shareContentBean.setSharePyqTitle(robotInfoBean.getTitle());
    }


    /**
     * Sonic connection with no network work of its own: connect returns -1, the response code is
     * always 200, the header map is empty, every header lookup returns an empty string and the
     * eTag is a constant. It holds the context only through a weak reference, so the connection
     * does not keep the activity reachable.
     */
    private static class OfflinePkgSessionConnection extends SonicSessionConnection {
        private final WeakReference<Context> context;

        public OfflinePkgSessionConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            this.context = new WeakReference<>(context);
        }

        @Override
        protected int internalConnect() {
            return -1;
        }

        @Override
        protected BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public void disconnect() {
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getResponseCode() {
            return 200;
        }

        @Override
        protected String internalGetCustomHeadFieldEtag() {
            return "eTag";
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<>(0);
        }

        @Override
        public String getResponseHeaderField(String name) {
            return "";
        }
    }

    private boolean urlCanLoad(String url) {
        boolean canLoad = false;

        if (url.startsWith("http://")) {
            // 2.http格式
            canLoad = true;
        } else if (url.startsWith("https://")) {
            // 3.https格式
            canLoad = true;
        } else if (url.startsWith("ftp://")) {
            // 4.ftp格式
            canLoad = true;
        } else if (url.startsWith("file://")) {
            // 5.file格式
            canLoad = true;
        }
        return canLoad;
    }

    /**
     * Acts only after the user confirms; the cancel button just closes the dialog.
     */
    private void startThirdpartyApp(String url) {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("提示")
                .setMessage("是否允许打开第三方应用？")
                .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // parseUri accepts intent: URIs as well as plain ones such as tel:; any
                        // exception while parsing or starting is caught and dropped, so the
                        // confirmed tap then does nothing.
                        try {
                            // 以下固定写法
                            Intent intent = Intent.parseUri(url,
                                    Intent.URI_INTENT_SCHEME);
                            // Clearing component and selector leaves only action, data, categories
                            // and package for resolution, so the URI cannot name a specific
                            // activity class.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            PackageManager packageManager = getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, 0);
                            // When no activity matches, a market details page for the intent's
                            // package is opened instead.
                            if (info == null) {
                                showToast("未安装该应用，已为您跳转至应用市场");
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage()));
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                })
                .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).show();
    }

    /**
     * Parses the text between the first "?" and any second "?" into a map, where a repeated key
     * keeps its last value. An activityCode requests share content and shows the button; otherwise
     * the button is hidden. Example: "...?activityCode=A1&os=Android&token=T" gives A1. A pair
     * without "=" throws on keyValue[1], and the catch leaves the button as it was.
     */
    private void showShare() {
        if (url.indexOf("?") > 0) {
            try {
                String query = url.split("\\?")[1];
                String[] pairs = query.split("&");
                Map<String, String> params = new HashMap<>();
                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    params.put(keyValue[0], keyValue[1]);
                }
                String activityCode = params.get("activityCode");
                if (!TextUtils.isEmpty(activityCode)) {
                    viewModel.getShareContent(activityCode);
                    showShareBtn(activityCode);
                } else {
                    binding.imgMore.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the more icon and makes it open the share dialog.
     */
    private void showShareBtn(String activityCode) {
        binding.imgMore.setVisibility(View.VISIBLE);
        binding.imgMore.setOnClickListener(view -> {
            binding.layoutDialog.setVisibility(View.VISIBLE);
        });
    }


    /**
     * Code sent in the share record, set by the last button press: "Sina" sets 1, "WXCircle" 2,
     * "WX" 3 and "QQ" 4.
     */
    String platform = "1";

    /**
     * Inner class, so it reads and writes the activity's shareContentBean, platform and dialog
     * state.
     */
    private class OnShareClickListener implements View.OnClickListener {

        private String source;

        public OnShareClickListener(String source) {
            this.source = source;
        }

        @Override
        public void onClick(View v) {
            // With no share content yet, the tap calls showShare again to request it and leaves
            // the dialog open; the user must tap again once content arrives.
            if (shareContentBean == null) {
                showShare();
                showToast("正在分享...");
                return;
            }
            binding.layoutDialog.setVisibility(View.GONE);
            // Source strings must match those set in initShareView; an unknown source only hides
            // the dialog.
            switch (source) {
                case "Sina":
                    platform = "1";
                    // Weibo first loads the image as a bitmap behind a loading dialog. On success
                    // or failure it shares the Weibo title and WeChat subtitle with the Pyq image
                    // URL, passing the bitmap or null; a cleared load only dismisses the dialog.
                    String finalTitle = shareContentBean.getShareWeiboTitle();
                    String finalDesc = shareContentBean.getShareWechatSubTitle();
                    String shareWeiboImage = shareContentBean.getShareWeiboImage();
                    showDialog("正在加载...");
                    GlideApp.with(WebActivity.this)
                            .asBitmap()
                            .load(shareWeiboImage)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    dismissDialog();
                                    initShare(finalTitle, finalDesc, shareContentBean.getSharePyqImage(), resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    dismissDialog();
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    dismissDialog();
                                    initShare(finalTitle, finalDesc, shareContentBean.getSharePyqImage(), null);
                                }
                            });
                    break;

                case "WX":
                    platform = "3";
                    initShare(shareContentBean.getShareWechatTitle(), shareContentBean.getShareWechatSubTitle(),
                            shareContentBean.getShareWechatImage(), null);
                    break;

                case "WXCircle":
                    platform = "2";
                    initShare(shareContentBean.getSharePyqTitle(), shareContentBean.getShareWechatSubTitle(),
                            shareContentBean.getSharePyqImage(), null);
                    break;

                case "QQ":
                    platform = "4";
                    initShare(shareContentBean.getShareQqTitle(), shareContentBean.getShareQqSubTitle(),
                            shareContentBean.getShareQqImage(), null);
                    if (robotInfoBean != null) {
                        shareModel.shareRecord(new UserShareRecordForm(robotInfoBean.getId(), platform, "6"));
                    }
                    break;
            }

        }

        private void initShare(String title, String subTitle, String imageUrl, Bitmap image) {
            // The link is the content's URL, or originUrl when that is empty.
            ShareUtil.openShareWeb(WebActivity.this, source, TextUtils.isEmpty(shareContentBean.getUrl()) ? originUrl : shareContentBean.getUrl(), title, subTitle, imageUrl, image, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    showToast("分享成功");
                    // A QQ share is recorded when it starts.
                    if (robotInfoBean != null && !"QQ".equals(source)) {
                        shareModel.shareRecord(new UserShareRecordForm(robotInfoBean.getId(), platform, "6"));
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    showToast("分享失败");

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    showToast("取消分享");
                }
            });
        }
    }

    /**
     * Single image, no cropping; the result returns to onActivityResult under REQUEST_CODE_SELECT.
     */
    private void toSelectPic() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Set by openSelectPic; each delivery path hands it a value or null and then clears it.
     */
    private ValueCallback<Uri[]> webFilePathCallback;
    /**
     * Time of the last back press that did not finish the page; 0 before the first press.
     */
    private long lastTime = 0;

    /**
     * A press within 300 ms of the previous one runs the activity's back handling even if the page
     * has history. Otherwise the press time is stored, and the WebView steps back if it can, else
     * default back runs. Example: presses at 1000 and 1200 ms count as a double press.
     */
    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        //连续两次点击返回键，退出页面
        if (lastTime > 0 && curTime - lastTime <= 300) {
            super.onBackPressed();
        } else {
            lastTime = curTime;
            //优先回退WebView
            if (null != binding.webView && binding.webView.canGoBack()) {
                binding.webView.goBack();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected WebModel initViewModel() {
        return new WebModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_web;
    }

    /**
     * The Sonic session is destroyed first; then loading stops and JavaScript is disabled before
     * the WebView is destroyed and super runs.
     */
    @Override
    protected void onDestroy() {

        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }

        binding.webView.stopLoading();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    private ShareModel shareModel;

    @Override
    protected void doBusiness() {
        // Content from getShareContent replaces any content built from robot data once it arrives.
        viewModel.getShareContentBeanMutableLiveData().observe(this, shareContentBean -> this.shareContentBean = shareContentBean);
    }


    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        binding.tvTitle.setText(title);
    }

    /**
     * A picker result with items passes the first image to pathToUri; any other result code gives
     * the callback null and clears it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    if (webFilePathCallback != null) {
                        pathToUri(imageItem.path);
                    }
                } else {
                    webFilePathCallback.onReceiveValue(null);
                    webFilePathCallback = null;
                }
            }
        } else {
            if (webFilePathCallback == null) {
                return;
            }
            webFilePathCallback.onReceiveValue(null);
            webFilePathCallback = null;
        }
    }

    /**
     * A missing file gives null. Up to API level 23 a file Uri is delivered; above that, a content
     * Uri from the app's FileProvider authority is delivered.
     */
    private void pathToUri(String imagePath) {
        File imgFile = new File(imagePath);
        if (!imgFile.exists()) {
            webFilePathCallback.onReceiveValue(null);
            webFilePathCallback = null;
            return;
        }

        Uri imgUri = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imgUri = Uri.fromFile(imgFile);
        } else {
            imgUri = FileProvider.getUriForFile(this, "com.fenvera.dan.provider", imgFile);
        }

        webFilePathCallback.onReceiveValue(new Uri[]{imgUri});
        webFilePathCallback = null;
    }


}
