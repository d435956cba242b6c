/*
 * Menu screen with three options: join as an employee, check in a company, or open a service list
 * for business registration. initView sets the title and makes the toolbar's back arrow finish
 * this activity. Each row click is routed by view id to the screen that option starts.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra5.service.ServiceListActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

public class AuthActivity extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void launch(BaseActivity ctx) {
        ctx.startActivity3(AuthActivity.class);
    }

    private void preInit() {
        tvTitle.setText(R.string.add);
        AuthActivity ctx = this;
        // The navigation arrow finishes this activity through ActivityUtil, using the context the
        // base class holds in activity.
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(ctx.activity));
    }

    @Override
    public void initView() {
        preInit();
    }


    /**
     * All three rows share this handler; the switch on the clicked view's id decides which screen
     * opens.
     */
    @OnClick({R.id.rel_employee_join, R.id.rel_company_check_in, R.id.rel_business_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_employee_join:
                EmployeeJoinActivity.start(activity);
                break;
            case R.id.rel_company_check_in:
                CompanyCheckInActivity.launch(activity);
                break;
            case R.id.rel_business_register:
                // The localized title and the two numeric arguments, 0 and 3008, are passed
                // unchanged to ServiceListActivity.
                ServiceListActivity.start(activity, getString(R.string.business_register), 0, 3008);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth;
    }

}
