/*
 * Lets the user pick a person and hands the choice back to the caller as a RichUserModel. When the
 * search box is empty it shows the followed-user list with a letter index bar. When it holds text
 * it shows paged search results. Edits, refresh, load-more, empty-view retries and the keyboard
 * search action all set keyword, pageIndex and isSaveSearchRecord, then call getData, which asks
 * the view model for data. The LiveData observers in initData receive each list and update the
 * adapter, the index bar and pageIndex.
 */
package com.fenvera.dan.ui.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.TopicListItem;
import com.fenvera.dan.databinding.ActivityTopicListBinding;
import com.fenvera.dan.ui.publish.adapter.TopicListAdapter;
import com.fenvera.dan.ui.publish.model.UserListModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.LetterBean;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.LettersView;
import com.fenvera.dklib.widget.TopSmoothScroller;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class UserListActivity extends BaseActivity<UserListModel, ActivityTopicListBinding> {
    private TopicListAdapter topicListAdapter;
    /**
     * Next page to request. It is reset to 1 for every new query and set to requestPage + 1 after
     * each delivered list, so after page 1 arrives a load-more asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Page of the most recent request. The list observer reads it to decide whether to replace or
     * append. In followed-list mode it is always 1.
     */
    private int requestPage = 1;
    private List<LetterBean> letterAllBeans;
    /**
     * True while the finger drags the letter bar, so onScrolled does not push scroll positions
     * back into the bar. It is cleared when the list settles to idle.
     */
    private boolean needScroller = false;

    /**
     * Sent as the last argument of getUserAll. Only the keyboard search action sets it to 1, while
     * refresh, load-more and empty-view retries set it back to 0.
     */
    private String isSaveSearchRecord = "0"; // 1:回车保存到搜索记录,0:非回车
    /**
     * Current search text; null or empty selects followed-list mode in getData and the list
     * observer.
     */
    private String keyword;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topicListAdapter = new TopicListAdapter();
        binding.etContent.setHint("搜索昵称...");
        binding.imgLeft.setVisibility(View.GONE);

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
                // Every edit restarts the query from page 1, and clearing the text switches back
                // to the followed list.
                keyword = s.toString();
                pageIndex = 1;
                getData();
            }
        });

        binding.imgQuestion.setVisibility(View.GONE);

        topicListAdapter.setOnItemClickListener(new OnItemClickListener<TopicListItem>() {
            @Override
            public void onClick(TopicListItem item, int position) {
                onResult(item);
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isSaveSearchRecord = "0";
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isSaveSearchRecord = "0";
                getData();
            }
        });

        binding.emptyView.setOnEmptyListener(new EmptyView.onEmptyListener() {
            @Override
            public void onClick() {
                isSaveSearchRecord = "0";
                getData();
            }
        });

        // Bubble size in pixels, used to place the letter tip. In onMove the bubble sits 1.1
        // widths left of and 1.5 widths above the touch point; if this is 120, a touch at x=500
        // puts it at x=368.
        int tipViewWidth = DisplayUtil.dp2px(40);

        binding.lettersView.setTextView(binding.tvZmTip);


        binding.lettersView.setOnLettersListViewListener(new LettersView.OnLettersListViewListener() {
            @Override
            public void onLettersListener(LetterBean letter) {
                TopSmoothScroller smoothScroller = new TopSmoothScroller(UserListActivity.this);

                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

                if (layoutManager != null) {
                    // Scrolls to the adapter position stored in the LetterBean chosen on the bar.
                    smoothScroller.setTargetPosition(letter.getPosition());
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }

            @Override
            public void onMove(int x, int y) {

                needScroller = true;

                binding.tvZmTip.setX((float) (x - tipViewWidth * 1.1));
                binding.tvZmTip.setY((float) (y - tipViewWidth * 1.5));

                binding.tvZmTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUp() {
                binding.tvZmTip.setVisibility(View.GONE);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (needScroller) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Syncs the index bar to the list: when the first fully visible row is a title
                // row, its index becomes the checked letter, but only while the bar is visible.
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                // no item fully visible (e.g. empty list)
                if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                TopicListItem data = topicListAdapter.getData().get(firstCompletelyVisibleItemPosition);

                if (data.getItemType() == TopicListItem.TITLE) {
                    int index = data.getIndex();
                    if (binding.lettersView.getVisibility() == View.VISIBLE) {
                        binding.lettersView.setCheckIndex(index);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                // Only the idle state matters here: once a bar-driven scroll ends, normal scroll
                // syncing resumes.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        needScroller = false;
                        break;
                }

            }
        });

        // default off
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Both start off because the first load is the followed list, which is not paged. getData
        // turns them on for searches.
        binding.smartRefreshLayout.setEnableRefresh(false);

        bindContentView(binding.recyclerView);
        //关联emptyView
        bindEmptyView(binding.emptyView);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResult();
            }
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Empty text consumes the search key without a request. Otherwise the keyboard is
                // hidden and page 1 is fetched with the save-record flag set to 1. Returning true
                // keeps the default editor action from running.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        return true;
                    }

                    KeyboardUtil.hideKeyboard(binding.etContent);

                    isSaveSearchRecord = "1";
                    pageIndex = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the unselected result code instead of plain finishing, so the caller always
        // receives a result.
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

    /**
     * Jumps without animation to the first LetterBean whose letter matches. It does nothing until
     * the letter list has arrived.
     */
    private void slide(String letter) {
        if (letterAllBeans != null) {
            for (LetterBean bean : letterAllBeans) {
                if (bean.getLetter().equals(letter)) {
                    binding.recyclerView.scrollToPosition(bean.getPosition());
                    break;
                }
            }
        }
    }

    private void onResult(TopicListItem item) {
        // Title rows are ignored, and only content rows finish with a selection.
        if (item.getItemType() == TopicListItem.CONTENT) {
            RichUserModel model = new RichUserModel();
            HomeBean.TopicBean topicBean = item.getTopicBean();

            // Strips every '@', so "@alice" becomes "alice". For the placeholder row built in
            // addNewTopic this yields the typed keyword.
            String userName = topicBean.getTitle().replaceAll("@", "");

            String userId = topicBean.getTopicId();
            model.setUser_name(userName);
            model.setUser_id(userId);

            Intent intent = new Intent();
            intent.putExtra("model", model);

            // The caller reads the chosen user from the "model" extra.
            setResult(Activity.RESULT_OK, intent);

            finish();
        }
    }

    private void getData() {
        // Drops any request still in flight so that a stale page cannot arrive after a new query.
        viewModel.cleanDisposable();
        if (TextUtils.isEmpty(keyword)) {
            pageIndex = 1;
            requestPage = 1;
            binding.lettersView.animate().translationX(1).setDuration(250).start();
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.setEnableRefresh(false);
            viewModel.getUserFollow();
        } else {
            binding.lettersView.animate().translationX(100).setDuration(250).start();
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.setEnableRefresh(true);
            // Recorded before the request so the observer knows which page the reply belongs to.
            requestPage = pageIndex;
            viewModel.getUserAll(keyword, String.valueOf(pageIndex), String.valueOf(pageSize), isSaveSearchRecord);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getTopicListItemMutableLiveData().observe(this, new Observer<List<TopicListItem>>() {
            @Override
            public void onChanged(List<TopicListItem> topicListItems) {
                // Page 1 replaces the list while later pages append; requestPage holds the page
                // that was last requested.
                if (requestPage == 1) {
                    topicListAdapter.clear();
                }

                // A short page marks the end. For example, 13 items with pageSize 20 disables
                // load-more. A full page re-enables it only in search mode, because the followed
                // list has no further pages.
                if (topicListItems.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                }

                topicListAdapter.addAll(topicListItems);
                topicListAdapter.notifyDataSetChanged();

                // Stops both indicators, whichever of refresh or load-more started the request.
                stopSmartRefresh();

                // An empty followed list shows a message. An empty first search page is replaced
                // by a single row holding "@" plus the keyword, so the typed name can still be
                // picked.
                if (TextUtils.isEmpty(keyword)) {
                    if (topicListItems.isEmpty()) {
                        showNoErrorView("你还没有关注的人");
                    }
                } else {
                    if (requestPage == 1) {
                        if (topicListItems.isEmpty()) {
                            addNewTopic();
                        }
                    }
                }

                showContentView();
                // If page 2 was just delivered, the next load-more requests page 3. In followed
                // mode this becomes 2 but goes unused, since any edit resets it to 1.
                pageIndex = requestPage + 1;
            }
        });

        viewModel.getLetterMutableLiveData().observe(this, new Observer<List<LetterBean>>() {
            @Override
            public void onChanged(List<LetterBean> letterBeanSet) {
                // Kept for slide and also handed to the bar, which uses each bean's position for
                // jumps.
                letterAllBeans = letterBeanSet;
                binding.lettersView.setLetterBeans(letterBeanSet);
            }
        });
    }

    /**
     * Replaces the whole list with one content row flagged as a new user. Its title is "@" plus
     * the keyword, which onResult later strips back to the keyword.
     */
    private void addNewTopic() {
        topicListAdapter.clear();
        TopicListItem item = new TopicListItem(TopicListItem.CONTENT);
        HomeBean.TopicBean bean = new HomeBean.TopicBean();
        bean.setTitle("@" + keyword);
        item.setNewUser(true);
        item.setTopicBean(bean);
        topicListAdapter.add(item);
        topicListAdapter.notifyDataSetChanged();
    }

    /**
     * Called after every delivered list so neither spinner is left running.
     */
    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        // The first load goes straight to the followed list without getData, so no in-flight
        // request is dropped and the bar and paging keep their initial state.
        viewModel.getUserFollow();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected UserListModel initViewModel() {
        return createModel(UserListModel.class);
    }

    /**
     * Starts the picker for a result: the caller gets RESULT_OK with a "model" extra, or
     * RESULT_UN_SELECT when the user cancels or presses back.
     */
    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, UserListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
