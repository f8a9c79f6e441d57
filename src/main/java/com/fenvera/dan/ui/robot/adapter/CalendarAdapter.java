/*
 * Shows calendar entries as rows with a thumbnail, title, description, delete button and a time
 * box that holds either a day count or a live hh:mm:ss countdown. addAll picks each entry's mode
 * and labels from its trigger time before the base adapter stores the list, and the holder only
 * reads those flags when binding. Each counting row runs one RxJava interval subscription per
 * holder. The subscription is disposed on rebind or detach and restarted on reattach. Every tick
 * writes the remaining seconds back into the bean, so a rebound row carries on from there.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.databinding.ItemCalendarBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalendarAdapter extends BaseRecyclerViewAdapter<InfoMoreBean.CalendarBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(parent, R.layout.item_calendar);
    }


    class CalendarViewHolder extends BaseRecyclerViewHolder<InfoMoreBean.CalendarBean, ItemCalendarBinding> {

        /**
         * The live ticker of this holder, or null before the first countdown. At most one runs at
         * a time, because each path into countDown first disposes it or checks that it is
         * disposed.
         */
        private Disposable disposable;
        /**
         * The bean last bound, kept so the attach listener can restart its countdown without
         * waiting for a rebind.
         */
        private InfoMoreBean.CalendarBean boundBean;

        public CalendarViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts only an entry that is still counting and has no live subscription.
                    // A row bound while already attached started one in onBindViewHolder, and this
                    // check keeps a second ticker from starting.
                    if (boundBean != null && boundBean.isShowCountDown() && boundBean.getCountDown() > 0
                            && (disposable == null || disposable.isDisposed())) {
                        countDown(boundBean);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops ticking while the row is off screen.
                    if (disposable != null) disposable.dispose();
                }
            });
        }

        @Override
        protected void onBindViewHolder(InfoMoreBean.CalendarBean listBean, int position) {
            // Drops the previous bean's ticker first, so its ticks cannot write into views that
            // now show this entry.
            if (disposable != null) disposable.dispose();
            boundBean = listBean;
            ImageLoader.getInstance().displayImage(binding.cardView.getContext(),
                    listBean.getThumb(), binding.imgSrc);
            binding.tvTitle.setText(listBean.getTitle());
            binding.tvUsd.setText(listBean.getDescription());
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from bind, because rows
                    // may have moved since. NO_POSITION means the row is being removed or laid
                    // out, and the click is then ignored.
                    int at = getAdapterPosition();
                    if (listener != null && at != RecyclerView.NO_POSITION) listener.onClick(listBean, at);
                }
            });
            // For a counting entry, the prepared label shows until the first tick; an ended one
            // shows "00:00:00".
            if (listBean.isShowCountDown()) {
                binding.tvTimeTitle.setText(listBean.getTitleUp());
                // A zero or negative countDown from addAll means the time has passed, so the box
                // turns grey and shows zero time.
                if (listBean.getCountDown() <= 0) {
                    binding.llyTime.setBackgroundResource(R.drawable.btn_submit_16_gary);
                    binding.tvTimeDesc.setText("00:00:00");
                } else {
                    binding.tvTimeDesc.setText(listBean.getTitleDown());
                    countDown(listBean);
                }
            } else {
                // Reached for entries more than a day away, which show a day count over "Days". It
                // is also reached for entries already past when added, which show zero time.
                binding.llyTime.setBackgroundResource(R.drawable.btn_submit_16);
                binding.tvTimeTitle.setText(listBean.getTitleUp());
                binding.tvTimeDesc.setText(listBean.getTitleDown());
            }
        }

        private void countDown(InfoMoreBean.CalendarBean listBean) {
            // Emits countDown values from 0, first at once and then one per second, each tick
            // taking one from the bean. Example: 90 ticks ending at 0, then the grey finish state.
            // A rebind of this holder disposes this subscription before anything else is set. It is
            // first resynced with the trigger time, since no tick runs while the row is detached.
            long left = listBean.getTriggerTime() / 1000 - new Date().getTime() / 1000;
            // Clamped at zero because intervalRange rejects a negative count. Both times are cut
            // to whole seconds before subtracting.
            listBean.setCountDown(left > 0 ? left : 0);
            // The interval ticks on RxJava's computation scheduler, so observeOn moves each tick
            // to the main thread before any view is touched.
            disposable = Flowable.intervalRange(0, listBean.getCountDown(), 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The emitted value is ignored. The bean's own counter is decremented
                            // instead, so the remaining time survives rebinding and detaching.
                            long l = listBean.getCountDown() - 1;
                            listBean.setCountDown(l);
                            binding.tvTimeDesc.setText(getTime(l));
                        }
                    }).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    // After the last tick, shows the same finished state that bind uses for an
                    // ended entry.
                    binding.llyTime.setBackgroundResource(R.drawable.btn_submit_16_gary);
                    binding.tvTimeDesc.setText("00:00:00");
                }
            }).subscribe();
        }

    }

    /**
     * Formats seconds as zero-padded hh:mm:ss, and zero or negative input gives all zeros.
     * Example: 3725 first gives minutes 62 and seconds 5, then hours 1 and minutes 2, so
     * "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    private String getTime(long l) {
        if (l <= 0) return "00:00:00";
        long m = 0;
        long h = 0;
        if (l >= 60) {
            long m2 = l/60;
            l = l % 60;
            m = m2;
        }
        if (m >= 60) {
            h = m/60;
            m = m%60;
        }
        String hStr = h < 10 ? "0" + h : "" + h;
        String mStr = m < 10 ? "0" + m : "" + m;
        String lStr = l < 10 ? "0" + l : "" + l;
        return hStr + ":" + mStr + ":" + lStr;
    }

    @Override
    public void addAll(List<InfoMoreBean.CalendarBean> list) {
        for (InfoMoreBean.CalendarBean bean : list) {
            // Seconds from now to the trigger time, which is in milliseconds. The mode of each
            // bean is fixed here at add time; binding only reads what is set here.
            long t = bean.getTriggerTime() / 1000 - new Date().getTime() / 1000;
            //不足一天
            if (t <= 86400L) {
                // Within a day, a fixed label sits over the formatted time. The countdown runs
                // only if time remains. countDown keeps t even when it is negative, and bind
                // treats that as ended.
                bean.setTitleUp("还剩");
                bean.setTitleDown(getTime(t));
                if (t > 0) {
                    bean.setShowCountDown(true);
                } else {
                    bean.setShowCountDown(false);
                }
                bean.setCountDown(t);
            } else {
                // More than a day away, whole days are rounded down: 200000 s gives "2 " over
                // "Days". countDown is left unchanged.
                bean.setTitleUp(t / 86400 + " ");
                bean.setTitleDown("Days");
                bean.setShowCountDown(false);
            }
        }
        // Labels are set on the beans before the base adapter stores the list.
        super.addAll(list);
    }
}
