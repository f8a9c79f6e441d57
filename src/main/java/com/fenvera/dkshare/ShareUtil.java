/*
 * Wraps the Umeng social SDK so the app can register Weixin, Sina Weibo and QQ keys, fetch a
 * user's platform info through third-party login, remove stored authorization, and share links or
 * images. init stores the keys in PlatformConfig, and the login and share calls depend on them
 * being registered first. The two login methods check that the platform app is installed, then
 * reduce UMAuthListener's four callbacks to AuthCallBackListener's success and error calls,
 * tagging success with an Oauth constant. Each share method switches on a platform string ("WX",
 * "WXCircle", "QQ", "Sina"), builds a UMWeb link card or a UMImage, and passes it with the
 * caller's UMShareListener to a new ShareAction. The class keeps no state beyond its static key
 * constants.
 */
package com.fenvera.dkshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class ShareUtil {

    /**
     * Weixin key pair, read only by init through PlatformConfig.setWeixin.
     */
    private static final String wxAppId = "YOUR_WX_APP_ID";
    private static final String wxAppSecret = "YOUR_WX_APP_SECRET";

    /**
     * Weibo and QQ key pairs, likewise read only by init.
     */
    private static final String wbAppId = "YOUR_WB_APP_ID";
    private static final String wbAppSecret = "YOUR_WB_APP_SECRET";
    private static final String qqAppId = "YOUR_QQ_APP_ID";
    private static final String qqAppSecret = "YOUR_QQ_APP_SECRET";


    /**
     * Only records keys and a Weibo callback address in PlatformConfig and opens no UI, so it can
     * run early, before any login or share call.
     */
    public static void init() {
        //友盟初始化
        //微信
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        //新浪微博
        PlatformConfig.setSinaWeibo(wbAppId, wbAppSecret, "https://sns.whalecloud.com/sina2/callback");
        //QQ
        PlatformConfig.setQQZone(qqAppId, qqAppSecret);
    }

    /**
     * SOURCE retention drops the annotation after compiling, so at runtime only its string
     * constants matter; they tell an AuthCallBackListener which platform a login result came from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Oauth {
        /**
         * 第三方登录
         * wechat 微信
         * weibo 新浪微博
         */
        String WEIBO = "weibo";
        String WECHAT = "wechat";
    }

    public static void customShare(Context context, String platform) {
    }

    /**
     * 微信授权
     */

    public static void weChatAuth(final Activity activity, final AuthCallBackListener authCallBackListener) {
        // Checking installation first makes a missing Weixin app report through onError right away
        // instead of starting the SDK flow; with a null listener the outcome is silently dropped.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            if (authCallBackListener != null)
                authCallBackListener.onError("未安装微信");
        } else {
            // Asks the SDK for the user's Weixin platform info; onStart is left empty, so only the
            // three outcome callbacks reach the caller.
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                // The SDK's result map is forwarded unchanged and tagged WECHAT, letting one
                // listener serve both login methods.
                @Override
                public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                    if (authCallBackListener != null)
                        authCallBackListener.onSuccess(Oauth.WECHAT, map);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    // Only the throwable's message reaches the listener; the action code and the
                    // throwable itself are dropped.
                    if (authCallBackListener != null)
                        authCallBackListener.onError(throwable.getMessage());

                }

                // A user cancel is reported as an error with a fixed text, so callers see just two
                // outcomes: success or error.
                @Override
                public void onCancel(SHARE_MEDIA share_media, int action) {
                    if (authCallBackListener != null)
                        authCallBackListener.onError("取消授权");
                }
            });
        }
    }

    /**
     * 删除授权信息
     */
    public static void deleteWeChatAuth(final Activity activity, UMAuthListener umAuthListener) {
        // Unlike weChatAuth, the caller's UMAuthListener is passed straight to the SDK and no
        // installation check is made.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * 微博授权
     */

    public static void sinaChatAuth(final Activity activity, final AuthCallBackListener authCallBackListener) {
        // Same flow as weChatAuth but for SHARE_MEDIA.SINA, with success tagged Oauth.WEIBO.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
            if (authCallBackListener != null)
                authCallBackListener.onError("未安装新浪微博");
        } else {
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                    if (authCallBackListener != null)
                        authCallBackListener.onSuccess(Oauth.WEIBO, map);

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                    if (authCallBackListener != null)
                        authCallBackListener.onError(throwable.getMessage());

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int action) {
                    if (authCallBackListener != null)
                        authCallBackListener.onError("取消授权");
                }
            });
        }
    }

    /**
     * 删除授权信息
     */
    public static void deleteSinaChatAuth(final Activity activity, UMAuthListener umAuthListener) {
        // Hands the caller's listener straight to the SDK, with no installation check.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.SINA, umAuthListener);
    }


    /**
     * The UMWeb card built here is used by "WX", "QQ" and "WXCircle" when isCircleNew is false;
     * "Sina" and new-style Moments ignore url, message and urlThumb and share thumbBitmap instead.
     */
    public static void openShare(Activity activity, String whichChat, String url, String title, String message, String urlThumb, Bitmap thumbBitmap, boolean isCircleNew,
                                 UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage umImage = new UMImage(activity, urlThumb);
        // SCALE shrinks the thumbnail by dimensions before it is attached to the link card.
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        web.setThumb(umImage);
        web.setDescription(message);//描述


        // A string matching no case shares nothing and never calls shareListener; a null string
        // throws NullPointerException from the switch.
        switch (whichChat) {
            case "WX":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
            case "WXCircle":
                // When true, thumbBitmap is posted to Moments as a standalone picture with itself
                // as thumbnail; when false, the link card is posted. Each branch ends in its own
                // break, so neither falls into the "QQ" case.
                if (isCircleNew) {

                    UMImage image = new UMImage(activity, thumbBitmap);
                    image.setThumb(new UMImage(activity, thumbBitmap));
                    // QUALITY lowers encoding quality instead of dimensions, keeping the full-size
                    // picture for Moments.
                    image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(shareListener)//回调监听器
                            .share();
                    break;
                } else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)//回调监听器
                            .share();
                    break;
                }
            case "QQ":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
            case "Sina":
                // Weibo gets the bitmap as an image plus the title as text; the link card built
                // above is not sent.
                UMImage imageSina = new UMImage(activity, thumbBitmap);
                imageSina.setThumb(new UMImage(activity, thumbBitmap));
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(imageSina)
                        .withText(title)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
        }
    }

    /**
     * Same as the first openShare except Moments always gets the link card; thumbBitmap is never
     * read here.
     */
    public static void openShareWeb(Activity activity, String whichChat, String url, String title, String message, String urlThumb, Bitmap thumbBitmap, UMShareListener shareListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage umImage = new UMImage(activity, urlThumb);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        web.setThumb(umImage);
        web.setDescription(message);//描述
        switch (whichChat) {
            case "WX":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
            case "WXCircle":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;

            case "QQ":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
            // Weibo receives only the title text, with no link card or image attached.
            case "Sina":
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withText(title)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
        }
    }

    //按字符串描述的平台分享，使用之前调用上方的方法注册
    public static void openShare(Activity activity, String whichChat, Bitmap bitmap, String title, String message, String url, String icon, UMShareListener umShareListener) {
        // Here each case builds its own media. For "QQ" and "WX", icon "1" makes bitmap the
        // thumbnail, while any other value, such as a thumbnail address, is passed as a string to
        // UMImage.
        switch (whichChat) {
            case "QQ":
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                UMImage thumb;
                if ("1".equals(icon))
                    thumb = new UMImage(activity, bitmap);
                else
                    thumb = new UMImage(activity, icon);
                // SCALE shrinks the chosen thumbnail by dimensions, whether it came from the
                // bitmap or the icon string.
                thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                web.setThumb(thumb);  //缩略图
                web.setDescription(message);//描述
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)//回调监听器
                        .share();  //分享给QQ好友
                break;
            case "WX":
                UMWeb webWX = new UMWeb(url);
                webWX.setTitle(title);
                UMImage thumbWX;
                if ("1".equals(icon))
                    thumbWX = new UMImage(activity, bitmap);
                else
                    thumbWX = new UMImage(activity, icon);
                thumbWX.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                webWX.setThumb(thumbWX);  //缩略图
                webWX.setDescription(message);//描述
                // Besides the link card, Weixin also receives the title as text, which the QQ case
                // above does not send.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(webWX)
                        .withText(title)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
            case "WXCircle":
                // Moments ignores url, title, message and icon and posts the bitmap alone, with a
                // copy of it as thumbnail.
                UMImage imageCircle = new UMImage(activity, bitmap);
                imageCircle.setThumb(new UMImage(activity, bitmap));
                imageCircle.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(imageCircle)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
            case "Sina":
                // Weibo pairs the bitmap image with the title as text; url, message and icon are
                // unused.
                UMImage imageSina = new UMImage(activity, bitmap);
                imageSina.setThumb(new UMImage(activity, bitmap));
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(imageSina)
                        .withText(title)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
        }
    }

    /**
     * Mirrors the Bitmap overload case by case, with every image built from the file instead of a
     * bitmap.
     */
    public static void openShare(Activity activity, String whichChat, File file, String title, String message, String url, String icon, UMShareListener umShareListener) {
        switch (whichChat) {
            case "QQ":
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                UMImage thumb;
                // Icon "1" makes the file the QQ thumbnail; any other value is treated as the
                // thumbnail source string.
                if ("1".equals(icon))
                    thumb = new UMImage(activity, file);
                else
                    thumb = new UMImage(activity, icon);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                web.setThumb(thumb);  //缩略图
                web.setDescription(message);//描述
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(umShareListener)//回调监听器
                        .share();  //分享给QQ好友
                break;
            case "WX":
                UMWeb webWX = new UMWeb(url);
                webWX.setTitle(title);
                UMImage thumbWX;
                // Same icon rule as the QQ case, here for the Weixin link card.
                if ("1".equals(icon))
                    thumbWX = new UMImage(activity, file);
                else
                    thumbWX = new UMImage(activity, icon);
                thumbWX.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                webWX.setThumb(thumbWX);  //缩略图
                webWX.setDescription(message);//描述
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(webWX)
                        .withText(title)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
            case "WXCircle":
                // Moments posts the file as a picture, compressed by QUALITY, and ignores url,
                // title, message and icon.
                UMImage imageCircle = new UMImage(activity, file);
                imageCircle.setThumb(new UMImage(activity, file));
                imageCircle.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(imageCircle)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
            case "Sina":
                // Weibo gets the file image with the title as text, as in the Bitmap overload.
                UMImage imageSina = new UMImage(activity, file);
                imageSina.setThumb(new UMImage(activity, file));
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(imageSina)
                        .withText(title)
                        .setCallback(umShareListener)//回调监听器
                        .share();
                break;
        }
    }
}
