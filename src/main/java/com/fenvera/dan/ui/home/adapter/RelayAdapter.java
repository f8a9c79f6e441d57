/*
 * Lists relayed moments from HomeBean.ContentBean items. addAll prepares each bean once before it
 * reaches the base adapter: it pads the text, turns a JSON avatar into its URL, converts the
 * at-user and topic lists into rich-text models and formats the creation time, so binding only
 * copies ready values into views. Each holder wires the rich text's user and topic span clicks in
 * its constructor, and each bind adds item, avatar and name clicks; every click goes to the
 * OnRelayClickListener when one is set.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.databinding.ItemDynamicRelayBinding;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;

import java.util.List;

public class RelayAdapter extends BaseRecyclerViewAdapter<HomeBean.ContentBean> {

    public void setOnHomeClickListener(OnRelayClickListener onHomeClickListener) {
        this.onHomeClickListener = onHomeClickListener;
    }

    /**
     * The listener is read when a click happens rather than when a holder is built, so a listener
     * set after holders exist still receives clicks.
     */
    private OnRelayClickListener onHomeClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelayViewHolder(parent, R.layout.item_dynamic_relay);
    }

    @Override
    public void addAll(List<HomeBean.ContentBean> list) {
        if(list != null) {
            for (HomeBean.ContentBean bean : list) {
                if (bean != null) {
                    // A null content becomes a single space and any other content gets one
                    // trailing space, e.g. "hi" becomes "hi ".
                    bean.setContent((bean.getContent() == null ? "" : bean.getContent()) + " ");
                    String avatar = bean.getAvatar();
                    // Only an avatar string that JsonCheckUtil accepts is parsed into a
                    // FileModelBean and replaced by its URL; a string it rejects is kept as it is.
                    if(new JsonCheckUtil().validate(avatar)) {
                        FileModelBean fileModelBean = JSON.parseObject(avatar, FileModelBean.class);
                        if(fileModelBean != null) {
                            bean.setAvatar(fileModelBean.getUrl());
                        }
                    }
                    bean.setNameModuleList(RichTextUtil.atUserToRichUser(bean.getAtUserList()));
                    bean.setTopicModuleList(RichTextUtil.topicToRichTopic(bean.getTopicList()));
                    // The display time is computed here once per bean instead of on every bind.
                    bean.setCreateTimeStr(DateTimeUtil.fromToday5(bean.getCreateTime()).toString());
                }
            }
        }
        // A null list is passed on to the base addAll as it is, and null beans inside a list are
        // skipped but stay in the list.
        super.addAll(list);
    }

    private class RelayViewHolder extends BaseRecyclerViewHolder<HomeBean.ContentBean, ItemDynamicRelayBinding> {

        public RelayViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Span listeners are set once per holder because they do not depend on the bound item;
            // the clicked span itself supplies the user id or the topic id and name.
            binding.tvDesc.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                @Override
                public void onClick(View v, RichUserModel user) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(user.getUser_id());
                    }
                }
            });
            binding.tvDesc.setSpanTopicCallBackListener(new SpanTopicCallBack() {
                @Override
                public void onClick(View v, RichTopicModel topic) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onTopic(topic.getTopicId(), topic.getTopicName());
                    }
                }
            });
            binding.tvDesc.setExpandTxt("展开");
            // The expandable text width is the screen width less 32dp, e.g. a 1080px screen at 3x
            // density gives 1080 minus 96, which is 984px.
            binding.tvDesc.setTextViewWidth(DisplayUtil.getScreenWidth(binding.tvDesc.getContext()) - DisplayUtil.dp2px(32));
        }

        @Override
        protected void onBindViewHolder(HomeBean.ContentBean data, int position) {
            ImageLoader.getInstance().displayImageCircleCrop(itemView.getContext(), data.getAvatar(), R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);
            binding.tvTitle.setText(data.getNickname());
            binding.tvTime.setText(data.getCreateTimeStr());
            boolean authentication = data.isAuthentication();
            // The blue badge takes precedence, so a bean that is both blue-authenticated and
            // authenticated shows only the blue icon, and a bean with neither flag hides the
            // badge.
            if (data.isBlueAuth()) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else if (authentication) {
                binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                binding.imgReal.setVisibility(View.GONE);
            }
            binding.tvDesc.setRichText(data.getContent(), data.getNameModuleList(), data.getTopicModuleList());


            // These listeners are set again on every bind so a recycled holder reports the current
            // item's position, moment id and user id.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onClickRelay(position, data.getMomentId());
                    }
                }
            });

            binding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(data.getUserId());
                    }
                }
            });

            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onHomeClickListener != null) {
                        onHomeClickListener.onUserClick(data.getUserId());
                    }
                }
            });
        }
    }


    public interface OnRelayClickListener {
        void onClickRelay(int position, String momentId);

        void onUserClick(String userId);

        void onTopic(String topicId, String name);
    }

}
