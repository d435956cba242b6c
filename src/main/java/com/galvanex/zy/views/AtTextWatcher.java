/*
 * Fires the AtEditText callback whenever an edit inserts exactly the single character "@"; the
 * other two hooks do nothing.
 */
package com.galvanex.zy.views;

import android.text.Editable;
import android.text.TextWatcher;

class AtTextWatcher implements TextWatcher {

    final AtEditText editText;

    AtTextWatcher(AtEditText editText) {
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This is the inserted text only, so pasting "a@" or insertMention's "@bob " does not
        // count.
        String lastChar = s.subSequence(start, start + count).toString();
        if ("@".equals(lastChar)) {
            if (editText.callback != null) {
                editText.callback.onMentionTyped();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
