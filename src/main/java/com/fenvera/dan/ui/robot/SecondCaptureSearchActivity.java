/*
 * Search screen where the user types a keyword, sees matching toys in a three-column grid, ticks
 * some of them and hands the ticked ones back to the caller as a JSON string in the "data" extra.
 * Typing is debounced through SearchHandler: each edit cancels any pending message and posts a new
 * one, which later runs a search that does not record history. The IME search action searches at
 * once and records the keyword. Keywords persist in SearchBiz under "secondCapture" and are
 * mirrored in historyAdapter. Results arrive through the view model's LiveData, whose observer
 * rebuilds the grid and the confirm button state.
 */
package com.fenvera.dan.ui.robot;

import android.app.Activity;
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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.databinding.ActivityToyCaptureSearchBinding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.home.adapter.HistoryAdapter;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.robot.adapter.CaptureSpaceAdapter;
import com.fenvera.dan.ui.robot.adapter.OnCaptureClickListener;
import com.fenvera.dan.ui.robot.adapter.SecondCaptureTipAdapter;
import com.fenvera.dan.ui.robot.adapter.SecondToyAdapter;
import com.fenvera.dan.ui.robot.model.SecondCaptureModel;
import com.fenvera.dan.util.SearchBiz;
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
 * Registered as the toy adapter's click listener, so onDetail opens a toy's page and onSelect
 * recomputes the confirm button whenever a toy is ticked or unticked.
 */
public class SecondCaptureSearchActivity extends BaseActivity<SecondCaptureModel, ActivityToyCaptureSearchBinding> implements OnCaptureClickListener {

    private HistoryAdapter historyAdapter;
    private SecondToyAdapter secondToyAdapter;
    private SearchHandler mHandler;
    private SecondCaptureTipAdapter secondCaptureTipAdapter;
    private CaptureSpaceAdapter captureSpaceAdapter;

