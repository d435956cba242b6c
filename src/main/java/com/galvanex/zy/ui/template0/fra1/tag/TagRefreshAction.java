/*
 * Refreshes the tag list by calling refreshWith on TagActivity's listener with true for both
 * arguments.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import rx.functions.Action1;

class TagRefreshAction implements Action1<Void> {
    final TagActivity activity;

    TagRefreshAction(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        this.activity.listener.refreshWith(true, true);
    }
}
