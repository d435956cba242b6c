/*
 * Lists complaint reasons and passes the chosen one on. initView reads the target id and type from
 * the intent and fills the adapter from the string array. A tap goes through
 * ComplaintReasonClickListener to onReasonSelected, which forwards the id, type and reason.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;

import java.util.Arrays;

/**
 * 投诉第一步：选择投诉原因（R.array.complaint_reasons），选中后打开 Complaint1Activity 填写内容与图片。
 * 投诉对象由启动参数给出：id 与类型（"card" 名片、"user_card" 用户名片、"chat" 单聊、"group" 群）。
 */
public class Complaint0Activity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    ComplaintReasonAdapter adapter;
    /**
     * 投诉对象的 id 与类型
     */
    int targetId;
    String type;

    /**
     * @param id   投诉对象的 id
     * @param type 投诉对象的类型，如 "card"、"user_card"
     */
    public static void start(Context context, int id, String type) {
        Intent intent = new Intent(context, Complaint0Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_0;
    }

    @Override
    public void initView() {
        // A missing id reads as 0 and a missing type as null, and both are passed on unchanged.
        targetId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        tvTitle.setText(R.string.complaint);
        tBar.setNavigationOnClickListener(new Complaint0BackClickListener(this));

        adapter = new ComplaintReasonAdapter(activity);
        // The listener holds this activity and calls onReasonSelected with the tapped reason; long
        // presses return false.
        adapter.setOnItemClickListener(new ComplaintReasonClickListener(this));
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.a(Arrays.asList(getResources().getStringArray(R.array.complaint_reasons)));
    }

    /**
     * 选中了原因：去填写投诉，本页关闭
     */
    void onReasonSelected(String reason) {
        Complaint1Activity.start(activity, targetId, type, reason);
        // Because this page finishes, back from the form skips the reason list.
        finish();
    }
}
