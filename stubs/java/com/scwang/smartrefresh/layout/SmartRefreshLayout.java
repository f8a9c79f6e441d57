// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// FrameLayout around one content view (usually a RecyclerView) with a text header and footer.
// Pulling the content down from its top past the header height refreshes; pulling it up at its
// bottom, or scrolling a RecyclerView to its end, loads more. Each state lasts until
// finishRefresh() / finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int barHeight;
    private final int touchSlop;
    private final TextView header;
    private final TextView footer;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    /** Set once setEnableLoadMore was called: then setting the listener no longer turns load-more on. */
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private boolean scrollHooked;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xFF666666);
        bar.setTextSize(14);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            moveContent(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setText("正在刷新...");
        moveContent(barHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        footer.setText("正在加载...");
        moveContent(-barHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** Moves the content by offset (down when positive) and shows the bar on the edge it uncovers. */
    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        header.setTranslationY(offset - barHeight);
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        footer.setTranslationY(offset + barHeight);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The content, or the first visible scrolling view inside it, whose scroll position decides when a pull starts. */
    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null && found.getVisibility() == VISIBLE) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View target = scrollTarget(content());
        if (target == null) {
            target = content();
        }
        return target != null && target.canScrollVertically(direction);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = scrollTarget(content());
        if (!scrollHooked && target instanceof RecyclerView) {
            scrollHooked = true;
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && state == IDLE && enableLoadMore && !noMoreData) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** Starts a pull once the finger has moved past the touch slop towards an edge the content cannot scroll past. */
    private boolean startPull(MotionEvent ev) {
        if (state == IDLE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
                state = PULL_DOWN;
            } else if (dy < -touchSlop && enableLoadMore && !canScroll(1)) {
                state = PULL_UP;
            }
        }
        return state == PULL_DOWN || state == PULL_UP;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE ? startPull(ev) : state == PULL_DOWN || state == PULL_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (!startPull(ev)) {
            return true;
        }
        float offset = (ev.getY() - downY) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            if (state == PULL_DOWN) {
                offset = Math.max(0, offset);
                header.setText(offset >= barHeight ? "释放立即刷新" : "下拉可以刷新");
            } else {
                offset = Math.min(0, offset);
                footer.setText(noMoreData ? "没有更多数据了" : -offset >= barHeight ? "释放立即加载" : "上拉加载更多");
            }
            moveContent(offset);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean far = action == MotionEvent.ACTION_UP && Math.abs(offset) >= barHeight;
            int pull = state;
            state = IDLE;
            moveContent(0);
            if (far && pull == PULL_DOWN && offset > 0) {
                startRefresh();
            } else if (far && pull == PULL_UP && offset < 0 && !noMoreData) {
                startLoadMore();
            }
        }
        return true;
    }
}
