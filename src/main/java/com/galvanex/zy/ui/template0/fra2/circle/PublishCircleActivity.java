/*
 * Screen for writing a new moment with text and photos picked through a grid capped by MODE_NINE.
 * The toolbar item runs PublishSubmitListener, which validates the text through checkContent and
 * fills params, then either uploads the images through uploader, whose PicsUploadCallback adds
 * pics and calls submitPublish, or calls submitPublish directly. A successful createMoment goes to
 * PublishResultCallback, which posts circle_update and closes the screen.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发布圈子
 */
public class PublishCircleActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    PhotoGridAdapter picAdapter;
    /**
     * Request body shared by the submit listener, the upload callback and submitPublish, filled in
     * over several steps before createMoment.
     */
    HashMap<String, String> params;
    UploadPresenter uploader;

    public static void start(BaseActivity activity) {
        activity.startActivity3(PublishCircleActivity.class);
    }

    {
        // Created in an instance initializer so it exists before initView and any listener runs.
        params = new HashMap<>();
    }

    /**
     * preInit creates picAdapter and preInitHook creates uploader; both must exist before a
     * toolbar click reaches PublishSubmitListener, which uses them.
     */
    @Override
    public void initView() {
        initToolbar();
        preInit();
        preInitHook();
    }

    private void preInit() {
        // 图片选择
        picAdapter = new PhotoGridAdapter(this, AppConstants.MODE_NINE, new PicAddListener(this));
        gvPic.setAdapter(picAdapter);
    }

    /**
     * Callback fields are set by hand so onUploaded can reach this activity's params.
     */
    private void preInitHook() {
        uploader = new UploadPresenter();
        PicsUploadCallback callback = new PicsUploadCallback(this);
        callback.activity = activity;
        callback.presenter = uploader;
        uploader.context = activity;
        uploader.attach(new UploadModel(), callback);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_publish_circle;
    }

    /**
     * Set by checkContent; PublishSubmitListener reads it right after that call.
     */
    String content;
    final void submitPublish() {
        super.progressHelper.add(ApiClient.getApiService()
                .createMoment(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PublishResultCallback(this, activity)));

    }

    private void initToolbar() {
        tvTitle.setText(R.string.publish);

        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new PublishSubmitListener(this));

        tBar.setNavigationOnClickListener(new PublishCloseListener(this));
    }

    /**
     * Side effect: stores the text in content; empty text shows an error on the field and returns
     * false so nothing is sent.
     */
    final boolean checkContent() {
        content = etContent.getText().toString();
        if (FormatUtil.stringIsEmpty(content)) {
            AppUtil.showEditError(etContent, getString(R.string.please_input_));
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 matches the request code PicAddListener passes to the picker; the picked paths are
        // handed to picAdapter.
        if (requestCode == 291
                && resultCode == RESULT_OK
                && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("result");
            picAdapter.a(list);
        }
    }

}
