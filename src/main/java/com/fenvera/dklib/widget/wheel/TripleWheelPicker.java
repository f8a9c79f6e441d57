package com.fenvera.dklib.widget.wheel;

import android.widget.LinearLayout;

import com.fenvera.dklib.widget.wheel.bean.Data;
import com.fenvera.dklib.widget.wheel.dialog.WheelPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picker with three wheels over parseData(). Related data (dataRelated): the first wheel lists the
 * entries, the second the items of the selected entry, the third the items of the selected
 * second-level entry. Unrelated data: wheel i lists the items of entry i. The result is the
 * selected entries' data strings.
 */
public class TripleWheelPicker extends WheelPicker {
    private final WheelView[] wheels = new WheelView[3];
    private final List<List<Data>> shown = new ArrayList<>();
    private List<Data> data;

    protected TripleWheelPicker(WheelPicker.Builder builder) {
        super(builder);
    }

    public TripleWheelPicker() {
    }

    protected List<Data> parseData() {
        return new ArrayList<>();
    }

    @Override
    protected void initWheels(LinearLayout container) {
        data = parseData();
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new WheelView(container.getContext());
            wheels[i].setOnSelectedListener(index -> refresh(level + 1));
            container.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            shown.add(Collections.<Data>emptyList());
        }
        refresh(0);
    }

    /** Refills the wheels from this level on. */
    private void refresh(int from) {
        for (int level = from; level < wheels.length; level++) {
            List<Data> items;
            if (!builder.dataRelated) {
                items = level < data.size() ? data.get(level).items : null;
            } else if (level == 0) {
                items = data;
            } else {
                Data parent = selected(level - 1);
                items = parent == null ? null : parent.items;
            }
            if (items == null) {
                items = Collections.emptyList();
            }
            shown.set(level, items);
            List<String> texts = new ArrayList<>();
            for (Data item : items) {
                texts.add(item.data);
            }
            wheels[level].setItems(texts);
        }
    }

    private Data selected(int level) {
        List<Data> items = shown.get(level);
        int index = wheels[level].getSelectedIndex();
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    protected String[] getPickResult() {
        String[] result = new String[wheels.length];
        for (int i = 0; i < wheels.length; i++) {
            Data item = selected(i);
            result[i] = item == null ? "" : item.data;
        }
        return result;
    }
}
