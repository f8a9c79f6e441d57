/*
 * Builds the share screen for a location and the posts tied to it, using data from the launch
 * intent. initData feeds the post list and path to an actual view and a preview view. If a
 * location bean is present, it builds the share texts and link from the location's id and hands
 * them, with the actual view's share view, to shareView. It then sets the location detail and QR
 * link on both views.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.databinding.ActivityLocationShareBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class LocationShareActivity extends BaseNoModelActivity<ActivityLocationShareBinding> {

    /**
     * The extra keys must match the ones read in initData, which casts shareData back to an
     * ArrayList of posts and shareBean to a LocationInfoBean.
     */
    public static void openActivity(Context context, ArrayList<HomeBean.ContentBean> shareData, LocationInfoBean shareBean, String path) {
        Intent intent = new Intent(context, LocationShareActivity.class);
        intent.putExtra("shareData", shareData);
        intent.putExtra("shareBean", shareBean);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_location_share;
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        initStatusBarSpaceHeight(binding.viewSpace);
        initNavigationBarSpaceHeight(binding.shareView.getSpaceBottomView());
        initBack(binding.backHint);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This cast is unchecked. A missing extra yields null, and then both views are left
        // without posts or a path.
        ArrayList<HomeBean.ContentBean> shareData = (ArrayList<HomeBean.ContentBean>) getIntent().getSerializableExtra("shareData");
        String path = getIntent().getStringExtra("path");
        if (shareData != null) {
            binding.actualView.setData(shareData, false);
            binding.previewView.setData(shareData, true);
            binding.actualView.setPath(path);
            binding.previewView.setPath(path);
        }
        LocationInfoBean shareBean = (LocationInfoBean) getIntent().getSerializableExtra("shareBean");
        // Without a location bean, nothing is set on shareView and neither view gets a location
        // detail or a QR link.
        if (shareBean != null) {
            ShareBean shareBean2 = new ShareBean();
            shareBean2.setImage(shareBean.getThumb());
            shareBean2.setTitle("分享#" + shareBean.getTitle() + "#");
            shareBean2.setDesc("原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ 不知道哪些地方还有玩具的踪影呢？");
            // The link carries the location id. setCode passes the same getUrl value to both
            // views, so the QR content and the shared link match.
            shareBean2.setUrl("https://m.toyapp.example/local?locationId=" + shareBean.getId());
            // The WeiBo text repeats the link inline and ends with a download hint carrying the
            // current user's id; the Pyq text has neither.
            shareBean2.setWeiBo("分享#" + shareBean.getTitle() + "#：https://m.toyapp.example/local?locationId=" + shareBean.getId() + "  ，原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ（不知道哪些地方还有玩具的踪影呢？下载@盒DAN APP找找看吧：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）");
            shareBean2.setPyq("原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ MARK下来圣地巡礼走一波~");

            binding.shareView.setShareDate(shareBean2);
            binding.shareView.setShareView(binding.actualView.getShareView());
            binding.actualView.setLocationDetail(shareBean);
            binding.previewView.setLocationDetail(shareBean);

            binding.actualView.setCode(shareBean2.getUrl());
            binding.previewView.setCode(shareBean2.getUrl());
        }
    }


    /**
     * Forwards results to UMShareAPI after the base class, so shares launched from this screen can
     * complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
