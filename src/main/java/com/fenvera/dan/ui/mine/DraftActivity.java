/*
 * Shows the user's saved drafts as a paged list with pull-to-refresh and load-more, and reloads
 * the first page every time the activity resumes. Each request goes through getData with the
 * current pageIndex and pageSize. Results come back through the view model's list LiveData, whose
 * observer fills the adapter and advances pageIndex. Deleting one draft comes from the adapter
 * callback, and clearing all drafts goes through a confirmation dialog. Tapping a draft rebuilds a
 * PublishRequestBean from its stored form and opens PublishActivity.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.DraftBean;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dan.databinding.ActivityDraftBinding;
import com.fenvera.dan.ui.mine.adapter.DraftAdapter;
import com.fenvera.dan.ui.mine.model.DraftModel;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DraftActivity extends BaseActivity<DraftModel, ActivityDraftBinding> implements DraftAdapter.onDraftListener {
    /**
     * One-based number of the next page to request. It is reset to 1 by refresh and by onResume,
     * and raised by one after each non-empty page is shown.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every request, and also the threshold for load-more: a page with fewer
     * items than this is taken as the last one.
     */
    private int pageSize = 20;
    private DraftAdapter draftAdapter;

    public static void openActivity(Context activity) {
        activity.startActivity(new Intent(activity, DraftActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        draftAdapter = new DraftAdapter();
        binding.recyclerView.setAdapter(draftAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is not changed here because the list observer already advanced it
                // after the previous page.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from the first page, so the observer clears the adapter
                // instead of appending.
                pageIndex = 1;
                getData();
            }
        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        draftAdapter.setOnDraftListener(this);
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
        initBack(binding.imgBack);
    }

    private void showDialog() {
        new AlertDialog.Builder(this).setTitle("是否清空草稿箱？").setMessage("清空后草稿箱内的内容就再也不能找回了哦~").setCancelable(false)
                .setCanceledOnTouchOutside(false).setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {

            }
        }).setPositiveButton("确定清空", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {
                // Only the positive button acts; the negative button just closes the dialog.
                viewModel.cleanDraft();
            }
        }).show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<PageBean<List<DraftBean>>>() {
            @Override
            public void onChanged(PageBean<List<DraftBean>> drafts) {
                // Both indicators are stopped because the observer cannot tell whether a refresh
                // or a load-more produced this result.
                stopSmartRefresh();

                if (drafts != null) {
                    List<DraftBean> list = drafts.getList();
                    // Only the first page replaces the old items. If that page is empty, load-more
                    // is turned off and the empty view is shown, and the early return skips the
                    // adapter update.
                    if (pageIndex == 1) {
                        draftAdapter.clear();
                        if (list == null || list.isEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                            showNoErrorView("取消发送或者发送失败的动态 可以被保存为草稿");
                            return;
                        }
                    }
                    draftAdapter.addAll(list);
                    draftAdapter.notifyDataSetChanged();
                    // Example with pageSize 20: a page of 13 items turns load-more off, while a
                    // full page of 20 keeps it on.
                    if (list.size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    showContentView();
                    // Advance so the next onLoadMore asks for the following page.
                    pageIndex++;
                } else {
                    showNoErrorView("取消发送或者发送失败的动态 可以被保存为草稿");
                }
            }
        });
        viewModel.getDraftLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // A non-empty id removes just that draft locally. If that leaves the adapter
                // empty, calling onResume reloads page 1 so the empty view appears. An empty id
                // reloads the whole list instead.
                if (!TextUtils.isEmpty(id)) {
                    if (draftAdapter != null) {
                        draftAdapter.deleteDraft(id);
                        if (draftAdapter.getData().isEmpty()) {
                            onResume();
                        }
                    }
                    // Closes the progress dialog opened in onDelete.
                    dismissDialog();
                } else {
                    onResume();
                }
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, so the list matches the
        // current drafts.
        pageIndex = 1;
        getData();
    }

    private void getData() {
        // Page number and size are passed to the view model as strings.
        viewModel.getDraft(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_draft;
    }

    @Override
    protected DraftModel initViewModel() {
        return createModel(DraftModel.class);
    }

    @Override
    public void onDetail(DraftBean draftBean) {
        DraftBean.FormBean formBean = draftBean.getFormObject();
        // A draft without a stored form cannot be reopened for editing, so only a toast is shown.
        if (formBean != null) {
            PublishRequestBean requestBean = new PublishRequestBean();
            requestBean.setDraftId(draftBean.getDraftId());
            requestBean.setContent(formBean.getContent());
            requestBean.setAtUserList(formBean.getAtUserList());
            requestBean.setTopicList(formBean.getTopicList());
            requestBean.setImageList(formBean.getImageList());
            // The sticker ids of all images are flattened into one list, which is set only when
            // there is at least one image. For example, images with stickers [a, b] and [c] give
            // [a, b, c].
            List<String> lists = new ArrayList<>();
            if (formBean.getImageList() != null && formBean.getImageList().size() > 0) {
                for (int i = 0; i < formBean.getImageList().size(); i++) {
                    lists.addAll(formBean.getImageList().get(i).getStickerIds());
                }
                requestBean.setStickerIds(lists);
            }
            PublishActivity.openActivity(this, requestBean, EnumConfig.REQUESET_PUBLISH_CLICK);
        } else {
            showToast("因发布策略调整，该动态无法跳转编辑");
        }
    }

    @Override
    public void onDelete(String draftId) {
        // The delete request starts first; the progress dialog it shows is dismissed by the
        // draftLiveData observer.
        viewModel.deleteDraft(draftId);
        showDialog("正在删除");
    }
}
