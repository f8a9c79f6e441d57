/*
 * Drives a skin list in which each item's head type picks its row kind: 0 gives an auto-playing
 * banner row, and any other value gives a skin card. A card shows lock, time-limit and
 * current-skin state from its SkinBean. Tapping "use" clears the current flag on every item, marks
 * the tapped one, reports its id through OnActionClickListener and redraws the whole list. Tapping
 * the card image previews skin "0" directly and hands any other id to the listener's onPre.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.SkinBean;
import com.fenvera.dan.databinding.ItemHomeBannerBinding;
import com.fenvera.dan.databinding.ItemSkinBinding;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.ui.toy.ToyIntent;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ToySkinAdapter extends BaseRecyclerViewAdapter<SkinBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only head type 0 gets a banner row; 1, 2 or any other value falls through to a skin
        // card.
        if (viewType == 0) {
            return new BannerViewHolder(parent, R.layout.item_home_banner);
        }
        return new ViewHolder(parent, R.layout.item_skin);
    }

    @Override
    public int getItemViewType(int position) {
        // The head type is returned unchanged as the view type, which is what onCreateViewHolder
        // switches on.
        return getData().get(position).getHeadType();
    }

    /**
     * Optional. Every use is null-checked, so with no listener set, "use" taps still move the
     * current flag locally, and card taps only act for skin "0".
     */
    private OnActionClickListener onActionClickListener;

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public class ViewHolder extends BaseRecyclerViewHolder<SkinBean, ItemSkinBinding> {

        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(final SkinBean item, int position) {
            // Skin id "0" is the built-in board: it gets a bundled image and a fixed title instead
            // of a loaded thumb. The fixed title survives only when the skin is unlocked, because
            // the locked branch below sets the title again.
            if ("0".equals(item.getSkinId())) {
                binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.default_skin));
                binding.title.setText("普通的洞洞板");
            } else {
                ImageLoader.getInstance().displayImage(itemView.getContext(), item.getThumb(), binding.image);
            }

            // Only type 2 items show the tag and the remaining-time badge.
            binding.tag.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
            // Holders are recycled, so the previous row's listener is cleared first. Only the
            // locked branch and the unlocked-but-not-current branch install a new one, so a
            // current skin's button stays inert.
            binding.layoutAction.setOnClickListener(null);
            binding.time.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
            // The badge text and background are set even when the badge is hidden, so they are
            // correct if the type changes on a later bind.
            if (item.isFinish()) {
                binding.time.setText("已结束");
                binding.time.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_grey_4));
            } else {
                binding.time.setText("还剩" + item.getRemainDays() + "天");
                binding.time.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_black_4));
            }

            // Locked skins open their link in WebActivity with an empty title. A type 2 title gets
            // an HTML suffix marking the event as in progress.
            if (!item.isUnLock()) {
                binding.layoutAction.setOnClickListener(v -> WebActivity.openActivity(itemView.getContext(), "", item.getLink()));
                binding.title.setText(Html.fromHtml(item.getTitle() + (item.getType() == 2 ? "   <font color='#464de2'>限时活动进行中</font>" : "")));
                binding.layoutAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_black_8));
                binding.action.setText("未解锁");
                binding.action.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
                binding.action.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.lock), null, null, null);
                // A finished locked skin overrides the styling just set: grey background, grey
                // text, a second lock icon, and a plain-text title with an "ended" suffix.
                if (item.isFinish()) {
                    binding.layoutAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_grey_8));
                    binding.action.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                    binding.action.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.lock_2), null, null, null);
                    binding.title.setText(item.getTitle() + "  活动结束");
                    binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                }
            } else {
                // The title colour is reset here because the finished-locked branch greys it, and
                // recycled holders would otherwise carry that grey into unlocked rows.
                binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
                if (item.isCurrent()) {
                    binding.layoutAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_green_2_8));
                    binding.action.setText("当前皮肤");
                } else {
                    binding.layoutAction.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_round_green_3_8));
                    binding.action.setText("使用此皮肤");
                    // Clearing every item first leaves at most one current skin among the loaded
                    // data. notifyDataSetChanged rebinds all rows, so the previously current card
                    // loses its "current" label.
                    binding.layoutAction.setOnClickListener(v -> {
                        for (int i = 0; i < getData().size(); i++) {
                            getData().get(i).setCurrent(false);
                        }
                        item.setCurrent(true);
                        if (onActionClickListener != null)
                            onActionClickListener.onClick(item.getSkinId());
                        notifyDataSetChanged();
                    });
                }
                // Unlocked rows drop the lock icon a recycled locked row may have set.
                binding.action.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_564DE2));
                binding.action.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Skin "0" keeps the fixed title set above; other unlocked skins rebuild it,
                // adding a red "unlocked" suffix for type 2.
                if (!"0".equals(item.getSkinId())) {
                    binding.title.setText(Html.fromHtml(item.getTitle() + (item.getType() == 2 ? "   <font color='#ff4a6b'>已解锁</font>" : "")));
                }
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.cardView.getLayoutParams();
            // Makes the card half the screen width minus 60 dp. For example, if dp2px(60) returns
            // 180 on a 1080 px wide screen, the height is (1080 - 180) / 2 = 450 px.
            layoutParams.height = (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(60)) / 2;
            binding.cardView.setLayoutParams(layoutParams);
            // Skin "0" opens the preview activity directly with its title and id; other skins rely
            // on the listener to handle the preview.
            binding.cardView.setOnClickListener(v -> {
                if ("0".equals(item.getSkinId())) {
                    ToyActivity.openPreActivity(itemView.getContext(), item.getTitle(), item.getSkinId());
                } else if (onActionClickListener != null) {
                    onActionClickListener.onPre(item.getSkinId());
                }
            });
        }
    }

    /**
     * Callbacks from skin cards: onClick receives the id a user chose to apply, and onPre receives
     * the id a user tapped to preview.
     */
    public interface OnActionClickListener {
        void onClick(String skin);
        void onPre(String skin);
    }

    public class BannerViewHolder extends BaseRecyclerViewHolder<SkinBean, ItemHomeBannerBinding> {

        /**
         * This same list instance is handed to the banner once in the constructor. setBanner
         * refills it in place, so the page-click handler always checks and reads the latest items.
         */
        private List<BannerBean> bannerBeans = new ArrayList<>();
        /**
         * Updated on every page selection and passed back to setPages when the pages are replaced.
         */
        private int bannerPosition;

        public BannerViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);

            IndicatorView indicatorView = new IndicatorView(binding.banner.getContext())
                    .setIndicatorStyle(3)
                    .setIndicatorColor(Color.WHITE)
                    .setIndicatorSelectorColor(Color.parseColor("#554CE1"));
            // The banner is configured once per holder, not per bind, so rebinding only swaps the
            // pages.
            binding.banner
                    .setIndicator(indicatorView)
                    .setAutoPlay(true)
                    .setHolderCreator(new ImageBigCreator())
                    .setOnPageClickListener((view, position) -> {
                        // Guards page positions that fall outside the current list before
                        // launching that banner's target.
                        if (position < bannerBeans.size()) {
                            ToyIntent.startIntent(bannerBeans.get(position));
                        }
                    })
                    .setPages(bannerBeans);
            binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    bannerPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        @Override
        protected void onBindViewHolder(SkinBean item, int position) {
            // The banner row takes its pages from the banner list carried on its SkinBean item.
            setBanner(item.getBannerBeans());
        }

        public void setBanner(List<BannerBean> banner) {
            if (bannerBeans == null) {
                bannerBeans = new ArrayList<>();
            }
            // Clear-then-add keeps the list instance the click handler holds, rather than
            // replacing it.
            bannerBeans.clear();
            bannerBeans.addAll(banner);
            // The banner receives the caller's list, while clicks read the holder's copy; both
            // hold the same items after the line above.
            binding.banner.setPages(banner, bannerPosition);
        }
    }
}
