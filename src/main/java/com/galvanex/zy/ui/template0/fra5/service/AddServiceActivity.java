/*
 * Screen that only sets its layout to act_add_service; initView does nothing, so the layout shows
 * as inflated.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;

public class AddServiceActivity extends MyBaseActivity {

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_service;
    }

}
