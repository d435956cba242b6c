/*
 * Creates a new tag or edits an existing one, with the tag name in an edit field and its member
 * contacts in an indexed list. initView reads the "id" extra to choose create or edit mode and
 * loads existing members in edit mode. It also sets up the list and registers for "add_member_ok"
 * events from the member picker. Saving goes through preInitHook. In create mode it sends
 * createTag; in edit mode it chains updateTag into a follow-up request from
 * TagCardRequestFunction.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DeleteContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_tag_count)
    TextView tvTagCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.et_tag_name)
    AppCompatEditText etTagName;
    DeleteContactAdapter adapter;
    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;
    /**
     * Read from the "id" extra in initHeader. 0, the default when the extra is absent, selects
     * create mode.
     */
    private int tagId;
    /**
     * Assigned only in validateName, so that must run before preInitHook, or both save requests
     * send a null name.
     */
    private String tagName;

    private void preInit(){
        HashMap<String, String> params = new HashMap<>();
        // For the name "Family", the params become type=card and name=Family.
        ParamsUtils.put(params, "type", "card");
        ParamsUtils.put(params, "name", tagName);
        progressHelper.add(ApiClient.getApiService().createTag(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AddTagCallback(this, activity)));
    }

    // A tag id of 0 means a new tag is created; otherwise the existing one is updated.
    final void preInitHook(){
        if (tagId == 0) {
            preInit();
        }else{
            loadTagDetail(tagId);
        }
    }

    private void loadTagInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as a string, so 12 goes out as "12" under tag_id.
        ParamsUtils.put(params, "tag_id", tagId + "");
        progressHelper.add(ApiClient.getApiService().listCardTags(params)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CardTagLoadCallback(this, true, activity)));
    }

    private void registerMemberAddListener(){
        // TagDetailLoadedAction handles the selection that AddMemberOkListener posts under this
        // key.
        progressHelper.on("add_member_ok", new TagDetailLoadedAction(this));
    }

    private void initRecyclerView(){
        adapter = new DeleteContactAdapter(activity);

        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);

        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);
        // Uses the same decoration arguments as the member picker, set in a different call order.
        indexDecoration.d(DisplayUtil.dip2px(14.0F)).b(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                .f(DisplayUtil.dip2px(20.0F)).a(ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity, 1
                , DisplayUtil.dip2px(14.0F), DisplayUtil.dip2px(30.0F)));
        indexBar.a(tvSideBarHint).b().a(manager);
    }

    private void initHeader() {
        // Opening without extras, as launch does, gives 0 here and therefore create mode.
        tagId = getIntent().getIntExtra("id", 0);
        if (tagId == 0) {
            tvTitle.setText(R.string.add_tag);
        }else{
            etTagName.setText(getIntent().getStringExtra("content"));
            tvTitle.setText(R.string.set_tag);
            loadTagInfo();
        }
        tvTagCount.setFocusableInTouchMode(true);
        // Moves focus onto the count text, so etTagName does not hold focus when the screen opens.
        tvTagCount.requestFocus();
        tBar.getMenu().add(R.string.finish).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new TagDetailMenuListener(this));
        tBar.setNavigationOnClickListener(new CloseDetailClickListener(this));
    }

    final boolean validateName(){
        tagName = etTagName.getText().toString();
        // Empty input shows an error on the field and returns false. tagName keeps the text that
        // was read either way.
        if (FormatUtil.stringIsEmpty(tagName)) {
            AppUtil.showEditError(etTagName, getString(R.string.please_input_));
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag_detail;
    }

    @Override
    public void initView() {
        initHeader();
        initRecyclerView();
        registerMemberAddListener();
    }

    @Override
    protected void applySkin() {
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    @OnClick(R.id.line_add_member)
    public void onViewClicked() {
        // adapter.getAll() must return an ArrayList, or this cast throws ClassCastException.
        AddMemberActivity.start(activity, (ArrayList<ContactItem>) adapter.getAll());
    }

    final void loadTagDetail(int tag) {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "name", tagName);
        // Sends the name with updateTag, then TagCardRequestFunction maps that result to the next
        // request for the same tag. The scheduler transformer is composed again after flatMap so
        // it also covers the inner stream. TagUpdateCallback subscribes to the final result.
        progressHelper.add(ApiClient.getApiService().updateTag(tag, params)
                .compose(RxSchedulers.applySchedulers())
                .flatMap(new TagCardRequestFunction(this, tag))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TagUpdateCallback(this, activity)));
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity3(TagDetailActivity.class);
    }

    public static void start(BaseActivity activity, int tag, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", tag);
        // An id of 0 here also opens create mode, and in that mode content is never shown.
        bundle.putString("content", content);
        activity.startActivity2(TagDetailActivity.class, bundle);
    }

    void showMemberCount(int count){
        // A count of 3 shows the tag_member text followed by 3 between the bracket strings.
        tvTagCount.setText(getString(R.string.tag_member) + getString(R.string.left_bracket)
                + count + getString(R.string.right_bracket));
    }

    void updateList(List<ContactItem> list){
        // Feeds the same list to the index bar, the decoration and the rows, and invalidates the
        // bar so it redraws.
        indexBar.a(list).invalidate();
        indexDecoration.a(list);
        adapter.replaceAll(list);
    }
}
