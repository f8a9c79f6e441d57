/*
 * Binds a flat list of CommentItem rows to a RecyclerView. Each item's type code picks one of four
 * row kinds: a top-level comment, a nested comment, a row that opens further replies, or an empty
 * spacer. Both comment holders fill avatar, name, time, reply and forward labels, rich content and
 * like state from the item's CommentBean. They send every tap to one shared
 * OnCommentClickListener, and a tap is dropped while that listener is unset. The public
 * refreshLike and refreshDelete change the bean in the data list and notify the row with a
 * payload, so only the like area and the deleted look are redrawn instead of the whole row.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CommentBean;
import com.fenvera.dan.bean.CommentItem;
import com.fenvera.dan.databinding.ItemCommentBinding;
import com.fenvera.dan.databinding.ItemCommentChildBinding;
import com.fenvera.dan.databinding.ItemCommentMoreBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;

import java.util.List;

/**
 * Rows come from the inherited data list. getItemViewType hands back each item's own type code, so
 * the codes handled in onCreateViewHolder must match the values CommentItem carries.
 */
public class CommentAdapter extends BaseRecyclerViewAdapter<CommentItem> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 11: parent comment, 22: child comment, 33: "more" row, 44: spacer
        switch (viewType) {
            case 11:
                return new ParentViewHolder(parent, R.layout.item_comment);
            case 22:
                return new ChildViewHolder(parent, R.layout.item_comment_child);
            case 33:
                return new MoreViewHolder(parent, R.layout.item_comment_more);
            // The spacer holder shows a fixed layout and has no data to bind, so its bind method
            // is empty.
            case 44:
                return new BaseRecyclerViewHolder(parent, R.layout.item_comment_space) {
                    @Override
                    protected void onBindViewHolder(Object o, int position) {

                    }
                };
        }
        // Any type code other than the four above reaches here and produces no holder.
        return null;
    }

    /**
     * RecyclerView calls this overload for every bind. An empty payload list means a full bind
     * through the two-argument overload. Any payload only redraws the like area and reapplies the
     * deleted look; refreshLike and refreshDelete both send 1. Only the two comment holder types
     * react to payloads, and the more row and spacer ignore them.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ParentViewHolder) {
                ((ParentViewHolder) holder).refreshLike(data.get(position).getCommentBean());
            } else if (holder instanceof ChildViewHolder) {
                ((ChildViewHolder) holder).refreshLike(data.get(position).getCommentBean());
            }
        }
    }

    /**
     * Holder for top-level comment rows (type 11), bound to the item_comment layout.
     */
    public class ParentViewHolder extends BaseRecyclerViewHolder<CommentItem, ItemCommentBinding> {

        public ParentViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(CommentItem commentItem, final int position) {
            // Every view state below is set in both branches because holders are recycled.
            // Otherwise a row disabled for a deleted comment would stay disabled when reused for a
            // live one.
            final CommentBean commentBean = commentItem.getCommentBean();
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), commentBean.getAvatar(), R.drawable.ic_default_head3, R.drawable.ic_default_head3, binding.imgHead);
            binding.tvName.setText(commentBean.getNickname());
            binding.tvTime.setText(commentBean.getCreateTimeStr());

            boolean isAuth = commentBean.isAuthentication();
            // The blue badge takes priority: a bean flagged both blue-authenticated and
            // authenticated shows only the blue icon. With neither flag the badge view is removed
            // from the layout with GONE.
            if (commentBean.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (isAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            int replyCount = commentBean.getReplyCount();
            // The count is appended only when positive. A replyCount of 3 gives the label, a space
            // and 3, while 0 or less leaves the bare label. The forward label below follows the
            // same rule with relayCount.
            if (replyCount > 0) {
                binding.tvReply.setText("回复 " + replyCount);
            } else {
                binding.tvReply.setText("回复");
            }
            int relayCount = commentBean.getRelayCount();
            if (relayCount > 0) {
                binding.tvRelay.setText("转发 " + relayCount);
            } else {
                binding.tvRelay.setText("转发");
            }

            // A deleted comment disables the more, reply, forward and content views and grays the
            // more icon. Its content is replaced by a fixed placeholder string in the gray color,
            // with no mention or topic spans.
            if (commentBean.isDelete()) {
                binding.imgRightMore.setEnabled(false);
                binding.tvReply.setEnabled(false);
                binding.tvRelay.setEnabled(false);
                binding.viewContent.setEnabled(false);
                binding.imgRightMore.setImageResource(R.drawable.ic_main_gray);
                binding.tvContent.setText("该评论已删除");
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
            } else {
                binding.imgRightMore.setEnabled(true);
                binding.tvReply.setEnabled(true);
                binding.tvRelay.setEnabled(true);
                // Forwarding is first enabled and then turned off again when the parent moment is
                // flagged deleted. In that case replying stays possible but forwarding does not.
                if (commentBean.isParentMomentDelete()) {
                    binding.tvRelay.setEnabled(false);
                } else {
                    binding.tvRelay.setEnabled(true);
                }
                binding.viewContent.setEnabled(true);
                binding.imgRightMore.setImageResource(R.drawable.ic_main_more);
                // The content is rendered with the mention and topic lists taken from the bean.
                // The span callbacks send mention taps to toUserDetail with the mentioned user id,
                // and topic taps to toTopicDetail with the topic id and name.
                binding.tvContent.setRichText(commentBean.getContent(), commentBean.getNameModuleList(), commentBean.getTopicModuleList());
                binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                    @Override
                    public void onClick(View view, RichUserModel richUserModel) {
                        if (onCommentClickListener != null) {
                            onCommentClickListener.toUserDetail(richUserModel.getUser_id());
                        }
                    }
                });

                binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                    @Override
                    public void onClick(View view, RichTopicModel richTopicModel) {
                        if (onCommentClickListener != null) {
                            onCommentClickListener.toTopicDetail(richTopicModel.getTopicId(), richTopicModel.getTopicName());
                        }
                    }
                });
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
            }

            // Like state is drawn by the same method the payload path calls, so full binds and
            // partial refreshes produce the same like area.
            refreshLike(commentBean);
            // Tapping the content body or the reply label both start a reply to this same bean.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onReply(commentBean);
                    }
                }
            });
            // The more button reports the adapter position captured when this row was bound,
            // together with the bean.
            binding.imgRightMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onMore(position, commentBean);
                    }
                }
            });
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.toUserDetail(commentBean.getUserId());
                    }
                }
            });
            binding.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onReply(commentBean);
                    }
                }
            });
            binding.tvRelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onRelay(commentBean);
                    }
                }
            });
            // The like tap passes the bean's current like flag, not the new one.
            // refreshLike(position, isLike) on the adapter is the method that then changes the
            // bean's count and redraws this row.
            binding.llyLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onLike(position, commentBean.getCommentId(), commentBean.isLike());
                    }
                }
            });
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.toUserDetail(commentBean.getUserId());
                    }
                }
            });
        }

        /**
         * Draws the like area from the bean. The liked and unliked states swap the title and count
         * colors and the icon. The count text is always set, but at zero or below it is hidden
         * with INVISIBLE, so it keeps its space and the row does not shift.
         */
        private void refreshLike(CommentBean commentBean) {
            if (commentBean.isLike()) {
                binding.tvLikeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EF424E));
                binding.tvLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EF424E));
                binding.imgLike.setImageResource(R.drawable.ic_collect);
            } else {
                binding.tvLikeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                binding.tvLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                binding.imgLike.setImageResource(R.drawable.ic_uncollect_gray);
            }
            binding.tvLikeCount.setText(String.valueOf(commentBean.getLikeCount()));

            if (commentBean.getLikeCount() > 0) {
                binding.tvLikeCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvLikeCount.setVisibility(View.INVISIBLE);
            }
            // This branch is what makes the payload refresh sent by refreshDelete show the
            // placeholder without a full bind. It disables only the more and reply views; forward
            // and content keep the state the last full bind gave them.
            if (commentBean.isDelete()) {
                binding.imgRightMore.setEnabled(false);
                binding.tvReply.setEnabled(false);
                binding.imgRightMore.setImageResource(R.drawable.ic_main_gray);
                binding.tvContent.setText("该评论已删除");
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
            }
        }
    }

    /**
     * Holder for nested comment rows (type 22). It binds like the top-level holder but adds a
     * second name field, tvName2, and shows no authentication badge.
     */
    public class ChildViewHolder extends BaseRecyclerViewHolder<CommentItem, ItemCommentChildBinding> {

        public ChildViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(CommentItem commentItem, final int position) {
            final CommentBean commentBean = commentItem.getCommentBean();
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), commentBean.getAvatar(), R.drawable.ic_default_head3, R.drawable.ic_default_head3, binding.imgHead);
            binding.tvName.setText(commentBean.getNickname());
            binding.tvTime.setText(commentBean.getCreateTimeStr());
            binding.tvName2.setText(commentBean.getNickname2());

            int replyCount = commentBean.getReplyCount();
            if (replyCount > 0) {
                binding.tvReply.setText("回复 " + replyCount);
            } else {
                binding.tvReply.setText("回复");
            }
            int relayCount = commentBean.getRelayCount();
            if (relayCount > 0) {
                binding.tvRelay.setText("转发 " + relayCount);
            } else {
                binding.tvRelay.setText("转发");
            }

            // Same deleted and parent-moment-deleted rules as the top-level holder. Each branch
            // sets every toggled view so a recycled row keeps no stale state.
            if (commentBean.isDelete()) {
                binding.imgRightMore.setEnabled(false);
                binding.tvReply.setEnabled(false);
                binding.tvRelay.setEnabled(false);
                binding.viewContent.setEnabled(false);
                binding.imgRightMore.setImageResource(R.drawable.ic_main_gray);
                binding.tvContent.setText("该评论已删除");
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
            } else {
                binding.imgRightMore.setEnabled(true);
                binding.viewContent.setEnabled(true);
                binding.tvReply.setEnabled(true);
                binding.tvRelay.setEnabled(true);
                if (commentBean.isParentMomentDelete()) {
                    binding.tvRelay.setEnabled(false);
                } else {
                    binding.tvRelay.setEnabled(true);
                }
                binding.imgRightMore.setImageResource(R.drawable.ic_main_more);
                binding.tvContent.setRichText(commentBean.getContent(), commentBean.getNameModuleList(), commentBean.getTopicModuleList());
                binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                    @Override
                    public void onClick(View view, RichUserModel richUserModel) {
                        if (onCommentClickListener != null) {
                            onCommentClickListener.toUserDetail(richUserModel.getUser_id());
                        }
                    }
                });

                binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                    @Override
                    public void onClick(View view, RichTopicModel richTopicModel) {
                        if (onCommentClickListener != null) {
                            onCommentClickListener.toTopicDetail(richTopicModel.getTopicId(), richTopicModel.getTopicName());
                        }
                    }
                });
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
            }

            refreshLike(commentBean);

            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onReply(commentBean);
                    }
                }
            });
            binding.imgRightMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onMore(position, commentBean);
                    }
                }
            });
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.toUserDetail(commentBean.getUserId());
                    }
                }
            });
            // The second name opens the user given by getUserId2, separately from the author that
            // the first name and avatar open.
            binding.tvName2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.toUserDetail(commentBean.getUserId2());
                    }
                }
            });
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.toUserDetail(commentBean.getUserId());
                    }
                }
            });
            binding.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onReply(commentBean);
                    }
                }
            });
            binding.tvRelay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onRelay(commentBean);
                    }
                }
            });
            binding.llyLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onLike(position, commentBean.getCommentId(), commentBean.isLike());
                    }
                }
            });
        }

        /**
         * Same like drawing and partial deleted look as the top-level holder's refreshLike. It is
         * kept in each holder because each holder's binding is a different generated type.
         */
        private void refreshLike(CommentBean commentBean) {
            if (commentBean.isLike()) {
                binding.tvLikeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EF424E));
                binding.tvLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EF424E));
                binding.imgLike.setImageResource(R.drawable.ic_collect);
            } else {
                binding.tvLikeTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                binding.tvLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
                binding.imgLike.setImageResource(R.drawable.ic_uncollect_gray);
            }
            binding.tvLikeCount.setText(String.valueOf(commentBean.getLikeCount()));

            if (commentBean.getLikeCount() > 0) {
                binding.tvLikeCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvLikeCount.setVisibility(View.INVISIBLE);
            }
            if (commentBean.isDelete()) {
                binding.imgRightMore.setEnabled(false);
                binding.tvReply.setEnabled(false);
                binding.imgRightMore.setImageResource(R.drawable.ic_main_gray);
                binding.tvContent.setText("该评论已删除");
                binding.tvContent.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_AAAFB7));
            }
        }
    }

    /**
     * Holder for the show-more row (type 33). The label embeds the item's count in parentheses, so
     * a count of 5 appears as 5 after the label. A tap passes the item's id to onLookMore.
     */
    public class MoreViewHolder extends BaseRecyclerViewHolder<CommentItem, ItemCommentMoreBinding> {

        public MoreViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(final CommentItem commentItem, int position) {
            binding.tvCount.setText("查看更多(" + commentItem.getCount() + ")");
            binding.tvCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onLookMore(commentItem.getId());
                    }
                }
            });
        }
    }

    /**
     * Updates the stored bean after a like toggle, then redraws only the like area. The count
     * moves by one in the requested direction and is floored at zero: 4 liked becomes 5, and 0
     * unliked stays 0. Positions at or past the list size, and items whose bean is null, are
     * ignored.
     */
    public void refreshLike(int position, boolean isLike) {
        if (position < data.size()) {
            CommentBean data_bean = data.get(position).getCommentBean();
            if (data_bean != null) {
                data_bean.setLike(isLike);
                int likeCount = data_bean.getLikeCount();
                if (isLike) {
                    likeCount++;
                } else {
                    likeCount--;
                    if (likeCount < 0) {
                        likeCount = 0;
                    }
                }
                data_bean.setLikeCount(likeCount);
                // Payload 1 routes the rebind through the payload branch of onBindViewHolder
                // instead of a full rebind.
                notifyItemChanged(position, 1);
            }
        }
    }


    /**
     * Marks the first comment row whose id equals commentId as deleted and redraws it through the
     * payload path. Only types 11 and 22 are compared. The index i counts every row, including
     * more and spacer rows, so it matches the adapter position. If no id matches, nothing changes.
     */
    public void refreshDelete(String commentId) {
        int i = 0;
        for (CommentItem item : data) {
            int type = item.getItemType();
            if (type == 22 || type == 11) {
                CommentBean commentBean = item.getCommentBean();
                if (commentBean.getCommentId().equals(commentId)) {
                    commentBean.setDelete(true);
                    notifyItemChanged(i, 1);
                    return;
                }
            }
            i++;
        }
    }

    /**
     * Returns the item's stored type code unchanged, and onCreateViewHolder maps it to a holder.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /**
     * Receives every tap in the list. Within this adapter, only refreshLike and refreshDelete
     * change the data.
     */
    public interface OnCommentClickListener {
        void onLike(int position, String commentId, boolean like);

        void onMore(int position, CommentBean commentBean);

        void onReply(CommentBean commentBean);

        void onRelay(CommentBean commentBean);

        void toUserDetail(String id);

        void toTopicDetail(String topicId, String topicName);

        void onLookMore(String commentId);
    }

    /**
     * Shared by all holders of this adapter; while it is null, taps are ignored.
     */
    private OnCommentClickListener onCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }
}
