/*
 * Shows the user's real-name certification. initView builds the toolbar item, the photo grid and
 * an update subscription, then requests the certifications through AuthPresenter. The answer comes
 * back as showAuthItem or showNoAuthItem, which set authItem, the content's visibility and the
 * menu title. Because of this, the same toolbar item opens the editor either with the loaded item
 * or with null. Each realname_identify_update event repeats the load.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PictureAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.AuthPresenter;
import com.galvanex.zy.contract.AuthContract;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.AuthModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;

import rx.functions.Action1;

/**
 * 实名认证：显示我的认证（证件类型、姓名、证件号、证件照片），工具栏的按钮去编辑；
 * 还没有认证时内容区隐藏，按钮变为添加。编辑页提交成功后发出 realname_identify_update，这里重新加载。
 */
public class RealnameIdentifyActivity extends MyBaseActivity<AuthPresenter, AuthModel> implements AuthContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.tv_id_name)
    TextView tvIdName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.line_content)
    LinearLayout lineContent;

    private PictureAdapter picAdapter;
    /**
     * Kept so that the two show methods can switch its title between edit and add.
     */
    private MenuItem editItem;

    /**
     * 当前显示的认证，没有时为 null（编辑页以添加方式打开）
     */
    AuthItem authItem;

    public static void start(BaseActivity activity) {
        activity.startActivity3(RealnameIdentifyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_realname_identify;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.realname_identify);
        // The back arrow closes with ActivityUtil.finish and does not hide the keyboard, unlike
        // the editor screens.
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(activity);
            }
        });
        editItem = tBar.getMenu().add(R.string.edit)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // authItem is read when the item is clicked, not when it is built, so the
                        // editor gets whatever the latest load set, possibly null.
                        EditRealnameIdentifyActivity.start(activity, authItem);
                        return true;
                    }
                });

        // 证件照片，点开大图
        RecyclerView rvPics = findViewById(R.id.rv_pics);
        // The photos are laid out in a three-column vertical grid.
        rvPics.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 3));
        picAdapter = new PictureAdapter(activity);
        rvPics.setAdapter(picAdapter);

        // 加载完成前不显示空白的内容
        lineContent.setVisibility(View.GONE);
        // Every update event runs the same request as the first load at the end of initView.
        progressHelper.on("realname_identify_update", new Action1<Object>() {
            @Override
            public void call(Object o) {
                loadAuthItem();
            }
        });
        loadAuthItem();
    }

    private void loadAuthItem() {
        // AuthPresenter 的参数就是 listCertifications 的 Cache-Control
        presenter.loadAuthItems(ApiClient.getCacheControl());
    }

    @Override
    public void showAuthItem(AuthItem item) {
        // Stored first, because the toolbar click passes this field to the editor.
        authItem = item;
        // The content area is shown only after a certification has actually arrived.
        lineContent.setVisibility(View.VISIBLE);
        editItem.setTitle(R.string.edit);
        tvIdType.setText(item.getId_type_t());
        tvIdName.setText(item.getName());
        tvIdNumber.setText(item.getNumber());
        // splitPipeString turns the single pics string into the list of photos that the grid takes
        // in place of its old items.
        picAdapter.replaceAll(AppUtil.splitPipeString(item.getPics()));
    }

    @Override
    public void showNoAuthItem() {
        // Clearing authItem makes the toolbar item open the editor in add mode.
        authItem = null;
        lineContent.setVisibility(View.GONE);
        // The title switches to add. The click handler stays the same and only the passed item
        // differs.
        editItem.setTitle(R.string.add);
        ToastUitl.showShort(R.string.no_realname_identify);
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Submit errors appear as toasts like other messages, although this screen itself sends
     * nothing.
     */
    @Override
    public void showSubmitError(String error) {
        ToastUitl.showShort(error);
    }

    @Override
    public void showMessage(String message) {
        ToastUitl.showShort(message);
    }

    // 以下是编辑页的回调，这里不提交

    @Override
    public void onSubmitSuccess() {

    }

    /**
     * The field error callbacks stay empty because this screen has no form to mark.
     */
    @Override
    public void showIdTypeError(String error) {

    }

    @Override
    public void showNameError(String error) {

    }

    @Override
    public void showIdNumberError(String error) {

    }
}
