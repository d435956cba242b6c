/*
 * Screen for editing a card's remark name, phone numbers and description, and for reaching its tag
 * editor. It reads the card id and a serializable field map from the intent, asks the API for the
 * card's tags, and fills the inputs and phone list from the map. Tapping the tag row opens
 * SetTagActivity1 with the card id and current tags, and an update_tag_success event is routed to
 * a refresh callback. readInput gathers the typed values, and saveCard writes them back into the
 * same map before sending updateCard for this card id.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhoneListAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ParamsUtils;
import com.galvanex.zy.api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public class SetRemarkAndTagActivity1 extends MyBaseActivity {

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
    @BindView(R.id.rel_tag_title)
    RelativeLayout relTagTitle;
    @BindView(R.id.rel_tag)
    RelativeLayout relTag;

    HashMap<String, String> content;
    /**
     * Holds the card's current tags; refreshTagText reads it and it is handed to SetTagActivity1.
     * Nothing in this class assigns it.
     */
    ArrayList<TagItem> tags;
    private int cardId;
    private PhoneListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_remark_and_tag;
    }

    /**
     * Sends type card and the card id as text. cardId is already set by setupToolbar, which
     * initView runs first; it defaults to 0, giving "0", when the extra is missing.
     */
    final void preInit() {
        HashMap map = new HashMap<>();
        ParamsUtils.put(map, "type", "card");
        ParamsUtils.put(map, "card_id", cardId + "");
        progressHelper.add(ApiClient.getApiService()
                .listTagsForCard(map, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SetRemarkActivity1TagListCallback(this, true, activity)));
    }

    private void preInitHook() {
        // Registers SetRemarkActivity1RefreshCallback with progressHelper under the
        // update_tag_success event name.
        progressHelper.on("update_tag_success", new SetRemarkActivity1RefreshCallback(this));
    }

    private void setupRecyclerView() {
        adapter = new PhoneListAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
    }

    /**
     * Joins tag names with commas by putting a comma before each name and then dropping the first
     * character: tags A and B give ",A,B" and then "A,B". With no tags the buffer stays empty and
     * the text is cleared.
     */
    final void refreshTagText() {
        StringBuffer buffer = new StringBuffer();
        for (TagItem item : tags) {
            buffer.append(",").append(item.getName());
        }

        if (buffer.length() > 0) {
            tvTag.setText(buffer.substring(1));
        } else {
            tvTag.setText(null);
        }
    }

    private void setupToolbar() {
        // cardId is read here as well, so preInit, which runs next, has it before loadIntentData
        // reads it again.
        cardId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.set_remark_and_tag);
        tBar.getMenu().add(R.string.finish)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SetRemarkActivity1MenuListener(this));

        tBar.setNavigationOnClickListener(new SetRemarkActivity1CloseListener(this));
    }

    private void loadIntentData() {
        cardId = getIntent().getIntExtra("id", 0);
        content = (HashMap<String, String>) getIntent().getSerializableExtra("content");
        relTag.setVisibility(View.VISIBLE);
        relTagTitle.setVisibility(View.VISIBLE);
        etRemark.setText(content.get("name"));
        etDesc.setText(content.get("description"));
        adapter.addAll(AppUtil.splitPipeString(content.get("phone")));
    }

    /**
     * Uses the values stored by readInput, so readInput must run first or these fields are still
     * null. The entries replace name, phone and description in the map received from the intent.
     */
    final void saveCard() {
        ParamsUtils.put(content, "name", name);
        ParamsUtils.put(content, "phone", phone);
        ParamsUtils.put(content, "description", description);

        // cardId is passed as a string alongside the whole content map, including any keys the
        // caller put there.
        progressHelper.add(ApiClient.getApiService()
                .updateCard(cardId + "", content)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RemarkUpdateCallback(this, activity)));
    }

    private String name;
    private String phone;
    private String description;

    /**
     * 读取备注、电话和描述
     *
     * @return 始终为true
     */
    final boolean readInput() {
        name = etRemark.getText().toString();
        phone = adapter.joinPhones();
        description = etDesc.getText().toString();

        return true;
    }

    @Override
    public void initView() {
        // Order matters: setupToolbar sets cardId before preInit sends it, and setupRecyclerView
        // must come before loadIntentData, which fills the adapter.
        setupToolbar();
        preInit();
        setupRecyclerView();
        loadIntentData();
        preInitHook();
    }


    @OnClick({R.id.rel_tag, R.id.line_add_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_tag:
                // Hands over the card id and the tags field as they stand at click time.
                SetTagActivity1.start(activity, cardId, tags);
                break;
            case R.id.line_add_phone:
                adapter.c(adapter.getSize(), null);
                break;
        }
    }

    /**
     * Both extras are read back under the id and content keys by setupToolbar and loadIntentData.
     */
    public static void start(BaseActivity activity, int cardId, HashMap<String, String> content) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        bundle.putSerializable("content", content);
        activity.startActivity2(SetRemarkAndTagActivity1.class, bundle);
    }
}
