/*
 * Builds and shows a bottom-anchored share sheet for a ShareBean. It has buttons for four social
 * targets, for copying the link, for opening it in a browser, and for cancelling. A Builder
 * collects the activity, share data, optional sticker data and callback into DialogShareParams.
 * The constructor runs init at once, which inflates the layout, sizes the window and wires every
 * button. A social button's listener picks that target's title, description and thumbnail, loads
 * the thumbnail as a bitmap with Glide, and only then calls ShareUtil.openShare. The share
 * callbacks show a toast, report the share through ShareModel and close the dialog.
 */
package com.fenvera.dan.ui.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.bean.request.UserShareRecordForm;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dkshare.ShareUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog {
    private Dialog dialog;
    /**
     * The same params object is read by init and by every listener, so its fields must be filled
     * in before construction.
     */
    private final DialogShareParams p;
    /**
     * Created in init and used by each listener's shareRecord to send the server requests.
     */
    private ShareModel shareModel;

    /**
     * Only Builder constructs this. The whole view is inflated and wired here, so later builder
     * setters have no effect on buttons already wired.
     */
    private ShareDialog(DialogShareParams p) {
        this.p = p;
        init();
    }

    private void init() {
        this.shareModel = new ShareModel();
        dialog = new Dialog(p.context, R.style.alertTheme);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(p.context).inflate(R.layout.dialog_share, null, false);
        // The rewards panel is revealed only when sticker details were passed through the builder.
        if (p.stickerDetailBean != null) showRewards(view);
        view.setMinimumWidth(10000);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The navigation bar height is counted only when that bar is showing on the activity's
        // window; otherwise it adds nothing to the dialog height.
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(p.context);
        if (!DisplayUtil.checkNavigationBarShow(p.context, p.context.getWindow()))
            navigationBarHeight = 0;
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height. For
        // example, a 300px sheet with a visible 126px navigation bar gets a 426px window, and the
        // extra 126px lies under the bar.
        view.measure(0, 0);
        int realHeight = view.getMeasuredHeight() + navigationBarHeight;
        if (dialog != null) {
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // -1 is MATCH_PARENT, so the window spans the full width at the height computed
                // above.
                window.setLayout(-1, realHeight);
            }
            // Colours the navigation bar white while the dialog is showing.
            ImmersionBar.with(p.context, dialog).navigationBarColor(R.color.color_ffffff).init();
        }
        // Each social button gets its own listener instance, so the platform code one button sets
        // never reaches another button's share records.
        view.findViewById(R.id.sina).setOnClickListener(new OnShareClickListener("Sina", p.shareBean, p.context));
        view.findViewById(R.id.wx).setOnClickListener(new OnShareClickListener("WX", p.shareBean, p.context));
        view.findViewById(R.id.wx_circle).setOnClickListener(new OnShareClickListener("WXCircle", p.shareBean, p.context));
        view.findViewById(R.id.qq).setOnClickListener(new OnShareClickListener("QQ", p.shareBean, p.context));
        view.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the share URL on the clipboard as plain text under a fixed label, then
                // confirms with a long toast and closes the sheet.
                ClipboardManager cmb = (ClipboardManager) p.context.getSystemService(p.context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("盒DAN", p.shareBean.getUrl()));
                ToastUtil.showToastLong(p.context, "复制成功");
                dismiss();
            }
        });
        view.findViewById(R.id.browser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with CATEGORY_BROWSABLE hands the share URL to an app that can open
                // web links.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(p.shareBean.getUrl()));
                p.context.startActivity(intent);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reveals the content block, sets a thanks title built around the sticker's title in corner
     * quotes, and tints the card background.
     */
    private void showRewards(View view) {
        ImageView image = view.findViewById(R.id.image);
        CardView cardView = view.findViewById(R.id.card_view);
        TextView title = view.findViewById(R.id.title);
        RelativeLayout layoutContent = view.findViewById(R.id.layout_content);
        LinearLayout background = view.findViewById(R.id.layout_parent);
        layoutContent.setVisibility(View.VISIBLE);
        title.setText("「" + p.stickerDetailBean.getTitle() + "」感谢你的赞赏!");
        cardView.setCardBackgroundColor(Color.parseColor("#FFEEBA"));
    }

    private void show() {
        if (dialog != null)
            dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Handles one social button. The source string chosen at wiring time picks the per-target
     * texts and the platform code used in share records.
     */
    private class OnShareClickListener implements View.OnClickListener {
        /**
         * Starts as "1" and is overwritten in onClick for each known source. shareRecord reads it,
         * sometimes from the later share callback, so it must be set in onClick before any record
         * is sent.
         */
        String platform = "1";

        private ShareBean shareBean;
        private String source;
        private Activity activity;

        public OnShareClickListener(String source, ShareBean shareBean, Activity activity) {
            this.source = source;
            this.shareBean = shareBean;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Empty defaults remain for any field a target does not set (Sina has no description)
            // and for every field when the source string is unrecognised.
            String title = "";
            String desc = "";
            String thumb = "";
            switch (source) {
                case "Sina":
                    platform = "1";
                    title = shareBean.getShareWeiboSubTitle();
                    thumb = shareBean.getShareWeiboImage();
                    break;
                // For QQ, the moment callback and the share records are sent right on the click,
                // before the thumbnail loads or the share runs. onResult below skips both for QQ,
                // so they are sent only once.
                case "QQ":
                    platform = "4";
                    title = shareBean.getShareQqTitle();
                    desc = shareBean.getShareQqSubTitle();
                    thumb = shareBean.getShareQqImage();
                    if (!TextUtils.isEmpty(shareBean.getMomentId()) && p.shareListener != null) {
                        p.shareListener.onResult(shareBean.getMomentId());
                    }
                    shareRecord();
                    break;
                case "WXCircle":
                    platform = "2";
                    title = shareBean.getSharePyqTitle();
                    desc = shareBean.getSharePyqSubTitle();
                    thumb = shareBean.getSharePyqImage();
                    break;
                case "WX":
                    platform = "3";
                    title = shareBean.getShareWechatTitle();
                    desc = shareBean.getShareWechatSubTitle();
                    thumb = shareBean.getShareWechatImage();
                    break;
            }
            // Effectively final copies are required because the anonymous Glide target and share
            // listener capture them.
            String finalTitle = title;
            String finalDesc = desc;
            String finalThumb = thumb;
            // Sharing only starts after the thumbnail bitmap has loaded. If the thumb is empty or
            // fails to load, no share UI appears, and onLoadFailed shows a failure toast.
            GlideApp.with(p.context).asBitmap().load(thumb).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap is passed along with the text fields and the URL. Every
                    // outcome of the share closes the sheet.
                    ShareUtil.openShare(activity, source, shareBean.getUrl(), finalTitle, finalDesc, finalThumb, resource, shareBean.isImage(), new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            ToastUtil.showToastLong(p.context, "分享成功");
                            // Trace: a WX share with moment id "m1" and no topic id calls the
                            // listener with "m1", then shareRecord sends shareSuccess("m1") and
                            // one record carrying platform "3".
                            if (!TextUtils.isEmpty(shareBean.getMomentId()) && !source.equals("QQ") && p.shareListener != null) {
                                p.shareListener.onResult(shareBean.getMomentId());
                            }
                            if (!source.equals("QQ")) shareRecord();
                            dismiss();
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                            // Errors and cancels only show a toast and close the sheet; no record
                            // is sent.
                            ToastUtil.showToastLong(p.context, "分享失败");
                            dismiss();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                            ToastUtil.showToastLong(p.context, "取消分享");
                            dismiss();
                        }
                    });
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtil.showToastLong(p.context, "分享失败");
                    dismiss();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    dismiss();
                }
            });

        }

        /**
         * Sends one record for each non-empty id on the bean, each with this listener's platform
         * code and the share type as a string; a moment id also triggers shareSuccess. A bean with
         * both a moment id and a topic id therefore yields shareSuccess plus two record requests.
         * Nothing is sent when the model or the bean is null.
         */
        private void shareRecord() {
            if (shareModel != null && shareBean != null) {
                if (!TextUtils.isEmpty(shareBean.getMomentId())) {
                    shareModel.shareSuccess(shareBean.getMomentId());
                    shareModel.shareRecord(new UserShareRecordForm(shareBean.getMomentId(), platform, shareBean.getShareType() + ""));
                }
                if (!TextUtils.isEmpty(shareBean.getTopicId()))
                    shareModel.shareRecord(new UserShareRecordForm(shareBean.getTopicId(), platform, shareBean.getShareType() + ""));
                if (!TextUtils.isEmpty(shareBean.getUserId()))
                    shareModel.shareRecord(new UserShareRecordForm(shareBean.getUserId(), platform, shareBean.getShareType() + ""));
                if (!TextUtils.isEmpty(shareBean.getBrandId()))
                    shareModel.shareRecord(new UserShareRecordForm(shareBean.getBrandId(), platform, shareBean.getShareType() + ""));
                if (!TextUtils.isEmpty(shareBean.getToyId()))
                    shareModel.shareRecord(new UserShareRecordForm(shareBean.getToyId(), platform, shareBean.getShareType() + ""));
            }
        }
    }

    /**
     * Carries everything the builder gathers. stickerDetailBean is private, so it can be set only
     * through Builder, and its presence decides whether the rewards panel appears.
     */
    public static class DialogShareParams {
        public Activity context;
        public ShareListener shareListener;
        public ShareBean shareBean;
        private StickerDetailBean stickerDetailBean;

        DialogShareParams(Activity context) {
            this.context = context;
        }
    }

    /**
     * onResult receives the moment id of the shared content. The dialog calls it only when that id
     * is non-empty and a listener was set.
     */
    public interface ShareListener {
        void onResult(String momentId);

        void onError(String message);

        void onCancel(String message);

        void onStart();
    }

    public static class Builder {
        private final DialogShareParams p;

        public Builder(Activity context) {
            p = new DialogShareParams(context);
        }

        public Builder setShareData(ShareBean shareBean) {
            p.shareBean = shareBean;
            return this;
        }

        public Builder setStickerDetailBean(StickerDetailBean stickerDetailBean) {
            p.stickerDetailBean = stickerDetailBean;
            return this;
        }

        public Builder setAppCallBack(ShareListener shareListener) {
            p.shareListener = shareListener;
            return this;
        }

        /**
         * Builds the dialog immediately from the current params, so every setter must be called
         * before this.
         */
        public ShareDialog create() {
            return new ShareDialog(p);
        }

        /**
         * Builds the dialog, shows it and returns it.
         */
        public ShareDialog show() {
            ShareDialog shareDialog = create();
            shareDialog.show();
            return shareDialog;
        }
    }
}
