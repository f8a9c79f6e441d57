/*
 * Share panel view that inflates its own layout and, once initData is called, wires each button to
 * a share target. Four social platforms go through ShareUtil.openShare with a title, subtitle and
 * image taken from the ShareBean fields for that platform. The copy and browser buttons use the
 * bean's URL directly. A share of a post with a moment id reports success to ShareModel, and the
 * panel hides itself after a platform share is launched or when its root layout is tapped.
 */
package com.fenvera.dan.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.ui.share.ShareModel;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dkshare.ShareUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareView extends LinearLayout {


    /**
     * The one- and two-argument constructors delegate down to the three-argument one, so layout
     * inflation runs on every construction path.
     */
    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ShareModel shareModel;

    private void initView() {
        // Inflates with this LinearLayout as parent, so the ids looked up in initData exist right
        // after construction.
        LayoutInflater.from(getContext()).inflate(R.layout.view_share_dialog, this);
        shareModel = new ShareModel();
    }

    /**
     * The buttons do nothing until this is called, because it only attaches listeners. Calling it
     * again replaces them with listeners bound to the new bean and activity.
     */
    public void initData(Activity activity, ShareBean shareBean) {
        findViewById(R.id.sina).setOnClickListener(new OnShareClickListener("Sina", shareBean, activity));
        findViewById(R.id.wx).setOnClickListener(new OnShareClickListener("WX", shareBean, activity));
        findViewById(R.id.wx_circle).setOnClickListener(new OnShareClickListener("WXCircle", shareBean, activity));
        findViewById(R.id.qq).setOnClickListener(new OnShareClickListener("QQ", shareBean, activity));
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the share URL as plain text under the label shown, then confirms with a
                // long toast.
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("盒DAN", shareBean.getUrl());
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showToastLong(getContext(), "复制成功");
            }
        });
        findViewById(R.id.browser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(shareBean.getUrl()));
                getContext().startActivity(intent);
            }
        });
        findViewById(R.id.layout_share_dialog).setOnClickListener(view -> setVisibility(GONE));
    }

    /**
     * The source string selects which ShareBean fields to read and is passed unchanged to
     * ShareUtil.openShare as the platform name.
     */
    private class OnShareClickListener implements OnClickListener {

        private String source;
        private Activity activity;
        private ShareBean shareBean;

        public OnShareClickListener(String source, ShareBean shareBean, Activity activity) {
            this.source = source;
            this.shareBean = shareBean;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            String title = "";
            String content = "";
            String image = "";
            switch (source) {
                // For QQ the moment is reported to ShareModel at click time, before the share
                // result is known. onResult skips QQ, so the report is not sent a second time.
                case "QQ":
                    title = shareBean.getShareQqTitle();
                    content = shareBean.getShareQqSubTitle();
                    image = shareBean.getShareQqImage();
                    if (!TextUtils.isEmpty(shareBean.getMomentId())) {
                        shareModel.shareSuccess(shareBean.getMomentId());
                    }
                    break;
                case "WX":
                    title = shareBean.getShareWechatTitle();
                    content = shareBean.getShareWechatSubTitle();
                    image = shareBean.getShareWechatImage();
                    break;
                case "WXCircle":
                    title = shareBean.getSharePyqTitle();
                    content = shareBean.getSharePyqSubTitle();
                    image = shareBean.getSharePyqImage();
                    break;
                case "Sina":
                    title = shareBean.getShareWeiboTitle();
                    content = shareBean.getShareWeiboSubTitle();
                    image = shareBean.getShareWeiboImage();
                    break;
            }
            // Any source not matched above would leave title, content and image as empty strings.
            ShareUtil.openShare(activity, source, shareBean.getUrl(), title, content, image, null, false, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA media) {
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtil.showToastLong(getContext(), "分享成功");
                    if (!TextUtils.isEmpty(shareBean.getMomentId()) && !source.equals("QQ")) {
                        shareModel.shareSuccess(shareBean.getMomentId());
                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    ToastUtil.showToastLong(getContext(), "分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastUtil.showToastLong(getContext(), "取消分享");
                }
            });
            // Runs right after openShare returns, without waiting for any listener callback.
            setVisibility(GONE);
        }
    }


}
