/*
 * Edits text that holds mention spans, where each MentionSpan covers a range, keeps the exact name
 * that range must contain, and holds the user or topic model. Text comes in through
 * resolveInsertText, new mentions through the resolve*Result methods via insert, and results go
 * out through getRealText and the span lists, which are sorted by position. A TextWatcher added at
 * construction passes a single typed '@' or '#' to the jump listener. After each edit it also
 * drops every span whose text no longer equals its name, deleting the leftover text when the edit
 * removed characters. The resolving flag is shared: while the editor changes its own text, the
 * watcher neither opens pickers nor repairs spans.
 */
package com.fenvera.dklib.widget.ricktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenvera.dklib.widget.ricktextview.listener.OnEditTextUtilJumpListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Editor for content with @user and #topic mentions. A mention is inserted as "@name " / "#topic "
 * and highlighted; deleting into a mention removes it whole. Typing "@" or "#" asks the
 * OnEditTextUtilJumpListener (set by RichEditBuilder) to open the matching picker.
 */
public class RichEditText extends AppCompatEditText {

    private int colorAtUser = Color.parseColor("#5346E4");
    private int colorTopic = Color.parseColor("#5346E4");
    private OnEditTextUtilJumpListener jumpListener;
    /** true while the editor changes its own text, so no picker is opened. */
    private boolean resolving;

