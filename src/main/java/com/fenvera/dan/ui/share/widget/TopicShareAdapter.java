/*
 * Renders posts as share cards in a RecyclerView, using a compact multiple layout or a single
 * layout chosen by each TopicShareItem's item type. The constructor derives both card image
 * heights from the screen width and the isPreview flag. Each view holder fixes its image height
 * and, in preview mode, shrinks margins, paddings, icons and text sizes once at creation. Binding
 * checks the post's parentId: an empty one is an original post, and any other value is a repost,
 * which takes its images (and, on the single card, its quoted text) from the parent moment.
 * Avatar, nickname and badge always come from the post itself.
 */
package com.fenvera.dan.ui.share.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.databinding.ItemTopicShareMultipleBinding;
import com.fenvera.dan.databinding.ItemTopicShareSingleBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.List;

/**
 * Both card heights and the preview flag are fixed at construction, so switching between preview
 * and full styling needs a new adapter.
 */
class TopicShareAdapter extends BaseRecyclerViewAdapter<TopicShareItem> {

    private int singleCardHeight = 0;
    private int multipleCardHeight = 0;
    private boolean isPreview;

    public TopicShareAdapter(boolean isPreview) {
        this.isPreview = isPreview;
        // Each height is the screen width minus the dp space around the card image; the multiple
        // height is halved. Worked example with a 1080 px screen at 3 px per dp: preview gives
        // 1080 - 492 = 588 single and (1080 - 522) / 2 = 279 multiple; otherwise 1080 - 192 = 888
        // single and (1080 - 240) / 2 = 420 multiple.
        int screenWidth = DisplayUtil.getScreenWidth(SDKApplication.getInstance().getApplicationContext());
        if (isPreview) {
            singleCardHeight = screenWidth - DisplayUtil.dp2px(164f);
            multipleCardHeight = (screenWidth - DisplayUtil.dp2px(174f)) / 2;
        } else {
            singleCardHeight = screenWidth - DisplayUtil.dp2px(64f);
            multipleCardHeight = (screenWidth - DisplayUtil.dp2px(80f)) / 2;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only MULTIPLE and SINGLE produce a holder; any other type falls through to the null
        // return.
        switch (viewType) {
            case TopicShareItem.MULTIPLE:
                return new MultipleViewHolder(parent, R.layout.item_topic_share_multiple);
            case TopicShareItem.SINGLE:
                return new SingleViewHolder(parent, R.layout.item_topic_share_single);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the itemType passed to the TopicShareItem constructor, so it must be
        // MULTIPLE or SINGLE for onCreateViewHolder to match.
        return data.get(position).getItemType();
    }

    private class MultipleViewHolder extends BaseRecyclerViewHolder<TopicShareItem, ItemTopicShareMultipleBinding> {

        public MultipleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // The image height is set once per holder at creation, since every multiple card in
            // this adapter shares the same height.
            ViewGroup.LayoutParams params = binding.cardImg.getLayoutParams();
            params.height = multipleCardHeight;
            binding.cardImg.setLayoutParams(params);

            // Preview styling is applied here rather than in binding because it depends only on
            // the adapter's flag, not on the item.
            if (isPreview) {
                binding.viewContent.setBackgroundResource(R.drawable.bg_round_white_10);
                binding.viewContent.setPadding(
                        DisplayUtil.dp2px(5.5f), DisplayUtil.dp2px(5.5f),
                        DisplayUtil.dp2px(5.5f), DisplayUtil.dp2px(5.5f));
                // These casts require imgHead and imgReal to sit directly inside a
                // ConstraintLayout in the multiple layout; any other parent throws
                // ClassCastException.
                ConstraintLayout.LayoutParams paramsImgHead = (ConstraintLayout.LayoutParams) binding.imgHead.getLayoutParams();
                paramsImgHead.width = DisplayUtil.dp2px(14f);
                paramsImgHead.height = DisplayUtil.dp2px(14f);

                ConstraintLayout.LayoutParams paramsImgReal = (ConstraintLayout.LayoutParams) binding.imgReal.getLayoutParams();
                paramsImgReal.width = DisplayUtil.dp2px(20f);
                paramsImgReal.height = DisplayUtil.dp2px(20f);
                ((ConstraintLayout.LayoutParams) binding.imgReal.getLayoutParams()).setMargins(0, 0, 0, 0);
                binding.tvName.setPadding(DisplayUtil.dp2px(4f), 0, 0, 0);

                binding.tvName.setTextSize(12f);

                binding.tvSubmit.setTextSize(10f);
            } else {
                binding.viewContent.setBackgroundResource(R.drawable.bg_round_white_16);
                binding.viewContent.setPadding(
                        DisplayUtil.dp2px(8f), DisplayUtil.dp2px(8f),
                        DisplayUtil.dp2px(8f), DisplayUtil.dp2px(8f));
            }
        }

        @Override
        protected void onBindViewHolder(TopicShareItem item, int position) {
            HomeBean.ContentBean contentBean = item.getContentBean();
            // TextUtils.isEmpty treats both null and "" as an original post; any other parentId
            // means a repost.
            if (TextUtils.isEmpty(contentBean.getParentId())) {
                // getImage() must not be null on this path, because isEmpty() is called on it
                // directly.
                List<String> images = contentBean.getImage();
                // With no images, imgContent shows the default image and imgListMore is hidden.
                if (!images.isEmpty()) {
                    String img = images.get(0);
                    ImageLoader.getInstance().displayImageRounded(itemView.getContext(), img, R.drawable.ic_default,
                            R.drawable.ic_default, DisplayUtil.dp2px(12f), binding.imgContent);
                    // imgListMore signals that the post has more than the one image shown; with
                    // exactly one it is hidden.
                    if (images.size() > 1) {
                        binding.imgListMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgListMore.setVisibility(View.GONE);
                    }
                } else {
                    // Both visibility and image are set on every path because holders are
                    // recycled; otherwise a previous item's image or more-indicator would remain.
                    binding.imgContent.setImageResource(R.drawable.ic_default);
                    binding.imgListMore.setVisibility(View.GONE);
                }
            } else {
                // As in the single card, a null parent moment is allowed; it is then shown
                // without images.
                HomeBean.ContentBean parent = contentBean.getParentMoment();
                // A null parent and a null image list both fall through to the default-image
                // branch.
                List<String> images = parent == null ? null : parent.getImage();
                if (images != null && !images.isEmpty()) {
                    String img = images.get(0);
                    ImageLoader.getInstance().displayImageRounded(itemView.getContext(), img, R.drawable.ic_default,
                            R.drawable.ic_default, DisplayUtil.dp2px(12f), binding.imgContent);
                    if (images.size() > 1) {
                        binding.imgListMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgListMore.setVisibility(View.GONE);
                    }
                } else {
                    binding.imgContent.setImageResource(R.drawable.ic_default);
                    binding.imgListMore.setVisibility(View.GONE);
                }
            }

            // Avatar, name and badge are the reposter's even on a repost, where the image comes
            // from the parent.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), contentBean.getAvatar(),
                    R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);

            binding.tvName.setText(contentBean.getNickname());

            boolean real = contentBean.isAuthentication();
            boolean blueAuth = contentBean.isBlueAuth();
            // The blue badge wins when both flags are set; imgReal is hidden only when neither is.
            if (blueAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                if (real) {
                    binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                    binding.imgReal.setVisibility(View.VISIBLE);
                } else {
                    binding.imgReal.setVisibility(View.GONE);
                }
            }
        }
    }

