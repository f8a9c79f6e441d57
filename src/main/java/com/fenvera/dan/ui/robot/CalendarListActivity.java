/*
 * Shows the user's saved toy-release calendar entries in a list and lets the user remove entries
 * and tune the lead times of two reminders. Server data arrives through the view model's LiveData
 * and fills the adapter. The first entry's reminder settings are taken as the settings for the
 * whole list. Changing a setting in the overlay panel rewrites every entry's device calendar event
 * and posts the new settings back through the view model. Two one-time guides chain together: the
 * swipe-to-delete guide on the first row and the bell-button guide.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.databinding.ActivityCalendarListBinding;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.guide.OnVisibilityChangedListener;
import com.fenvera.dan.ui.robot.adapter.CalendarAdapter;
import com.fenvera.dan.ui.robot.model.CalendarModel;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.util.calendar.CalendarEvent;
import com.fenvera.dklib.util.calendar.CalendarProviderManager;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.easyswip.EasySwipeMenuLayout;
import com.fenvera.dklib.widget.easyswip.State;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own row click listener, so the adapter's item callback lands in onClick
 * below, which deletes that entry.
 */
public class CalendarListActivity extends BaseActivity<CalendarModel, ActivityCalendarListBinding> implements OnItemClickListener<InfoMoreBean.CalendarBean> {

    private static final String TAG = "CalendarListActivity";

    /**
     * Launches the activity as a new screen with no extras.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CalendarListActivity.class));
    }

    /**
     * Holds the displayed entries; updateCalendar and onClick read its current data, so it must be
     * built in initView before either can run.
     */
    private CalendarAdapter calendarAdapter;

