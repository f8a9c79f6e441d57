/*
 * Shows one exhibition's map images in an auto-playing banner and its expo list in a vertical
 * RecyclerView. Both come from the ExhibitionDetailBean that openActivity passes as an intent
 * extra. Everything is set up once in initView: there is no model and no later loading. Tapping a
 * banner page opens an image gallery at that page.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dan.databinding.ActivityExhibitionListBinding;
import com.fenvera.dan.ui.home.adapter.ImageHolderCreator;
import com.fenvera.dan.ui.robot.adapter.ExhibitionVerticalExpoAdapter;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.banner.IndicatorView;
import com.fenvera.dklib.widget.banner.OnPageItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionListActivity extends BaseNoModelActivity<ActivityExhibitionListBinding> {

    private ExhibitionVerticalExpoAdapter exhibitionVerticalExpoAdapter;

    public static void openActivity(Context context, ExhibitionDetailBean exhibitionDetailBean){
        Intent intent = new Intent(context,ExhibitionListActivity.class);
        // Read back in initView with getSerializableExtra under this same key.
        intent.putExtra("exhibitionDetailBean",exhibitionDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_exhibition_list;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);

        ExhibitionDetailBean exhibitionDetailBean = (ExhibitionDetailBean) getIntent().getSerializableExtra("exhibitionDetailBean");
        // Closes the screen when it is started without the extra. The return skips the rest of the
        // setup.
        if (exhibitionDetailBean == null) {
            finish();
            return;
        }

        ArrayList<String> mapImage = exhibitionDetailBean.getExhibition().getMapImage();
        // The banner is shown only when at least one map image exists; otherwise it is hidden with
        // GONE.
        if(mapImage != null && !mapImage.isEmpty()){
            binding.banner.setVisibility(View.VISIBLE);
            IndicatorView view = new IndicatorView(binding.banner.getContext())
                    .setIndicatorStyle(3)
                    .setIndicatorColor(0xFFffffff)
                    .setIndicatorSelectorColor(Color.parseColor("#FF4A6B"));
            // Declared final so the click listener below can read it.
            final List<BannerBean> bannerBeans = new ArrayList<>();
            for (String image: mapImage) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setImage(image);
                bannerBeans.add(bannerBean);
            }
            binding.banner.setIndicator(view)
                    .setAutoPlay(true)
                    .setHolderCreator(new ImageHolderCreator())

                    .setOnPageClickListener(new OnPageItemClickListener() {
                        @Override
                        public void onPageItemClick(View holder, int position) {
                            // Opens the gallery only for positions inside the page list. It passes
                            // the full image list and the tapped position, so the gallery starts
                            // on the tapped image.
                            if(position < bannerBeans.size()){
                                ImageGalleryActivity.openActivity(ExhibitionListActivity.this, mapImage, position);
                            }
                        }
                    })
                    .setPages(bannerBeans);
        }else {
            binding.banner.setVisibility(View.GONE);
        }

        List<ExhibitionDetailBean.ExhibitionExpoBean> expoList = exhibitionDetailBean.getExpoList();
        exhibitionVerticalExpoAdapter = new ExhibitionVerticalExpoAdapter();
        binding.recyclerView.setAdapter(exhibitionVerticalExpoAdapter);
        // The spacing is 16dp on every side.
        int spacing = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(spacing,spacing,spacing));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A null expo list leaves the adapter empty. Clearing before addAll keeps entries from
        // doubling if this block runs on an adapter that already holds data.
        if (expoList != null) {
            exhibitionVerticalExpoAdapter.clear();
            exhibitionVerticalExpoAdapter.addAll(expoList);
            exhibitionVerticalExpoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
