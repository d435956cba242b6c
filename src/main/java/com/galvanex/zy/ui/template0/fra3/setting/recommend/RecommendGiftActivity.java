/*
 * Shows the refer-a-friend screen: today's or cumulative referral counts, a short preview of
 * referral records and a list of shareable projects. initView builds the title bar, tab styles and
 * both lists, then preInit fires three independent requests. Their callbacks write back into the
 * package-private fields recordAdapter, projectAdapter, dayData and tvLookMore. The showToday
 * flag, toggled by onViewClicked, decides which half of dayData preInitHook writes into the three
 * count views, so the statistics can arrive before or after the user switches tabs. The look-more
 * view opens RecommendRecordActivity for the full paged record list.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.RecommendProjectAdapter;
import com.galvanex.zy.adapter.RecommendRecordAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.BaseShareActivity;
import com.galvanex.zy.entity.fra3.PromodDayData;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.helper.ShapeDrawables;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

/*推荐有礼*/
public class RecommendGiftActivity extends BaseShareActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_recommend_today)
    TextView tvRecommendToday;
    @BindView(R.id.tv_recommend_total)
    TextView tvRecommendTotal;
    @BindView(R.id.tv_register_count)
    TextView tvRegisterCount;
    @BindView(R.id.tv_auth_count)
    TextView tvAuthCount;
    @BindView(R.id.tv_transaction_count)
    TextView tvTransactionCount;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Package-private so RecordListCallback can fill it; it is created in initRecordList before
     * any request is sent.
     */
    RecommendRecordAdapter recordAdapter;                   //推荐记录的适配器
    /**
     * Holds a ShareProjectAdapter, created in initProjectList and filled by ProjectListCallback.
     */
    RecommendProjectAdapter projectAdapter;               //推荐项目的适配器

    private Map<String, String> recordParams = new HashMap<>();          //推荐记录的参数
    private Map<String, String> projectParams = new HashMap<>();          //推荐项目的参数

    /**
     * true makes preInitHook use the today getters and false the total getters; it starts as true
     * to match initStyles, which styles the today tab as selected.
     */
    private boolean showToday = true;         //是否显示今日数据

    /**
     * Built once in initStyles; the two top-rounded tab drawables are shared by both tabs and
     * swapped by styleSelected and styleUnselected.
     */
    private GradientDrawable selectedBackground;
    private GradientDrawable normalBackground;
    private GradientDrawable lineBackground;
    private GradientDrawable line1Background;
    private int selectedTextColor, normalTextColor;
    private int selectedPadding, normalPadding;             //选中时的顶部内边距，常规内边距

    /**
     * Stays null until StatisticsCallback succeeds; preInitHook returns early while it is null, so
     * tab taps before then only restyle the tabs.
     */
    PromodDayData dayData;                                  //当日和累计的统计结果


    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_gift;
    }

    @Override
    public void initView() {
        // Order matters: the styles, both adapters and recordParams must be ready before preInit
        // subscribes, because the callbacks write into recordAdapter, projectAdapter and
        // tvLookMore, and the record request reads recordParams.
        initTitleBar();
        initStyles();
        initRecordList();
        initProjectList();
        preInit();
    }


    /*请求推荐记录、推荐项目和统计数据*/
    private void preInit() {
        // The three requests do not depend on each other and may complete in any order. Each
        // subscription is added to progressHelper, and each callback receives this activity plus
        // the base class's activity context.
        progressHelper.add(ApiClient.getApiService()
                .listPromoRecords(recordParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new RecordListCallback(this, true, activity)));
        // Nothing in this class adds entries to projectParams, so the project request is sent with
        // an empty map.
        progressHelper.add(ApiClient.getApiService()
                .listPromos(projectParams, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ProjectListCallback(this, true, activity)));
        progressHelper.add(ApiClient.getApiService()
                .getPromoDay(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new StatisticsCallback(this, true, activity)));
    }


    /*按今日或累计显示统计数据*/
    final void preInitHook() {
        // Called by StatisticsCallback after a response and by onViewClicked after a tab change;
        // the null guard covers a tab tap that comes before the statistics. Example: with
        // showToday false, the three views show the register, auth and deal totals, converted with
        // String.valueOf.
        if (dayData == null) return;
        if (showToday) {
            tvRegisterCount.setText(String.valueOf(dayData.getRegister_today_quantity()));
            tvAuthCount.setText(String.valueOf(dayData.getAuth_today_quantity()));
            tvTransactionCount.setText(String.valueOf(dayData.getDeal_today_quantity()));
        } else {
            tvRegisterCount.setText(String.valueOf(dayData.getRegister_total_quantity()));
            tvAuthCount.setText(String.valueOf(dayData.getAuth_total_quantity()));
            tvTransactionCount.setText(String.valueOf(dayData.getDeal_total_quantity()));
        }
    }


    /*初始化推荐记录列表*/
    private void initRecordList() {
        recordAdapter = new RecommendRecordAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(recordAdapter);
        // The record request is sent with limit 10 and the cached user's uid; RecordListCallback
        // then shows at most the first three items returned.
        ParamsUtils.put(recordParams, "limit", Integer.valueOf(10));
        ParamsUtils.put(recordParams, "uid", UserSession.getCache().getUid());
    }


    /*初始化推荐项目列表*/
    private void initProjectList() {
        // Uses the ShareProjectAdapter subclass so each row's share button can call this
        // activity's share method.
        projectAdapter = new ShareProjectAdapter(this, activity);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rv.setAdapter(projectAdapter);
    }


    /*初始化标题栏*/
    private void initTitleBar() {
        tvTitle.setText(R.string.recommend_gift);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
    }


    /*初始化样式*/
    private void initStyles() {
        // The selected tab fill and the line panel share bg_02, with rounded top and bottom
        // corners respectively; unselected tabs use bg_10.
        selectedBackground = ShapeDrawables.createTopRoundedFill(activity, R.color.bg_02);
        normalBackground = ShapeDrawables.createTopRoundedFill(activity, R.color.bg_10);
        lineBackground = ShapeDrawables.createBottomRoundedFill(activity, R.color.bg_02);
        line1Background = ShapeDrawables.createMediumRoundedFill(R.color.bg_11, activity);
        selectedTextColor = ContextCompat.getColor(activity, R.color.skin_main_color);
        normalTextColor = ContextCompat.getColor(activity, R.color.font_5);
        selectedPadding = getResources().getDimensionPixelOffset(R.dimen.padding_top_16);
        normalPadding = getResources().getDimensionPixelOffset(R.dimen.padding_top_12);
        // The initial styling must agree with showToday starting as true.
        styleSelected(tvRecommendToday);
        styleUnselected(tvRecommendTotal);
        line.setBackground(lineBackground);
        line1.setBackground(line1Background);
    }


    @OnClick({R.id.tv_recommend_today, R.id.tv_recommend_total, R.id.tv_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_today:               //今日推荐
                // A tap on the tab that is already selected returns early, skipping the restyle
                // and the text refresh. Each branch sets showToday before calling preInitHook, so
                // that call reads the new value.
                if (showToday) return;
                showToday = true;
                styleSelected(tvRecommendToday);
                styleUnselected(tvRecommendTotal);
                preInitHook();
                break;
            case R.id.tv_recommend_total:               //累计推荐
                if (!showToday) return;
                showToday = false;
                styleSelected(tvRecommendTotal);
                styleUnselected(tvRecommendToday);
                preInitHook();
                break;
            case R.id.tv_look_more:                     //查看更多
                // Opens the full paged record list; the preview on this screen is capped at three
                // records.
                RecommendRecordActivity.start(activity);
                break;
        }
    }


    /*跳转到当前界面*/
    public static void start(BaseActivity activity) {
        activity.startActivity3(RecommendGiftActivity.class);
    }


    /*样式-选中*/
    private void styleSelected(TextView textView) {
        // The selected tab gets the padding_top_16 offset on top but keeps padding_top_12 at the
        // bottom, so it stands taller than an unselected tab by the difference between the two
        // dimensions.
        textView.setPadding(0, selectedPadding, 0, normalPadding);
        textView.setBackground(selectedBackground);
        textView.setTextColor(selectedTextColor);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /*样式-未选中*/
    private void styleUnselected(TextView textView) {
        // Sets equal normal padding on top and bottom, undoing styleSelected's larger top padding.
        textView.setPadding(0, normalPadding, 0, normalPadding);
        textView.setBackground(normalBackground);
        textView.setTextColor(normalTextColor);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
