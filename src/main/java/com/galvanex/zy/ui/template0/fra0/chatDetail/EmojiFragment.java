/*
 * A fragment with no logic of its own: it inflates the fra_emjoy layout, and initData does
 * nothing, so all of its content comes from that layout.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import com.galvanex.zy.R;
import com.galvanex.zy.base.BaseButterKnifeFragment;

public class EmojiFragment extends BaseButterKnifeFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fra_emjoy;
    }

    @Override
    protected void initData() {

    }

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }
}
