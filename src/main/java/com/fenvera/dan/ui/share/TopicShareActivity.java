/*
 * Shows a topic share screen: a rendered card and its preview, built from a list of content items,
 * plus a share panel. openActivity passes the items and the topic as extras, and initData reads
 * them back and feeds both views. It also turns the topic into a ShareBean with a topic link,
 * per-target texts, share type 1 and the topic id. Share SDK results that come back through
 * onActivityResult are forwarded to UMShareAPI.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.TopicDetailBean;
import com.fenvera.dan.databinding.ActivityTopicShareBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class TopicShareActivity extends BaseNoModelActivity<ActivityTopicShareBinding> {
    /**
     * Both extras must be Serializable, since initData reads them back with getSerializableExtra.
     */
    public static void openActivity(Context context, ArrayList<HomeBean.ContentBean> shareData, TopicDetailBean shareBean) {
        Intent intent = new Intent(context, TopicShareActivity.class);
        intent.putExtra("shareData", shareData);
        intent.putExtra("shareBean", shareBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_topic_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bars are transparent, so spacer views take the status bar and navigation bar heights
        // to keep content clear of them.
        ImmersionBar.with(this).transparentBar().init();
        initStatusBarSpaceHeight(binding.viewSpace);
        initNavigationBarSpaceHeight(binding.shareView.getSpaceBottomView());
        initBack(binding.backHint);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ArrayList<HomeBean.ContentBean> shareData = (ArrayList<HomeBean.ContentBean>) getIntent().getSerializableExtra("shareData");
        if (shareData != null) {
            // The same items feed both views: false for the actual card and true for the preview.
            binding.actualView.setData(shareData, false);
            binding.previewView.setData(shareData, true);
        }
        TopicDetailBean topic = (TopicDetailBean) getIntent().getSerializableExtra("shareBean");
        if (topic != null) {
            ShareBean shareBean = new ShareBean();
            shareBean.setImage(topic.getThumb());
            shareBean.setTitle("分享" + topic.getTitle() + "#");
            shareBean.setDesc("更多玩具话题就在 潮玩社区 - 盒DAN");
            shareBean.setUrl("https://m.toyshare.example/topic?topicId=" + topic.getTopicId());
            // The Weibo text embeds the topic link and a download link that carries the current
            // user's id.
            shareBean.setWeiBo("分享" + topic.getTitle() + "#：https://m.toyshare.example/topic?topicId=" + topic.getTopicId() + "    ~（更多玩具话题和超美返图，下载@盒DAN APP，我全都要：https://m.toyshare.example/?id=" + UserBiz.getInstance().getUserId() + "）");
            shareBean.setPyq("分享" + topic.getTitle() + "# - 盒DAN 超多精美玩具返图就在这里");
            // Type 1 and the topic id are the values that share records send for this topic.
            shareBean.setShareType(1);
            shareBean.setTopicId(topic.getTopicId());
            binding.shareView.setShareDate(shareBean);
            // The share panel is given the actual card's view as the thing to share.
            binding.shareView.setShareView(binding.actualView.getShareView());
            binding.actualView.setTopicDetail(topic);
            binding.previewView.setTopicDetail(topic);
            // Both views render a code from the same topic URL that the share uses.
            binding.actualView.setCode(shareBean.getUrl());
            binding.previewView.setCode(shareBean.getUrl());
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs these results to finish a share started from this screen and to fire
        // its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
