package com.galvanex.zy.ui.template0.fra2.circle;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the comment input and enables the send button only while there is something other than
 * blanks to send, so commentMoment is never called with an empty comment.
 */
class ContentTextWatcher implements TextWatcher {

    final CircleActivity activity;

    /**
     * Only the activity's tvSend is touched; the watcher keeps no state of its own.
     */
    ContentTextWatcher(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // tvSend is cleared by the binding's unbind, and the watcher may still fire after that.
        if (activity.tvSend != null) {
            // Input of three spaces trims to length 0 and keeps send disabled. A single non-blank
            // character enables it.
            activity.tvSend.setEnabled(s.toString().trim().length() > 0);
        }
    }
}
