/*
 * Recycler adapter for message lists, with its behaviour selected by the msgType string given to
 * the constructor. addAll prepares each MessageListBean before storing it: it may prefix the
 * content with an "@nickname" mention of the current user, builds the clickable user and topic
 * span models, pads the content and formats the creation time. The holders render that prepared
 * content as rich text. Taps on avatar, name, content, thumbnail, mentions and topics go to one
 * optional OnClickListener. In the "beLike" list, the like type also decides which text rows are
 * visible.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.databinding.ItemAtListBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;

import java.util.ArrayList;
import java.util.List;

public class AtAdapter extends BaseRecyclerViewAdapter<MessageListBean> {

    private OnClickListener onClickListener;

    /**
     * Compared with "comment" and "beLike" both in addAll and in binding. Any other value gets no
     * prefix and the two-line content layout.
     */
    private String msgType;

    public AtAdapter(String msgType) {
        this.msgType = msgType;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_at_list);
    }

    @Override
    public void addAll(List<MessageListBean> data) {

        // Changes the beans in place and then hands the same list to the base class, so the
        // prepared fields are set before any bind. A null list is passed on unchanged, and null
        // items are skipped.
        if (data != null) {
            for (MessageListBean ali : data) {
                if (ali != null) {

                    String content = ali.getContent();

                    RichUserModel model = null;
                    if ("comment".equals(msgType)) {
                        // A comment whose id differs from its root comment id gets the reply
                        // label, the user's "@nickname", a colon and then its original text. A
                        // comment whose id equals its root id keeps its text.
                        if (!ali.getCommentId().equals(ali.getRootCommentId())) {
                            // A logged-in user whose profile is not stored yet shows an empty
                            // nickname.
                            String nickName = "@" + UserBiz.getInstance().getUserNickname();
                            content = "回复:" + nickName + ":" + content;
                            // The span model carries the same "@nickname" text that was inserted
                            // into the content, so the rich text view can link that text to the
                            // current user's id.
                            model = new RichUserModel();
                            model.setUser_id(UserBiz.getInstance().getUserId());
                            model.setUser_name(nickName);
                        }
                    } else if ("beLike".equals(msgType)) {
                        String likeType = ali.getLikeType();
                        // Like type "4" gets the same mention prefix without the reply label;
                        // binding shows the content for this type.
                        if ("4".equals(likeType)) {
                            String nickName = "@" + UserBiz.getInstance().getUserNickname();
                            content = nickName + ":" + content;
                            model = new RichUserModel();
                            model.setUser_id(UserBiz.getInstance().getUserId());
                            model.setUser_name(nickName);
                        }
                    }
                    // The two trailing spaces are added to every non-null item, whether or not a
                    // prefix was added.
                    ali.setContent(content + "  ");
                    String createTime = ali.getCreateTime();
                    List<RichUserModel> list = RichTextUtil.atUserToRichUser(ali.getAtUserList());
                    // A new list is made so the optional mention model can be appended without
                    // changing the list returned by atUserToRichUser.
                    List<RichUserModel> moduleList = new ArrayList<>(list);
                    if (model != null)
                        moduleList.add(model);
                    ali.setNameModuleList(moduleList);
                    ali.setTopicModuleList(RichTextUtil.topicToRichTopic(ali.getTopicList()));
                    // The time string is formatted once here and stored on the bean, so binding
                    // only reads getCreateTimeStr.
                    ali.setCreateTimeStr(DateTimeUtil.fromToday5(createTime).toString());
                }
            }
        }
        super.addAll(data);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder<MessageListBean, ItemAtListBinding> {

        int space8 = DisplayUtil.dp2px(8);

        public ItemViewHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
            // Span callbacks are set once per holder in the constructor, not on each bind, because
            // they take the user or topic from the tapped span rather than from the bound item.
            binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View widget, RichUserModel user) {
                    if (onClickListener != null) {
                        onClickListener.onUserClick(user.getUser_id());
                    }
                }
            });

            binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                @Override
                public void onClick(View widget, RichTopicModel topic) {
                    if (onClickListener != null) {
                        onClickListener.onTopic(topic.getTopicId(), topic.getTopicName());
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(final MessageListBean item, int position) {

            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), item.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_map_white, binding.imgHead);
            // When the parent moment is marked deleted, the default image is set and no thumbnail
            // load is started.
            if (item.isParentMomentDelete()) {
                binding.imgContent.setImageResource(R.drawable.ic_default);
            } else {
                ImageLoader.getInstance().displayImage(itemView.getContext(), item.getThumb(), R.drawable.ic_default, R.drawable.ic_default, binding.imgContent);
            }
            binding.tvContent.setRichText(item.getContent(), item.getNameModuleList(), item.getTopicModuleList());
            binding.tvName.setText(item.getNickname());
            binding.tvTime.setText(item.getCreateTimeStr());
            boolean authentication = item.isAuthentication();
            // Blue verification takes precedence over plain authentication. With neither, the
            // badge is hidden so a recycled row does not keep an earlier badge.
            if (item.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (authentication) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }

            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onUserClick(item.getUserId());
                    }
                }
            });

            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onUserClick(item.getUserId());
                    }
                }
            });

            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onContentViewClick(item);
                    }
                }
            });

            binding.imgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onThumbClick(item);
                    }
                }
            });

            // Like rows are limited to one line. Type "3" shows only the like label, type "4"
            // shows the label and the content, and any other type hides both. Each branch sets
            // both visibilities because holders are reused across types.
            if ("beLike".equals(msgType)) {
                binding.tvContent.setMaxLines(1);
                String likeType = item.getLikeType();
                if ("3".equals(likeType)) {
                    binding.tvLike.setText("喜欢了这条动态");
                    binding.tvLike.setVisibility(View.VISIBLE);
                    binding.tvContent.setVisibility(View.GONE);
                } else if ("4".equals(likeType)) {
                    binding.tvLike.setText("喜欢了这条评论");
                    binding.tvLike.setVisibility(View.VISIBLE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                } else {
                    binding.tvLike.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.GONE);
                }

            } else {
                // Outside the like list, the content is always shown on up to two lines and the
                // like label is hidden.
                binding.tvContent.setMaxLines(2);
                binding.tvLike.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * onUserClick receives ids from the avatar, the name and the mention spans; onTopic receives
     * both the id and the name of a tapped topic span.
     */
    public interface OnClickListener {
        void onThumbClick(MessageListBean item);

        void onContentViewClick(MessageListBean item);

        void onUserClick(String userId);

        void onTopic(String topicId, String topicName);
    }

}
