/*
 * Turns the Done action on the tag input field into a new tag entry in TagAdapter2.
 */
package com.galvanex.zy.adapter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;

class TagEditorActionListener implements TextView.OnEditorActionListener {
    final TagAdapter2 adapter;

    TagEditorActionListener(TagAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any other action returns false. Done always returns true, even when the input is empty
        // and only a toast is shown.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String newTagName = v.getText().toString().trim();
            if (FormatUtil.stringIsEmpty(newTagName)) {
                ToastUitl.showShort(adapter.a.getString(R.string.please_input_));
            } else {
                TagItem newTag = new TagItem();
                newTag.setName(newTagName);
                // Duplicates are found with contains, so TagItem's equals decides. For a
                // duplicate, the text is cleared and nothing is added.
                if (adapter.c.contains(newTag)) {
                    v.setText(null);
                } else {
                    // A tag from tagAdapter equal to the new one takes its place, so the entry
                    // carries that item's id. That id decides whether joinTagIds or
                    // joinNewTagNames picks the tag up.
                    int indexOf = adapter.tagAdapter.getAll().indexOf(newTag);
                    if (indexOf != -1) {
                        newTag = adapter.tagAdapter.get(indexOf);
                    }
                    // For getSize() of 3 the tag goes to index 2, one before the end, and
                    // notifyItemInserted reports that same index.
                    int position = adapter.getSize() - 1;
                    adapter.c.add(position, newTag);
                    v.setText(null);
                    adapter.notifyItemInserted(position);
                }
            }
            handled = true;
        }
        return handled;
    }
}
