/*
 * Builds and sends the complaint form. initView stores type, tid and reason in params, sets up the
 * picture grid, and connects the presenter to a SubmitView and the uploader to
 * ComplaintPicsUploadCallback. submit hands a copy of params, the text and the picture adapter to
 * submitForm. When pictures are uploaded, the callback calls submitWithPics, which adds pics to
 * the parameters SubmitView kept and submits them. Images picked with REQUEST_PICK_IMAGES come
 * back through onActivityResult into the grid.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.chat.conversation.SubmitView;
import com.galvanex.zy.chat.presenter.ChatInputPresenter;
import com.galvanex.zy.mvp.model.SubmitModel;
import com.galvanex.zy.mvp.model.UploadModel;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonwidget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 投诉第二步：填写投诉内容（必填）并附最多九张图片，提交到 api/complaint
 * （type、tid、reason、content，有图片时先上传七牛再带上 pics，以 "|" 分隔）；成功后关闭。
 */
public class Complaint1Activity extends MyBaseActivity<ChatInputPresenter, SubmitModel> {

    /**
     * 选图的请求码，与 Complaint1PickListener 相同
     */
    static final int REQUEST_PICK_IMAGES = 0x123;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.gv_pic)
    NoScrollGridView gvPic;

    PhotoGridAdapter photoAdapter;
    /**
     * 投诉对象与原因，提交时再加上内容与图片
     */
    private final HashMap<String, String> params = new HashMap<>();
    private SubmitView submitView;

    /**
     * @param id     投诉对象的 id
     * @param type   投诉对象的类型
     * @param reason 选中的投诉原因
     */
    public static void start(Context context, int id, String type, String reason) {
        Intent intent = new Intent(context, Complaint1Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_1;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.complaint);
        tBar.getMenu().add(R.string.commit)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new Complaint1SubmitListener(this));
        tBar.setNavigationOnClickListener(new Complaint1BackClickListener(this));

        ParamsUtils.put(params, "type", getIntent().getStringExtra("type"));
        // A missing id is stored as tid 0.
        ParamsUtils.put(params, "tid", getIntent().getIntExtra("id", 0));
        ParamsUtils.put(params, "reason", getIntent().getStringExtra("reason"));

        photoAdapter = new PhotoGridAdapter(this, AppConstants.MODE_NINE, new Complaint1PickListener(this));
        gvPic.setAdapter(photoAdapter);
        // The presenter is wired last, after the grid that submit reads already exists.
        initPresenter();
    }

    /**
     * Presenter 由 BaseActivity 按泛型创建；结果交给 SubmitView，图片由它的 uploader 上传，
     * 上传完成后 ComplaintPicsUploadCallback 带上图片地址提交
     */
    private void initPresenter() {
        submitView = new SubmitView();
        submitView.activity = activity;
        // After attach, SubmitView receives the submit results and holds submitParams, which
        // submitWithPics reads.
        presenter.attach(model, submitView);

        ComplaintPicsUploadCallback uploadCallback = new ComplaintPicsUploadCallback(this);
        uploadCallback.activity = activity;
        // The callback gets the uploader itself as its presenter. The uploader gets a context and
        // then is attached with its own UploadModel and this callback as its view.
        uploadCallback.presenter = presenter.uploader;
        presenter.uploader.context = activity;
        presenter.uploader.attach(new UploadModel(), uploadCallback);
    }

    /**
     * 提交；内容为空时提示，不提交
     */
    void submit() {
        CharSequence content = etContent.getText();
        // A fresh copy of params is passed each time, so repeated submits never add keys to the
        // base map; null text becomes empty.
        presenter.submitForm(new HashMap<>(params), content == null ? "" : content.toString(), photoAdapter);
    }

    /**
     * 图片已上传：带上图片地址提交等待中的表单
     *
     * @param pics 以 "|" 分隔的图片地址
     */
    void submitWithPics(String pics) {
        // These are the parameters SubmitView held back while pictures uploaded. If none are
        // pending, the upload result is dropped.
        Map pending = submitView.submitParams;
        if (pending == null) {
            return;
        }
        ParamsUtils.put(pending, "pics", pics);
        presenter.submitForm(pending);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker started with REQUEST_PICK_IMAGES feeds the
        // grid.
        if (requestCode == REQUEST_PICK_IMAGES && resultCode == RESULT_OK && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("result");
            if (list != null) {
                photoAdapter.a(list);
            }
        }
    }
}
