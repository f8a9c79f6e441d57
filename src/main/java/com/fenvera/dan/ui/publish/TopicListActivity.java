/*
 * Lets the user pick a topic for a post, or create a new one, and returns it to the caller. With
 * no keyword it shows recommended topics. With a keyword it pages through search results. When a
 * search finds nothing, a single "#keyword" entry is offered. An existing topic returns right away
 * as a RichTopicModel under "model" with RESULT_OK. A new title first goes through
 * viewModel.postTopicCheck, and the check-result observer then returns the title with an empty id.
 * Cancel and the back key return RESULT_UN_SELECT with no data. Text, keyboard, refresh and
 * load-more callbacks all route through getData, which shares pageIndex, requestPage, keyword and
 * isSaveSearchRecord with the list observer.
 */
package com.fenvera.dan.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.TopicListItem;
import com.fenvera.dan.databinding.ActivityTopicListBinding;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.publish.adapter.TopicListAdapter;
import com.fenvera.dan.ui.publish.model.TopicListModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.ExampleCardPopup;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 选择话题页
 */
public class TopicListActivity extends BaseActivity<TopicListModel, ActivityTopicListBinding> {

    private TopicListAdapter topicListAdapter;

    /**
     * Starts null; TextUtils.isEmpty treats null and "" alike, so getData asks for recommendations
     * until the user types.
     */
    private String keyword;
    /**
     * Next page to request; advanced only by the list observer and forced back to 1 for new
     * queries and for recommendations.
     */
    private int pageIndex = 1;
    /**
     * The page the in-flight request asked for, read by the observer to decide between replacing
     * and appending.
     */
    private int requestPage = 1;
    /**
     * A page shorter than this turns load-more off.
     */
    private int pageSize = 20;
    /**
     * "1" only for an explicit keyboard search, "0" for every other request.
     */
    private String isSaveSearchRecord = "0";

    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TopicListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topicListAdapter = new TopicListAdapter();
        binding.recyclerView.setAdapter(topicListAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a fresh query; clearing the field switches getData back to
                // recommendations.
                keyword = s.toString();
                pageIndex = 1;
                isSaveSearchRecord = "0";
                getData();
            }
        });
        topicListAdapter.setOnItemClickListener(new OnItemClickListener<TopicListItem>() {
            @Override
            public void onClick(TopicListItem itemData, int position) {
                onResult(itemData);
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With an empty keyword getData ignores pageIndex and reloads recommendations as
                // page 1.
                isSaveSearchRecord = "0";
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isSaveSearchRecord = "0";
                pageIndex = 1;
                getData();
            }
        });
        binding.imgQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling returns RESULT_UN_SELECT and no topic.
                onResult();
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same guard as the location search: an empty field consumes the action and sends
                // nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        return true;
                    }
                    KeyboardUtil.hideKeyboard(binding.etContent);
                    isSaveSearchRecord = "1";
                    pageIndex = 1;
                    getData();
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String title = binding.etContent.getText().toString();
                    viewModel.postTopicCheck("#" + title);
                    return true;
                }
                return false;
            }
        });
        showGuide();
    }

    private void showGuide() {
        if(GuideTipsUtil.isShow("topicList")){
            return;
        }
        // Posting with a delay runs the guide after initView has returned; Handler() here binds to
        // the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(TopicListActivity.this);
                builder.addGuideBean(GuideConfig.with(binding.imgQuestion, "topicList").setYOffset(10)
                        .setPadding(6).setShowSkip(false).setStyle(2).setTitle("在添加话题前，请戳一下这个“问号”").setDesc("请务必阅读一下话题小课堂，对待话题这件<br/>事DAN酱可是很严格的哦~( \uff70\u0300\u0434\uff70\u0301 )").setSubmit("一定要看哦！").builder()
                );
                builder.show();
            }
        },350);
    }

    private void showTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_topic_tip,null);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(Html.fromHtml("1. 打上<font color='#5346E4'>正确</font>的话题，不仅可以让更多的人看到，还可以GET相关活跃值 ( \u2022 \u0300\u03c9\u2022\u0301 )\u2727 <br>2. 如果<font color='#FF4A69'>乱打</font>话题，被孵蛋员看到的话，不仅相关活跃值GET不到，还有可能会被关进小黑屋哦 Σ(っ °Д °;)っ"));
        ExampleCardPopup cardPopup = new ExampleCardPopup(this,view);
        cardPopup.showOnAnchor(binding.imgQuestion, 2,3,0,-DisplayUtil.dp2px(30));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so it reports RESULT_UN_SELECT, the same as the cancel button,
        // instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onResult() {
        setResult(EnumConfig.RESULT_UN_SELECT);
        finish();
    }

    private void onResult(TopicListItem topicListItem) {
        // Only CONTENT items act on a tap; other item types are ignored.
        if (topicListItem.getItemType() == TopicListItem.CONTENT) {
            // Items created by addNewTopic go through the server check first; existing topics
            // return directly with their id and every '#' removed.
            if (topicListItem.isNew()) {
                HomeBean.TopicBean topicBean = topicListItem.getTopicBean();
                viewModel.postTopicCheck(topicBean.getTitle());
            } else {
                HomeBean.TopicBean topicBean = topicListItem.getTopicBean();
                back(topicBean.getTitle().replaceAll("#", ""), topicBean.getTopicId());
            }
        }
    }

    private void back(String title, String topicId) {
        RichTopicModel model = new RichTopicModel();
        // replaceAll removes every '#', e.g. "#旅行" becomes "旅行"; this also covers titles arriving
        // from the check result.
        title = title.replaceAll("#", "");
        model.setTopicName(title);
        model.setTopicId(topicId);
        Intent intent = new Intent();
        intent.putExtra("model", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        // Drops any request still in flight so that a stale page cannot arrive after a new query.
        viewModel.cleanDisposable();
        // Recommendations have no paging, so both counters are pinned to 1 and the observer always
        // replaces the list.
        if (TextUtils.isEmpty(keyword)) {
            this.pageIndex = 1;
            requestPage = 1;
            viewModel.getTopicRecommend();
        } else {
            requestPage = pageIndex;
            viewModel.getTopicAll(keyword, String.valueOf(pageIndex), String.valueOf(pageSize), isSaveSearchRecord);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getTopicListItemMutableLiveData().observe(this, new Observer<List<TopicListItem>>() {
            @Override
            public void onChanged(List<TopicListItem> list) {
                // requestPage is 1 for a fresh query, so the old items are replaced rather than
                // appended.
                boolean firstPage = requestPage == 1;
                if (firstPage) {
                    topicListAdapter.clear();
                }
                // Load-more is enabled only for a full page of keyword results. Example: 20
                // results for a keyword turns it on, 7 turns it off, and a full page of
                // recommendations leaves the setting unchanged.
                if (list.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                }
                topicListAdapter.addAll(list);
                topicListAdapter.notifyDataSetChanged();
                // Advanced even for empty pages; e.g. requestPage 2 returned, so the next
                // load-more asks for 3.
                pageIndex = requestPage + 1;
                stopSmartRefresh();
                // No results on a first page: the list is replaced with one "#keyword" entry that
                // can be created as a new topic.
                if (list.isEmpty() && firstPage) {
                    addNewTopic();
                }
            }
        });

        viewModel.getTopicCheckResultLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The check result becomes the title with an empty topicId, which marks it as a
                // topic without an existing id.
                back(s,"");
            }
        });
    }

    /**
     * Replaces the list with one item flagged as new, so tapping it calls postTopicCheck instead
     * of returning directly.
     */
    private void addNewTopic() {
        topicListAdapter.clear();
        TopicListItem topicListItem = new TopicListItem(TopicListItem.CONTENT);
        HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
        topicBean.setTitle("#" + keyword);
        topicListItem.setNew(true);
        topicListItem.setTopicBean(topicBean);
        topicListAdapter.add(topicListItem);
        topicListAdapter.notifyDataSetChanged();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // First load; requestPage starts at 1, so the observer replaces the list with the
        // recommendations.
        viewModel.getTopicRecommend();
    }

    @Override
    protected TopicListModel initViewModel() {
        return createModel(TopicListModel.class);
    }
}