    private class SingleViewHolder extends BaseRecyclerViewHolder<TopicShareItem, ItemTopicShareSingleBinding> {
        public SingleViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ViewGroup.LayoutParams params = binding.cardImg.getLayoutParams();
            params.height = singleCardHeight;
            binding.cardImg.setLayoutParams(params);

            // Sizes are converted once and reused below; pd8 / 2 later gives a 4 dp top margin for
            // tvTime.
            int headSize = DisplayUtil.dp2px(20f);
            int pd10 = DisplayUtil.dp2px(10f);
            int pd8 = DisplayUtil.dp2px(8f);
            if (isPreview) {
                // The cast requires layoutContent to be the item root whose LayoutParams the
                // RecyclerView supplies; preview margins are 10 dp on the left, top and right,
                // with no bottom margin.
                RecyclerView.LayoutParams paramsLayoutContent = (RecyclerView.LayoutParams) binding.layoutContent.getLayoutParams();
                paramsLayoutContent.setMargins(DisplayUtil.dp2px(10f), DisplayUtil.dp2px(10f), DisplayUtil.dp2px(10f), 0);
                ConstraintLayout.LayoutParams paramsImgHead = (ConstraintLayout.LayoutParams) binding.imgHead.getLayoutParams();
                paramsImgHead.width = headSize;
                paramsImgHead.height = headSize;

                ViewGroup.LayoutParams paramsImgReal = binding.imgReal.getLayoutParams();
                paramsImgReal.width = headSize;
                paramsImgReal.height = headSize;

                // Preview text sizes are fixed here: 14 for the name and 10 for the relay texts,
                // time and location.
                binding.tvName.setTextSize(14f);

                binding.tvRelayContent1.setTextSize(10f);
                binding.tvRelayContent2.setTextSize(10f);
                binding.tvRelayContent3.setTextSize(10f);
                binding.tvTime.setTextSize(10f);
                binding.tvLocation.setTextSize(10f);

                // The more icon becomes a 40 dp square with 12 dp side padding.
                ViewGroup.LayoutParams paramsImgMore = binding.imgMore.getLayoutParams();
                paramsImgMore.width = DisplayUtil.dp2px(40f);
                paramsImgMore.height = DisplayUtil.dp2px(40f);
                binding.imgMore.setPadding(DisplayUtil.dp2px(12f), 0, DisplayUtil.dp2px(12f), 0);

                // Head row padding and relay text margins all use 10 dp in preview so the columns
                // line up.
                binding.llyHead.setPadding(pd10, pd10, pd10, pd10);

                ((ConstraintLayout.LayoutParams) binding.tvRelayContent1.getLayoutParams()).setMargins(pd10, 0, pd10, 0);
                binding.tvRelayContent1.setPadding(0, 0, 0, pd10);

                ((LinearLayout.LayoutParams) binding.tvRelayContent2.getLayoutParams()).setMargins(pd10, 0, pd10, 0);
                binding.tvRelayContent2.setPadding(0, pd8, 0, 0);

                ((ConstraintLayout.LayoutParams) binding.tvRelayContent3.getLayoutParams()).setMargins(pd10, 0, pd10, 0);

                ((ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams()).setMargins(pd10, pd8 / 2, 0, 0);
                binding.conContent2.setPadding(0, 0, 0, pd8);

                ((LinearLayout.LayoutParams) binding.cardImg.getLayoutParams()).setMargins(pd10, pd8, pd10, pd8);

                // The location icon shrinks to 14 dp, and both icon and text get a 2 dp left
                // margin.
                ConstraintLayout.LayoutParams paramsImgLocation = (ConstraintLayout.LayoutParams) binding.imgLocation.getLayoutParams();
                paramsImgLocation.width = DisplayUtil.dp2px(14f);
                paramsImgLocation.height = DisplayUtil.dp2px(14f);
                paramsImgLocation.setMargins(DisplayUtil.dp2px(2f), 0, 0, 0);

                ((ConstraintLayout.LayoutParams) binding.tvLocation.getLayoutParams()).setMargins(DisplayUtil.dp2px(2f), 0, 0, 0);
            } else {
                // Non-preview cards use 16 dp margins for the content block and image sides, 8 dp
                // above the image and 16 dp below it.
                RecyclerView.LayoutParams paramsLayoutContent = (RecyclerView.LayoutParams) binding.layoutContent.getLayoutParams();
                paramsLayoutContent.setMargins(
                        DisplayUtil.dp2px(16f), DisplayUtil.dp2px(16f),
                        DisplayUtil.dp2px(16f), 0);
                LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) binding.cardImg.getLayoutParams();
                paramsImg.setMargins(DisplayUtil.dp2px(16f), pd8,
                        DisplayUtil.dp2px(16f), DisplayUtil.dp2px(16f));
            }
        }

