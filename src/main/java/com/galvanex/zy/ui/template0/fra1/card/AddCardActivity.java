/*
 * Screen for finding a card to add. The user can type a query that is sent to the card search
 * service, or tap a row to open the contacts list or the scanner. initView first sets the title
 * and the toolbar close action, then sets up the search box. The query listener gets a reference
 * to this activity, and search is package-visible, so classes in the same package can start a
 * search.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

public class AddCardActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;

    /**
     * 跳转
     */
    public static void launch(final BaseActivity activity) {
        activity.startActivity3(AddCardActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_card;
    }

    @Override
    public void initView() {
        // The title and toolbar are set up before the search box, so the header is filled in even
        // if the search setup fails.
        preInitHook();
        preInit();
    }

    final void search(String content) {
        // The query goes to the server with a cache-control value built from 60. The result is
        // delivered to AddCardSearchCallback on the schedulers chosen by applySchedulers(false).
        progressHelper.add(ApiClient.getApiService().searchUserCards(content,
                ApiClient.getCacheControl(60L)).compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AddCardSearchCallback(this, activity, true, true)));
    }

    private void preInit() {
        svContent.setQueryHint(getString(R.string.search_hint_0));
        // The view has to be focusable for requestFocus on the next line to take effect. Android
        // ignores a focus request on a view that is not focusable.
        svContent.setFocusable(true);
        svContent.requestFocus();
        svContent.setOnQueryTextListener(new AddCardQueryListener(this));
    }

    private void preInitHook() {
        tvTitle.setText(R.string.add_card_);
        tBar.setNavigationOnClickListener(new AddCardCloseListener(this));
    }

    @OnClick({R.id.rel_contacts, R.id.rel_scan_one_scan})
    public void onViewClicked(View view) {
        // Only the two ids bound in @OnClick reach this method. Any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.rel_contacts:
                ContactsActivity.start(activity);
                break;
            case R.id.rel_scan_one_scan:
                ScanActivity.start(activity);
                break;
        }
    }
}