    /**
     * The caller gets RESULT_OK with a "data" extra only when the confirm button is tapped; the
     * back button or back press end the screen without setting a result here.
     */
    public static void openActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SecondCaptureSearchActivity.class), requestCode);
    }

    @Override
    protected SecondCaptureModel initViewModel() {
        return createModel(SecondCaptureModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_capture_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        // Kept hidden until the LiveData observer receives an empty or null result list.
        binding.emptyView.layoutEmptyView.setVisibility(View.GONE);
        binding.emptyView.tvTitle.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的玩具系列，换个关键词试试？");
        binding.emptyView.correct.setOnClickListener(v -> {
            ToyHunterActivity.openActivity(this, 3, false);
        });
        binding.emptyView.error.setOnClickListener(v -> {
            onBackPressed();
        });
        //历史记录
        historyAdapter = new HistoryAdapter();
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.viewHistory.recyclerView.setLayoutManager(layoutManager);
        binding.viewHistory.recyclerView.setNestedScrollingEnabled(false);
        binding.viewHistory.recyclerView.setAdapter(historyAdapter);
        int spacing = DisplayUtil.dp2px(4);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(spacing);
        binding.viewHistory.recyclerView.addItemDecoration(itemDecoration);
        historyAdapter.setHistoryListener(new HistoryAdapter.HistoryListener() {
            @Override
            public void onClick(String tag) {
                onClickHistory(tag);
            }

            @Override
            public void onDelete(String tag) {
                onDeleteHistory(tag);
            }
        });

        secondToyAdapter = new SecondToyAdapter();
        secondToyAdapter.setOnToyCaptureClickListener(this);
        secondCaptureTipAdapter = new SecondCaptureTipAdapter(1);
        captureSpaceAdapter = new CaptureSpaceAdapter();

        // Positions run across the three adapters in this order: the tip header (zero or one
        // item), the toy cells, then the spacer (zero or one item).
        ConcatAdapter mergeAdapter = new ConcatAdapter(secondCaptureTipAdapter, secondToyAdapter, captureSpaceAdapter);
        binding.recyclerView.setAdapter(mergeAdapter);

        int padding = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(padding, 0, padding));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Assumes the header sits at position 0, which holds whenever results exist; with
                // no results the grid is hidden. With 5 toys, position 0 is the header (3 spans),
                // positions 1 to 5 are toys (1 span each), and position 6 is the spacer, since 6 >
                // 5 (3 spans).
                if (position == 0 || position > secondToyAdapter.getItemCount()) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // 搜索栏设置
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
                boolean isEmpty = TextUtils.isEmpty(s.toString());
                if (isEmpty) {
                    showDefaultView();
                } else {
                    showSearchView();
                }
                // Dropping pending messages makes only the last edit within the delay trigger a
                // search. Cleared text posts with no delay, and search then sees an empty key and
                // just shows the default view without a request.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), isEmpty ? 0 : 600);
            }
        });

        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; other actions return false and fall
                // through to default handling.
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
            public void onClick(View view) {
                onDeleteHistory();
            }
        });

        //初始化历史记录
        historyAdapter.clear();
        List<String> historyData = SearchBiz.getInstance().getHistoryData("secondCapture");
        historyAdapter.addAll(historyData);
        historyAdapter.notifyDataSetChanged();

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onSelect disables this button when nothing is ticked, so an enabled tap normally
                // sends a non-empty list.
                List<SecondCaptureBean> chooseToy = getChooseToy();

                Intent intent = new Intent();
                intent.putExtra("data",JSON.toJSONString(chooseToy));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        binding.tvDont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etContent.setText("");
            }
        });

        // The keyboard request is posted to the input field with a 150 ms delay instead of being
        // made directly.
        showKeyBoard();
        showDefaultView();
    }

    private void showKeyBoard() {
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(binding.etContent);
            }
        }, 150);
    }

    /**
     * 提示是否要提交搜索玩具申请
     */
    private void showAlertDialog() {
        // Cancel flags are off, so touching outside the dialog does not dismiss it. The negative
        // listener is empty; the positive one opens the same ToyHunterActivity screen as the empty
        // view's correct button.
        new AlertDialog.Builder(this).setTitle("非常抱歉 ( >﹏<。)")
                .setMessage("DAN酱没有找到符合的相关玩具，你愿意帮助我们录入这款玩具的信息吗？")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("爱莫能助", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveButton("愿意鸭", () -> {
                    ToyHunterActivity.openActivity(this, 3, false);
                })
                .show();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The toy list is replaced before onSelect runs, so ticks on earlier results stop counting
        // and the confirm button reflects only the new data. The tip and spacer are cleared and
        // re-added only for non-empty data. For 12 results the header reports 12 and the spacer
        // lands at position 13.
        viewModel.getSecondCaptureLiveData().observe(this, new Observer<List<SecondCaptureBean>>() {
            @Override
            public void onChanged(List<SecondCaptureBean> data) {
                secondToyAdapter.clear();
                secondToyAdapter.addAll(data);
                secondToyAdapter.notifyDataSetChanged();

                secondCaptureTipAdapter.clear();
                captureSpaceAdapter.clear();
                onSelect();
                if (data != null && !data.isEmpty()) {
                    showContentView();
                    binding.llyBottom.setVisibility(View.VISIBLE);
                    captureSpaceAdapter.add("");
                    secondCaptureTipAdapter.add("共为你搜索到 " + data.size() + " 款");
                } else {
                    showEmptyView();
                    binding.llyBottom.setVisibility(View.GONE);
                }
                secondCaptureTipAdapter.notifyDataSetChanged();
                captureSpaceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * History title shown, results and empty view hidden. The clear button shows the search icon,
     * but a tap still clears the text.
     */
    private void showDefaultView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.viewHistory.tvTitle.setVisibility(View.VISIBLE);
        binding.emptyView.layoutEmptyView.setVisibility(View.GONE);
        binding.llyBottom.setVisibility(View.GONE);
        binding.imgDelete.setImageResource(R.drawable.ic_search);
    }

    /**
     * Unlike the other two states, this leaves llyBottom untouched; the observer sets it once
     * results arrive.
     */
    private void showSearchView() {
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
     * An empty key shows the history state and sends no request. recordHistory is true only from
     * the IME search action; debounced searches pass false.
     */
    private void search(String key, boolean recordHistory) {
        if (TextUtils.isEmpty(key)) {
            showDefaultView();
            return;
        }
        viewModel.getSecondToyListSearch(key, recordHistory);

        if (recordHistory) {
            // Persisted first, then mirrored into the adapter, so the shown list matches storage
            // for this key.
            SearchBiz.getInstance().saveHistoryData(key, "secondCapture");
            historyAdapter.addSearchKey(key);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void hideKeyBoard() {
        KeyboardUtil.hideKeyboard(binding.etContent);
    }

    private void onClickHistory(String tag) {
        // Setting the text fires afterTextChanged, so a debounced search without history recording
        // follows. The cursor is moved to the end of the keyword.
        binding.etContent.setText(tag);
        binding.etContent.setSelection(tag.length());
        hideKeyBoard();
    }

    /**
     * Removes one keyword from storage and from the adapter. Unlike the clear-all overload, no
     * notifyDataSetChanged is called here.
     */
    private void onDeleteHistory(String tag) {
        SearchBiz.getInstance().deleteHistory(tag, "secondCapture");
        if (historyAdapter != null) {
            historyAdapter.deleteHistory(tag);
        }
    }

    /**
     * Clears every keyword stored under "secondCapture" and empties the adapter.
     */
    private void onDeleteHistory() {
        SearchBiz.getInstance().deleteHistory("secondCapture");
        if (historyAdapter != null) {
            historyAdapter.clear();
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetail(String toyId, int rgb, View view) {
        DanActivity.openActivity(this,toyId);
    }

    @Override
    public void onSelect() {
        // getChooseToy returns null only before secondToyAdapter is created. An empty list also
        // means nothing is ticked.
        if (getChooseToy() == null || getChooseToy().isEmpty()) {
            binding.tvSetting.setEnabled(false);
            binding.tvSetting.setText("还没有选择玩具哦");
        } else {
            binding.tvSetting.setEnabled(true);
            binding.tvSetting.setText("选好啦");
        }
    }


    /**
     * Builds a new list of the beans in the current results whose isChoose flag is set, keeping
     * adapter order.
     */
    private List<SecondCaptureBean> getChooseToy() {
        if (secondToyAdapter != null) {
            List<SecondCaptureBean> secondCaptureBeans = secondToyAdapter.getData();
            List<SecondCaptureBean> chooseSecondToy = new ArrayList<>();
            for (SecondCaptureBean bean : secondCaptureBeans) {
                if (bean.isChoose()) {
                    chooseSecondToy.add(bean);
                }
            }
            return chooseSecondToy;
        }
        return null;
    }


    /**
     * Reads the field when the message fires, not when the edit happened, so the search always
     * uses the latest text.
     */
    private void setSearchValue() {
        String key = binding.etContent.getText().toString();
        search(key, false);
    }

    /**
     * Holds the input field through a weak reference and runs the search only while that view is
     * still reachable. Created in initView, it is bound to the looper of the thread that ran it.
     */
    private class SearchHandler extends Handler {
        WeakReference<View> mActivityReference;

        SearchHandler(View activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final View activity = mActivityReference.get();
            if (activity != null) {
                setSearchValue();
            }
        }
    }
}