        @Override
        protected void onBindViewHolder(TopicShareItem item, int position) {
            HomeBean.ContentBean contentBean = item.getContentBean();
            // Original posts show only tvRelayContent3 on a transparent background; reposts use
            // relay texts 1 and 2 on a tinted block.
            if (TextUtils.isEmpty(contentBean.getParentId())) {
                binding.tvRelayContent1.setVisibility(View.GONE);
                binding.tvRelayContent2.setVisibility(View.GONE);
                binding.tvRelayContent3.setVisibility(View.VISIBLE);
                binding.llContent.setBackgroundResource(R.color.transparent);
                // getContent() must be non-null because trim() is called on it; blank text such as
                // "  " hides the view.
                if (TextUtils.isEmpty(contentBean.getContent().trim())) {
                    binding.tvRelayContent3.setVisibility(View.GONE);
                } else {
                    binding.tvRelayContent3.setVisibility(View.VISIBLE);
                }
                // Rich text is set even when the view is hidden, so the content and its mention
                // and topic ranges stay current.
                binding.tvRelayContent3.setRichText(contentBean.getContent(),
                        contentBean.getNameModuleList(), contentBean.getTopicModuleList());

                // The image corner radius is 16 dp here, against 12 dp on the multiple card.
                List<String> images = contentBean.getImage();
                if (!images.isEmpty()) {
                    String img = images.get(0);
                    ImageLoader.getInstance().displayImageRounded(itemView.getContext(), img, R.drawable.ic_default,
                            R.drawable.ic_default, DisplayUtil.dp2px(16f), binding.imgContent);
                    if (images.size() > 1) {
                        binding.imgListMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgListMore.setVisibility(View.GONE);
                    }
                } else {
                    binding.imgContent.setImageResource(R.drawable.ic_default);
                    binding.imgListMore.setVisibility(View.GONE);
                }
            } else {

                // Visibility of relay texts 1 and 2 is reset for every repost, so a recycled
                // holder never keeps an original post's layout.
                binding.tvRelayContent1.setVisibility(View.VISIBLE);
                binding.tvRelayContent2.setVisibility(View.VISIBLE);
                binding.tvRelayContent3.setVisibility(View.GONE);
                binding.llContent.setBackgroundResource(R.color.color_F5F8FB);
                // With a null parent, the quoted text, image and tvTime margin are all left
                // unchanged.
                HomeBean.ContentBean bean = contentBean.getParentMoment();
                if (bean != null) {
                    String parentUserId = bean.getUserId();
                    // Example: a parent nickname "Ann" with content "hi" becomes the relay text
                    // "@Ann : hi " once the trailing space below is added.
                    String parentUserName = "@" + bean.getNickname();
                    String relayContent = parentUserName + " : " + bean.getContent();
                    // The parent bean is modified in place, so the relay text and name and topic
                    // lists stored on it are rebuilt on each bind.
                    bean.setRelayContent(relayContent + " ");
                    List<RichUserModel> arrayList = RichTextUtil.atUserToRichUser(bean.getAtUserList());
                    // Adding "@nickname" with the parent's user id lets the rich text view show
                    // the quoted author prefix as a mention alongside the parent's own mentioned
                    // users.
                    arrayList.add(new RichUserModel(parentUserName, parentUserId));
                    bean.setNameModuleList(arrayList);
                    bean.setTopicModuleList(RichTextUtil.topicToRichTopic(bean.getTopicList()));
                    // The parent moment is read again through getParentMoment(), which returns the
                    // bean filled in just above.
                    binding.tvRelayContent2.setRichText(contentBean.getParentMoment().getRelayContent(),
                            contentBean.getParentMoment().getNameModuleList(), contentBean.getParentMoment().getTopicModuleList());
                    List<String> images = contentBean.getParentMoment().getImage();
                    if (!images.isEmpty()) {
                        String img = images.get(0);
                        ImageLoader.getInstance().displayImageRounded(itemView.getContext(), img, R.drawable.ic_default,
                                R.drawable.ic_default, DisplayUtil.dp2px(16f), binding.imgContent);
                        if (images.size() > 1) {
                            binding.imgListMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgListMore.setVisibility(View.GONE);
                        }
                    } else {
                        binding.imgContent.setImageResource(R.drawable.ic_default);
                        binding.imgListMore.setVisibility(View.GONE);
                    }
                    // Reposts give tvTime a larger top margin than the preview-only 4 dp set at
                    // creation: 8 dp in preview and 14 dp otherwise.
                    if (isPreview) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams();
                        params.setMargins(DisplayUtil.dp2px(10f), DisplayUtil.dp2px(8f), 0, 0);
                    } else {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvTime.getLayoutParams();
                        params.setMargins(DisplayUtil.dp2px(16f), DisplayUtil.dp2px(14f), 0, 0);
                    }
                }

                // The reposter's own comment in tvRelayContent1 is hidden when blank, which leaves
                // only the quoted parent text.
                if (TextUtils.isEmpty(contentBean.getContent().trim())) {
                    binding.tvRelayContent1.setVisibility(View.GONE);
                } else {
                    binding.tvRelayContent1.setVisibility(View.VISIBLE);
                }
                binding.tvRelayContent1.setRichText(contentBean.getContent(),
                        contentBean.getNameModuleList(), contentBean.getTopicModuleList());
            }

            // Header fields are always bound from the post itself, for original posts and reposts
            // alike.
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), contentBean.getAvatar(),
                    R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);

            binding.tvName.setText(contentBean.getNickname());

            binding.tvTime.setText(contentBean.getCreateTimeStr());

            // The location text and its icon are shown or hidden together; null and empty titles
            // both hide them.
            if (TextUtils.isEmpty(contentBean.getLocationTitle())) {
                binding.tvLocation.setVisibility(View.GONE);
                binding.imgLocation.setVisibility(View.GONE);
            } else {
                binding.tvLocation.setText(contentBean.getLocationTitle());
                binding.tvLocation.setVisibility(View.VISIBLE);
                binding.imgLocation.setVisibility(View.VISIBLE);
            }

            boolean real = contentBean.isAuthentication();
            boolean blueAuth = contentBean.isBlueAuth();
            // Same badge rule as the multiple card: blue takes precedence, then yellow, otherwise
            // hidden.
            if (blueAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                if (real) {
                    binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                    binding.imgReal.setVisibility(View.VISIBLE);
                } else {
                    binding.imgReal.setVisibility(View.GONE);
                }
            }
        }
    }
}
