/*
 * Lets the user search toy series by keyword, showing the saved search history while the box is
 * empty and a three-column grid of matches otherwise. Each edit switches views and schedules a
 * SearchHandler message, sent at once for empty text and after 600 ms otherwise, that runs a
 * search without saving history. The IME search key runs a search that also records the keyword
 * under "searchRobotToy". Results come back through the view model's live data, refill both
 * adapters and refresh the confirm button. Confirming posts the chosen toy ids, and when the
 * result live data fires the screen shows a toast, posts a fetch event and finishes.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.ToyCaptureItem;
import com.fenvera.dan.databinding.ActivityToyCaptureSearchBinding;
import com.fenvera.dan.ui.home.adapter.HistoryAdapter;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.robot.adapter.CaptureSpaceAdapter;
import com.fenvera.dan.ui.robot.adapter.OnCaptureClickListener;
import com.fenvera.dan.ui.robot.adapter.ToyCaptureAdapter;
import com.fenvera.dan.ui.robot.model.ToyCaptureModel;
import com.fenvera.dan.util.SearchBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.FlowLayoutManager;
import com.fenvera.dklib.widget.SpaceItemDecoration;
import com.fenvera.dklib.widget.dialog.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Search screen for picking toy series to capture. The results list is a ConcatAdapter: the toy
 * items come first, followed by one trailing spacer row from CaptureSpaceAdapter.
 */
