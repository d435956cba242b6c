/*
 * Form screen that links a role to a set of statistics. initView sets up the toolbar and a
 * horizontal grid, then starts two requests: RoleListCallback stores the role list in roles, and
 * StatListCallback fills the adapter. Tapping the role row opens a bottom wheel dialog built from
 * roles, which sets roleId and the role label. The toolbar OK item runs validateForm, which copies
 * roleId and the selected stat ids into submitParams. preInit then sends them, and SubmitCallback
 * closes the screen on success.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.StatSelectAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.jzxiang.pickerview.a.e_2;
import com.jzxiang.pickerview.a.c_2;
import com.jzxiang.pickerview.b.b_2;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.zhy.changeskin.SkinManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCompanyDataActivity extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity3(AddCompanyDataActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_role)
    TextView tvRole;
    private AlertDialog dialog;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Filled by StatListCallback. validateForm reads the selected ids from it.
     */
    StatSelectAdapter adapter;
    /**
     * Null until RoleListCallback succeeds. showRoleDialog ignores taps until then and builds its
     * wheel labels from this list.
     */
    List<RoleItem> roles;
    private Map<String, String> baseParams = new HashMap<>();   //  获取角色列表
    private Map<String, String> listParams = new HashMap<>();   //  获取统计显示列表
    /**
     * Stays 0 until a role is picked in the wheel dialog, and validateForm rejects the form while
     * it is 0.
     */
    private int roleId;
    /**
     * The string returned by the adapter's getSelectedIds, sent as stat_id.
     */
    private String statIds;

    /**
     * Request parameters for createRoleStat. Only a successful validateForm fills them.
     */
    private Map<String, String> submitParams = new HashMap<>();

    /**
     * Sends submitParams, so it must run only after validateForm has returned true. The
     * subscription is registered with progressHelper, and SubmitCallback finishes the screen on
     * success.
     */
    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().createRoleStat(submitParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SubmitCallback(this, activity)));
    }

    /**
     * Both list requests start together and pass the cache-control value. Their completion order
     * is not fixed, so roles can still be null when the user first taps the role row.
     */
    private void preInitHook() {
        super.progressHelper.add(ApiClient.getApiService().listRoles(baseParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new RoleListCallback(this, true, activity)));

        super.progressHelper.add(ApiClient.getApiService().listStats(listParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new StatListCallback(this, true, activity)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_company_data;
    }

    @Override
    public void initView() {
        // The order matters. setupToolbar fills baseParams and listParams, and setupList creates
        // the adapter that StatListCallback writes into. Both must run before preInitHook starts
        // the requests.
        setupToolbar();
        setupList();
        preInitHook();
    }

    private void setupList() {
        adapter = new StatSelectAdapter(activity, true);
        // The grid layout manager is created with 2 as its argument.
        rv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 2));
        rv.setAdapter(adapter);
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.add_company_data);
        AddCompanyDataActivity self = this;
        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    // The request is sent only when validateForm passes. The listener returns true
                    // either way, so the click always counts as handled.
                    if (self.validateForm()) {
                        self.preInit();
                    }
                    return true;
                });
        // The back arrow closes the screen without sending anything.
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(self.activity));
        // sid comes from the cached session's checkInit result, and the role request asks for up
        // to 100 entries.
        ParamsUtils.put(baseParams, "sid", UserSession.getCache().checkInit());
        ParamsUtils.put(baseParams, "limit", 100);

        // is_es=1 is the only parameter sent with the stats list request.
        ParamsUtils.put(listParams, "is_es", 1);
    }

    @OnClick(R.id.rel_role)
    public void onViewClicked() {
        showRoleDialog();
    }

    private void showRoleDialog() {
        // Needs roles to be loaded first; if RoleListCallback has not run yet, roles is null and
        // the tap is ignored.
        if (roles == null) {
            return;
        }
        // The dialog is built once and then reused, so its wheel labels reflect roles as it was on
        // the first successful tap.
        if (dialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = view.findViewById(R.id.wheel);
            // Labels are the role names in list order, so wheel position i maps back to
            // roles.get(i).
            String[] items = new String[roles.size()];
            for (int i = 0; i < roles.size(); i++) {
                items[i] = roles.get(i).getName();
            }
            e_2 wheelAdapter = new c_2<>(activity, items);
            b_2 config = new b_2();
            // The skin's main colour is stored in the config and also tints the dialog's toolbar
            // below.
            config.b = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
            config.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            wheelAdapter.a(config);
            wheelView.setViewAdapter(wheelAdapter);
            view.findViewById(R.id.toolbar).setBackgroundColor(config.b);
            AddCompanyDataActivity self = this;
            view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> self.dialog.dismiss());
            ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.role);
            view.findViewById(R.id.tv_sure).setOnClickListener(view12 -> {
                self.dialog.dismiss();
                // With an empty role list there is nothing to pick, so the dialog just closes and
                // roleId keeps its previous value.
                if (self.roles.isEmpty()) {
                    return;
                }
                // The wheel position indexes roles directly. For example, position 2 picks the
                // third role, sets its name on the label and stores its id in roleId.
                RoleItem item = self.roles.get(wheelView.getCurrentItem());
                self.tvRole.setText(item.getName());
                self.roleId = item.getId();
            });
            dialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle)
                    .setView(view)
                    .setCancelable(true)
                    .create();
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
        Window window = dialog.getWindow();
        // Applied after show. The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the
        // dialog spans the full width and sits at the bottom edge.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Checks the role first, then the stats, and shows a toast naming the first missing choice.
     * Only when both are present does it write role_id and stat_id into submitParams and return
     * true.
     */
    private boolean validateForm() {
        if (roleId == 0) {
            ToastUitl.showShort(getString(R.string.please_select)
                    .concat(getString(R.string.role)));
            return false;
        }
        statIds = adapter.getSelectedIds();
        // An empty selection string means no statistic was chosen.
        if (FormatUtil.stringIsEmpty(statIds)) {
            ToastUitl.showShort(getString(R.string.please_select)
                    .concat(getString(R.string.show_data)));
            return false;
        }
        ParamsUtils.put(submitParams, "role_id", roleId);
        ParamsUtils.put(submitParams, "stat_id", statIds);
        return true;
    }
}
