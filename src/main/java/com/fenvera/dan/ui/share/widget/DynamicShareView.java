/*
 * Renders one moment (a HomeBean.ContentBean) into a fixed share-card layout: author, date, text,
 * first image, location and a QR code built from the moment id. A caller constructs the view and
 * then calls setData, which first applies size and spacing through setType and then fills the
 * content. setData takes one of two content paths depending on whether the bean has a parent id:
 * an original post, or a relay that quotes its parent moment. The blurred backdrop is loaded by
 * getBlurBackground from the same URL as the displayed image, and getScrollView exposes the card's
 * root for callers.
 */
package com.fenvera.dan.ui.share.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.LayoutShareDynamicBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.widget.BlurTransformation;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.List;

public class DynamicShareView extends FrameLayout {

    /**
     * Set once in initView; every other method dereferences it, so it must be bound before setData
     * runs.
     */
    private LayoutShareDynamicBinding binding;

    public DynamicShareView(Context context) {
        super(context);
        initView(context);
    }

    public DynamicShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        // Inflated with no parent, so the root's own layout_ attributes are not applied; addView
        // below then gives it this FrameLayout's default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_dynamic, null);
        // DataBindingUtil.bind looks up the generated binding class by the root's tag, so the tag
        // has to be in place before the bind call.
        view.setTag("layout/layout_share_dynamic_0");
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    /**
     * Requires bean.getContent() to be non-null because it is trimmed, and the image list to be
     * non-null because it is read without a null check; an empty parent id selects the
     * original-post path.
     */
    public void setData(HomeBean.ContentBean bean, boolean isPreview) {
        boolean isOriginal;
        String parentId = bean.getParentId();
        // Sizes and margins are applied before any content is set; the relay path below then
        // overrides tvTime's margins that this call just set.
        setType(isPreview, TextUtils.isEmpty(parentId));
        if (TextUtils.isEmpty(parentId)) {
            isOriginal = true;
        } else {
            isOriginal = false;
        }
        if (isOriginal) {
            binding.tvRelayContent1.setVisibility(View.GONE);
            binding.tvRelayContent2.setVisibility(View.GONE);
            binding.tvRelayContent3.setVisibility(View.VISIBLE);
            // Original posts have no quoted block, so the content container is left transparent
            // rather than tinted.
            binding.llContent.setBackgroundResource(R.color.transparent);
            // Whitespace-only text hides the view, but setRichText still runs, so the view keeps
            // the text if it is later made visible.
            if (TextUtils.isEmpty(bean.getContent().trim())) {
                binding.tvRelayContent3.setVisibility(View.GONE);
            } else {
                binding.tvRelayContent3.setVisibility(View.VISIBLE);
            }
            binding.tvRelayContent3.setRichText(bean.getContent(), bean.getNameModuleList(), bean.getTopicModuleList());
            List<String> picList = bean.getImage();
            // Only the first image is shown, with 16dp corners. The "more" marker appears from two
            // images up, and the blurred background uses the same URL. With an empty list, both
            // image views keep whatever they showed before.
            if (!picList.isEmpty()) {
                String headUrl = picList.get(0);
                ImageLoader.getInstance().displayImageRounded(getContext(), headUrl, R.drawable.ic_default,
                        R.drawable.ic_default, DisplayUtil.dp2px(16), binding.imgContent);
                if (picList.size() > 1) binding.imgListMore.setVisibility(View.VISIBLE);
                else binding.imgListMore.setVisibility(View.GONE);
                getBlurBackground(headUrl);
            }
            LocationInfoBean location = bean.getLocation();
            if (location != null && !TextUtils.isEmpty(location.getTitle())) {
                binding.tvLocation.setText(location.getTitle());
                binding.tvLocation.setVisibility(View.VISIBLE);
                binding.imgLocation.setVisibility(View.VISIBLE);
            } else {
                binding.tvLocation.setVisibility(View.GONE);
                binding.imgLocation.setVisibility(View.GONE);
            }
        } else {
            binding.tvRelayContent1.setVisibility(View.VISIBLE);
            binding.tvRelayContent2.setVisibility(View.VISIBLE);
            binding.tvRelayContent3.setVisibility(View.GONE);
            // The tinted background marks the quoted parent block; tvRelayContent1 carries the
            // reposter's own words, and tvRelayContent2 carries the parent's words.
            binding.llContent.setBackgroundResource(R.color.color_F5F8FB);
            HomeBean.ContentBean contentBean = bean.getParentMoment();
            if (contentBean != null) {
                String parentUserId = contentBean.getUserId();
                // Builds the quoted line: a parent nickname "Ann" with content "hi" gives "@Ann :
                // hi " (the trailing space comes from setRelayContent).
                String atStr = "@" + contentBean.getNickname();
                String otherContent = atStr + " : " + contentBean.getContent();
                // Writes derived fields onto the parent bean itself. setData reads them back
                // through getParentMoment, so this must happen before tvRelayContent2 is filled.
                contentBean.setRelayContent(otherContent + " ");
                List<RichUserModel> atUserList = RichTextUtil.atUserToRichUser(contentBean.getAtUserList());
                // Adds the "@nickname" prefix as a user span tied to the parent's user id, so the
                // prefix renders like the other mentions from the at-user list.
                atUserList.add(new RichUserModel(atStr, parentUserId));
                contentBean.setNameModuleList(atUserList);
                contentBean.setTopicModuleList(RichTextUtil.topicToRichTopic(contentBean.getTopicList()));

                binding.tvRelayContent2.setRichText(bean.getParentMoment().getRelayContent(),
                        bean.getParentMoment().getNameModuleList(), bean.getParentMoment().getTopicModuleList());

                List<String> picList = bean.getParentMoment().getImage();
                if (!picList.isEmpty()) {
                    String headUrl = picList.get(0);
                    ImageLoader.getInstance().displayImageRounded(getContext(), headUrl, R.drawable.ic_default,
                            R.drawable.ic_default, DisplayUtil.dp2px(16), binding.imgContent);
                    if (picList.size() > 1) binding.imgListMore.setVisibility(View.VISIBLE);
                    else binding.imgListMore.setVisibility(View.GONE);
                    getBlurBackground(headUrl);
                }
                // Replaces the tvTime margins from setType: 10dp/8dp in preview (setType used
                // 10dp/4dp) and 16dp/14dp otherwise.
                if (isPreview) {
                    ((ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams()).setMargins(DisplayUtil.dp2px(10),DisplayUtil.dp2px(8), 0,0);
                } else {
                    ((ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams()).setMargins(DisplayUtil.dp2px(16),DisplayUtil.dp2px(14), 0,0);
                }

                LocationInfoBean location = bean.getParentMoment().getLocation();
                if (location != null && !TextUtils.isEmpty(location.getTitle())) {
                    binding.tvLocation.setText(location.getTitle());
                    binding.tvLocation.setVisibility(View.VISIBLE);
                    binding.imgLocation.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLocation.setVisibility(View.GONE);
                    binding.imgLocation.setVisibility(View.GONE);
                }
            }
            // Runs even when there is no parent moment, so the reposter's own text is still shown
            // or hidden by the same whitespace rule.
            if (TextUtils.isEmpty(bean.getContent().trim())) {
                binding.tvRelayContent1.setVisibility(View.GONE);
            } else {
                binding.tvRelayContent1.setVisibility(View.VISIBLE);
            }
            binding.tvRelayContent1.setRichText(bean.getContent(), bean.getNameModuleList(), bean.getTopicModuleList());
        }
        // The date is split into two views from one timestamp: "MM.dd" (e.g. "03.07") and "yyyy".
        binding.month.setText(DateTimeUtil.getTimeFormat("MM.dd", bean.getCreateTime()));
        binding.year.setText(DateTimeUtil.getTimeFormat("yyyy", bean.getCreateTime()));

        ImageLoader.getInstance().displayImageCircleCrop(getContext(), bean.getAvatar(), R.drawable.ic_default_head2,
                R.drawable.ic_default_head2, binding.imgHead);
        binding.tvName.setText(bean.getNickname());
        String createTime = bean.getCreateTimeStr();
        // A server-supplied time string wins; otherwise the time is formatted relative to today
        // from the raw timestamp.
        if (TextUtils.isEmpty(createTime)) {
            createTime = DateTimeUtil.fromToday5(bean.getCreateTime()).toString();
        }
        binding.tvTime.setText(createTime);
        boolean isYellow = bean.isAuthentication();
        // Blue verification takes precedence, so a bean with both flags shows only the blue badge.
        if (bean.isBlueAuth()) {
            binding.imgReal.setImageResource(R.drawable.ic_real_blue);
            binding.imgReal.setVisibility(View.VISIBLE);
        } else if (isYellow) {
            binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
            binding.imgReal.setVisibility(View.VISIBLE);
        } else {
            binding.imgReal.setVisibility(View.GONE);
        }
        // The QR payload is the share URL with the moment id appended, encoded at size 300, then
        // merged by ZxingUtil.addLogo with the round launcher icon before it is shown.
        String url = "https://m.share.example/dynamic_user?momentId=" + bean.getMomentId();
        Bitmap QRCodeBitmap = ZxingUtil.createQRCode(url, 300);
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Bitmap logoQRCodeBitmap = ZxingUtil.addLogo(QRCodeBitmap, logoBitmap);
        binding.code.setImageBitmap(logoQRCodeBitmap);
    }

    public View getScrollView() {
        // Looks up the inflated root by id; it returns null if the layout has no view with that
        // id.
        return findViewById(R.id.layout_normal);
    }

    private void getBlurBackground(String url) {
        // Same URL as the foreground image, blurred with radius 34 and cached on disk with the ALL
        // strategy, so the later sharp and blurred loads can reuse the fetched source.
        GlideApp.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //设置默认透明动画
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(getContext(), 34))
                .into(binding.imgBackground);
    }

    private void setType(boolean isPreview, boolean isOriginal) {
        int dp20 = DisplayUtil.dp2px(20);
        int dp10 = DisplayUtil.dp2px(10);
        int dp8 = DisplayUtil.dp2px(8);
        // Preview mode shrinks the card: 20dp avatar and badge, 10sp body text, tighter margins
        // and a smaller QR block. The non-preview branch only sets the image card, so values from
        // a previous preview call on the same instance stay in place.
        if (isPreview) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imgHead.getLayoutParams();
            layoutParams.width = dp20;
            layoutParams.height = dp20;
            ViewGroup.LayoutParams layoutParams1 = binding.imgReal.getLayoutParams();
            layoutParams1.width = dp20;
            layoutParams1.height = dp20;
            binding.tvName.setTextSize(14);
            binding.tvRelayContent1.setTextSize(10);
            binding.tvRelayContent2.setTextSize(10);
            binding.tvRelayContent3.setTextSize(10);
            binding.tvTime.setTextSize(10);
            binding.tvLocation.setTextSize(10);
            binding.tvTips.setTextSize(10);
            binding.font1.setTextSize(10);

            binding.month.setTextSize(40);
            binding.year.setTextSize(14);

            binding.tvTitle.setTextSize(14);
            RelativeLayout.LayoutParams tvTitleLayoutParams = (RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams();
            tvTitleLayoutParams.width = DisplayUtil.dp2px(48);
            tvTitleLayoutParams.height = DisplayUtil.dp2px(48);
            tvTitleLayoutParams.topMargin = DisplayUtil.dp2px(12);
            binding.tvTitle.setBackgroundResource(R.drawable.shape_round_green_8_10);
            ViewGroup.LayoutParams layoutParams2 = binding.imgMore.getLayoutParams();
            layoutParams2.width = DisplayUtil.dp2px(40);
            layoutParams2.height = DisplayUtil.dp2px(40);
            binding.imgMore.setPadding(DisplayUtil.dp2px(12), 0, DisplayUtil.dp2px(12), 0);

            binding.llyHead.setPadding(dp10, dp10, dp10, dp10);

            ((ConstraintLayout.LayoutParams) binding.tvRelayContent1.getLayoutParams()).setMargins(dp10, 0, dp10, 0);
            binding.tvRelayContent1.setPadding(0, 0, 0, dp10);

            ((LinearLayout.LayoutParams) binding.tvRelayContent2.getLayoutParams()).setMargins(dp10, 0, dp10, 0);
            binding.tvRelayContent2.setPadding(0, dp8, 0, 0);

            ((ConstraintLayout.LayoutParams) binding.tvRelayContent3.getLayoutParams()).setMargins(dp10, 0, dp10, 0);

            ((ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams()).setMargins(dp10, dp8 / 2, 0, 0);

            binding.conContent2.setPadding(0, 0, 0, dp8);
            int screenWidth = DisplayUtil.getScreenWidth(getContext());
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.cardImg.getLayoutParams();
            // The image height follows the screen width: at 1080px and density 3, 172dp is 516px,
            // giving a height of 564px.
            layoutParams3.height = screenWidth - DisplayUtil.dp2px(172);
            layoutParams3.setMargins(dp10, dp8, dp10, dp8);

            ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins( 0, dp10, 0, 0);

            ((ConstraintLayout.LayoutParams) binding.layoutBot.getLayoutParams()).setMargins(0, dp10, 0, 0);
            // Top and left padding are 16dp, written as twice the 8dp value.
            binding.layoutBot.setPadding(dp8 * 2, dp8 * 2, 0, 0);

            ViewGroup.LayoutParams layoutParams4 = binding.cardViewCode.getLayoutParams();
            layoutParams4.width = DisplayUtil.dp2px(46);
            layoutParams4.height = DisplayUtil.dp2px(46);

            ViewGroup.LayoutParams layoutParams5 = binding.logo.getLayoutParams();
            layoutParams5.width = DisplayUtil.dp2px(27);
            layoutParams5.height = DisplayUtil.dp2px(27);

            ConstraintLayout.LayoutParams layoutParams6 = (ConstraintLayout.LayoutParams) binding.logo2.getLayoutParams();
            layoutParams6.height = DisplayUtil.dp2px(21);
            layoutParams6.setMargins(DisplayUtil.dp2px(4), 0, 0, 0);

            ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) binding.imgLocation.getLayoutParams();
            layoutParams7.width = DisplayUtil.dp2px(14);
            layoutParams7.height = layoutParams7.width;
            layoutParams7.setMargins(DisplayUtil.dp2px(2), 0, 0, 0);

            ((ConstraintLayout.LayoutParams) binding.tvLocation.getLayoutParams()).setMargins(DisplayUtil.dp2px(2), 0,0,0);
        } else {
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.cardImg.getLayoutParams();
            // Full-size card: 16dp side and bottom margins with an 8dp top margin. The next lines
            // fetch the same params object again to set its height.
            layoutParams3.setMargins(DisplayUtil.dp2px(16), dp8, DisplayUtil.dp2px(16), DisplayUtil.dp2px(16));

            int screenWidth = DisplayUtil.getScreenWidth(getContext());
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) binding.cardImg.getLayoutParams();
            // At 1080px and density 3, 64dp is 192px, giving an 888px-tall image area.
            layoutParams4.height = screenWidth - DisplayUtil.dp2px(64);
        }
    }
}
