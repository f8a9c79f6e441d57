/*
 * Shows up to three help video entries for stickers. doBusiness asks its own StickerModel for the
 * video info and observes the result. On each update, every entry is shown or hidden by its show
 * flag and gets a click listener that opens VideoActivity with that entry's URL under the "path"
 * extra. The model is created here, so its data is not shared with the activity's model.
 */
package com.fenvera.dan.ui.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.VideoInfoBean;
import com.fenvera.dan.databinding.FragmentStickerQuestionBinding;
import com.fenvera.dklib.base.BaseFragment;

public class StickerQuestionFragment extends BaseFragment<StickerModel, FragmentStickerQuestionBinding> {

    /**
     * An empty Bundle is set so getArguments is non-null and initData's null check passes.
     */
    public static StickerQuestionFragment newInstance() {
        StickerQuestionFragment fragment = new StickerQuestionFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    protected StickerModel initViewModel() {
        return new StickerModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_sticker_question;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {

    }

    /**
     * Only guards against a missing activity or arguments; either way no data work happens here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }


    }

    @Override
    protected void doBusiness() {

        // The request is fired before the observer is attached; LiveData hands its latest value to
        // a new observer, so a reply that arrives first is still delivered.
        viewModel.getVideoInfo();

        viewModel.getVideoInfoBeanMutableLiveData().observe(this, new Observer<VideoInfoBean>() {
            @Override
            public void onChanged(VideoInfoBean videoInfoBean) {
                // GONE rather than INVISIBLE, so a hidden entry also gives up its space in the
                // layout.
                binding.info1.setVisibility(videoInfoBean.getStickerVideoShow1() ? View.VISIBLE : View.GONE);
                binding.info2.setVisibility(videoInfoBean.getStickerVideoShow2() ? View.VISIBLE : View.GONE);
                binding.info3.setVisibility(videoInfoBean.getStickerVideoShow3() ? View.VISIBLE : View.GONE);
                // The listeners capture this videoInfoBean; each update replaces them, so a click
                // always opens the URL from the latest data.
                binding.info1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("path", videoInfoBean.getStickerVideoUrl1());
                        startActivity(intent);
                    }
                });

                binding.info2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("path", videoInfoBean.getStickerVideoUrl2());
                        startActivity(intent);
                    }
                });

                binding.info3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("path", videoInfoBean.getStickerVideoUrl3());
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
