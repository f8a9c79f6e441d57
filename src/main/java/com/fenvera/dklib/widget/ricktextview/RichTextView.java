/*
 * Builds clickable rich text in a SpannableStringBuilder in a fixed order: user spans, then topic
 * spans, then URL spans if enabled. Each range is recorded in taken, and later matches skip any
 * range that overlaps one already taken. markPlainText then covers every gap with an AllClickSpan,
 * LinkMovementMethod makes the spans respond to taps, and cutForExpand may shorten the text to
 * maxLines with a clickable ExpandSpan label. The callbacks are read from their fields at click
 * time, so listeners set after setRichText still apply. expand and textViewWidth must be set
 * before setRichText to affect the cut.
 */
package com.fenvera.dklib.widget.ricktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanExpandCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanUrlCallBack;
import com.fenvera.dklib.widget.ricktextview.span.ClickAtUserSpan;
import com.fenvera.dklib.widget.ricktextview.span.ClickTopicSpan;
import com.fenvera.dklib.widget.ricktextview.span.LinkSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Shows text with clickable @user, #topic and (optionally) URL spans. With a line limit
 * (setMaxLines) and a known width, longer text is cut and ends with a clickable expand label.
 * Clicks on the plain rest of the text go to SpanExpandCallBack.onAllClick, or without one to
 * the nearest clickable parent.
 */
public class RichTextView extends AppCompatTextView {

    private int colorAtUser = Color.parseColor("#5346E4");
    private int colorTopic = Color.parseColor("#5346E4");
    private int colorUrl = Color.parseColor("#5346E4");
    private boolean needUrlShow;
    private boolean expand;
    private String expandTxt = "全文";
    /**
     * Used instead of getWidth when it is positive, so the text can be cut before the view has
     * been laid out and still has width 0.
     */
    private int textViewWidth;
    private SpanAtUserCallBack spanAtUserCallBack;
    private SpanTopicCallBack spanTopicCallBack;
    private SpanUrlCallBack spanUrlCallBack;
    private SpanExpandCallBack spanExpandCallBack;
    /**
     * The untruncated text with all its spans; ExpandSpan puts it back.
     */
    private CharSequence fullText;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpanAtUserCallBackListener(SpanAtUserCallBack spanAtUserCallBack) {
        this.spanAtUserCallBack = spanAtUserCallBack;
    }

    public void setSpanTopicCallBackListener(SpanTopicCallBack spanTopicCallBack) {
        this.spanTopicCallBack = spanTopicCallBack;
    }

    public void setSpanUrlCallBackListener(SpanUrlCallBack spanUrlCallBack) {
        this.spanUrlCallBack = spanUrlCallBack;
    }

    public void setSpanExpandCallBackListener(SpanExpandCallBack spanExpandCallBack) {
        this.spanExpandCallBack = spanExpandCallBack;
    }

