/*
 * Shows the user's circle feed: a refreshable, load-more list of moments under a header with the
 * cover image, avatar and nickname. initView wires everything in a fixed order, requests the
 * circle info for the cover and starts the first page load through CircleListListener. Small
 * helper classes in the package call back into package-private members such as requestParams,
 * circleAdapter, bgView, picPath, preInit, refreshUserInfo and updateCover. Changing the cover
 * goes pick image, store picPath, request an upload token, upload, then updateCover; the
 * circle_cache preference, written by both result callbacks, feeds the cache control of the next
 * info request.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MomentAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.presenter.UploadPresenter;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.galvanex.zy.viewListener.RecyclerFadeScrollListener;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.commonwidget.WindowHelper;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 朋友圈
 */
public class CircleActivity extends MyBaseActivity {

    /**
     * Upload presenter for the cover image, joined to an AvatarUploadCallback in initUploader;
     * onActivityResult asks it for a token.
     */
    private UploadPresenter uploader;
    @BindView(R.id.irv)
    IRecyclerView irv;

    @BindView(R.id.gradual_v)
    View gradualV;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.line_send)
    LinearLayout lineSend;

    /**
     * Shared list query parameters: initList puts circle_id in, and CircleListListener overwrites
     * min_id before every request.
     */
    Map<String, String> requestParams;
    private CursorListLoader listListener;
    /**
     * Read by CircleListListener when building a request; it is also given the comment bar views
     * lineSend and etContent plus the list.
     */
    MomentAdapter circleAdapter;
    /**
     * Taken from the logged-in user's data in preInitHook; both the list parameters and cover
     * updates depend on it.
     */
    private int circleId;
    private ImageView avatarView;///头像view
    /**
     * Package-private so CircleInfoCallback and CoverUpdateCallback can load the cover into it.
     */
    ImageView bgView;//背景view
    private TextView nickView;///昵称view

    /**
     * Order matters: preInitHook sets circleId before initList copies it into requestParams, and
     * initList inflates the header views that initListeners attaches handlers to; swapping them
     * would send circle_id 0 or throw a NullPointerException.
     */
    @Override
    public void initView() {
        StatusBarHelper.setTranslucent(activity, true);
        WindowHelper.setup(activity);

        initToolbar();
        preInitHook();

        initList();
        initUploader();
        initListeners();
        registerEvents();
    }

    private void initListeners() {
        avatarView.setOnClickListener(new AvatarClickListener(this));

        nickView.setOnClickListener(new NickClickListener(this));

        bgView.setOnClickListener(new BgClickListener(this));

        irv.setOnTouchListener(new CircleTouchListener(this));

        // The title hidden in initToolbar and the gradient view are handed to the fade listener
        // together with two dip thresholds converted to pixels for the current screen density.
        irv.addOnScrollListener(new RecyclerFadeScrollListener(gradualV,
                tvTitle, DisplayUtil.dip2px(126.0F), DisplayUtil.dip2px(150.0F)));
        etContent.addTextChangedListener(new ContentTextWatcher(this));

    }

    private void initToolbar() {
        tvTitle.setText(R.string.circle);
        // Starts fully transparent; the scroll listener added in initListeners controls its fade.
        tvTitle.setAlpha(0f);
        tBar.getMenu()
                .add(R.string.publish)
                .setIcon(R.mipmap.circle_photo)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new OpenPublishListener(this));

        tBar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    private void preInitHook() {
        // Must run before initList, which puts this id into requestParams.
        circleId = UserSession.getUserData().getCircle_id();

        // circle_cache is set to Integer.MAX_VALUE by CircleInfoCallback after a load and to 0 by
        // CoverUpdateCallback after a cover change; the stored value is passed to getCacheControl
        // here.
        int sharedIntData = SPOUtils.getSharedIntData("circle_cache");
        // The true argument becomes ResultObserver's loading flag in CircleInfoCallback.
        super.progressHelper.add(ApiClient.getApiService().getCircle(circleId,
                ApiClient.getCacheControl(sharedIntData))
                .compose(RxSchedulers.applySchedulers(false)).subscribe(new CircleInfoCallback(this, true, activity)));
    }

    private void initList() {
        circleAdapter = new MomentAdapter(activity, super.progressHelper, lineSend, etContent,irv);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        irv.setAdapter(circleAdapter);
        // The header is inflated without a parent and handed to irv; its avatar, background and
        // nickname views are kept for the listeners and later refreshes.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.lay_circle_header, null);

        avatarView = headerView.findViewById(R.id.iv_avatar);
        bgView = headerView.findViewById(R.id.iv_bg);
        nickView = headerView.findViewById(R.id.tv_nick);
        irv.b(headerView);

        // Built only after circleId is known; CircleListListener changes this same map on each
        // request.
        requestParams = new HashMap<>();
        ParamsUtils.put(requestParams, "circle_id", circleId);
        // One listener serves both refresh and load-more, so both paths build their request the
        // same way.
        listListener = new CircleListListener(this, circleAdapter, irv, super.progressHelper, activity);
        irv.setOnLoadMoreListener(listListener);
        irv.setOnRefreshListener(listListener);

        // Triggers the first list load only after listListener is assigned; calling it earlier
        // would hit a null field.
        preInit();
    }

    /**
     * The callback's activity and presenter fields are filled in by hand because showUploadResult
     * calls presenter.uploadFile with picPath.
     */
    private void initUploader() {
        uploader = new UploadPresenter();
        AvatarUploadCallback callback = new AvatarUploadCallback(this);
        callback.activity = activity;
        callback.presenter = uploader;
        uploader.context = activity;
        uploader.attach(new UploadModel(),callback );
    }

    /**
     * circle_update is posted by PublishResultCallback after a moment is created, so the list
     * reloads; onUserDataUpdate refreshes the header.
     */
    private void registerEvents() {
        // 更新圈子数据
        super.progressHelper.on("circle_update", new RefreshAction(this));

        // 用户资料更新
        super.progressHelper.on("onUserDataUpdate", new UserInfoUpdateAction(this));

    }

    /**
     * Reads avatar and nickname from the cached session user, so it shows whatever UserSession
     * holds at call time; used after circle info loads and on user data updates.
     */
    final void refreshUserInfo() {

        GlideLoader.loadRoundedAvatar(activity, avatarView, UserSession.getCache().getAvatar());
        nickView.setText(UserSession.getCache().getNickname());

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_circle;
    }

    /**
     * Asks listListener for a refresh; used for the first load and by RefreshAction.
     */
    final void preInit() {
        listListener.refreshWith(true, true);
    }

    /**
     * Saves the uploaded cover URL for circleId on the server; CoverUpdateCallback shows that URL
     * locally only after the call succeeds.
     */
    final void updateCover(final String coverUrl) {
        super.progressHelper.add(ApiClient.getApiService().updateCircleCover(circleId, coverUrl)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CoverUpdateCallback(this, activity, coverUrl)));
    }


    /**
     * Reached through SendClickListener; the work is delegated to the adapter's commentMoment.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        circleAdapter.commentMoment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 is the request code BgClickListener uses; a cancelled pick or missing data does
        // nothing.
        if (resultCode == RESULT_OK && data != null && requestCode == 291) {
            List<String> list = data.getStringArrayListExtra("result");
            if (list != null && list.size() > 0) {
                // Only the first path is used, and it is stored because the upload happens later,
                // when AvatarUploadCallback.showUploadResult receives the token.
                picPath = list.get(0);
                uploader.requestUploadToken(ApiClient.getCacheControl(3600L));
            }
        }
    }

    /**
     * Written in onActivityResult and read by AvatarUploadCallback; null until an image has been
     * picked.
     */
    String picPath;

    public static void start(BaseActivity activity) {
        activity.startActivity3(CircleActivity.class);
    }
}
