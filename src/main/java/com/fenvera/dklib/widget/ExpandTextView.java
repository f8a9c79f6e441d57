package com.fenvera.dklib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvera.dklib.R;

/**
 * TextView that shows at most collapsedLines lines (attribute, default 3) ending in "…";
 * a click expands it to full length and the next click collapses it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private final int collapsedLines;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // Defaults to 3 when the attribute is absent.
        collapsedLines = a.getInt(R.styleable.ExpandTextView_collapsedLines, 3);
        a.recycle();
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(collapsedLines);
        // Setting a click listener makes the view clickable. Integer.MAX_VALUE removes the line
        // limit, so the ellipsis appears only while collapsed.
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
