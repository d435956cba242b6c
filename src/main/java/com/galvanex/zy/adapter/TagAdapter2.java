/*
 * Edits a tag list in which the entry with a null name is rendered by TagTypeResolver as an input
 * row. TagEditorActionListener inserts typed tags at getSize() - 1, reusing a matching item from
 * tagAdapter when it finds one. TagRemoveClick calls c for a tapped tag. The two join methods
 * split tags by id, with 0 marking a tag that has no id yet.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.TagItem;

public class TagAdapter2 extends com.aspsine.irecyclerview.universaladapter.recyclerview.g_2<TagItem> {
    public static final int TYPE_TAG = 0;
    public static final int TYPE_ADD_TAG = 1;
    /**
     * Source of existing tags that the editor listener searches for a tag equal to the typed one.
     */
    TagSimpleAdapter tagAdapter;

    public TagAdapter2(Context context, TagSimpleAdapter tagAdapter) {
        super(context, new TagTypeResolver());
        this.tagAdapter = tagAdapter;
        l = false;
    }

    public String joinNewTagNames() {
        StringBuffer newTagNames = new StringBuffer();
        // The loop stops before the last entry of c, so that entry is never included. For A with
        // id 0, B with id 5 and a final entry X, this returns "A".
        for (int i = 0; i < c.size() - 1; i++) {
            TagItem item = c.get(i);
            if (item.getId() == 0) {
                newTagNames.append(",");
                newTagNames.append(item.getName());
            }
        }
        if (newTagNames.length() > 0) {
            return newTagNames.substring(1);
        }
        return null;
    }

    public String joinTagIds() {
        StringBuffer ids = new StringBuffer();
        // Only ids other than 0 are joined, and the last entry is again skipped. For A with id 0,
        // B with id 5, C with id 9 and a final X, the result is "5,9"; it is null when none
        // qualify.
        for (int i = 0; i < c.size() - 1; i++) {
            TagItem item = c.get(i);
            if (item.getId() != 0) {
                ids.append(",");
                ids.append(item.getId());
            }
        }
        if (ids.length() > 0) {
            return ids.substring(1);
        }
        return null;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // View types come from TagTypeResolver, so TYPE_TAG rows get the remove control and
        // TYPE_ADD_TAG rows get the editor listener on et_tag.
        switch (viewType) {
            case TYPE_TAG:
                holder.setOnClickListener(R.id.tv_fork, new TagRemoveClick(this, holder));
                break;
            case TYPE_ADD_TAG:
                ((AppCompatEditText) holder.getView(R.id.et_tag)).setOnEditorActionListener(new TagEditorActionListener(this));
                break;
        }
    }

    @Override
    public void a(b_2 holder, TagItem item) {
        // Binding is chosen by layout id, which TagTypeResolver derives from the same view types.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_tag_0:
                bindTagName(holder, item);
                break;
            case R.layout.adapter_add_tag:
                bindEditTag(holder, item);
                break;
        }
    }

    private void bindTagName(b_2 holder, TagItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    private void bindEditTag(b_2 holder, TagItem item) {
        holder.setText(R.id.et_tag, item.getName());
    }
}
