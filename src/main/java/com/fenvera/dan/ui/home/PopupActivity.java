/*
 * Shows a list of popup items in a RecyclerView, seeded from a serialized list passed in the
 * launching intent and then topped up from the view model. A string "type" extra picks which of
 * three view model loads runs, both on create and when a new intent arrives. The LiveData observer
 * merges the loaded items into the adapter, skipping items whose user badge id is already shown,
 * and closes the screen when nothing is shown and nothing was loaded. Tapping an item may open the
 * skin or icon list screen, and the item is then removed from the list.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.PopupBean;
import com.fenvera.dan.databinding.ActivityPopupBinding;
import com.fenvera.dan.ui.home.adapter.PopupAdapter;
import com.fenvera.dan.ui.home.model.PopupModel;
import com.fenvera.dan.ui.mine.IconListActivity;
import com.fenvera.dan.ui.toy.ToySkinActivity;
import com.fenvera.dan.util.DKLifecycleHandler;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PopupActivity extends BaseActivity<PopupModel, ActivityPopupBinding> implements PopupAdapter.onPopupClickListener {

    private PopupAdapter popupAdapter;
    private String type;

    public static void openActivity(Context context, ArrayList<PopupBean> popupBeans) {
        // Returns without launching when the app is not in the foreground.
        if (!DKLifecycleHandler.isApplicationInForeground()) {
            return;
        }
        Intent intent = new Intent(context, PopupActivity.class);
        // The list travels as a Serializable extra under the key that initView reads back.
        intent.putExtra("popupBeans", popupBeans);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_popup;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before getData runs at the end of this method; a missing extra leaves type null,
        // and then no load is started.
        type = getIntent().getStringExtra("type");
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .init();
        popupAdapter = new PopupAdapter();
        popupAdapter.setOnPopupClickListener(this);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(popupAdapter);
        // Items from the launching intent are shown at once; the load started below may add more.
        ArrayList<PopupBean> popupBeans = (ArrayList<PopupBean>) getIntent().getSerializableExtra("popupBeans");
        if (popupBeans != null && !popupBeans.isEmpty()) {
            popupAdapter.addAll(popupBeans);
            popupAdapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the type with the new intent's value and reloads; items already in the adapter
        // are kept and the new results are merged in by the observer.
        type = intent.getStringExtra("type");
        getData();
    }

    /**
     * Each of the three type values maps to one view model load; any other value, including null,
     * starts nothing, so the observer is not triggered from here.
     */
    private void getData() {
        if ("7".equals(type)) {
            viewModel.getBadgeList();
        } else if ("8".equals(type)) {
            viewModel.getSkinList();
        } else if ("9".equals(type)) {
            viewModel.getIconList();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<List<PopupBean>>() {
            @Override
            public void onChanged(List<PopupBean> popupBeans) {
                // Finishes only when the adapter is empty and the load also returned nothing.
                if (popupAdapter.getItemCount() == 0 && (popupBeans == null || popupBeans.isEmpty())) {
                    finish();
                } else {
                    List<PopupBean> all = popupAdapter.getData();
                    // With an empty adapter the loaded list is taken as it is, without checking
                    // for duplicate ids inside it.
                    if (all == null || all.isEmpty()) {
                        popupAdapter.clear();
                        popupAdapter.addAll(popupBeans);
                    } else if (popupBeans != null) {
                        // Merge by user badge id: a loaded bean is appended only if no shown bean
                        // has an equal id. For example, shown ids A, B and loaded ids B, C leave
                        // A, B, C. getUserBadgeId of each loaded bean is dereferenced, so it must
                        // not be null.
                        for (PopupBean bean : popupBeans) {
                            boolean exist = false;
                            for (PopupBean b : all) {
                                if (bean.getUserBadgeId().equals(b.getUserBadgeId())) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                popupAdapter.add(bean);
                            }
                        }
                    }
                    popupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected PopupModel initViewModel() {
        return createModel(PopupModel.class);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onClick(int position, PopupBean popupBean) {
        // A "skin" item opens the skin screen, an "icon" item opens the icon list, and any other
        // type opens nothing; in every case the item is then removed.
        String popupType = popupBean.getPopupType();
        if ("skin".equals(popupType)) {
            ToySkinActivity.openActivity(this);
        } else if ("icon".equals(popupType)) {
            IconListActivity.openActivity(this);
        }
        popupAdapter.deleteItem(position);
    }

    @Override
    public void needFinish() {
        finish();
    }

}