    public RichEditText(Context context) {
        super(context);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged and read in afterTextChanged, which does not receive the
            // change counts.
            private boolean deleted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // More characters removed than inserted marks the edit as a deletion, for example
                // a backspace (count 1, after 0).
                deleted = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only one character inserted with nothing replaced counts as typing. Pasting
                // "@bob" (count 4) or typing over a selection (before > 0) opens no picker.
                if (resolving || jumpListener == null || count != 1 || before != 0) {
                    return;
                }
                char c = s.charAt(start);
                if (c == '@') {
                    jumpListener.notifyAt();
                } else if (c == '#') {
                    jumpListener.notifyTopic();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (resolving) {
                    return;
                }
                // Set so that the s.delete below does not start this repair again from inside.
                resolving = true;
                for (MentionSpan span : s.getSpans(0, s.length(), MentionSpan.class)) {
                    int start = s.getSpanStart(span);
                    int end = s.getSpanEnd(span);
                    // The span still covers exactly its name, so it is intact.
                    if (s.subSequence(start, end).toString().equals(span.name)) {
                        continue;
                    }
                    s.removeSpan(span);
                    // Example: for "@bob " with a span over "@bob", a backspace after the "b"
                    // leaves the span over "@bo". The span is removed and "@bo" is deleted,
                    // leaving " ". After an insertion inside a mention, the span is removed but
                    // the text stays.
                    if (deleted && end > start) {
                        s.delete(start, end);
                    }
                }
                resolving = false;
            }
        });
    }

    void setColorAtUser(int colorAtUser) {
        this.colorAtUser = colorAtUser;
    }

    void setColorTopic(int colorTopic) {
        this.colorTopic = colorTopic;
    }

    void setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * Sets the content and highlights the given users and topics in it; each name is looked up
     * after the previous match of its list.
     */
    public void resolveInsertText(Context context, String content, List<RichUserModel> users, List<RichTopicModel> topics) {
        resolving = true;
        setText(content == null ? "" : content);
        Editable text = getText();
        if (text != null) {
            // The search runs on a plain snapshot; adding spans does not change the characters, so
            // its offsets stay valid.
            String plain = text.toString();
            if (users != null) {
                int from = 0;
                for (RichUserModel user : users) {
                    // Names get the "@" prefix so they match the written mention. Each user is
                    // searched from the end of the previous match, so repeated names take
                    // successive occurrences.
                    from = mark(text, plain, from, new MentionSpan(colorAtUser,
                            new RichUserModel(withPrefix(user.getUser_name(), "@"), user.getUser_id()), null));
                }
            }
            if (topics != null) {
                // Topics search again from the start; mark skips any match that already lies under
                // a span.
                int from = 0;
                for (RichTopicModel topic : topics) {
                    from = mark(text, plain, from, new MentionSpan(colorTopic, null,
                            new RichTopicModel(withPrefix(topic.getTopicName(), "#"), topic.getTopicId())));
                }
            }
            setSelection(text.length());
        }
        resolving = false;
    }

    private static int mark(Editable text, String plain, int from, MentionSpan span) {
        int start = plain.indexOf(span.name, from);
        // A name that is not found, or that is only the prefix (a null or empty name becomes "@"),
        // is skipped. from is left unchanged, so the next name searches from the same place.
        if (start < 0 || span.name.length() <= 1) {
            return from;
        }
        int end = start + span.name.length();
        if (text.getSpans(start, end, MentionSpan.class).length > 0) {
            return from;
        }
        // Exclusive edges keep text typed right before or after the mention out of the span, so it
        // does not break the name match.
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return end;
    }

    private static String withPrefix(String name, String prefix) {
        if (name == null) {
            name = "";
        }
        // Examples: null gives "@", "bob" gives "@bob", and "@bob" stays the same.
        return name.startsWith(prefix) ? name : prefix + name;
    }

    public String getRealText() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    /**
     * The mentioned users in text order, each named as written ("@name").
     */
    public List<RichUserModel> getRealUserList() {
        List<RichUserModel> users = new ArrayList<>();
        for (MentionSpan span : sortedSpans()) {
            if (span.user != null) {
                users.add(span.user);
            }
        }
        return users;
    }

    /**
     * The topics in text order, each named as written ("#topic").
     */
    public List<RichTopicModel> getRealTopicList() {
        List<RichTopicModel> topics = new ArrayList<>();
        for (MentionSpan span : sortedSpans()) {
            if (span.topic != null) {
                topics.add(span.topic);
            }
        }
        return topics;
    }

    private List<MentionSpan> sortedSpans() {
        final Editable text = getText();
        if (text == null) {
            return new ArrayList<>();
        }
        // getSpans is not relied on for text order, so the spans are sorted by their start offset.
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        Arrays.sort(spans, new Comparator<MentionSpan>() {
            @Override
            public int compare(MentionSpan a, MentionSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        return Arrays.asList(spans);
    }

    /** The user picker was opened from the toolbar: insert the mention at the cursor. */
    public void resolveAtResult(RichUserModel model) {
        if (model == null) {
            return;
        }
        RichUserModel user = new RichUserModel(withPrefix(model.getUser_name(), "@"), model.getUser_id());
        insert(new MentionSpan(colorAtUser, user, null), false);
    }

    /** The user picker was opened by typing "@": that "@" is replaced by the mention. */
    public void resolveAtResultByEnterAt(RichUserModel model) {
        if (model == null) {
            return;
        }
        RichUserModel user = new RichUserModel(withPrefix(model.getUser_name(), "@"), model.getUser_id());
        insert(new MentionSpan(colorAtUser, user, null), true);
    }

    public void resolveTopicResult(RichTopicModel model) {
        if (model == null) {
            return;
        }
        RichTopicModel topic = new RichTopicModel(withPrefix(model.getTopicName(), "#"), model.getTopicId());
        insert(new MentionSpan(colorTopic, null, topic), false);
    }

    public void resolveTopicResultByEnter(RichTopicModel model) {
        if (model == null) {
            return;
        }
        RichTopicModel topic = new RichTopicModel(withPrefix(model.getTopicName(), "#"), model.getTopicId());
        insert(new MentionSpan(colorTopic, null, topic), true);
    }

    /**
     * The picker opened by typing "@" or "#" was cancelled: the typed character stays as plain
     * text and the cursor stays after it.
     */
    public void resolveEnter() {
        requestFocus();
        Editable text = getText();
        if (text != null) {
            // getSelectionStart can be -1 when there is no cursor, so the position is clamped to
            // the range 0 to length.
            setSelection(Math.min(Math.max(getSelectionStart(), 0), text.length()));
        }
    }

    private void insert(MentionSpan span, boolean replaceTrigger) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        resolving = true;
        // With no cursor the start is -1, so the mention goes at the beginning; a selection is
        // replaced.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        char trigger = span.name.charAt(0);
        // Example: with text "hi @", the cursor at 4 and a name starting with '@', start becomes
        // 3, so the typed "@" is replaced. The trigger is removed only when the character before
        // the cursor matches the name's first character.
        if (replaceTrigger && start > 0 && text.charAt(start - 1) == trigger) {
            start--;
        }
        // The trailing space separates the mention from what is typed next and lies outside the
        // span.
        text.replace(start, end, span.name + " ");
        // The span is set after the replace, while resolving is still true, so the watcher never
        // checks a mention that is only half built.
        text.setSpan(span, start, start + span.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + span.name.length() + 1);
        resolving = false;
    }

    /** Highlight of one mention; exactly one of user and topic is set. */
    static class MentionSpan extends ForegroundColorSpan {
        final RichUserModel user;
        final RichTopicModel topic;
        final String name;

        MentionSpan(int color, RichUserModel user, RichTopicModel topic) {
            super(color);
            this.user = user;
            this.topic = topic;
            // Callers must pass a non-null user or topic; name is the text the span has to keep
            // covering.
            this.name = user != null ? user.getUser_name() : topic.getTopicName();
        }
    }
}
