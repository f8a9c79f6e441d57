/*
 * Lists calendar events and shows how far away each one is. addAll derives the remaining seconds
 * from each bean's trigger time. An event more than ONE_DAY away shows a day count; nearer events
 * with time left get a ticking countdown. The countdown runs as an RxJava interval per view
 * holder, is disposed on rebind and on detach, and restarts on reattach. The remaining seconds are
 * stored in the bean itself.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.databinding.ItemToyCalendarBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DateTimeUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToyCalendarAdapter extends BaseRecyclerViewAdapter<InfoMoreBean.CalendarBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToyCalendarViewHolder(parent, R.layout.item_toy_calendar);
    }

    public class ToyCalendarViewHolder extends BaseRecyclerViewHolder<InfoMoreBean.CalendarBean, ItemToyCalendarBinding> {

        /**
         * The holder's running countdown subscription, or null or disposed when no countdown is
         * running.
         */
        private Disposable disposable;
        /**
         * The last bound bean, kept so a countdown can be restarted when the row is attached
         * again.
         */
        private InfoMoreBean.CalendarBean boundBean;

        public ToyCalendarViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts only when no live subscription exists, so an attach right after
                    // onBindViewHolder started a countdown does not start a second one.
                    if (boundBean != null && boundBean.isShowCountDown() && boundBean.getCountDown() > 0
                            && (disposable == null || disposable.isDisposed())) {
                        countDown(boundBean);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(InfoMoreBean.CalendarBean calendarBean, int position) {
            // Stops the previous bean's timer before the views are reused, so it cannot keep
            // writing another row's time into this label.
            if (disposable != null) {
                disposable.dispose();
            }
            boundBean = calendarBean;
            binding.tvTitle.setText(calendarBean.getTitle());
            // Three cases: countdown on with no time left (grey "00:00:00"), countdown on with
            // time left (ticking), and countdown off (normal background with the day or prepared
            // title).
            if (calendarBean.isShowCountDown()){
                if (calendarBean.getCountDown() <= 0){
                    binding.tvTime.setBackgroundResource(R.drawable.btn_submit_16_gary);
                    binding.tvTime.setText("00:00:00");
                }else{
                    // Until the first tick fires the label shows the prepared title.
                    binding.tvTime.setText(calendarBean.getTitleUp()+" "+calendarBean.getTitleDown());
                    countDown(calendarBean);
                }
            }else{
                binding.tvTime.setBackgroundResource(R.drawable.btn_submit_16);
                binding.tvTime.setText(calendarBean.getTitleUp()+" "+calendarBean.getTitleDown());
            }
        }

        //倒计时
        private void countDown(InfoMoreBean.CalendarBean listBean) {
            // Emits countDown ticks one second apart starting immediately; each tick decrements
            // the bean itself, so the remaining time lives in the data. It is first resynced with
            // the trigger time, since no tick runs while the row is detached.
            long left = listBean.getTriggerTime() / 1000 - new Date().getTime() / 1000;
            // Negative remainders are clamped to 0, and intervalRange with a count of 0 completes
            // without ticking, which shows the grey "00:00:00" state.
            listBean.setCountDown(left > 0 ? left : 0);
            disposable = Flowable.intervalRange(0L, listBean.getCountDown(), 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long it) throws Exception {
                            // The value is decremented before display: with 5 seconds left the
                            // five ticks show 00:00:04 down to 00:00:00, and completion then turns
                            // the label grey.
                            listBean.setCountDown(listBean.getCountDown() - 1);
                            binding.tvTime.setText(getTime(listBean.getCountDown()));
                        }
                    }).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    binding.tvTime.setBackgroundResource(R.drawable.btn_submit_16_gary);
                    binding.tvTime.setText("00:00:00");
                }
            }).subscribe();
        }
    }

    //获取时分秒
    private String getTime(long second) {
        // For example, 3725 seconds gives minute 62 and second 5, which becomes hour 1 and minute
        // 2, so the result is "01:02:05". Hours are not capped, and only values below 10 get a
        // leading zero.
        if (second <= 0) {
            return "00:00:00";
        }
        long hour = 0;
        long minute = second >= 60 ? second / 60 : 0;
        second = second >= 60 ? second % 60 : second;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String h = "", m = "", s = "";
        h = hour + "";
        h = hour < 10 ? "0" + h : h;
        m = minute + "";
        m = minute < 10 ? "0" + m : m;
        s = second + "";
        s = second < 10 ? "0" + s : s;
        return h + ":" + m + ":" + s;
    }

    @Override
    public void addAll(List<InfoMoreBean.CalendarBean> datas) {
        // datas must be non-null because it is iterated directly. The remaining seconds come from
        // the millisecond trigger time and the current time, and are compared directly with
        // ONE_DAY.
        for (InfoMoreBean.CalendarBean listBean: datas) {
            long timeSecond = listBean.getTriggerTime() / 1000 - new Date().getTime() / 1000;
            if (timeSecond <= DateTimeUtil.ONE_DAY){//不超过24小时
                listBean.setTitleUp("还剩");
                listBean.setTitleDown(getTime(timeSecond));
                // Events already in the past also take this branch: getTime renders them as
                // 00:00:00 and they get no countdown.
                if (timeSecond > 0){
                    listBean.setShowCountDown(true);
                }else{
                    listBean.setShowCountDown(false);
                }
                // Only stored within a day; beans further out keep their previous countDown, but
                // with the countdown flag off it is never read.
                listBean.setCountDown(timeSecond);
            }else{
                // The whole number of days, with a trailing space, is paired with "Days" and shown
                // without a countdown.
                listBean.setTitleUp(timeSecond / DateTimeUtil.ONE_DAY + " ");
                listBean.setTitleDown("Days");
                listBean.setShowCountDown(false);
            }

        }
        super.addAll(datas);
    }
}
