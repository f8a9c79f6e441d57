/*
 * Singleton that shows a report dialog listing six reasons, with keys 0 to 5. It opens
 * ReportActivity with the chosen reason's key and label together with the report id and type.
 */
package com.fenvera.dan.util;

import android.app.Activity;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.home.ReportActivity;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 弹窗封装
 */
public class DialogHelp {
    private final static DialogHelp ourInstance = new DialogHelp();

    public static DialogHelp getInstance() {
        return ourInstance;
    }

    private DialogHelp() {
    }


    public void onReportDialog(Activity context, String reportId, String reportType) {
        List<MultipleDialog.MultipleImpl> lists = new ArrayList<>();
        lists.add(new ItemBean("广告骚扰", "0", R.color.color_2C3033));
        lists.add(new ItemBean("人身攻击", "1", R.color.color_2C3033));
        lists.add(new ItemBean("涉政反动", "2", R.color.color_2C3033));
        lists.add(new ItemBean("违法信息", "3", R.color.color_2C3033));
        lists.add(new ItemBean("抄袭冒用", "4", R.color.color_2C3033));
        lists.add(new ItemBean("其他", "5", R.color.color_2C3033));

        // At most one reason can be selected, and tapping outside or pressing back cancels without
        // opening anything.
        new MultipleDialog.Builder(context)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(lists)
                .setMaxSelectCount(1)

                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> select) {
                        // Only the first selection is used; a null or empty selection opens
                        // nothing.
                        if (select != null && !select.isEmpty()) {
                            String key = select.get(0).key();
                            String str = select.get(0).value();
                            ReportActivity.openActivity(context,reportType,reportId,key,str);
                        }
                    }
                })
                .show();
    }
}
