/*
 * Keeps a text field in which inserted @mentions carry an integer id. insertMention puts "@name "
 * at the cursor and covers it with a DataSpan holding the id, and getSpanIds joins those ids into
 * a comma list. Each Editable the view creates carries a DirtySpanWatcher over its whole text, and
 * that watcher drops a mention's span once the text it covers no longer holds "@". A backspace
 * right after a mention first selects the whole mention, so one delete removes it. Typing a lone
 * "@" goes through AtTextWatcher to the Callback.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class AtEditText extends EmojiconEditText {

    /**
     * The marker the span watcher looks for inside a mention's range; once it is gone, the mention
     * loses its id.
     */
    private final String mentionPrefix = "@";

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Every constructor ends here, so all three ways of building the view get the same Editable
     * factory, delete handling and @ watcher.
     */
    private void initListeners() {
        // 改变Editable的生成规则，同时触发SpanWatcher
        setEditableFactory(new NoCopySpanEditableFactory(new DirtySpanWatcher()));

        // 监听回退键
        setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of a backspace is passed on; returning false for everything else
            // keeps normal key handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                return handleDeleteKey(getText());
            } else {
                return false;
            }
        });
        // 监听@
        addTextChangedListener(new AtTextWatcher(this));
    }

    /**
     * Example: spans with values 12 and 7 build ",12,7", and dropping the first character gives
     * "12,7". Ids come in the order getSpans returns them, and null means the text holds no
     * mention.
     */
    public String getSpanIds() {
        StringBuilder sb = new StringBuilder();
        Editable editable = getText();
        int end = getText().length();
        DataSpan[] spans = editable.getSpans(0, end, DataSpan.class);
        for (DataSpan span : spans) {
            if (span != null) {
                sb.append(",").append(span.getValue());
            }
        }
        if (sb.length() > 0) {
            return sb.substring(1);
        } else {
            return null;
        }
    }

    /**
     * Package-private so AtTextWatcher can read it; while it is null, typing "@" has no effect.
     */
    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public AtEditText(Context context) {
        super(context);
        initListeners();
    }

    public void insertMention(String username, int value) {
        insertMentionSpan("@" + username, value);
    }

    /**
     * Unlike insertMention, this adds no "@". A space is appended, and the span covers the given
     * text plus that space.
     */
    public void insertMentionSpan(String username, int value) {
        username += " ";
        // Inserting at the cursor pushes the cursor past the new text, so the span start is
        // counted back from it: "@bob " (5 chars) inserted at cursor 3 leaves the cursor at 8 and
        // the span at 3..8.
        getText().insert(getSelectionEnd(), username);
        DataSpan span = new DataSpan(value);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the mention outside the span.
        getText().setSpan(span, getSelectionEnd() - username.length(), getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The cursor goes to the end of the whole text, not just to the end of the mention.
        setSelection(getText().length());
    }

    public void insertText(String str) {
        getText().insert(getSelectionEnd(), str);
    }

    private boolean handleDeleteKey(Editable editable) {
        int selectionEnd = Selection.getSelectionEnd(editable);
        DataSpan[] spans = editable.getSpans(Selection.getSelectionStart(editable), selectionEnd, DataSpan.class);
        for (DataSpan span : spans) {
            if (span != null) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if (selectionEnd == spanEnd) {
                    Selection.setSelection(editable, spanStart, spanEnd);
                    return false;
                }
            }
        }
        return false;

    }

    public interface Callback {
        void onMentionTyped();
    }


    /**
     * Attached to the whole text by NoCopySpanEditableFactory, so it hears of every span change,
     * including DataSpan ranges moved by edits.
     */
    class DirtySpanWatcher implements SpanWatcher {

        @Override
        public void onSpanAdded(Spannable text, Object what, int start, int end) {
        }

        @Override
        public void onSpanRemoved(Spannable text, Object what, int start, int end) {

        }

        @Override
        public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
            // start holds the span's end and end holds its start, so subSequence(end, start) is
            // the span's text. Both are -1 once the span is gone, and the check below skips that
            // case.
            int start = text.getSpanEnd(what);
            int end = text.getSpanStart(what);
            if (start >= 0 && end >= 0) {
                if (what instanceof DataSpan) {
                    CharSequence s = text.subSequence(end, start);
                    if (!s.toString().contains(mentionPrefix)) {
                        // Removes only the first DataSpan returned for that range.
                        DataSpan[] spans = text.getSpans(end, start, DataSpan.class);
                        for (DataSpan span : spans) {
                            if (span != null) {
                                text.removeSpan(span);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    class NoCopySpanEditableFactory extends Editable.Factory {
        private NoCopySpan span;

        public NoCopySpanEditableFactory(NoCopySpan span) {
            super();
            this.span = span;
        }

        @Override
        public Editable newEditable(CharSequence source) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(source);
            // INCLUSIVE_INCLUSIVE lets the watcher span grow with text typed at either edge, so it
            // keeps covering the whole text.
            ssb.setSpan(span, 0, source.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
    }

    /**
     * Holds a mention's id; getSpanIds, handleDeleteKey and the watcher all find mentions by this
     * type.
     */
    class DataSpan {
        private int value;

        public DataSpan(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
