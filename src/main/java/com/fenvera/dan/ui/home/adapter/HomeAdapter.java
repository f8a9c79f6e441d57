/*
 * Feeds a RecyclerView home list from HomeItem entries; each item's type picks the row layout:
 * banner, publish, ordinary moment, forwarded moment, followed topic, section title, spacer, or
 * one of two fixed notice rows. Items enter through addAll, which normalises text and builds the
 * rich-text user and topic models before the base adapter stores them, so holders only display
 * prepared data. Every row tap goes to one OnClickListener, which may be unset. The refresh and
 * delete methods change HomeItem data in place and then notify, and payload 1 makes the
 * payload-aware onBindViewHolder redraw only like, follow and count views instead of the whole
 * row.
 */
package com.fenvera.dan.ui.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.HomeItem;
import com.fenvera.dan.databinding.ItemHomeBannerBinding;
import com.fenvera.dan.databinding.ItemHomeConcernBinding;
import com.fenvera.dan.databinding.ItemHomeNormaBinding;
import com.fenvera.dan.databinding.ItemHomePublishBinding;
import com.fenvera.dan.databinding.ItemHomeRelayBinding;
import com.fenvera.dan.databinding.ItemSearchTitleBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.banner.IndicatorView;
import com.fenvera.dklib.widget.banner.OnPageItemClickListener;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanExpandCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeAdapter extends BaseRecyclerViewAdapter<HomeItem> {
    /**
     * Receives every row tap. It may be null, so each handler checks it first, and a tap with no
     * listener set does nothing. Handlers read the field when the tap happens, so a listener set
     * after binding still takes effect.
     */
    private OnClickListener onHomeClickListener;
    /**
     * Maps the type returned by getItemViewType to a holder and its layout. A type missing from
     * this switch reaches the end and yields null, so every type stored in data must appear here.
     */
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case HomeItem.BANNER:
                return new BannerViewHolder(parent, R.layout.item_home_banner);
            case HomeItem.PUBLISHITEM:
                return new PublishHolder(parent, R.layout.item_home_publish);
            case HomeItem.NORMALITEM:
                return new NormalHolder(parent, R.layout.item_home_norma);
            case HomeItem.CONCERNITEM:
                return new ConcernHolder(parent, R.layout.item_home_concern);
            case HomeItem.NOMOREDATA:
                // The no-more and spacer rows show static layouts and bind nothing.
                return new BaseRecyclerViewHolder(parent, R.layout.item_home_no_more) {
                    @Override
                    protected void onBindViewHolder(Object o, int position) {

                    }
                };
            case HomeItem.SEARCHNODATA:
                // Ignores its item and writes the same fixed message into the layout's title view
                // on every bind.
                return new BaseRecyclerViewHolder(parent, R.layout.item_search_empty) {
                    @Override
                    protected void onBindViewHolder(Object o, int position) {
                        TextView textView = itemView.findViewById(R.id.tv_title);
                        textView.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的动态，换个关键词试试？");
                    }
                };
            case HomeItem.TITLE:
                return new HomeTitleViewHolder(parent, R.layout.item_search_title);
            case HomeItem.RELAYITEM:
                return new HomeRelayViewHolder(parent, R.layout.item_home_relay);
            case HomeItem.SPACE:
                return new BaseRecyclerViewHolder(parent, R.layout.item_home_space) {
                    @Override
                    protected void onBindViewHolder(Object o, int position) {

                    }
                };

        }
        return null;
    }

    /**
     * Section header row that shows the item's title string.
     */
    public class HomeTitleViewHolder extends BaseRecyclerViewHolder<HomeItem, ItemSearchTitleBinding>{
        public HomeTitleViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
        @Override
        protected void onBindViewHolder(HomeItem item, int position) {
            binding.tvTitle.setText(item.getTitle());
        }
    }

    /**
     * Binds a forwarded moment: the forwarder's own text, avatar, counts and actions, plus a
     * nested block with the original moment's text and first image. Span callbacks do not depend
     * on the item, so they are wired once here. The click listeners in onBindViewHolder capture
     * the bound bean and position, so they are reassigned on every bind as the holder is recycled.
     */
    public class HomeRelayViewHolder extends BaseRecyclerViewHolder<HomeItem, ItemHomeRelayBinding>{

        public HomeRelayViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            // User and topic span taps in both text views pass the span's user id, or topic id and
            // name, to the listener.
            binding.tvRelayContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View view, RichUserModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(model.getUser_id());
                    }
                }
            });
            binding.tvRelayContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                @Override
                public void onClick(View view, RichTopicModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopic(model.getTopicId(), model.getTopicName());
                    }
                }
            });
            // tvRelayContent holds the forwarder's own text and tvContent holds the original's,
            // and each has its own expand label. Both get the screen width less 32dp as text
            // width, the same value NormalHolder uses.
            binding.tvRelayContent.setExpandTxt("展开");
            binding.tvRelayContent.setTextViewWidth(DisplayUtil.getScreenWidth(binding.tvContent.getContext()) - DisplayUtil.dp2px(32));
            binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View view, RichUserModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(model.getUser_id());
                    }
                }
            });
            binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                @Override
                public void onClick(View view, RichTopicModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopic(model.getTopicId(), model.getTopicName());
                    }
                }
            });
            binding.tvContent.setExpandTxt("全文");
            binding.tvContent.setTextViewWidth(DisplayUtil.getScreenWidth(binding.tvContent.getContext()) - DisplayUtil.dp2px(32));

        }
        /**
         * A missing or deleted parent moment switches the nested block to the deleted notice.
         * Otherwise the block shows the parent's first image and the relay text prepared in
         * addAll. The forwarder's own text is hidden when it is blank.
         */
        @Override
        protected void onBindViewHolder(HomeItem homeItem, int position) {
            HomeBean.ContentBean contentBean = homeItem.getContentBean();
            // Read once per bind. The click closures below capture this reference, so they act on
            // the parent as it was at bind time.
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment == null || parentMoment.isDelete()) {
                binding.tvIsDelete.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.GONE);
                binding.cardImg.setVisibility(View.GONE);
                // A disabled view does not deliver clicks, so the forward listener set below stays
                // silent while the original is missing or deleted.
                binding.imgForward.setEnabled(false);
            } else {
                binding.imgForward.setEnabled(true);
                binding.tvIsDelete.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.cardImg.setVisibility(View.VISIBLE);
                // getImage must return a non-null list, possibly empty, for the isEmpty check.
                List<String> image = parentMoment.getImage();
                // With no images, the image card is hidden.
                if (!image.isEmpty()) {
                    ImageLoader.getInstance()
                            .displayImageNoCrop(itemView.getContext(),
                                    image.get(0),
                                    R.color.color_f5f5f5,
                                    R.drawable.ic_grey,
                                    binding.imgContent);
                    // Two or more images show the more-images marker. With one image it is
                    // INVISIBLE rather than GONE, so it still takes its space in the layout.
                    if (image.size() > 1) {
                        binding.imgListMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgListMore.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.cardImg.setVisibility(View.GONE);
                }
                // Expand state is stored on the HomeItem, not on the view, so a recycled holder
                // restores each row's own collapsed or expanded text. expand2 tracks the nested
                // original and expand tracks the forwarder's text, and each expand callback writes
                // the user's toggle back to the item.
                boolean expand2 = homeItem.isExpand2();
                if (!expand2) {
                    binding.tvContent.setMaxLines(2);
                } else {
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                }
                binding.tvContent.setExpand(expand2);
                // The relay text was built in addAll as "@nickname : content", with the nickname
                // added as a user span, so the author's name is tappable.
                binding.tvContent.setRichText(parentMoment.getRelayContent(), parentMoment.getNameModuleList(), parentMoment.getTopicModuleList());
                binding.tvContent.setSpanExpandCallBackListener(new SpanExpandCallBack() {
                    @Override
                    public void onClick(boolean b) {
                        homeItem.setExpand2(b);
                    }

                    @Override
                    public void onAllClick() {
                        // A tap on the full-text label opens the original moment, but only while
                        // it is not deleted.
                        if (onHomeClickListener != null && !parentMoment.isDelete()) {
                            onHomeClickListener.onClick(position, parentMoment.getMomentId());
                        }
                    }
                });
            }


            // addAll appends a space to every content string, so trim is what detects text that
            // was empty or only blank. getContent must not return null here.
            String content = contentBean.getContent();
            if (TextUtils.isEmpty(content.trim())) {
                binding.tvRelayContent.setVisibility(View.GONE);
            } else {
                binding.tvRelayContent.setVisibility(View.VISIBLE);
                if (!homeItem.isExpand()) {
                    binding.tvRelayContent.setMaxLines(2);
                } else {
                    binding.tvRelayContent.setMaxLines(Integer.MAX_VALUE);
                }
                binding.tvRelayContent.setExpand(homeItem.isExpand());
                binding.tvRelayContent.setRichText(contentBean.getContent(), contentBean.getNameModuleList(), contentBean.getTopicModuleList());
                binding.tvRelayContent.setSpanExpandCallBackListener(new SpanExpandCallBack() {
                    @Override
                    public void onClick(boolean b) {
                        homeItem.setExpand(b);
                    }

                    // On the forwarder's own text the full-text tap does nothing. Only the nested
                    // original opens a moment this way.
                    @Override
                    public void onAllClick() {
                    }
                });
            }

            ImageLoader.getInstance()
                    .displayImageCircleCrop(itemView.getContext(), contentBean.getAvatar(), R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);

            // imgHeadMe always shows the current user's avatar from UserBiz, never the post
            // author's. refreshUserHead redraws it.
            ImageLoader.getInstance()
                    .displayImageCircleCrop(itemView.getContext(), UserBiz.getInstance().getUserAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHeadMe);

            binding.tvName.setText(contentBean.getNickname());
            // Counts are kept as strings and shown unchanged. The adapter's refresh methods parse
            // them as integers.
            binding.imgForward.setText(contentBean.getRelayCount());
            binding.imgMsg.setText(contentBean.getCommentCount());
            binding.tvTime.setText(contentBean.getCreateTimeStr());
            if (TextUtils.isEmpty(contentBean.getLocationTitle())) {
                binding.tvLocation.setVisibility(View.GONE);
            } else {
                binding.tvLocation.setText(contentBean.getLocationTitle());
                binding.tvLocation.setVisibility(View.VISIBLE);
            }

            // Blue verification wins. An author with both flags shows the blue badge, one with
            // only isAuthentication shows the yellow one, and one with neither has the badge
            // hidden.
            boolean isAuth = contentBean.isAuthentication();
            boolean isBlueAuth = contentBean.isBlueAuth();
            if (isBlueAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (isAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            // The same helpers serve the payload path, so a full bind and a partial bind draw
            // follow and like state the same way.
            refreshFollow(contentBean.isFollow());
            refreshLike(contentBean.isLike(), contentBean.getLikeCount());

            binding.llyHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(contentBean.getUserId());
                    }
                }
            });


            // The follow button sends only the author's id. The row changes only after
            // refreshUserFollow updates the data and notifies.
            binding.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onFollow(contentBean.getUserId());
                    }
                }
            });

            binding.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onMore(position, contentBean);
                    }
                }
            });

            binding.llyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onCommentsClick(position, contentBean);
                    }
                }
            });

            binding.imgMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onCommentListClick(position, contentBean.getMomentId());
                    }
                }
            });

            binding.imgForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onForwardingClick(position, contentBean);
                    }
                }
            });

            // contentBean.isLike() is read when the tap happens, not at bind time. After
            // refreshLike changes the bean, the next tap reports the new state even without a
            // rebind.
            binding.imgCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onCollection(position, contentBean.getMomentId(), contentBean.isLike());
                    }
                }
            });

            // Image and nested-content taps open the original moment. They check the parent again
            // because these listeners are attached even while the deleted notice is showing.
            binding.cardImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null
                            && parentMoment != null
                            && !parentMoment.isDelete()) {
                        onHomeClickListener.onGalleryClick(position, parentMoment.getMomentId());
                    }
                }
            });
            binding.llyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null
                            && parentMoment != null
                            && !parentMoment.isDelete()) {
                        onHomeClickListener.onClick(position, parentMoment.getMomentId());
                    }
                }
            });

            // viewContent opens the forward itself, by the forward's own moment id. llyContent
            // opens the original.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onClickRelay(position, contentBean.getMomentId());
                    }
                }
            });

            binding.tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onLocation(contentBean.getLocationId());
                    }
                }
            });


        }

        /**
         * Hides the follow button once the author is followed and shows it otherwise.
         */
        private void refreshFollow(boolean isFollow) {
            if (isFollow) {
                binding.tvFocus.setVisibility(View.GONE);
            } else {
                binding.tvFocus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Used only by the adapter's payload bind, to redraw a changed count without a full
         * rebind.
         */
        private void refreshCommentCount(String commentCount) {
            binding.imgMsg.setText(commentCount);
        }

        private void refreshRelayCount(String relayCount) {
            binding.imgForward.setText(relayCount);
        }

        /**
         * setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to its
         * minimum size first. Without them the icon would be drawn at zero size. The like count is
         * the text beside the icon.
         */
        private void refreshLike(boolean isLike, String likeCount) {
            Drawable drawable;
            if (isLike) {
                drawable = itemView.getResources().getDrawable(R.drawable.ic_collect);
            } else {
                drawable = itemView.getResources().getDrawable(R.drawable.ic_uncollect);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.imgCollection.setCompoundDrawables(drawable, null, null, null);
            binding.imgCollection.setText(likeCount);
        }
    }

    /**
     * Binds an ordinary moment: first image, rich text, counts, actions and an optional look-more
     * topic link. Span callbacks are set once in the constructor. Everything item-specific is set
     * on each bind, because the holder is reused across positions.
     */
    public class NormalHolder extends BaseRecyclerViewHolder<HomeItem, ItemHomeNormaBinding>{
        public NormalHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View view, RichUserModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(model.getUser_id());
                    }
                }
            });
            binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                @Override
                public void onClick(View view, RichTopicModel model) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopic(model.getTopicId(), model.getTopicName());
                    }
                }
            });
            binding.tvContent.setTextViewWidth(DisplayUtil.getScreenWidth(binding.tvContent.getContext()) - DisplayUtil.dp2px(32));
        }

        @Override
        protected void onBindViewHolder(HomeItem homeItem, int position) {
            // Rows with contentType 1 get a transparent content background and never show the
            // look-more link. Any other value gets a tinted background and may show the link.
            int contentType = homeItem.getContentType();
            HomeBean.ContentBean contentBean = homeItem.getContentBean();

            // With images, the card shows the first one. Otherwise the card is hidden, and then
            // the gallery listener below cannot be reached.
            List<String> image = contentBean.getImage();
            if (!image.isEmpty()) {
                binding.cardImg.setVisibility(View.VISIBLE);
                ImageLoader.getInstance()
                        .displayImageNoCrop(itemView.getContext(),
                                image.get(0),
                                R.color.color_f5f5f5,
                                R.drawable.ic_grey,
                                binding.imgContent);
                if (image.size() > 1) {
                    binding.imgListMore.setVisibility(View.VISIBLE);
                } else {
                    binding.imgListMore.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.cardImg.setVisibility(View.GONE);
            }

            ImageLoader.getInstance()
                    .displayImageCircleCrop(itemView.getContext(), contentBean.getAvatar(), R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);

            ImageLoader.getInstance()
                    .displayImageCircleCrop(itemView.getContext(), UserBiz.getInstance().getUserAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHeadMe);
            binding.tvName.setText(contentBean.getNickname());


            // Only expand2 applies to this text. The callback saves the user's toggle on the item,
            // so the row keeps it after recycling.
            boolean expand2 = homeItem.isExpand2();
            if (!expand2) {
                binding.tvContent.setMaxLines(2);
            } else {
                binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            }
            binding.tvContent.setExpand(expand2);
            binding.tvContent.setRichText(contentBean.getContent(), contentBean.getNameModuleList(), contentBean.getTopicModuleList());
            binding.tvContent.setSpanExpandCallBackListener(new SpanExpandCallBack() {
                @Override
                public void onClick(boolean b) {
                    homeItem.setExpand2(b);
                }

                // A tap on the full-text label is ignored here. Opening the moment goes through
                // viewContent instead.
                @Override
                public void onAllClick() {
                }
            });

            binding.imgForward.setText(contentBean.getRelayCount());
            binding.imgMsg.setText(contentBean.getCommentCount());
            binding.imgForward.setText(contentBean.getRelayCount());

            if (contentType == 1) {
                binding.viewContent.setBackgroundResource(R.color.color_transparent);
                binding.tvLookMore.setVisibility(View.GONE);
            } else {
                binding.viewContent.setBackgroundResource(R.color.color_F5F8FB);
                List<HomeBean.TopicBean> topicList = contentBean.getTopicList();
                // The look-more link needs three things: isShowMore true, a non-empty topic list,
                // and a topic on the HomeItem. Without any one of them it is hidden. Its label and
                // target come from the HomeItem's topic, not from the list.
                if (!contentBean.isShowMore() || topicList.isEmpty() || homeItem.getTopic() == null) {
                    binding.tvLookMore.setVisibility(View.GONE);
                } else {
                    final HomeBean.TopicBean topicListBean = homeItem.getTopic();
                    binding.tvLookMore.setText("查看更多 " + topicListBean.getTitle());
                    binding.tvLookMore.setVisibility(View.VISIBLE);
                    binding.tvLookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onHomeClickListener != null) {
                                onHomeClickListener.onTopic(topicListBean.getTopicId(), topicListBean.getTitle());
                            }
                        }
                    });

                }
            }


            binding.tvTime.setText(contentBean.getCreateTimeStr());
            if (TextUtils.isEmpty(contentBean.getLocationTitle())) {
                binding.tvLocation.setVisibility(View.GONE);
            } else {
                binding.tvLocation.setText(contentBean.getLocationTitle());
                binding.tvLocation.setVisibility(View.VISIBLE);
            }

            boolean isAuth = contentBean.isAuthentication();
            boolean isBlueAuth = contentBean.isBlueAuth();
            if (isBlueAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (isAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            refreshFollow(contentBean.isFollow());
            refreshLike(contentBean.isLike(), contentBean.getLikeCount());

            binding.llyHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(contentBean.getUserId());
                    }
                }
            });


            binding.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onFollow(contentBean.getUserId());
                    }
                }
            });

            binding.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onMore(position, contentBean);
                    }
                }
            });

            binding.llyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        List<String> image = contentBean.getImage();
                        if (!image.isEmpty()) {
                            String coverImg = image.get(0);
                        }

                        onHomeClickListener.onCommentsClick(position, contentBean);
                    }
                }
            });

            binding.imgMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onCommentListClick(position, contentBean.getMomentId());
                    }
                }
            });

            binding.imgForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onForwardingClick(position, contentBean);
                    }
                }
            });

            binding.imgCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onCollection(position, contentBean.getMomentId(), contentBean.isLike());
                    }
                }
            });

            // Unlike the forward row, the gallery tap here passes the moment's own id and has no
            // deleted check.
            binding.cardImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onGalleryClick(position, contentBean.getMomentId());
                    }
                }
            });

            // A tap on the content area opens this moment by its own id.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onClick(position, contentBean.getMomentId());
                    }
                }
            });

            binding.tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onLocation(contentBean.getLocationId());
                    }
                }
            });


        }

        /**
         * Same helpers as in HomeRelayViewHolder. The adapter's payload bind calls them directly
         * on this holder type.
         */
        private void refreshFollow(boolean isFollow) {
            if (isFollow) {
                binding.tvFocus.setVisibility(View.GONE);
            } else {
                binding.tvFocus.setVisibility(View.VISIBLE);
            }
        }

        private void refreshCommentCount(String commentCount) {
            binding.imgMsg.setText(commentCount);
        }

        private void refreshRelayCount(String relayCount) {
            binding.imgForward.setText(relayCount);
        }

        private void refreshLike(boolean isLike, String likeCount) {
            Drawable drawable;
            if (isLike) {
                drawable = itemView.getResources().getDrawable(R.drawable.ic_collect);
            } else {
                drawable = itemView.getResources().getDrawable(R.drawable.ic_uncollect);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.imgCollection.setCompoundDrawables(drawable, null, null, null);
            binding.imgCollection.setText(likeCount);
        }
    }

    /**
     * The publish row is a static layout, so nothing is bound.
     */
    public class PublishHolder extends BaseRecyclerViewHolder<HomeItem, ItemHomePublishBinding>{
        public PublishHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
        @Override
        protected void onBindViewHolder(HomeItem item, int position) {

        }
    }

    /**
     * Shows one followed topic as a title and a round thumbnail, and getTopic must be non-null for
     * this row type. The more button reads the topic's follow flag when tapped, so a change made
     * by refreshTopicFollow reaches the next tap even though the row is never redrawn.
     */
    public class ConcernHolder extends BaseRecyclerViewHolder<HomeItem, ItemHomeConcernBinding>{
        public ConcernHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }
        @Override
        protected void onBindViewHolder(HomeItem item, int position) {
            HomeBean.TopicBean topicListBean = item.getTopic();
            binding.tvDesc.setText(topicListBean.getTitle());
            ImageLoader.getInstance()
                    .displayImageCircleCrop(itemView.getContext(), topicListBean.getThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);
            binding.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopic(topicListBean.getTopicId(), topicListBean.getTitle());
                    }
                }
            });
            binding.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopicDialog(position, topicListBean.getTopicId(), topicListBean.getTitle(), topicListBean.isFollow());
                    }
                }
            });
        }
    }

    /**
     * Wraps the auto-playing banner widget. bannerBeans mirrors the pages last passed to the
     * widget, and the page-click handler indexes into it to find the tapped banner.
     */
    public class BannerViewHolder extends BaseRecyclerViewHolder<HomeItem, ItemHomeBannerBinding> {
        private List<BannerBean> bannerBeans = new ArrayList<>();

        public BannerViewHolder(@NonNull ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            IndicatorView indicatorView = new IndicatorView(binding.banner.getContext())
                    .setIndicatorStyle(3)
                    .setIndicatorColor(Color.WHITE)
                    .setIndicatorSelectorColor(Color.parseColor("#554CE1"));
            binding.banner.setIndicator(indicatorView).setAutoPlay(true).setHolderCreator(new ImageHolderCreator())
                    .setOnPageClickListener(new OnPageItemClickListener() {
                        @Override
                        public void onPageItemClick(View view, int position) {
                            // The bound check ignores a page position past the current list, for
                            // example position 3 after the list has shrunk to two banners.
                            if (position < bannerBeans.size()) {
                                BannerBean bannerBean = bannerBeans.get(position);
                                if (onHomeClickListener != null) {
                                    onHomeClickListener.onBannerClick(bannerBean);
                                }
                            }
                        }
                    })
                    .setPages(bannerBeans);
            binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Saves the selected page so setBanner can hand it back to the widget when new
                    // pages arrive.
                    bannerPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }

        /**
         * Stays 0, the first page, until the widget reports a page selection.
         */
        private int bannerPosition;

        @Override
        protected void onBindViewHolder(HomeItem item, int position) {
            setBanner(item.getBannerBeans());
        }

        /**
         * Copies the new list into bannerBeans for click lookups, then gives the widget the list
         * and the last selected page. Called from both a full bind and the adapter's payload path.
         */
        public void setBanner(List<BannerBean> banner) {
            if (bannerBeans == null) {
                bannerBeans = new ArrayList<>();
            }
            bannerBeans.clear();
            bannerBeans.addAll(banner);
            binding.banner.setPages(banner, bannerPosition);
        }
    }

    /**
     * Works on the first banner row in data. The scan stops at that row's index, or runs to
     * data.size() when there is none. A null list changes nothing. An empty list removes an
     * existing banner row. A non-empty list updates the existing row in place, or inserts a new
     * banner row at position 0.
     */
    public void setBannerData(List<BannerBean> banner) {
        if (banner == null) {
            return;
        }
        boolean hasBanner = false;
        int index = 0;
        for (HomeItem item : data) {
            if (item.getItemType() == HomeItem.BANNER) {
                hasBanner = true;
                break;
            }
            index++;
        }
        if (banner.isEmpty()) {
            if (hasBanner) {
                data.remove(index);
                notifyItemRemoved(index);
                // Rows after the removed one shift up by one. Their listeners captured their old
                // bind-time positions, so they are marked changed to rebind with the new ones.
                notifyItemRangeChanged(index, data.size() - index);
            }
        } else {
            if (hasBanner) {
                data.get(index).setBannerBeans(banner);
                // Payload 1 takes the partial bind, which only calls setBanner, so the banner
                // widget is refreshed without a full rebind.
                notifyItemChanged(index, 1);
            } else {
                HomeItem bannerItem = new HomeItem(HomeItem.BANNER);
                bannerItem.setBannerBeans(banner);
                data.add(0, bannerItem);
                notifyItemInserted(0);
                // Every row moved down by one, so all of them are rebound so that their captured
                // positions match again.
                notifyItemRangeChanged(0, data.size());
            }
        }
    }

    /**
     * Removes every row that is not a banner, then redraws the whole list, so a reload keeps the
     * banner.
     */
    public void cleanFindData() {
        Iterator<HomeItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            HomeItem next = iterator.next();
            if (next.getItemType() != HomeItem.BANNER) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }



    /**
     * Applies a like toggle to the row at position by moving its stored count by one. If the
     * requested state equals the current one it returns before any change, so a repeated call
     * cannot count twice. For example, "12" with isLike true becomes "13", and "12" with false
     * becomes "11". The count must be a decimal integer string or parseInt throws
     * NumberFormatException. A position at or past the size is ignored.
     */
    public void refreshLike(int position, boolean isLike) {
        if (position < data.size()) {

            HomeItem item = data.get(position);
            HomeBean.ContentBean contentBean = item.getContentBean();
            if (contentBean != null) {
                String likeCount = contentBean.getLikeCount();
                if (isLike == contentBean.isLike()) {
                    return;
                }
                int likeNum = Integer.parseInt(likeCount);
                if (isLike) {
                    likeNum += 1;
                } else {
                    likeNum -= 1;
                }
                contentBean.setLikeCount(String.valueOf(likeNum));
                contentBean.setLike(isLike);
            }
            // Payload 1 redraws only the like, follow and count views of normal and forward rows.
            // A row without a content bean is still notified.
            notifyItemChanged(position, 1);
        }
    }

    /**
     * Updates the comment count of the first normal or forward row with this moment id. A
     * non-empty count replaces the stored value; an empty or null count adds one, so "" on a
     * stored "4" gives "5". index advances for every row type, so it equals the adapter position.
     * Both getContentBean and getMomentId must be non-null for these row types.
     */
    public void refreshMomentCount(String momentId, String count) {
        int index = 0;
        for (HomeItem item : data) {
            if (item.getItemType() == HomeItem.NORMALITEM || item.getItemType() == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = item.getContentBean();
                if (contentBean.getMomentId().equals(momentId)) {
                    String commentCount = contentBean.getCommentCount();
                    contentBean.setCommentCount(String.valueOf(!TextUtils.isEmpty(count) ? Integer.parseInt(count) : Integer.parseInt(commentCount) + 1));
                    notifyItemChanged(index, 1);
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Same rules as refreshMomentCount, applied to the relay count: a given count replaces it, and
     * an empty one adds one to the stored value.
     */
    public void refreshRelayCount(String momentId, String count) {
        int index = 0;
        for (HomeItem item : getData()) {
            if (item.getItemType() == HomeItem.NORMALITEM || item.getItemType() == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = item.getContentBean();
                if (contentBean.getMomentId().equals(momentId)) {
                    String relayCount = contentBean.getRelayCount();
                    contentBean.setRelayCount(String.valueOf(!TextUtils.isEmpty(count) ? Integer.parseInt(count) : Integer.parseInt(relayCount) + 1));
                    notifyItemChanged(index, 1);
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Sets the follow flag on every normal or forward row by this author, not only the first, and
     * notifies each with payload 1 so the follow button updates in place. Rows whose content bean
     * is null are skipped.
     */
    public void refreshUserFollow(String userId, boolean isFollow) {
        int index = 0;
        for (HomeItem item : data) {
            if (item.getItemType() == HomeItem.NORMALITEM || item.getItemType() == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = item.getContentBean();
                if (contentBean != null) {
                    if (contentBean.getUserId().equals(userId)) {
                        contentBean.setFollow(isFollow);
                        notifyItemChanged(index, 1);

                    }
                }
            }
            index++;
        }
    }

    /**
     * Hands each matching row to refreshLike. That method returns early when the state is
     * unchanged, so repeating a call with the same value leaves the counts alone.
     */
    public void refreshUserLike(String momentId, boolean isLike) {
        int index = 0;
        for (HomeItem item : getData()) {
            if (item.getItemType() == HomeItem.NORMALITEM || item.getItemType() == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = item.getContentBean();
                if (contentBean != null) {
                    if (contentBean.getMomentId().equals(momentId)) {
                        refreshLike(index, isLike);
                    }
                }
            }
            index++;
        }
    }

    /**
     * Sets the follow flag on matching followed-topic rows without notifying. ConcernHolder shows
     * no follow state and reads the flag only when its more button is tapped. An empty topic id
     * returns at once.
     */
    public void refreshTopicFollow(String topicId, boolean isFollow) {
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        for (HomeItem item : getData()) {
            if (item.getItemType() == HomeItem.CONCERNITEM) {
                HomeBean.TopicBean topicListBean = item.getTopic();
                if (topicId.equals(topicListBean.getTopicId())) {
                    topicListBean.setFollow(isFollow);
                }
            }
        }
    }

    /**
     * Removes every normal or forward row by this author through the iterator, so removing during
     * the walk raises no ConcurrentModificationException. Each removal is notified at its current
     * adapter position, and the rows after it are rebound so their captured positions move up. An
     * empty user id returns at once.
     */
    public void deleteUserMoment(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Iterator<HomeItem> iterator = data.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            HomeItem next = iterator.next();
            int itemType = next.getItemType();
            if (itemType == HomeItem.NORMALITEM || itemType == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = next.getContentBean();
                if (contentBean.getUserId().equals(userId)) {
                    iterator.remove();
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, data.size() - index);
                    // the following items moved up, so the index stays
                    continue;
                }
            }
            index++;
        }
    }

    /**
     * Redraws every row so each moment row binds imgHeadMe again from the avatar UserBiz now
     * holds.
     */
    public void refreshUserHead() {
        notifyDataSetChanged();
    }

    /**
     * Finds the first normal or forward row with this moment id. If none matches, the loop ends
     * with index equal to data.size(), which deleteMoment(int) rejects, so an unknown id removes
     * nothing.
     */
    public void deleteMoment(String momentId) {
        int index = 0;
        for (HomeItem item : data) {
            if (item.getItemType() == HomeItem.NORMALITEM || item.getItemType() == HomeItem.RELAYITEM) {
                HomeBean.ContentBean contentBean = item.getContentBean();
                if (contentBean.getMomentId().equals(momentId)) {
                    break;
                }
            }
            index++;
        }
        deleteMoment(index);
    }

    /**
     * Removes one row, then marks the rows after it as changed so their listeners rebind with the
     * shifted positions. An index at or past the size is ignored.
     */
    public void deleteMoment(int index) {
        if (index >= data.size()) {
            return;
        }
        data.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, data.size() - index);
    }

    /**
     * Prepares normal and forward items before storing them. Content is converted from full-width
     * to half-width, filtered, and given a trailing space. At-user lists and topic lists become
     * rich-text models, and the creation time becomes a display string. The parameter hides the
     * data field, so every read here is on the incoming list.
     */
    @Override
    public void addAll(List<HomeItem> data) {
        if (data != null) {
            for (HomeItem homeItem : data) {
                if (homeItem.getItemType() == HomeItem.NORMALITEM || homeItem.getItemType() == HomeItem.RELAYITEM) {
                    HomeBean.ContentBean contentBean = homeItem.getContentBean();
                    if (contentBean != null) {
                        // ToDBC runs first and calls toCharArray, so getContent must be non-null
                        // for these row types.
                        contentBean.setContent(stringFilter(ToDBC(contentBean.getContent())) + " ");
                        contentBean.setNameModuleList(RichTextUtil.atUserToRichUser(contentBean.getAtUserList()));
                        contentBean.setTopicModuleList(RichTextUtil.topicToRichTopic(contentBean.getTopicList()));
                        contentBean.setCreateTimeStr(DateTimeUtil.fromToday5(contentBean.getCreateTime()).toString());
                        if (homeItem.getItemType() == HomeItem.RELAYITEM) {
                            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
                            if (parentMoment != null) {
                                String userId = parentMoment.getUserId();
                                // The nested text is "@" + nickname + " : " + the original
                                // content, then filtered and given a space; nickname abc with
                                // content hi gives "@abc : hi ". The nickname is added to the
                                // at-user models with the author's id, so that prefix becomes a
                                // user span, and the list from atUserToRichUser must accept add.
                                String nickName = "@" + parentMoment.getNickname();
                                parentMoment.setRelayContent(stringFilter(ToDBC(nickName + " : " + parentMoment.getContent())) + " ");
                                List<RichUserModel> richUserModels = RichTextUtil.atUserToRichUser(parentMoment.getAtUserList());
                                richUserModels.add(new RichUserModel(nickName, userId));
                                parentMoment.setNameModuleList(richUserModels);
                                parentMoment.setTopicModuleList(RichTextUtil.topicToRichTopic(parentMoment.getTopicList()));
                            }
                        }
                    }
                }
            }
        }
        // The base adapter stores the items only after this preparation, so holders can rely on
        // the rich models, relay text and createTimeStr being set.
        super.addAll(data);
    }


    /**
     * 全角转半角的方法
     *
     * @param input String.
     * @return 半角字符串
     */
    public static String ToDBC(String input) {
        // Works on a char copy. 12288 (U+3000, the ideographic space) becomes the ordinary space
        // 32. Each char from 65281 to 65374, the full-width forms of ASCII 33 to 126, moves down
        // by 65248, so '！' (65281) becomes '!' (33) and 'Ａ' (65313) becomes 'A' (65). Other chars,
        // including 65280 and 65375, are kept, and a null input throws.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 特殊字符过滤
     */
    public static String stringFilter(String str) {
        // Replaces the full-width brackets 【 and 】 with [ and ], and the full-width ! and : with
        // their ASCII forms. It then removes every 『 and 』 through the character class, so
        // "【a】『b』" becomes "[a]b". None of these targets is a regex metacharacter, so replaceAll
        // matches them literally.
        String tmp = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(tmp);
        return m.replaceAll("");
    }


    /**
     * The stored item type is also the view type, so its values must match the cases in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onHomeClickListener = onClickListener;
    }

    /**
     * With no payload the full bind runs. With any payload, normal and forward rows refresh only
     * their like, follow, comment and relay views, banner rows set their pages again, and every
     * other holder keeps what it shows. The item is read from data again here, so the model must
     * be updated before the notify call.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder instanceof NormalHolder) {
            HomeBean.ContentBean contentBean = data.get(position).getContentBean();
            if (contentBean != null) {
                NormalHolder normalHolder = (NormalHolder) holder;
                normalHolder.refreshLike(contentBean.isLike(), contentBean.getLikeCount());
                normalHolder.refreshFollow(contentBean.isFollow());
                normalHolder.refreshCommentCount(contentBean.getCommentCount());
                normalHolder.refreshRelayCount(contentBean.getRelayCount());
            }
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            bannerHolder.setBanner(data.get(position).getBannerBeans());
        } else if (holder instanceof HomeRelayViewHolder) {
            HomeBean.ContentBean contentBean = data.get(position).getContentBean();
            if (contentBean != null) {
                HomeRelayViewHolder normalHolder = (HomeRelayViewHolder) holder;
                normalHolder.refreshLike(contentBean.isLike(), contentBean.getLikeCount());
                normalHolder.refreshFollow(contentBean.isFollow());
                normalHolder.refreshCommentCount(contentBean.getCommentCount());
                normalHolder.refreshRelayCount(contentBean.getRelayCount());
            }
        }
    }

    /**
     * Callbacks for row taps. Positions are those captured when the row was last bound, and ids
     * and beans come from the bound item; onCollection passes the like state at the moment of the
     * tap.
     */
    public interface OnClickListener {
        void onClick(int position, String momentId);

        void onUserClick(String userId);

        void onLocation(String locationId);

        void onFollow(String userId);

        void onCommentsClick(int position, HomeBean.ContentBean contentBean);

        void onMore(int position, HomeBean.ContentBean contentBean);

        void onCollection(int position, String momentId, boolean isLike);

        void onCommentListClick(int position, String momentId);

        void onTopic(String topicId, String title);

        void onForwardingClick(int position, HomeBean.ContentBean contentBean);

        void onClickRelay(int position, String momentId);

        void onBannerClick(BannerBean bannerBean);

        void onTopicDialog(int position, String topicId, String title, boolean isFollow);

        void onGalleryClick(int position, String momentId);
    }
}
