/*
 * Draws a list of LetterBean letters as equal-height slots stacked down the view and turns touches
 * into letter choices. setLetterBeans replaces the list and keeps checkIndex in range. onDraw
 * centres each letter in its slot and colours and bolds the one at checkIndex. onTouchEvent maps
 * the finger's y to a slot, writes its letter into the optional tip TextView and reports the
 * finger position on every down or move. It reports the letter when the slot changes or a new
 * touch starts, and calls onUp on lift or cancel.
 */
package com.fenvera.dklib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvera.dklib.util.LetterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index (A–Z side bar). Touching or dragging over it selects a letter, shows it in
 * the tip TextView and reports it; the selected letter is highlighted.
 */
public class LettersView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<LetterBean> letterBeans = new ArrayList<>();
    private TextView textView;
    private OnLettersListViewListener listener;
    /**
     * -1 means no letter is highlighted; onDraw compares each index against it.
     */
    private int checkIndex = -1;
    private int normalColor = 0xFF9A9DA0;
    private int checkColor = 0xFF5346E4;

    public LettersView(Context context) {
        this(context, null);
    }

    public LettersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 is scaled by scaledDensity, which includes the user's font scale, so this works like
        // an 11sp text size.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The tip that shows the letter under the finger. */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setLetterBeans(List<LetterBean> beans) {
        letterBeans.clear();
        if (beans != null) {
            letterBeans.addAll(beans);
        }
        // An empty list clears the highlight. Otherwise an index past the new end moves back to
        // the last letter, and -1 stays -1.
        checkIndex = letterBeans.isEmpty() ? -1 : Math.min(checkIndex, letterBeans.size() - 1);
        invalidate();
    }

    /** Highlights the letter at this index of the letter list. */
    public void setCheckIndex(int index) {
        // Redraws only when the highlight actually changes.
        if (index != checkIndex) {
            checkIndex = index;
            invalidate();
        }
    }

    public void setOnLettersListViewListener(OnLettersListViewListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Slot height is the height inside the padding split evenly; with 520 px usable and 26
        // letters, each slot is 20 px.
        return letterBeans.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letterBeans.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letterBeans.size(); i++) {
            paint.setColor(i == checkIndex ? checkColor : normalColor);
            paint.setFakeBoldText(i == checkIndex);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting half of ascent plus descent puts the glyph's vertical centre on centerY,
            // because ascent is negative.
            canvas.drawText(letterBeans.get(i).getLetter(), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, touches get the default View handling.
        if (letterBeans.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Finds the slot under the finger. With y = 205, top padding 5 and 20 px slots,
                // this gives slot 10. A drag above or below the view is clamped to the first or
                // last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(index, letterBeans.size() - 1));
                LetterBean bean = letterBeans.get(index);
                if (textView != null) {
                    textView.setText(bean.getLetter());
                }
                if (listener != null) {
                    // The position is reported in the parent's coordinates by adding this view's
                    // left and top to the touch point.
                    listener.onMove((int) (getLeft() + event.getX()), (int) (getTop() + event.getY()));
                }
                // A move within the same slot is not reported again, but a new down always
                // reports, even on the letter already highlighted.
                if (index != checkIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    setCheckIndex(index);
                    if (listener != null) {
                        listener.onLettersListener(bean);
                    }
                }
                return true;
            // The highlight stays on the last letter after the finger lifts.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onUp();
                }
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    public interface OnLettersListViewListener {
        void onLettersListener(LetterBean letter);

        void onMove(int x, int y);

        void onUp();
    }
}
