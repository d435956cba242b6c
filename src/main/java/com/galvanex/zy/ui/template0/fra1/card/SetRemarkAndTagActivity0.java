/*
 * Screen for editing a card's remark name, phone numbers and description. start packs the card's
 * fields as a serializable map under the content key. initView then sets up the toolbar, builds
 * the phone list adapter and fills the inputs from that map. readInput collects the edited values
 * into fields, and the finish menu item and back navigation are handled by separate listener
 * classes.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhoneListAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;

import java.util.HashMap;

public class SetRemarkAndTagActivity0 extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_remark)
    AppCompatEditText etRemark;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_desc)
    AppCompatEditText etDesc;

    /**
     * Card fields passed in by start; the keys read here are name, description and phone.
     */
    HashMap<String, String> content;
    private PhoneListAdapter adapter;
    /**
     * These three are filled only by readInput and stay null until it has run.
     */
    String remark;
    String phone;
    String description;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_remark_and_tag;
    }

    private void preInit() {
        adapter = new PhoneListAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
    }

    private void preInitHook() {
        tvTitle.setText(R.string.set_remark_and_tag);
        tBar.getMenu().add(R.string.finish)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SetRemarkSaveMenuListener(this));

        tBar.setNavigationOnClickListener(new SetRemarkCloseListener(this));
    }

    private void loadContent() {
        // The cast expects the HashMap that start stores under this same key.
        content = (HashMap<String, String>) getIntent().getSerializableExtra("content");
        etRemark.setText(content.get("name"));
        etDesc.setText(content.get("description"));
        // The phone entry is a single string that AppUtil.splitPipeString turns into the adapter's
        // rows.
        adapter.addAll(AppUtil.splitPipeString(content.get("phone")));
    }

    /**
     * 读取备注、电话和描述
     *
     * @return 始终为true
     */
    final boolean readInput() {
        remark = etRemark.getText().toString();
        phone = adapter.joinPhones();
        description = etDesc.getText().toString();

        return true;
    }

    @Override
    public void initView() {
        // Order matters: loadContent fills the adapter, so preInit must create it first.
        preInitHook();
        preInit();
        loadContent();
    }


    @OnClick(R.id.line_add_phone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_add_phone:
                adapter.c(adapter.getSize(), null);
                break;
        }
    }

    /**
     * Only the content map is sent, and its key must match the one loadContent reads.
     */
    public static void start(BaseActivity activity, HashMap<String, String> content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        activity.startActivity2(SetRemarkAndTagActivity0.class, bundle);
    }
}
