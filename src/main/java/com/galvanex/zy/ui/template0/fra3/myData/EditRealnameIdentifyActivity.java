/*
 * Adds or edits one identity certification. fillData switches to edit mode when a parcelable
 * AuthItem came in the "content" extra, and prefills the type, name, number and photos. The ID
 * types come from a second presenter, DictPresenter, which this activity attaches itself and
 * detaches in onDestroy. Until showDictItems stores typeList, taps on the type row are ignored.
 * The photo grid is filled from the picker's result in onActivityResult. submit gives everything
 * to AuthPresenter, which reports validation errors through the show*Error callbacks and success
 * through onSubmitSuccess.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.presenter.AuthPresenter;
import com.galvanex.zy.chat.presenter.DictPresenter;
import com.galvanex.zy.contract.AuthContract;
import com.galvanex.zy.contract.DictContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.AuthModel;
import com.galvanex.zy.mvp.model.DictModel;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加或编辑实名认证：证件类型（字典 id_type）、姓名、证件号、最多 9 张证件照片。
 * 提交经 AuthPresenter：有照片先上传，id 为 0 时 POST api/certification，否则 PUT api/certification/{id}。
 */
public class EditRealnameIdentifyActivity extends MyBaseActivity<AuthPresenter, AuthModel>
        implements AuthContract.View, DictContract.View {

    /**
     * 选择照片的请求码
     */
    private static final int REQUEST_PICS = 291;
    /**
     * The cap is shared by the grid and the picker. The picker is asked for at most the remaining
     * room, for example 9 minus 3 existing photos allows 6 more.
     */
    private static final int MAX_PIC_COUNT = 9;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.et_id_name)
    AppCompatEditText etIdName;
    @BindView(R.id.et_id_number)
    AppCompatEditText etIdNumber;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    PhotoGridAdapter picAdapter;
    private DictPresenter dictPresenter;
    // 证件类型，字典加载完成前为 null
    List<DictItem> typeList;

    // 正在编辑的认证，为空时新建
    private AuthItem authItem;
    // 选中的证件类型 code
    String idTypeCode;

    /**
     * authItem 为 null 时以添加方式打开
     */
    public static void start(BaseActivity activity, AuthItem authItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("content", authItem);
        activity.startActivity2(EditRealnameIdentifyActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_realname_identify;
    }

    @Override
    public void initView() {
        // The always-visible commit action is the only path to submit.
        tBar.getMenu().add(R.string.commit).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        submit();
                        return true;
                    }
                });
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finishAndHideKeybord(activity);
            }
        });

        // The picker is told how many slots remain at the moment of the tap, so the grid cannot go
        // past MAX_PIC_COUNT through one pick.
        picAdapter = new PhotoGridAdapter(this, MAX_PIC_COUNT, new PhotoGridAdapter.OnClickAddListener() {
            @Override
            public void onAddClick(int position) {
                AppUtil.pickMultiImages(activity, MAX_PIC_COUNT - picAdapter.getPhotoCount(), REQUEST_PICS);
            }
        });
        gvPic.setAdapter(picAdapter);

        fillData();

        // 有照片时提交前要上传，上传器在 presenter 里
        presenter.initUploader();

        // 证件类型字典，一天内用缓存
        dictPresenter = new DictPresenter();
        // context is set before attach because this presenter is created here rather than by the
        // base class.
        dictPresenter.context = activity;
        dictPresenter.attach(new DictModel(), this);
        // The result arrives in showDictItems, where it fills typeList.
        dictPresenter.loadDictItems("id_type", ApiClient.getCacheControl(86400L));
    }

    private void fillData() {
        // A null extra means a new certification. The header then reads "add" and every field
        // stays empty.
        authItem = getIntent().getParcelableExtra("content");
        if (authItem == null) {
            tvTitle.setText(getString(R.string.add) + getString(R.string.realname_identify));
            return;
        }
        tvTitle.setText(getString(R.string.edit) + getString(R.string.realname_identify));
        // The existing type code is kept, so the entry can be resubmitted without picking a type
        // again.
        idTypeCode = authItem.getId_type();
        tvIdType.setText(authItem.getId_type_t());
        etIdName.setText(authItem.getName());
        etIdNumber.setText(authItem.getNumber());
        // 取消图片列表的焦点
        gvPic.setFocusable(false);
        gvPic.clearFocus();
        // The stored pics value is split by AppUtil.splitPipeString and passed to the grid
        // adapter.
        picAdapter.c(AppUtil.splitPipeString(authItem.getPics()));
    }

    /**
     * AuthPresenter 依次检查证件类型、姓名（至少 2 个字）、证件号，不通过时回调对应的 show*Error
     */
    final void submit() {
        // Id 0 marks a new certification; any other id updates that record.
        int id = authItem == null ? 0 : authItem.getId();
        presenter.submitAuth(id, idTypeCode, AppUtil.getTextString(etIdName).trim(),
                AppUtil.getTextString(etIdNumber).trim(), picAdapter.getPhotoPaths());
    }

    /**
     * 证件类型一行：字典加载完成前点击不做什么
     */
    @OnClick(R.id.rel_id_type)
    public void onViewClicked() {
        if (typeList == null || typeList.isEmpty()) {
            return;
        }
        // The names follow typeList order, so the index the dialog returns picks the matching
        // DictItem.
        final String[] names = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            names[i] = typeList.get(i).getName();
        }
        DialogHelp.getSelectDialog(activity, names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DictItem item = typeList.get(which);
                // The code is what gets submitted; the name is only shown.
                idTypeCode = item.getCode();
                tvIdType.setText(item.getName());
                // Clears any error left on the type row once a type is chosen.
                tvIdType.setError(null);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result with no intent.
        if (requestCode != REQUEST_PICS || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picker returns the chosen file paths under the "result" extra.
        ArrayList<String> paths = data.getStringArrayListExtra("result");
        if (paths != null) {
            picAdapter.a(paths);
        }
    }

    @Override
    protected void onDestroy() {
        if (dictPresenter != null) {
            // The null check covers a destroy that happens before initView created the presenter.
            dictPresenter.detach();
        }
        super.onDestroy();
    }

    // AuthContract.View

    @Override
    public void onSubmitSuccess() {
        // Shows a confirmation, posts "realname_identify_update" and closes the screen.
        ToastUitl.showShort(R.string.realname_identify_committed);
        // 实名认证页重新加载
        progressHelper.post("realname_identify_update", null);
        ActivityUtil.finishAndHideKeybord(activity);
    }

    @Override
    public void showIdTypeError(String error) {
        // The type row has no text input, so its error is shown as a toast, while name and number
        // errors appear on their fields.
        ToastUitl.showShort(error);
    }

    @Override
    public void showNameError(String error) {
        AppUtil.showEditError(etIdName, error);
    }

    @Override
    public void showIdNumberError(String error) {
        AppUtil.showEditError(etIdNumber, error);
    }

    @Override
    public void showSubmitError(String error) {
        ToastUitl.showShort(error);
    }

    @Override
    public void showToast(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showMessage(String message) {
        ToastUitl.showShort(message);
    }

    /**
     * These AuthContract.View callbacks are left empty because this screen only submits and does
     * not load an existing item.
     */
    @Override
    public void showAuthItem(AuthItem authItem) {

    }

    @Override
    public void showNoAuthItem() {

    }

    @Override
    public void showLoading() {

    }

    // AuthContract.View 与 DictContract.View 共用

    @Override
    public void hideLoading() {

    }

    // DictContract.View

    @Override
    public void showDictItems(CommonListResult<DictItem> result) {
        // From here on, a tap on the type row opens the selection dialog, as long as the list is
        // not empty.
        typeList = result.getList();
    }

    @Override
    public void showSelectedDict(int dictItemId, String name) {

    }
}
