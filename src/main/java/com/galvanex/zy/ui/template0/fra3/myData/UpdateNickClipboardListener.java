package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

/**
 * Fills the nickname field with text newly copied to the clipboard while the screen is open, so a
 * name copied elsewhere lands in the field without a paste.
 */
class UpdateNickClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final UpdateNickActivity activity;

    UpdateNickClipboardListener(UpdateNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // The field is cleared by the binding's unbind; the listener is removed only after that.
        if (activity.etContent == null || !activity.clipboardManager.hasPrimaryClip()) {
            return;
        }
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        // The clip is checked again on its own, since getPrimaryClip can still return null after
        // hasPrimaryClip.
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // coerceToText turns non-text clips (uris, intents) into text; empty results are ignored.
        CharSequence text = clip.getItemAt(0).coerceToText(activity.activity);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Plain text only, without the clip's styling; the cursor goes to the end.
        String nick = text.toString().trim();
        activity.etContent.setText(nick);
        // The length is read after setText, so it matches the trimmed text.
        activity.etContent.setSelection(activity.etContent.getText().length());
    }
}