    public void setNeedUrlShow(boolean needUrlShow) {
        this.needUrlShow = needUrlShow;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setExpandTxt(String expandTxt) {
        this.expandTxt = expandTxt;
    }

    public void setTextViewWidth(int textViewWidth) {
        this.textViewWidth = textViewWidth;
    }

    /**
     * Each user name / topic name is looked up after the previous match of its list, so repeated
     * names map to successive occurrences. Spans never overlap: a later match that would overlap
     * an earlier span is skipped.
     */
    public void setRichText(String text, List<RichUserModel> users, List<RichTopicModel> topics) {
        if (text == null) {
            text = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Half-open [start, end) ranges of every clickable span set so far.
        List<int[]> taken = new ArrayList<>();
        Context context = getContext();
        if (users != null) {
            int from = 0;
            for (RichUserModel user : users) {
                String name = user.getUser_name();
                // When a user is not found, from stays where it was, so the next user searches
                // from the same place.
                int start = find(text, name, from, taken);
                if (start < 0) {
                    continue;
                }
                int end = start + name.length();
                // The lambda reads spanAtUserCallBack when clicked, not when the span is built.
                builder.setSpan(new ClickAtUserSpan(context, user, colorAtUser, (view, model) -> {
                    if (spanAtUserCallBack != null) {
                        spanAtUserCallBack.onClick(view, model);
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                taken.add(new int[]{start, end});
                from = end;
            }
        }
        if (topics != null) {
            // Topics search again from 0 but avoid the user ranges through taken.
            int from = 0;
            for (RichTopicModel topic : topics) {
                String name = topic.getTopicName();
                int start = find(text, name, from, taken);
                if (start < 0) {
                    continue;
                }
                int end = start + name.length();
                builder.setSpan(new ClickTopicSpan(context, topic, colorTopic, (view, model) -> {
                    if (spanTopicCallBack != null) {
                        spanTopicCallBack.onClick(view, model);
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                taken.add(new int[]{start, end});
                from = end;
            }
        }
        if (needUrlShow) {
            // Every WEB_URL match is taken, in text order, except those that overlap a mention.
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                if (overlaps(taken, start, end)) {
                    continue;
                }
                builder.setSpan(new LinkSpan(context, matcher.group(), colorUrl, new SpanUrlCallBack() {
                    @Override
                    public void url(View view, String url) {
                        if (spanUrlCallBack != null) {
                            spanUrlCallBack.url(view, url);
                        }
                    }

                    @Override
                    public void phone(View view, String phone) {
                        if (spanUrlCallBack != null) {
                            spanUrlCallBack.phone(view, phone);
                        }
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                taken.add(new int[]{start, end});
            }
        }
        // Must run after all clickable ranges are in taken, so the plain spans fill only the gaps.
        markPlainText(builder, taken);
        // LinkMovementMethod is what sends taps to the ClickableSpans; the transparent highlight
        // hides the pressed background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(cutForExpand(builder));
    }

    private static int find(String text, String name, int from, List<int[]> taken) {
        if (name == null || name.isEmpty()) {
            return -1;
        }
        int start = text.indexOf(name, from);
        // Moves on one character at a time past occurrences that would overlap a taken range; for
        // example, a name whose first occurrence lies inside a user span resolves to its next free
        // occurrence.
        while (start >= 0 && overlaps(taken, start, start + name.length())) {
            start = text.indexOf(name, start + 1);
        }
        return start;
    }

    private static boolean overlaps(List<int[]> taken, int start, int end) {
        for (int[] range : taken) {
            // Half-open overlap test: ranges that only touch, such as [0,4) and [4,8), do not
            // overlap.
            if (start < range[1] && end > range[0]) {
                return true;
            }
        }
        return false;
    }

    /**
     * The stretches between the clickable spans report a click as onAllClick.
     */
    private void markPlainText(SpannableStringBuilder builder, List<int[]> taken) {
        // Walks the text: inside a taken range it jumps to the range's end, otherwise it marks up
        // to the nearest later range start. Example: length 10 with taken [3,6) marks [0,3), skips
        // to 6, then marks [6,10).
        int pos = 0;
        int length = builder.length();
        while (pos < length) {
            int next = length;
            int skipTo = -1;
            for (int[] range : taken) {
                if (range[0] <= pos && range[1] > pos) {
                    skipTo = Math.max(skipTo, range[1]);
                } else if (range[0] > pos) {
                    next = Math.min(next, range[0]);
                }
            }
            // A range end is always greater than pos, and pos is at least 0, so a positive value
            // means pos lies inside a taken range.
            if (skipTo > 0) {
                pos = skipTo;
                continue;
            }
            builder.setSpan(new AllClickSpan(), pos, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pos = next;
        }
    }

    /**
     * Collapsed text longer than maxLines keeps the first maxLines lines, ending with
     * "…" + expandTxt; clicking that label expands the view and reports onClick(true).
     */
    private CharSequence cutForExpand(SpannableStringBuilder builder) {
        fullText = builder;
        int maxLines = getMaxLines();
        int width = (textViewWidth > 0 ? textViewWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        // Returns the text uncut when already expanded, when no limit is set, when the line limit
        // is unlimited, when the width is unknown, or when the text is empty.
        if (expand || maxLines <= 0 || maxLines == Integer.MAX_VALUE || width <= 0 || builder.length() == 0) {
            return builder;
        }
        TextPaint paint = getPaint();
        // Measures with the view's own paint, spacing and font padding, so the line breaks match
        // how the text is drawn.
        StaticLayout layout = new StaticLayout(builder, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= maxLines) {
            return builder;
        }
        String label = "…" + expandTxt;
        // The last line allowed; for example, maxLines 3 gives line index 2.
        int lineStart = layout.getLineStart(maxLines - 1);
        int end = layout.getLineEnd(maxLines - 1);
        float labelWidth = paint.measureText(label);
        // Drops characters from the end of that line until the line plus the label fits, removing
        // a trailing newline so the label stays on that line. Example: width 300 and label width
        // 40 trims the line until it measures at most 260.
        while (end > lineStart && (builder.charAt(end - 1) == '\n'
                || paint.measureText(builder, lineStart, end) + labelWidth > width)) {
            end--;
        }
        // Copying a range of the builder keeps the spans that fall within [0, end).
        SpannableStringBuilder cut = new SpannableStringBuilder(builder, 0, end);
        int labelStart = cut.length();
        cut.append(label);
        // Starting at labelStart + 1 leaves the "…" out, so only expandTxt responds to clicks.
        cut.setSpan(new ExpandSpan(), labelStart + 1, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return cut;
    }

    /**
     * Without an expand callback the click goes to the nearest clickable ancestor, which the
     * link handling of this view would otherwise keep from it (e.g. a list row).
     */
    private class AllClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (spanExpandCallBack != null) {
                spanExpandCallBack.onAllClick();
                return;
            }
            ViewParent parent = getParent();
            // Climbs to the first clickable View ancestor and stops when the parent is no longer a
            // View, such as at the root.
            while (parent instanceof View && !((View) parent).isClickable()) {
                parent = parent.getParent();
            }
            if (parent instanceof View) {
                ((View) parent).performClick();
            }
        }

        /**
         * Left empty so the plain text keeps its normal colour and has no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }

    private class ExpandSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // expand stays true so a later setRichText does not cut again. The line limit is
            // lifted so the restored fullText shows in full.
            expand = true;
            setMaxLines(Integer.MAX_VALUE);
            setText(fullText);
            if (spanExpandCallBack != null) {
                spanExpandCallBack.onClick(true);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The label is drawn in the URL colour without an underline.
            ds.setColor(colorUrl);
            ds.setUnderlineText(false);
        }
    }
}
