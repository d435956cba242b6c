/*
 * New-card screen that sets up its toolbar and list, requests approved card applies, installs a
 * search listener and clears a per-user new-card flag. initView creates the adapter before the
 * request is subscribed, so the adapter exists by the time a result can arrive. filterContacts
 * scans the contacts field, so that field must be filled before a search runs, while showContacts
 * replaces the adapter's items wholesale.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.NewCardAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新卡片
 */
public class NewCardActivity extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity3(NewCardActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.sv_content)
    SearchView svContent;

    @BindView(R.id.rv)
    RecyclerView rv;

    NewCardAdapter adapter;
    /**
     * Full list that filterContacts scans; it must be assigned before a search, as the loop
     * dereferences it.
     */
    List<ContactItem> contacts;


    @Override
    public int getLayoutId() {
        return R.layout.act_new_card;
    }

    @Override
    public void initView() {

        // Toolbar and list setup come first, so the adapter exists before preInit subscribes to
        // the request.
        setupToolbar();
        setupRecyclerView();
        preInit();
        preInitHook();

        markNewCardTipShown();
    }

    private void preInit() {
        // Requests "approve" applies with the count argument set to Integer.MAX_VALUE; schedulers
        // are applied before subscribing, and the subscription is added to progressHelper.
        progressHelper.add(ApiClient.getApiService().listCardApplies("approve", Integer.MAX_VALUE, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new NewCardContactsCallback(this, true, activity)));
    }

    private void preInitHook() {
        svContent.setOnQueryTextListener(new NewCardSearchListener(this));
    }

    //初始化Rv
    private void setupRecyclerView() {
        adapter = new NewCardAdapter(activity, progressHelper);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.new_card);
        tBar.setNavigationOnClickListener(new NewCardCloseListener(this));
    }

    private void markNewCardTipShown() {
        // 标记已显示
        String key = "new_card" + UserSession.getCache().getUserId();
        // When the stored flag is false, the method returns without clearing or posting anything.
        if (!SPUtils.getSharedBooleanData(key)) {
            return;
        }
        SPUtils.setSharedBooleanData(key, false);

        // Posted only on the true-to-false transition, so later visits do not post it again.
        progressHelper.post("contact_top_update", null);
    }

    @OnClick(R.id.line_add_phone_contacts)
    public void onViewClicked() {
    }

    /**
     * Replaces every adapter item with the given list; the contacts field is left as it was.
     */
    void showContacts(List<ContactItem> contacts) {
        adapter.replaceAll(contacts);
    }

    /**
     * Case-sensitive substring match on getMyName, keeping the original order; an empty query
     * matches every item, so the full list comes back.
     */
    final List<ContactItem> filterContacts(String newText) {
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : contacts) {
            if (item.getMyName().contains(newText)) {
                result.add(item);
            }
        }

        return result;
    }
}
