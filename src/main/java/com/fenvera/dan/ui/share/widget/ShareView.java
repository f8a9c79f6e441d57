/*
 * Renders a row of share buttons and shares a snapshot of a separately supplied content view.
 * setShareView and setShareDate must be called before any button click, because each click reads
 * the view and the ShareBean. A share click picks per-platform text from the ShareBean and
 * captures the view as a bitmap of screen width by its measured height. It writes the bitmap to
 * the external cache and compresses it with Luban into a compressImage folder. It then hands the
 * compressed file to ShareUtil; when the share finishes, is cancelled or fails, it shows a toast
 * and empties that folder, and only a successful share is reported through ShareModel.
 */
package com.fenvera.dan.ui.share.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.request.UserShareRecordForm;
import com.fenvera.dan.ui.share.ShareModel;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dklib.util.luban.Luban;
import com.fenvera.dklib.util.luban.OnCompressListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dkshare.ShareUtil;
import com.lzy.imagepicker.util.BitmapUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Objects;

public class ShareView extends LinearLayout {

    private static final String TAG = "ShareView";
    private View shareView;
    private ShareBean shareBean;
    /**
     * These four fields hold the share arguments for the current click. onShareClick overwrites
     * them, and the asynchronous compress callback reads them later, so a second click before
     * compression ends changes what the first share sends.
     */
    private String text = "";
    private String desc = "";
    private String url = "";
    private String img = "";
    /**
     * Capture height in pixels, taken from the last layout pass of shareView; it stays 0 until
     * that view has been laid out with a positive height.
     */
    private int botHeight;
    private View spaceBottomView;

    /**
     * Platform code of the latest click, reused by shareRecord when the share succeeds.
     */
    String platform = "1";
    private ShareModel shareModel;

