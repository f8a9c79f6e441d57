/*
 * Fetches and updates reminder calendar records through the API and, for a newly added record,
 * writes a matching event into the device calendar. getCalendarList posts the fetched list to a
 * lazily created LiveData. postAddCalendar takes the first returned record, asks for calendar read
 * and write permission on the current activity, then inserts the event and reports the outcome
 * through getError. Delete and settings requests are sent without handling their responses.
 */
package com.fenvera.dan.ui.robot.model;

import android.Manifest;
import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.InfoMoreBean.CalendarBean;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.calendar.CalendarEvent;
import com.fenvera.dklib.util.calendar.CalendarProviderManager;
import com.fenvera.dklib.util.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CalendarModel extends BaseDKModel {

    private MutableLiveData<List<CalendarBean>> listMutableLiveData;

    public MutableLiveData<List<CalendarBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) listMutableLiveData = new MutableLiveData<>();
        return listMutableLiveData;
    }

    public void getCalendarList() {

        getApi().getCalendarList().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<CalendarBean>>() {
                    @Override
                    public void onNext(List<CalendarBean> calendarBeans) {
                        // Error responses leave this LiveData unchanged, so observers keep the
                        // previous list.
                        getListMutableLiveData().postValue(calendarBeans);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    public void postAddCalendar(String robotId) {

        getApi().postAddCalendar(robotId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<CalendarBean>>() {
                    @Override
                    public void onNext(List<CalendarBean> calendarBeans) {
                        // Only the first record of a non-empty response is written to the device
                        // calendar; a null or empty response adds nothing.
                        if (calendarBeans != null && !calendarBeans.isEmpty()) {

                            addCalendar(calendarBeans.get(0));
                        }
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    private void addCalendar(CalendarBean calendarBean) {

        Activity activity = AppManager.getInstance().currentActivity();
        // With no current activity there is nothing to ask permission from, so the insert is
        // skipped without any message.
        if (activity == null) return;

        PermissionUtil.checkPermission(activity, new RequestCallBack<String>() {
            @Override
            public void onNext(String s) {
                final String title = calendarBean.getDescription();
                // Start and end are both the trigger time, so the event has zero length.
                final long startTime = calendarBean.getTriggerTime();
                final long endTime = calendarBean.getTriggerTime();
                // Hours are turned into minutes so that each offset becomes its own reminder:
                // advancedHour 2 and advancedMinute 30 give reminders of 120 and 30 minutes, not
                // one of 150. Offsets of zero or less are left out, and the int casts drop any
                // fraction.
                final double hourReminderMinutes = calendarBean.getAdvancedHour() * 60;
                final double minute = calendarBean.getAdvancedMinute();
                List<Integer> reminderMinutes = new ArrayList<>();
                if (hourReminderMinutes > 0) reminderMinutes.add((int) hourReminderMinutes);
                if (minute > 0) reminderMinutes.add((int) minute);
                CalendarEvent calendarEvent = new CalendarEvent(title, title, "", startTime, endTime, reminderMinutes, null);
                // Each of the three known result codes posts its own message string to getError;
                // any other code posts nothing.
                final int result = CalendarProviderManager.addCalendarEvent(activity, calendarEvent);
                if (result == 0) {
                    getError().postValue("插入成功");
                } else if (result == -1) {
                    getError().postValue("插入失败");
                } else if (result == -2) {
                    getError().postValue("没有权限");
                }
            }
        }, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    public void postDeleteCalendar(String id) {

        // The reply is ignored, so neither the stored list nor any LiveData is refreshed after a
        // delete.
        getApi().postDeleteCalendar(id).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    /**
     * Parameters are sent as strings in insertion order, and the booleans become "true" or
     * "false".
     */
    public void postSetCalendar(String advancedHour, String advancedMinute, boolean isTriggerHour, boolean isTriggerMinute) {

        LinkedHashMap<String, String> pms = new LinkedHashMap<>();
        pms.put("advancedHour", advancedHour);
        pms.put("advancedMinute", advancedMinute);
        pms.put("isTriggerHour", String.valueOf(isTriggerHour));
        pms.put("isTriggerMinute", String.valueOf(isTriggerMinute));

        getApi().postSetCalendar(pms).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

}
