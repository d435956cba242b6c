/*
 * Builds the workbench tab: a title taken from the user's scene name, a list of recent notices, a
 * list of statistics for the user's role, and ten shortcut tiles. initData subscribes to
 * "update_fra4" and then calls loadData. loadData sets the title and, for a signed-in user, starts
 * two independent requests whose results showNotices and showStats draw as rows in LinearLayouts.
 * Both draw methods clear and rebuild their container on every call and toggle an empty-state
 * label. Tapping a notice goes through openNotice; tile clicks are dispatched by view id in
 * onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.entity.fra4.NoticeItem;
import com.galvanex.zy.entity.fra4.StatRoteItem;
import com.galvanex.zy.ui.other.auth.AuthActivity;
import com.galvanex.zy.ui.template0.fra1.organization.OrganizationActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra3.setting.CutCompanyActivity;
import com.galvanex.zy.ui.template0.fra3.setting.PunchCardActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板0 的工作台（主界面默认的 tab）：当前学校/公司的通知（api/notice）、本角色的统计数字（api/stat/role），
 * 以及十个常用入口：扫一扫、付款码、收款码、考勤打卡、组织、圈子、课程、直播、切换公司、加入企业。
 * 加入企业、切换公司之后会发出 "update_fra4"，这里随之重新读取。
 */
public class Fra4Fragment extends BaseButterKnifeFragment {

