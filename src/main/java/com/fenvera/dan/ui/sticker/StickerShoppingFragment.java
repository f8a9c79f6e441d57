/*
 * Lists the sticker groups in a RecyclerView through ShoppingAdapter. initView creates the adapter
 * and a bottom-margin decoration. doBusiness requests the list from this fragment's own
 * StickerModel, and each update wholly replaces the adapter contents. An EventBus subscription
 * reloads the list on a REFRESHDOWNLOAD event, and an analytics event is logged on creation.
 * getImage and getThumb let the host activity share the first sticker, returning empty strings
 * when nothing can be read.
 */
package com.fenvera.dan.ui.sticker;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerListData;
import com.fenvera.dan.databinding.FragmentStickerShoppingBinding;
import com.fenvera.dan.ui.sticker.adapter.ShoppingAdapter;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dkshare.AnalyticsUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StickerShoppingFragment extends BaseFragment<StickerModel, FragmentStickerShoppingBinding> {

    public static StickerShoppingFragment newInstance() {
        StickerShoppingFragment fragment = new StickerShoppingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {

        // The adapter must exist before the decoration below and doBusiness's observer use it.
        adapter = new ShoppingAdapter();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last item gets a 16dp bottom margin, all others 0; with 5 groups,
                // position 4 gets 16dp.
                if (parent.getChildPosition(view) == adapter.getData().size() - 1) {
                    outRect.bottom = DisplayUtil.dp2px(16);
                } else {
                    outRect.bottom = DisplayUtil.dp2px(0);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);

    }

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance so onMessageEvent receives posted events; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        // Logged once each time the fragment is created, not on every resume.
        AnalyticsUtil.onEvent(getActivity(), "sticker_browse");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so doBusiness can touch the adapter and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent messageEvent) {
        if (messageEvent != null) {
            // refresh the sticker list
            if (messageEvent.getEventType() == DKMessageEvent.EventType.REFRESHDOWNLOAD) {
                // A REFRESHDOWNLOAD event refetches the whole list; other event types are ignored.
                doBusiness();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void doBusiness() {

        viewModel.getStickerList();

        viewModel.getStickerListMutableLiveData().observe(this, new Observer<List<StickerListData>>() {
            @Override
            public void onChanged(List<StickerListData> stickerListData) {
                // Clearing before addAll makes each update a full replacement rather than an
                // append; notifyDataSetChanged then redraws every row.
                adapter.clear();
                adapter.addAll(stickerListData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    ShoppingAdapter adapter;

    @Override
    protected StickerModel initViewModel() {
        return new StickerModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_sticker_shopping;
    }

    /**
     * The catch covers the cases the checks miss, such as a null adapter, a null sticker list, or
     * a first group with no stickers whose get(0) throws; each gives "".
     */
    public String getImage() {
        try {
            if (isDetached()) {
                return "";
            }
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                return "";
            }
            return adapter.getData().get(0).getStickerList().get(0).getShareImage();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same lookup and fallbacks as getImage, but reading getShareThumb from the first sticker of
     * the first group.
     */
    public String getThumb() {
        try {
            if (isDetached()) {
                return "";
            }
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                return "";
            }
            return adapter.getData().get(0).getStickerList().get(0).getShareThumb();
        } catch (Exception e) {
            return "";
        }
    }

}