    /**
     * Builds the list and the settings overlay. The entries themselves arrive later through the
     * LiveData observed in initData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);
        getWindow().setBackgroundDrawableResource(R.color.color_F5F8FB);

        calendarAdapter = new CalendarAdapter();
        calendarAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(calendarAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        // Wires the overlay controls. They are initialised from the field defaults at this moment,
        // because server values have not arrived yet.
        init();

        // The bell opens the reminder-settings overlay rather than navigating anywhere.
        binding.imgBell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
    }

    /**
     * Shows the bell guide keyed "calendar_1". When GuideTipsUtil.isShow reports true for that
     * key, it defers to the row guide instead.
     */
    private void showGuide() {

        if (GuideTipsUtil.isShow("calendar_1")) {
            showGuide2();
            return;
        }

        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(this);
        builder.addGuideBean(GuideConfig.with(binding.imgBell, "calendar_1")
                .setPadding(10)
                .setYOffset(210)
                .setStyle(GuideEnum.Style.CIRCLE)
                .setLayoutId(R.layout.dialog_calendar_setting_guide)
                .setTitle("可以在这里设置具体的提醒时间哦~")
                .setShowSkip(false)
                .setDesc("这里可以设置DAN酱要在玩具开售前多久提醒<br/>你哦，点击“+”号“-”号自己试试看吧~")
                .builder()
        );
        // Both visibility callbacks are left empty, so nothing follows this guide's dismissal.
        builder.setListener(new OnVisibilityChangedListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {

            }
        });
        builder.show();
    }


    /**
     * Opens the first row's swipe menu and spotlights its delete button under key "calendar_2".
     * Dismissing it closes the menu and hands over to showGuide. Each guard returns quietly if
     * that key reports shown, the list is empty, or the row views are not yet laid out.
     */
    private void showGuide2() {

        if (GuideTipsUtil.isShow("calendar_2")) {
            return;
        }

        if (calendarAdapter == null) {
            return;
        }

        if (calendarAdapter.getItemCount() == 0) {
            return;
        }

        // Takes the first child currently attached to the RecyclerView, which is the top visible
        // row, not necessarily adapter position 0.
        View childAt = binding.recyclerView.getChildAt(0);
        if (childAt == null) {
            return;
        }

        View view = childAt.findViewById(R.id.easy_swipe);
        if (view == null) {
            return;
        }

        if (view instanceof EasySwipeMenuLayout) {
            // Open the first item's swipe menu so the delete button can be highlighted
            EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) view;
            // The menu must be opened before spotlighting, or the delete icon would be hidden
            // under the row content.
            easySwipeMenuLayout.handlerSwipeMenu(State.RIGHTOPEN);
            View deleteView = childAt.findViewById(R.id.img_delete);

            if (deleteView == null) {
                return;
            }

            // Waits 350 ms, presumably letting the swipe-open animation settle so the spotlight is
            // placed over the icon's final position.
            deleteView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(CalendarListActivity.this);
                    builder.addGuideBean(GuideConfig.with(deleteView, "calendar_2")
                            .setYOffset(10)
                            .setStyle(GuideEnum.Style.CIRCLE)
                            .setFitPosition(GuideEnum.Fit.FIT_END)
                            .setStrokeWidth(4)
                            .setShowSkip(false)
                            .setTitle("从玩具日历中移除玩具")
                            .setDesc("如果你一个手滑把不想买的玩具<br/>也加了进来，可以左划删除ta~")
                            .builder()
                    );

                    builder.setListener(new OnVisibilityChangedListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                            // Closes the row again and moves on to the bell guide, so the two
                            // guides chain in this order.
                            easySwipeMenuLayout.handlerSwipeMenu(State.CLOSE);
                            showGuide();
                        }
                    });
                    builder.show();

                }
            }, 350);

        }

    }

    /**
     * Each emission replaces the whole list; a null or empty list shows the empty view instead.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<List<InfoMoreBean.CalendarBean>>() {
            @Override
            public void onChanged(List<InfoMoreBean.CalendarBean> list) {

                if (list == null || list.isEmpty()) {
                    showNoErrorView("");
                    return;
                }

                // Only the first entry's reminder values are read; they become the shared settings
                // used for every entry.
                InfoMoreBean.CalendarBean calendarBean = list.get(0);
                advancedHour = calendarBean.getAdvancedHour();
                advancedMinute = calendarBean.getAdvancedMinute();
                isTriggerHour = calendarBean.isTriggerHour();
                isTriggerMinute = calendarBean.isTriggerMinute();

                calendarAdapter.clear();
                calendarAdapter.addAll(list);
                calendarAdapter.notifyDataSetChanged();

                // A 200 ms delay gives the RecyclerView time to lay out rows, since showGuide2
                // needs child 0 and its swipe view.
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuide2();
                    }
                }, 200);

            }
        });
    }

    /**
     * Lead times, in hours for the long reminder and minutes for the short one. The buttons keep
     * hours within 0.5..23.5 in steps of 0.5 and minutes within 5..45 in steps of 5.
     */
    private double advancedHour = 0.5;
    private int advancedMinute = 25;

    /**
     * Whether each reminder is on. The checkbox handlers refuse to turn both off.
     */
    private boolean isTriggerHour = true;
    private boolean isTriggerMinute = true;

    private void init() {

        // Tapping the mask hides both the panel and the mask.
        binding.imgMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewGuide.getRoot().setVisibility(View.GONE);
                binding.imgMask.setVisibility(View.GONE);
            }
        });

        // Consumes taps on the panel itself so they do nothing rather than falling through.
        binding.viewGuide.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.viewGuide.tvTime1.setText(advancedMinute + "分钟");
        binding.viewGuide.tvTime2.setText(advancedHour + "小时");

        binding.viewGuide.cb1.setChecked(isTriggerMinute);
        binding.viewGuide.cb2.setChecked(isTriggerHour);

        ImageView img_minus1 = binding.viewGuide.imgMinus1;
        ImageView img_plus1 = binding.viewGuide.imgPlus1;
        // Greys the minus icon at the lower bound (5) and the plus icon at the upper bound (45).
        if (advancedMinute <= 5) {
            img_minus1.setImageResource(R.drawable.ic_circle_minus_gary);
            img_plus1.setImageResource(R.drawable.ic_circle_plus);
        } else if (advancedMinute >= 45) {
            img_minus1.setImageResource(R.drawable.ic_circle_minus);
            img_plus1.setImageResource(R.drawable.ic_circle_plus_gary);
        } else {
            img_minus1.setImageResource(R.drawable.ic_circle_minus);
            img_plus1.setImageResource(R.drawable.ic_circle_plus);
        }
        img_minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps at 5. For example, 10 becomes 5 and greys minus, while another tap leaves
                // it at 5. Either way updateCalendar still runs.
                if (advancedMinute <= 5) {
                    advancedMinute = 5;
                } else {
                    advancedMinute -= 5;
                }

                if (advancedMinute <= 5) {
                    img_minus1.setImageResource(R.drawable.ic_circle_minus_gary);
                } else {
                    img_minus1.setImageResource(R.drawable.ic_circle_minus);
                }
                img_plus1.setImageResource(R.drawable.ic_circle_plus);
                binding.viewGuide.tvTime1.setText(advancedMinute + "分钟");

                updateCalendar();
            }
        });

        img_plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 45 the value stays 45 and plus greys. Below that it steps up by 5, so 40
                // becomes 45 with plus still coloured until the next tap.
                if (advancedMinute >= 45) {
                    advancedMinute = 45;
                    img_plus1.setImageResource(R.drawable.ic_circle_plus_gary);
                } else {
                    advancedMinute += 5;
                    img_plus1.setImageResource(R.drawable.ic_circle_plus);
                }

                img_minus1.setImageResource(R.drawable.ic_circle_minus);
                binding.viewGuide.tvTime1.setText(advancedMinute + "分钟");

                updateCalendar();
            }
        });

        // Unchecking while the hour reminder is already off is undone. Calling setChecked(true)
        // re-enters this listener with true, which sets the flag and runs updateCalendar again.
        binding.viewGuide.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // At least one of the two reminders must stay enabled
                if (!isTriggerHour && !isChecked) {
                    binding.viewGuide.cb1.setChecked(true);
                    showToast("只能关闭一个提醒");
                    return;
                }

                isTriggerMinute = isChecked;

                updateCalendar();
            }
        });


        ImageView img_minus2 = binding.viewGuide.imgMinus2;
        ImageView img_plus2 = binding.viewGuide.imgPlus2;
        // Same bound-greying as the minute controls, using 0.5 and 23.5 hours.
        if (advancedHour <= 0.5) {
            img_minus2.setImageResource(R.drawable.ic_circle_minus_gary);
            img_plus2.setImageResource(R.drawable.ic_circle_plus);
        } else if (advancedHour >= 23.5) {
            img_minus2.setImageResource(R.drawable.ic_circle_minus);
            img_plus2.setImageResource(R.drawable.ic_circle_plus_gary);
        } else {
            img_minus2.setImageResource(R.drawable.ic_circle_minus);
            img_plus2.setImageResource(R.drawable.ic_circle_plus);
        }
        img_minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps down by 0.5 with a floor of 0.5. For example, 1.0 becomes 0.5 and greys
                // minus.
                if (advancedHour <= 0.5) {
                    advancedHour = 0.5;
                } else {
                    advancedHour -= 0.5;
                }

                if (advancedHour <= 0.5) {
                    img_minus2.setImageResource(R.drawable.ic_circle_minus_gary);
                } else {
                    img_minus2.setImageResource(R.drawable.ic_circle_minus);
                }
                img_plus2.setImageResource(R.drawable.ic_circle_plus);
                binding.viewGuide.tvTime2.setText(advancedHour + "小时");

                updateCalendar();
            }
        });

        binding.viewGuide.imgPlus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps up by 0.5 with a ceiling of 23.5. For example, 23.0 becomes 23.5 and greys
                // plus.
                if (advancedHour >= 23.5) {
                    advancedHour = 23.5;
                } else {
                    advancedHour += 0.5;
                }

                if (advancedHour >= 23.5) {
                    img_plus2.setImageResource(R.drawable.ic_circle_plus_gary);
                } else {
                    img_plus2.setImageResource(R.drawable.ic_circle_plus);
                }
                img_minus2.setImageResource(R.drawable.ic_circle_minus);
                binding.viewGuide.tvTime2.setText(advancedHour + "小时");

                updateCalendar();
            }
        });

        // Mirror of the minute checkbox: the hour reminder cannot be unchecked while the minute
        // reminder is off.
        binding.viewGuide.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (!isTriggerMinute && !isChecked) {
                    binding.viewGuide.cb2.setChecked(true);
                    showToast("只能关闭一个提醒");
                    return;
                }

                isTriggerHour = isChecked;

                updateCalendar();
            }
        });

    }

    /**
     * Re-syncs the panel with the current fields each time it opens. setChecked fires the change
     * listeners when a value differs, which also calls updateCalendar.
     */
    private void showTipDialog() {
        binding.viewGuide.getRoot().setVisibility(View.VISIBLE);
        binding.imgMask.setVisibility(View.VISIBLE);

        binding.viewGuide.tvTime1.setText(advancedMinute + "分钟");
        binding.viewGuide.tvTime2.setText(advancedHour + "小时");

        binding.viewGuide.cb1.setChecked(isTriggerMinute);
        binding.viewGuide.cb2.setChecked(isTriggerHour);
    }


    /**
     * Rewrites every listed item's device calendar event with the current reminder settings, then
     * posts those settings to the view model. The calendar work runs on a single shared background
     * thread, one update after another, on a copy of the list, and the post
     * is made on the calling thread right away, so it does not wait for the calendar rewrite to
     * finish.
     */
    private void updateCalendar() {

        // The snapshot keeps later adapter removals from changing the list while the background
        // loop walks it.
        List<InfoMoreBean.CalendarBean> data = new ArrayList<>(calendarAdapter.getData());

        // observeOn moves the consumer onto the single scheduler, so successive rewrites queue one
        // after another instead of overlapping.
        Observable.just(data)
                .observeOn(Schedulers.single())
                .subscribe(new Consumer<List<InfoMoreBean.CalendarBean>>() {
                    @Override
                    public void accept(List<InfoMoreBean.CalendarBean> calendarBeanList) throws Exception {

                        // The check reads the captured snapshot, not the emitted parameter; both
                        // refer to the same list.
                        if (data == null || data.isEmpty()) {
                            return;
                        }

                        // Remove existing events first, then re-add them with the new reminder settings
                        for (InfoMoreBean.CalendarBean calendarBean : data) {
                            String description = calendarBean.getDescription();
                            deleteCalendar(description);
                        }

                        // Start and end are both the trigger time, giving a zero-length event.
                        for (InfoMoreBean.CalendarBean calendarBean : data) {

                            String description = calendarBean.getDescription();
                            long dtstart = calendarBean.getTriggerTime();
                            long dtend = calendarBean.getTriggerTime();

                            // Converts hours to minutes. For example, 1.5 h becomes 90, and with
                            // 25 min and both reminders on the list is [90, 25].
                            double hourReminderMinutes = advancedHour * 60;
                            double minute = advancedMinute;

                            List<Integer> reminderMinutes = new ArrayList<>();
                            if (hourReminderMinutes > 0 && isTriggerHour) {
                                reminderMinutes.add((int) hourReminderMinutes);
                            }

                            if (minute > 0 && isTriggerMinute) {
                                reminderMinutes.add((int) minute);
                            }

                            CalendarEvent event = new CalendarEvent(description, description, "", dtstart, dtend, reminderMinutes, null);

                            // Adds the event against the current foreground activity taken from
                            // AppManager, not necessarily this one.
                            int result = CalendarProviderManager.addCalendarEvent(AppManager.getInstance().currentActivity(), event);

                            // The codes 0 or the reminder count, -2 and -1 each get their own
                            // debug log with the description. Any other value logs nothing.
                            if (result == 0 || result == reminderMinutes.size()) {

                                Log.d(TAG, "updateCalendar: 更新成功 -->" + description);
                            } else if (result == -2) {

                                Log.d(TAG, "updateCalendar: 没有权限" + "-->" + description);
                            } else if (result == -1) {

                                Log.d(TAG, "updateCalendar: 更新失败" + "-->" + description);
                            }

                        }
                    }
                });


        // Settings are sent as strings. For example, 0.5 h is sent as "0.5".
        viewModel.postSetCalendar(String.valueOf(advancedHour), String.valueOf(advancedMinute), isTriggerHour, isTriggerMinute);

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_calendar_list;
    }

    /**
     * Requests the list; the result reaches the observer set up in initData.
     */
    @Override
    protected void doBusiness() {
        viewModel.getCalendarList();
    }

    @Override
    protected CalendarModel initViewModel() {
        return createModel(CalendarModel.class);
    }

    /**
     * Removes an entry on the server, notifies other screens with the entry's robot id over the
     * event bus, removes the row locally, and deletes its device calendar event.
     */
    @Override
    public void onClick(InfoMoreBean.CalendarBean data, int position) {

        viewModel.postDeleteCalendar(data.getId());
        DKEventBusManager.getInstance().postEventCalendar(data.getRobotId());
        calendarAdapter.remove(position);
        calendarAdapter.notifyItemRemoved(position);
        calendarAdapter.notifyItemChanged(position, calendarAdapter.getItemCount() - position);

        // This runs on the main thread, unlike the rewrites in updateCalendar.
        deleteCalendar(data.getDescription());

        List<InfoMoreBean.CalendarBean> list = calendarAdapter.getData();
        // Switches to the empty view once the last entry is gone.
        if (list == null || list.isEmpty()) {
            showNoErrorView("");
        }
    }

    /**
     * Queries the app calendar account's events and deletes each event whose description equals
     * the given one, so duplicates are all removed.
     */
    private void deleteCalendar(String description) {

        List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(this, CalendarProviderManager.obtainCalendarAccountID(this));
        if (calendarEvents != null && !calendarEvents.isEmpty()) {
            for (CalendarEvent calendarEvent : calendarEvents) {
                if (description.equals(calendarEvent.getDescription())) {
                    CalendarProviderManager.deleteCalendarEvent(this, calendarEvent.getId());
                }
            }
        }

    }


}