    /**
     * 通知取最新的条数
     */
    private static final int NOTICE_LIMIT = 10;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_notice)
    LinearLayout lineNotice;
    @BindView(R.id.tv_notice_empty)
    TextView tvNoticeEmpty;
    @BindView(R.id.line_stat)
    LinearLayout lineStat;
    @BindView(R.id.tv_stat_empty)
    TextView tvStatEmpty;

    public static Fra4Fragment newInstance() {
        return new Fra4Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_4;
    }

    @Override
    protected void initData() {
        // 加入企业、切换公司、入驻之后用户所在的单位与角色变了
        requestTracker.on("update_fra4", (Object o) -> loadData());
        loadData();
    }

    /**
     * 标题、通知与统计全部重新读取
     */
    public void loadData() {
        UserResult.UserData data = UserSession.getUserData();
        // The title falls back to the workbench string when there is no cached user data or the
        // scene name is empty.
        tvTitle.setText(data == null || FormatUtil.stringIsEmpty(data.getScene_name())
                ? getString(R.string.workbench) : data.getScene_name());
        // The title is set even when nobody is logged in, but the lists are neither requested nor
        // cleared, so they keep whatever they last showed.
        if (!UserSession.isLogin()) {
            return;
        }
        loadNotices();
        // Role id 0 is sent when no user data is cached.
        loadStats(data == null ? 0 : data.getRole_id());
    }

    private void loadNotices() {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "limit", NOTICE_LIMIT);
        final Fra4Fragment self = this;
        requestTracker.add(ApiClient.getApiService().listNotices(params, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonListResult<NoticeItem>>(activity) {
                    @Override
                    protected void onSuccess(CommonListResult<NoticeItem> result) {
                        // A null result is passed on as a null list, which showNotices draws as
                        // the empty state.
                        self.showNotices(result == null ? null : result.getList());
                    }
                }));
    }

    private void loadStats(int roleId) {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "role_id", roleId);
        final Fra4Fragment self = this;
        requestTracker.add(ApiClient.getApiService().listRoleStats(params, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonListResult<StatRoteItem>>(activity) {
                    @Override
                    protected void onSuccess(CommonListResult<StatRoteItem> result) {
                        self.showStats(result == null ? null : result.getList());
                    }
                }));
    }

    /**
     * 每条通知一行：标题，下面是发布人与日期；点开有链接的打开网页，没有的弹出正文
     */
    final void showNotices(List<NoticeItem> notices) {
        // lineNotice becomes null once Fra4Fragment_ViewBinding.unbind has run, so a response that
        // arrives after the view is gone is dropped here.
        if (lineNotice == null) {
            return;
        }
        // Old rows are removed first, so a reload replaces the list instead of appending to it.
        lineNotice.removeAllViews();
        boolean empty = notices == null || notices.isEmpty();
        tvNoticeEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final NoticeItem notice : notices) {
            // Inflating with lineNotice as parent but not attached gives the row proper layout
            // params before addView.
            View row = inflater.inflate(android.R.layout.simple_list_item_2, lineNotice, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(notice.getTitle());
            // The author is followed by two spaces as a separator. A null author with a ctime of 0
            // leaves the second line empty.
            String author = notice.getAuthor() == null ? "" : notice.getAuthor() + "  ";
            // A ctime of 0 or less means no date is shown.
            String time = notice.getCtime() > 0 ? TimeUtil.formatData(TimeUtil.dateFormatYMD, notice.getCtime()) : "";
            ((TextView) row.findViewById(android.R.id.text2)).setText(author + time);
            // notice is declared final for each iteration, so every row's lambda captures its own
            // item.
            row.setOnClickListener(v -> openNotice(notice));
            lineNotice.addView(row);
        }
    }

    final void openNotice(NoticeItem notice) {
        // url is typed as Object; only a non-empty String opens the web page, and any other value
        // falls back to the dialog.
        Object url = notice.getUrl();
        if (url instanceof String && !FormatUtil.stringIsEmpty((String) url)) {
            ShowWebActivity.start(activity, (String) url);
            return;
        }
        // Null content shows an empty message under the notice's title.
        DialogHelp.getMessageDialog(activity, notice.getContent() == null ? "" : notice.getContent())
                .setTitle(notice.getTitle())
                .show();
    }

    /**
     * 每项统计一行：名称与数值
     */
    final void showStats(List<StatRoteItem> stats) {
        // Same guard as in showNotices: after unbind, the stats response is dropped.
        if (lineStat == null) {
            return;
        }
        // Rebuilt from scratch on every call, like the notice list.
        lineStat.removeAllViews();
        boolean empty = stats == null || stats.isEmpty();
        tvStatEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (StatRoteItem stat : stats) {
            View row = inflater.inflate(android.R.layout.simple_list_item_2, lineStat, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(stat.getTitle());
            ((TextView) row.findViewById(android.R.id.text2)).setText(stat.getContent());
            lineStat.addView(row);
        }
    }

    @OnClick({R.id.line_scan_code, R.id.line_pay, R.id.line_receipt, R.id.line_punch_card, R.id.rel_organization,
            R.id.rel_circle, R.id.rel_course, R.id.rel_live, R.id.rel_cut_company, R.id.rel_auth})
    public void onViewClicked(View view) {
        // Most start methods take a BaseActivity, so the host is cast once;
        // CutCompanyActivity.start receives the uncast activity.
        BaseActivity baseActivity = (BaseActivity) activity;
        switch (view.getId()) {
            case R.id.line_scan_code:
                ScanActivity.start(baseActivity);
                break;
            case R.id.line_pay:
                PayCodeActivity.start(baseActivity);
                break;
            case R.id.line_receipt:
                ReceiptCodeActivity.start(baseActivity);
                break;
            case R.id.line_punch_card:
                PunchCardActivity.launch(baseActivity);
                break;
            case R.id.rel_organization:
                OrganizationActivity.start(baseActivity);
                break;
            case R.id.rel_circle:
                com.galvanex.zy.ui.template0.fra2.circle.CircleActivity.start(baseActivity);
                break;
            case R.id.rel_course:
                CourseActivity.start(baseActivity);
                break;
            case R.id.rel_live:
                LiveStreamingActivity.start(baseActivity);
                break;
            case R.id.rel_cut_company:
                CutCompanyActivity.start(activity);
                break;
            case R.id.rel_auth:
                AuthActivity.launch(baseActivity);
                break;
        }
    }
}