    public ShareView(Context context) {
        super(context);
        initView(context);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this LinearLayout itself and wires each button; every platform
     * button except phone routes to onShareClick with a source string that ShareUtil also
     * receives.
     */
    private void initView(Context context) {
        shareModel = new ShareModel();
        LayoutInflater.from(context).inflate(R.layout.layout_share_view, this);
        spaceBottomView = this.findViewById(R.id.space_bottom_view);
        findViewById(R.id.sina).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick("Sina");
            }
        });
        findViewById(R.id.wx_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick("WXCircle");
            }
        });
        findViewById(R.id.wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick("WX");
            }
        });
        findViewById(R.id.qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick("QQ");
            }
        });
        findViewById(R.id.phone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the same screen-width by botHeight area used for sharing and saves it
                // locally, showing a success or failure toast depending on the boolean result.
                if (BitmapUtil.saveViewPic(getContext(), BitmapUtil.createBitmap3(shareView, DisplayUtil.getScreenWidth(getContext()), botHeight))) {
                    ToastUtil.showToastLong(getContext(), "保存成功");
                } else {
                    ToastUtil.showToastLong(getContext(), "保存失败");
                }
            }
        });

    }

    public View getSpaceBottomView() {
        return spaceBottomView;
    }

    /**
     * 设置分享的view
     */
    public void setShareView(View shareView) {
        this.shareView = shareView;
        // The listener stays registered, so botHeight follows every later layout change; a zero
        // height is ignored and the previous value is kept.
        shareView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (shareView.getHeight() > 0) {
                botHeight = shareView.getHeight();
            }
        });
        Log.d(TAG, "setShareView: 屏幕高度：" + DisplayUtil.getRealHight(getContext()));
    }


    public void setShareDate(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * 分享
     */
    private void onShareClick(String source) {
        // Without share data a click does nothing, so no capture, file or share is produced.
        if (shareBean == null) {
            return;
        }
        // Sina assigns only text, so desc, url and img keep whatever an earlier click on another
        // platform set. Any source not matched by these branches, which here is only QQ, takes the
        // final else branch.
        if ("Sina".equals(source)) {
            platform = "1";
            text = shareBean.getShareWeiboSubTitle();

        } else if ("WX".equals(source)) {
            platform = "3";
            text = shareBean.getShareWechatTitle();
            desc = shareBean.getShareWechatSubTitle();
            url = shareBean.getUrl();
            img = shareBean.getShareWechatImage();
        } else if ("WXCircle".equals(source)) {
            platform = "2";
            text = "";
            desc = "";
            url = "";
            img = "1";
        } else {
            platform = "4";
            text = shareBean.getShareQqTitle();
            desc = shareBean.getShareQqSubTitle();
            url = shareBean.getUrl();
            img = shareBean.getShareQqImage();
        }


        // The bitmap is built on the click thread before compression starts, so the capture
        // reflects the view exactly as it is at click time.
        Bitmap bitmap = BitmapUtil.createBitmap3(shareView, DisplayUtil.getScreenWidth(getContext()), botHeight);
        String tag = UploadUtil.getTag();
        // The name comes from UploadUtil.getTag() and is appended directly to the external cache
        // directory path.
        String filePath = getContext().getExternalCacheDir() + tag + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, filePath);
        // Luban reads the saved JPEG and writes its output into the compressImage folder from
        // getPath. The ignoreBy(500) call sets a size threshold in kilobytes below which the file
        // is left uncompressed.
        Luban.with(getContext())
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(getPath(getContext()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The context is cast to Activity, so this view must be hosted in an
                        // Activity; the current field values are passed as they stand when
                        // compression finishes.
                        ShareUtil.openShare((Activity) getContext(), source, file, text, desc, url, img, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                if (shareView != null) {
                                    shareView.destroyDrawingCache();
                                }
                                // The share is recorded only on a successful result; cancel and
                                // error only show a toast and clean up.
                                shareRecord();
                                ToastUtil.showToastLong(getContext(), "分享成功");
                                cleanCacheDir(getContext());
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                if (shareView != null) {
                                    shareView.destroyDrawingCache();
                                }
                                ToastUtil.showToastLong(getContext(), "分享失败");
                                cleanCacheDir(getContext());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                if (shareView != null) {
                                    shareView.destroyDrawingCache();
                                }
                                ToastUtil.showToastLong(getContext(), "取消分享");
                                cleanCacheDir(getContext());
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 分享记录
     */
    private void shareRecord() {

        // Each non-empty id sends its own record, so a bean with both a topic id and a user id
        // produces two records with the same platform and share type.
        if (shareModel != null && shareBean != null) {
            if (!TextUtils.isEmpty(shareBean.getMomentId())) {
                // A moment id additionally triggers shareSuccess before its record is sent.
                shareModel.shareSuccess(shareBean.getMomentId());
                shareModel.shareRecord(new UserShareRecordForm(shareBean.getMomentId(), platform, shareBean.getShareType() + ""));
            }
            if (!TextUtils.isEmpty(shareBean.getTopicId())) {
                shareModel.shareRecord(new UserShareRecordForm(shareBean.getTopicId(), platform, shareBean.getShareType() + ""));
            }
            if (!TextUtils.isEmpty(shareBean.getUserId())) {
                shareModel.shareRecord(new UserShareRecordForm(shareBean.getUserId(), platform, shareBean.getShareType() + ""));
            }
            if (!TextUtils.isEmpty(shareBean.getBrandId())) {
                shareModel.shareRecord(new UserShareRecordForm(shareBean.getBrandId(), platform, shareBean.getShareType() + ""));
            }
            if (!TextUtils.isEmpty(shareBean.getToyId())) {
                shareModel.shareRecord(new UserShareRecordForm(shareBean.getToyId(), platform, shareBean.getShareType() + ""));
            }
        }
    }

    /**
     * Builds the compression target folder and creates it if needed; the result of mkdirs is not
     * checked, so an existing folder and a failed creation both return the same path.
     */
    private String getPath(Context context) {
        String path = context.getExternalCacheDir() + "/compressImage/";
        File f = new File(path);
        if (f.mkdirs()) {
        }
        return path;
    }

    private void cleanCacheDir(Context context) {
        String path = context.getExternalCacheDir() + "/compressImage/";
        File f = new File(path);
        if (f.exists() && f.isDirectory()) {
            // Only files directly inside the folder are deleted. requireNonNull throws if
            // listFiles returns null, which it does when the folder cannot be listed.
            for (File item : Objects.requireNonNull(f.listFiles())) {
                item.delete();
            }
        }
    }
}
