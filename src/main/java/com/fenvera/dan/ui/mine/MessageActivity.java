package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HunterMessage;
import com.fenvera.dan.bean.MessageBean;
import com.fenvera.dan.databinding.ActivityMessageBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.mine.model.MessageModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dkshare.AnalyticsUtil;

public class MessageActivity extends BaseActivity<MessageModel, ActivityMessageBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setModel(this);
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getMessageBeanMutableLiveData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean bean) {
                setData(bean);
            }
        });
    }

    private void setData(MessageBean bean) {
        if (bean != null) {

            int atMeCount = bean.getAtMeCount();
            binding.tvAtCount.setText(String.valueOf(atMeCount));
            if (atMeCount <= 0) {
                binding.tvAtCount.setVisibility(View.GONE);
            } else {
                binding.tvAtCount.setVisibility(View.VISIBLE);
            }

            int commentCount = bean.getCommentCount();
            binding.tvMsgCount.setText(String.valueOf(commentCount));
            if (commentCount <= 0) {
                binding.tvMsgCount.setVisibility(View.GONE);
            } else {
                binding.tvMsgCount.setVisibility(View.VISIBLE);
            }

            int beLikeCount = bean.getBeLikeCount();
            binding.tvLikeCount.setText(String.valueOf(beLikeCount));
            if (beLikeCount <= 0) {
                binding.tvLikeCount.setVisibility(View.GONE);
            } else {
                binding.tvLikeCount.setVisibility(View.VISIBLE);
            }

            int noticeCount = bean.getNoticeCount();
            binding.tvInformCount.setText(String.valueOf(noticeCount));
            if (noticeCount <= 0) {
                binding.tvInformCount.setVisibility(View.GONE);
            } else {
                binding.tvInformCount.setVisibility(View.VISIBLE);
            }

            if (bean.getHunterMessage() != null) {
                binding.layoutHunter.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImageCircleCrop(this, bean.getHunterMessage().getAvatar(),
                        R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.hunterImage);
                binding.hunterV.setVisibility(bean.getHunterMessage().isBlueAuth() ? View.VISIBLE : View.GONE);
                binding.hunterDate.setText(DateTimeUtil.fromToday6(bean.getHunterMessage().getLatestTime() + ""));
                binding.hunterDesc.setText(bean.getHunterMessage().getSummary());
                binding.hunterTitle.setText(bean.getHunterMessage().getNickname());
                if (bean.getHunterMessage().getUnreadCount() > 0) {
                    binding.hunterCount.setVisibility(View.VISIBLE);
                    binding.hunterCount.setText(bean.getHunterMessage().getUnreadCount() + "");
                }else{
                    binding.hunterCount.setVisibility(View.GONE);
                }

                binding.layoutHunter.setOnClickListener(v -> {
                    AnalyticsUtil.onEvent(this, "message", "toyshunter");
                    ToyHunterActivity.openActivity(MessageActivity.this, 4, true);
                });
                binding.hunterImage.setOnClickListener(v -> UserDetailActivity.openActivity(MessageActivity.this, bean.getHunterMessage().getUserId(), false));
            }
            if (bean.getClaimMessageList() != null) {
                binding.layoutContent.removeAllViews();
                for (int i = 0; i < bean.getClaimMessageList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_message_view, null);
                    HunterMessage msg = bean.getClaimMessageList().get(i);
                    ImageLoader.getInstance().displayImageCircleCrop(this, msg.getThumb(),
                            R.drawable.ic_default_head1, R.drawable.ic_default_head1, (ImageView) view.findViewById(R.id.brands_image));
                    view.findViewById(R.id.brands_v).setVisibility(msg.isBlueAuth() ? View.VISIBLE : View.GONE);
                    ((TextView)view.findViewById(R.id.brands_date)).setText(DateTimeUtil.fromToday6(msg.getLatestTime() + ""));
                    ((TextView) view.findViewById(R.id.brands_desc)).setText(msg.getSummary());
                    ((TextView) view.findViewById(R.id.brands_title)).setText(msg.getTitle());
                    if (msg.getUnreadCount() > 0) {
                        view.findViewById(R.id.brands_count).setVisibility(View.VISIBLE);
                        ((TextView) view.findViewById(R.id.brands_count)).setText(msg.getUnreadCount() + "");
                    }else{
                        view.findViewById(R.id.brands_count).setVisibility(View.GONE);
                    }
                    view.findViewById(R.id.layout_brands).setOnClickListener(v ->{
                        AnalyticsUtil.onEvent(this, "message", "certificat");
                        BrandHunterActivity.openActivity(this,msg.getToyBrandId(),true,true);
                    });
                    view.findViewById(R.id.brands_image).setOnClickListener(v -> {
                        AnalyticsUtil.onEvent(this, "message", "certificat");
                        BrandHunterActivity.openActivity(this,msg.getToyBrandId(),true,true);
                    });
                    binding.layoutContent.addView(view);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getMegCount();
    }

    @Override
    protected MessageModel initViewModel() {
        return createModel(MessageModel.class);
    }

    public void onClick(int type) {
        switch (type) {
            case 0:
                AnalyticsUtil.onEvent(this,"message","at");
                MsgListActivity.openActivity(this, "atMe");
                break;
            case 1:
                AnalyticsUtil.onEvent(this,"message","comment");
                MsgListActivity.openActivity(this, "comment");
                break;
            case 2:
                AnalyticsUtil.onEvent(this,"message","like");
                MsgListActivity.openActivity(this, "beLike");
                break;
            case 3:
                AnalyticsUtil.onEvent(this,"message","broadcast");
                NoticeActivity.openActivity(this);
                break;
        }
    }
}
