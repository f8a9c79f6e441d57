/*
 * Shows notice messages with avatar, verification badge, rich text and a preformatted time. addAll
 * prepares each bean once before it is stored: it pads the content, converts the raw at-user and
 * topic lists into rich-text models, and formats the creation time. Binding then only reads those
 * prepared fields. Span and avatar taps are forwarded to an optional listener, and URL spans open
 * the web screen directly.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.databinding.ItemNoticeBinding;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanUrlCallBack;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerViewAdapter<MessageListBean> {


    /**
     * Optional callback for user and topic taps; it is read at click time, so it may be set after
     * the holders exist.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_notice);
    }

    /**
     * Mutates the beans passed in: calling it twice with the same bean pads the content twice.
     * Null entries are skipped here but still handed to the base addAll, and a null list is passed
     * through as well.
     */
    @Override
    public void addAll(List<MessageListBean> datas) {
        if (datas != null) {
            for (MessageListBean listBean : datas) {
                if (listBean != null) {
                    listBean.setContent(listBean.getContent() + "  ");
                    //@
                    listBean.setNameModuleList(RichTextUtil.atUserToRichUser(listBean.getAtUserList()));
                    //#
                    listBean.setTopicModuleList(RichTextUtil.topicToRichTopic(listBean.getTopicList()));
                    //time
                    listBean.setCreateTimeStr(DateTimeUtil.fromToday5(listBean.getCreateTime()).toString());
                }
            }
        }
        super.addAll(datas);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder<MessageListBean, ItemNoticeBinding> {
        private int space8 = DisplayUtil.dp2px(8);

        /**
         * Span callbacks are installed once per holder rather than per bind, and they read the
         * adapter's listener field when a span is tapped.
         */
        public ItemViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            binding.tvContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View view, RichUserModel richUserModel) {
                    if (onClickListener != null) {
                        onClickListener.onUserClick(richUserModel.getUser_id());
                    }
                }

            });
            binding.tvContent.setSpanTopicCallBackListener(new SpanTopicCallBack() {

                @Override
                public void onClick(View view, RichTopicModel richTopicModel) {
                    if (onClickListener != null) {
                        onClickListener.onTopic(richTopicModel.getTopicId(), richTopicModel.getTopicName());
                    }
                }
            });

            // Tapped URLs open WebActivity with an empty string and the URL; taps on phone numbers
            // are ignored.
            binding.tvContent.setNeedUrlShow(true);
            binding.tvContent.setSpanUrlCallBackListener(new SpanUrlCallBack() {

                @Override
                public void url(View view, String url) {
                    WebActivity.openActivity(binding.tvContent.getContext(), "", url);
                }

                @Override
                public void phone(View view, String phone) {

                }
            });

        }

        @Override
        protected void onBindViewHolder(final MessageListBean messageListBean, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), messageListBean.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_map_white, binding.imgHead);
            // Relies on the content and the at-user and topic models prepared in addAll, so beans
            // that bypass addAll render without those models.
            binding.tvContent.setRichText(messageListBean.getContent(), messageListBean.getNameModuleList(), messageListBean.getTopicModuleList());
            binding.tvTime.setText(messageListBean.getCreateTimeStr());

            boolean authentication = messageListBean.isAuthentication();

            // Blue verification wins over plain authentication. The GONE branch is needed because
            // a reused holder may still show the previous row's badge.
            if (messageListBean.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (authentication) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            // The avatar reports the message author's userId, whereas @-spans report the id
            // carried by the tapped span.
            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onUserClick(messageListBean.getUserId());
                    }
                }
            });
        }
    }

    public interface OnClickListener {
        void onTopic(String topicId, String topicName);

        void onUserClick(String userId);
    }
}
