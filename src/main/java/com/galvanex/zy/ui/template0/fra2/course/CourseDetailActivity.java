/*
 * Shows one course's detail screen. The id and title arrive as the intent extras "id" and "title",
 * the course is fetched through ApiClient, and the result drives a bottom menu. That menu shows
 * either a priced buy button with an optional audition row, or a start/continue learning button.
 * Buying first passes through a confirmation dialog that is built once; buyCourse's callback then
 * reloads the detail or sends the user to coin recharge. preInit builds the intro and chapter tabs
 * and hands the intro tab whatever courseResult holds at that moment.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DialogHelp;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class CourseDetailActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.line_menu)
    LinearLayout lineMenu;

    /**
     * Tab pages in tab order, with the intro at 0 and chapters at 1; the order must match the
     * course_tabs titles.
     */
    ArrayList<OnceResultCallback> fragments;
    @BindArray(R.array.course_tabs)
    String[] courseTabs;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.line_audition)
    LinearLayout lineAudition;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_start_learn)
    TextView tvStartLearn;

    /**
     * Read from the "id" extra, defaulting to 0 when the extra is absent. It is sent with every
     * detail and order request.
     */
    private int courseId;
    /**
     * Built on the first buy tap and reused for every later tap.
     */
    private AlertDialog confirmDialog;
    /**
     * onViewClicked dereferences this for the audition and start-learn cases, so it must be set
     * before those views can be tapped.
     */
    CourseResult courseResult;


    @Override
    public int getLayoutId() {
        return R.layout.act_course_detail;
    }

    @Override
    public void initView() {
        // The order matters here: courseId has to be read from the intent before the first request
        // uses it.
        readIntentAndSetup();
        // The first fetch passes true to show a loading indicator; the reload after a purchase
        // passes false.
        loadCourseDetail(true);
        subscribeUpdates();
    }


    @OnClick({R.id.line_audition, R.id.tv_buy, R.id.tv_start_learn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Tapping buy only opens the confirmation dialog and never places the order
                // directly.
                preInitHook();
                break;
            case R.id.line_audition:
                // Audition titles the player with the audition string, while start-learn reuses
                // the button's current start or continue text as the title.
                CoursePlayActivity.start(activity, courseResult.getData().getId(), getString(R.string.audition));
                break;
            case R.id.tv_start_learn:
                CoursePlayActivity.start(activity, courseResult.getData().getId(), tvStartLearn.getText().toString());
                break;
        }
    }

    @Override
    protected void applySkin() {
        int color = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabLayout.setIndicatorColor(color);
        tabLayout.setTextSelectColor(color);
    }

    /**
     * Packs courseId and title under the same keys that readIntentAndSetup reads back.
     */
    public static void start(BaseActivity activity, int courseId, String title) {
        final Bundle bundle = new Bundle();
        bundle.putInt("id", courseId);
        bundle.putString("title", title);
        activity.startActivity2(CourseDetailActivity.class, bundle);
    }

    /**
     * 读取传过来的数据
     */
    private void readIntentAndSetup() {
        courseId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        tBar.setNavigationOnClickListener(new CourseDetailBackListener(this));
    }

    /**
     * 订阅全局事件
     */
    private void subscribeUpdates() {
        // This event key must match the key used wherever the update is posted, or the refresh
        // never fires.
        progressHelper.on("course_detail_update", new CourseDetailRefreshCallback(this));
    }

    void loadCourseDetail(boolean showLoading) {
        // CourseDetailCallback receives the result, along with showLoading to decide whether a
        // loading indicator appears.
        progressHelper.add(ApiClient.getApiService().getCourse(courseId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CourseDetailCallback(this, true, activity, showLoading)));
    }

    /**
     * 数据加载后进行绑定
     */
    void bindCourseResult(CourseResult result) {
        /*
          0 未购买
          1 已购买
         */
        if (result.getIs_order() == 0) {
            // For an unpurchased course, the label is rmb + sale price + buy; a sale price of 99
            // gives rmb + "99" + buy. The audition row appears only when is_try equals 1.
            tvBuy.setText(getString(R.string.rmb) + result.getData().getSale_price() + getString(R.string.buy));
            tvBuy.setVisibility(View.VISIBLE);
            tvStartLearn.setVisibility(View.GONE);
            AppUtil.setVisibleOrGone(lineAudition, result.getIs_try() == 1);
        } else {
            // For a purchased course, a ratio of 0 selects the start text and any other value
            // selects the continue text.
            if (result.getRatio() == 0) {
                tvStartLearn.setText(R.string.start_learn);
            } else {
                tvStartLearn.setText(R.string.continue_learn);
            }
            tvStartLearn.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);
            lineAudition.setVisibility(View.GONE);
        }
        // The menu only becomes visible here, after data has been bound.
        lineMenu.setVisibility(View.VISIBLE);
    }

    final void buyCourse() {
        // Places a coin order for courseId with the type "course" and argument 1.
        // BuyCourseCallback reloads on success and opens recharge on error.
        progressHelper.add(ApiClient.getApiService().createCoinOrder(courseId, "course", 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BuyCourseCallback(this, activity)));
    }

    final void preInit() {
        // A fresh list and fresh fragment instances are made on every call.
        fragments = new ArrayList<>();
        fragments.add(CourseIntroFragment.newInstance());
        fragments.add(CourseChapterFragment0.newInstance());
        tabLayout.setOnTabSelectListener(new CourseDetailTabListener(this));
        tabLayout.setViewPager(viewPager, courseTabs, activity, fragments);
        // Only the intro page, index 0, gets the data immediately; it is the first page the pager
        // shows.
        fragments.get(0).deliver(courseResult);
    }

    private void preInitHook() {
        // Because of this lazy check, the dialog and its listener are created once per activity
        // instance.
        if (confirmDialog == null) {
            confirmDialog = DialogHelp.getConfirmDialog(activity, getString(R.string.sure_buy),
                    getString(R.string.yes), getString(R.string.no), new CourseDetailDialogListener(this), null).create();
        }
        confirmDialog.show();
    }

}