public class ToyCaptureSearchActivity extends BaseActivity<ToyCaptureModel, ActivityToyCaptureSearchBinding> implements OnCaptureClickListener {
    private HistoryAdapter historyAdapter;
    private ToyCaptureAdapter toyCaptureAdapter;
    /**
     * Created in initView and shared by the text watcher, which clears any pending message before
     * queuing a new one.
     */
    private SearchHandler mHandler;
    /**
     * Holds at most one spacer entry: it is cleared on every result and gets one "" only when
     * results are non-empty.
     */
    private CaptureSpaceAdapter captureSpaceAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ToyCaptureSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_capture_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        // The empty-state panel starts hidden and is shown only by showEmptyView when a search
        // returns nothing.
        binding.emptyView.layoutEmptyView.setVisibility(View.GONE);
        binding.emptyView.tvTitle.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的玩具系列，换个关键词试试？");
        //点击修正
        binding.emptyView.correct.setOnClickListener(v -> ToyHunterActivity.openActivity(this, 2, false));
        // The error button on the empty panel behaves like the back button.
        binding.emptyView.error.setOnClickListener(v -> onBackPressed());
        historyAdapter = new HistoryAdapter();
        FlowLayoutManager manager = new FlowLayoutManager();
        binding.viewHistory.recyclerView.setLayoutManager(manager);
        binding.viewHistory.recyclerView.setNestedScrollingEnabled(false);
        binding.viewHistory.recyclerView.setAdapter(historyAdapter);
        // Gives 4 dp gaps between the history chips laid out by FlowLayoutManager.
        int space = DisplayUtil.dp2px(4);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space);
        binding.viewHistory.recyclerView.addItemDecoration(decoration);
        historyAdapter.setHistoryListener(new HistoryAdapter.HistoryListener() {
            @Override
            public void onClick(String key) {
                onClickHistory(key);
            }

            @Override
            public void onDelete(String key) {
                onDeleteHistory(key);
            }
        });
        toyCaptureAdapter = new ToyCaptureAdapter(true);
        toyCaptureAdapter.setOnToyCaptureClickListener(this);
        captureSpaceAdapter = new CaptureSpaceAdapter();
        // The order matters: positions 0..n-1 are toy items and position n is the spacer, which
        // the span lookup below relies on.
        ConcatAdapter mergeAdapter = new ConcatAdapter(toyCaptureAdapter, captureSpaceAdapter);
        binding.recyclerView.setAdapter(mergeAdapter);
        int horizontalSpacing = DisplayUtil.dp2px(16);
        int spacing = DisplayUtil.dp2px(12);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(horizontalSpacing, spacing, horizontalSpacing));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any position past the toy data is the spacer and takes the full row; with 5
                // items, position 5 gets span 3, while each toy item supplies its own span size
                // out of 3.
                if (position >= toyCaptureAdapter.getData().size()) {
                    return 3;
                } else {
                    return toyCaptureAdapter.getData().get(position).getSpanSize();
                }
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        mHandler = new SearchHandler(binding.etContent);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text goes back to the history view; any text shows the results view.
                boolean isEmpty = TextUtils.isEmpty(s.toString());
                if (isEmpty) {
                    showDefaultView();
                } else {
                    showSearchView();
                }
                // Dropping the pending message means typing "a", "ab", "abc" within 600 ms gives
                // one search, for "abc".
                mHandler.removeCallbacksAndMessages(null);
                // Empty text is sent with no delay; search() then sees empty data, shows the
                // default view and makes no request.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), isEmpty ? 0L : 600L);
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; it runs the history-saving
                // search, and any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard();
                    search(binding.etContent.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });
        binding.viewHistory.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteHistory();
            }
        });
        // Fills the history chips from the keywords stored under "searchRobotToy".
        historyAdapter.clear();
        historyAdapter.addAll(SearchBiz.getInstance().getHistoryData("searchRobotToy"));
        historyAdapter.notifyDataSetChanged();
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = getChooseToy();
                // Sends the ids of the currently chosen toys; the result observer in initData
                // reacts when the request completes.
                viewModel.postToyBatch(true, true, list);
            }
        });
        binding.tvDont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which returns the screen to the
                // default view.
                binding.etContent.setText("");
            }
        });
        showKeyBoard();
        showDefaultView();
    }

    private void showKeyBoard() {
        // The keyboard request is posted to the input view's queue and runs 150 ms later instead
        // of inside initView.
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard((binding.etContent));
            }
        }, 150);
    }

    /**
     * The dialog can't be dismissed by back or by an outside touch; the negative button runs an
     * empty callback and the positive one opens the entry screen.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("非常抱歉 ( >﹏<。)")
                .setMessage("DAN酱没有找到符合的玩具系列，或者你愿意帮助我们录入你想搜索的这款玩具系列的信息吗？")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("爱莫能助", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveButton("愿意鸭", () -> {
                    //捕抓工的录入玩具系列页面路由
                    ToyHunterActivity.openActivity(this, 2, false);
                })
                .show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getMutableLiveData().observe(this, new Observer<List<ToyCaptureItem>>() {
            @Override
            public void onChanged(List<ToyCaptureItem> toyCaptureItems) {
                // Each emission replaces the whole toy list rather than appending to it.
                toyCaptureAdapter.clear();
                toyCaptureAdapter.addAll(toyCaptureItems);
                toyCaptureAdapter.notifyDataSetChanged();
                captureSpaceAdapter.clear();
                // Re-evaluates the confirm button against the new data, since choices from an
                // earlier result set are gone.
                onSelect();
                if (toyCaptureItems == null || toyCaptureItems.isEmpty()) {
                    showEmptyView();
                    binding.llyBottom.setVisibility(View.GONE);
                } else {
                    // One spacer row is appended after non-empty results only.
                    captureSpaceAdapter.add("");
                    showContentView();
                    binding.llyBottom.setVisibility(View.VISIBLE);
                }
                captureSpaceAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getResultMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // The result string is not used; any emission counts as success.
                showToast("捕捉设置成功");
                DKEventBusManager.getInstance().postEventFetchToy("", false);
                finish();
            }
        });
    }

    private void showDefaultView() {
        // Hides results, the empty panel and the bottom bar, and shows the history title.
        binding.recyclerView.setVisibility(View.GONE);
        binding.viewHistory.tvTitle.setVisibility(View.VISIBLE);
        binding.emptyView.layoutEmptyView.setVisibility(View.GONE);
        binding.llyBottom.setVisibility(View.GONE);
        binding.imgDelete.setImageResource(R.drawable.ic_search);
    }

    private void showSearchView() {
        // Leaves the bottom bar as it is; its visibility is set by the result observer.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.viewHistory.tvTitle.setVisibility(View.GONE);
        binding.emptyView.layoutEmptyView.setVisibility(View.GONE);
        binding.imgDelete.setImageResource(R.drawable.ic_close_small);
    }


    private void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.viewHistory.tvTitle.setVisibility(View.GONE);
        binding.emptyView.layoutEmptyView.setVisibility(View.VISIBLE);
        binding.llyBottom.setVisibility(View.GONE);
        binding.imgDelete.setImageResource(R.drawable.ic_close_small);
    }

    /**
     * Empty data only resets the view. Otherwise the model is asked for matches; with all true the
     * keyword is also saved to SearchBiz and added to the history chips.
     */
    private void search(String data, boolean all) {
        if (TextUtils.isEmpty(data)) {
            showDefaultView();
            return;
        }
        viewModel.getToyListSearch(data, all);
        if (all) {
            SearchBiz.getInstance().saveHistoryData(data, "searchRobotToy");
            historyAdapter.addSearchKey(data);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void hideKeyBoard() {
        KeyboardUtil.hideKeyboard(binding.etContent);
    }

    private void onClickHistory(String key) {
        // Setting the text fires the watcher, so a history tap searches through the 600 ms
        // debounce with all false and does not re-save the keyword. The cursor is then placed at
        // the end of the text.
        binding.etContent.setText(key);
        binding.etContent.setSelection(key.length());
        hideKeyBoard();
    }

    private void onDeleteHistory(String history) {
        // Removes one keyword from the stored history and from the adapter's list.
        SearchBiz.getInstance().deleteHistory(history, "searchRobotToy");
        if (historyAdapter != null) {
            historyAdapter.deleteHistory(history);
        }
    }

    private void onDeleteHistory() {
        // Clears every stored keyword for "searchRobotToy" and empties the chip list.
        SearchBiz.getInstance().deleteHistory("searchRobotToy");
        if (historyAdapter != null) {
            historyAdapter.clear();
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected ToyCaptureModel initViewModel() {
        return createModel(ToyCaptureModel.class);
    }

    @Override
    public void onDetail(String toyId, int rgb, View view) {
        // Only the toy id is used; the colour and view arguments are ignored.
        RobotToyDetailActivity.openActivity(this, toyId);
    }

    @Override
    public void onSelect() {
        // Called from the adapter through OnCaptureClickListener and after each result; the button
        // is disabled while nothing is chosen.
        if (getChooseToy() == null || getChooseToy().isEmpty()) {
            binding.tvSetting.setEnabled(false);
            binding.tvSetting.setText("还没有选择系列");
        } else {
            binding.tvSetting.setEnabled(true);
            binding.tvSetting.setText("确认捕捉这些玩具");
        }
    }

    /**
     * Collects the ids of items whose type is 2 and whose bean is marked chosen, in list order. It
     * returns null only before the adapter is created, and an empty list when nothing is chosen.
     */
    private List<String> getChooseToy() {
        if (toyCaptureAdapter != null) {
            List<ToyCaptureItem> list = toyCaptureAdapter.getData();
            List<String> toys = new ArrayList<>();
            for (ToyCaptureItem item : list) {
                if (item.getItemType() == 2) {
                    RobotToyBean bean = item.getRobotToyBean();
                    if (bean.isChoose()) {
                        toys.add(bean.getId());
                    }
                }
            }
            return toys;
        } else {
            return null;
        }
    }

    /**
     * Keeps only a weak reference to the input view; when a message arrives and the view is still
     * referenced, it searches the current text with all false.
     */
    private class SearchHandler extends Handler {
        WeakReference<View> mActivityReference;

        SearchHandler(View activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            View activity = mActivityReference.get();
            if (activity != null) {
                setSearchValue();
            }
        }
    }

    private void setSearchValue() {
        search(binding.etContent.getText().toString(), false);
    }
}
