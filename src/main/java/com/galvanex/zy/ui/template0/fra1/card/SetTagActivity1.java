/*
 * Screen for choosing a card's tags from two lists: rvAdd shows the selected tags and rvAll shows
 * every tag the API returns. The caller passes the card id and its current tags. initView reads
 * them, builds the full-list adapter, builds the selected-tag adapter on top of it and then
 * requests the tag list. The OK action and back navigation go to listener classes, and saveTags
 * sends the chosen tag ids and new tag names for the card.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagAdapter2;
import com.galvanex.zy.adapter.TagSimpleAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SetTagActivity1 extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv_add)
    RecyclerView rvAdd;
    @BindView(R.id.rv_all)
    RecyclerView rvAll;

    TagSimpleAdapter allAdapter;
    TagAdapter2 selectedAdapter;
    ArrayList<TagItem> tags;
    private int cardId;
    /**
     * Selected tags read from the content extra by loadIntentData; used only to seed
     * selectedAdapter.
     */
    private ArrayList<TagItem> selectedTags;

    @Override
    public int getLayoutId() {
        return R.layout.act_set_tag;
    }

    /**
     * Requests every tag to fill allAdapter, so setupAllList must run first.
     */
    private void preInit() {
        HashMap map = new HashMap<String, String>();
        ParamsUtils.put(map, "type", "card");
        ParamsUtils.put(map, "card_id", cardId + "");
        progressHelper.add(ApiClient.getApiService()
                .listTags(map, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SetTagActivity1TagListCallback(this, true, activity)));
    }

    private void preInitHook() {
        // TagAdapter2 receives allAdapter, which is why setupAllList must have run before this.
        selectedAdapter = new TagAdapter2(activity, allAdapter);
        rvAdd.setAdapter(selectedAdapter);
        rvAdd.setLayoutManager(LayoutManagers.createChipsLayoutManager(activity));

        rvAdd.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.j(DisplayUtil.dip2px(14), 0, 0, DisplayUtil.dip2px(14)));
        LayoutManagers.disableNestedScrolling(rvAdd);

        // A blank TagItem is placed last, after the caller's tags, before the list goes to the
        // adapter.
        selectedTags.add(new TagItem());
        selectedAdapter.replaceAll(selectedTags);
    }

    private void setupAllList() {
        allAdapter = new TagSimpleAdapter(activity, R.layout.adapter_all_tag);
        // A tap on a tag in the full list goes to TagItemClickListener together with this
        // activity.
        allAdapter.setOnItemClickListener(new TagItemClickListener(this));
        rvAll.setAdapter(allAdapter);
        rvAll.setLayoutManager(LayoutManagers.createChipsLayoutManager(activity));
        rvAll.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.j(DisplayUtil.dip2px(14), 0, 0, DisplayUtil.dip2px(14)));
        LayoutManagers.disableNestedScrolling(rvAll);
    }

    private void loadIntentData() {
        // Reads the extras written by start; a missing id yields 0.
        cardId = getIntent().getIntExtra("id", 0);
        selectedTags = (ArrayList<TagItem>) getIntent().getSerializableExtra("content");

        tvTitle.setText(R.string.set_tag);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SetTagMenuClickListener(this));
        tBar.setNavigationOnClickListener(new SetTagBackClickListener(this));
    }

    final void saveTags() {
        HashMap map = new HashMap();
        ParamsUtils.put(map, "card_id", cardId + "");
        // Existing tag ids and new tag names go as separate parameters, both built by
        // selectedAdapter from the selected list as it stands when saving.
        ParamsUtils.put(map, "tag_id", selectedAdapter.joinTagIds());
        ParamsUtils.put(map, "tag_name", selectedAdapter.joinNewTagNames());
        progressHelper.add(ApiClient.getApiService().createCardTag(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SetTagSuccessCallback(this, activity)));
    }

    @Override
    public void initView() {
        // loadIntentData must come before preInitHook, which appends to selectedTags, and before
        // preInit, which sends cardId.
        loadIntentData();
        setupAllList();
        preInitHook();
        preInit();
    }

    public static void start(BaseActivity activity, int cardId, ArrayList<TagItem> selectedTags) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", cardId);
        bundle.putSerializable("content", selectedTags);
        activity.startActivity2(SetTagActivity1.class, bundle);
    }
}
