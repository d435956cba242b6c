/*
 * Home screen with four template1 tab fragments in a CommonTabLayout over fl_body, titled from
 * tab_main_1. onCreate checks for an update, builds the tabs, marks tab 1 from a per-user
 * preference and connects the shared SocketClient with its listeners, which onDestroy removes
 * before disconnecting. initView sets the status bar and subscribes to two progressHelper events.
 * Tab taps also go to TabSelectListener, and a skin change recolours the tab text and calls into
 * three of the fragments.
 */
package com.galvanex.zy.ui.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import io.socket.emitter.Emitter;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.TabEntity;
import com.galvanex.zy.helper.SocketClient;
import com.galvanex.zy.ui.template1.chat.Fra0Fragment;
import com.galvanex.zy.ui.template1.fra1.Fra1Fragment;
import com.galvanex.zy.ui.template1.fra2.Fra2Fragment;
import com.galvanex.zy.ui.template1.fra3.Fra3Fragment;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.update.AppUpdater;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class MainActivity1 extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity3(MainActivity1.class);
    }

    /**
     * If an instance is already in the task, the screens above it are finished and it receives the
     * intent in onNewIntent instead of a fresh start.
     */
    public static void startClearTop(BaseActivity activity) {// 直接清除掉中间的界面
        Intent intent = new Intent(activity, MainActivity1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Finishes every activity in the task first, leaving this screen as its root.
     */
    public static void startNewTask(BaseActivity activity) {// 清除整个堆栈
        Intent intent = new Intent(activity, MainActivity1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * At most four titles are allowed, since each index is also read from tabIcons and
     * tabIconsFocus.
     */
    @BindArray(R.array.tab_main_1)
    String[] mTitles;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private int[] tabIcons = {R.mipmap.skin_tab0, R.mipmap.skin_tab1, R.mipmap.skin_tab2, R.mipmap.skin_tab3_0};
    private int[] tabIconsFocus = {R.mipmap.skin_tab0_focus, R.mipmap.skin_tab1_focus, R.mipmap.skin_tab2_focus, R.mipmap.skin_tab3_focus};
    /**
     * Held in fields so that onDestroy removes exactly the listener objects that onCreate added.
     */
    private Emitter.Listener connectListener = new SocketConnectListener(this);
    private Emitter.Listener disconnectListener = new SocketDisconnectListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    //    上一次退出时间
    private long lastExitTime;

    /***
     * 置于此处初始化这里面的对象
     */
    private void preInit() {
        super.progressHelper.on("un_read_red_dot", new TabBadgeConsumer(this));/*刷新消息红点数字*/
        super.progressHelper.on("contact_top_update", new ActivityRefreshConsumer(this));/*通信录顶部更新*/
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The release check URL is the current environment's host followed by api/release/android.
        AppUpdater.checkUpdate(activity, HostUrls.getHostUrl(EnvConfig.getEnv())+"api/release/android");
        initTabs(savedInstanceState);// 初始化底部导航栏
        // Placed after initTabs so the tabs already exist when tab 1 is marked.
        preInitHook();
        // The socket listeners are attached and the connection opened while this screen is alive;
        // onDestroy undoes both, so keep them as a pair.
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.addListener("connect", connectListener);
        socketClient.addListener("disconnect", disconnectListener);
        socketClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Listeners are taken off and the connection closed before the base teardown runs.
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.removeListener("connect", connectListener);
        socketClient.removeListener("disconnect", disconnectListener);
        socketClient.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initView() {
        // The status bar is set before the event subscriptions; no privacy dialog is shown on this
        // screen.
        StatusBarHelper.setStatusBar(activity);
        preInit();
    }

    @Override
    protected void applySkin() {
        // Tab text colours are looked up by name in the current skin.
        tabLayout.setTextSelectColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
        tabLayout.setTextUnselectColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_font_0)));
        // The fragments for tabs 1 to 3 are reached through getInstance() and receive
        // applySkinColor, loadData and onDataLoaded in turn.
        Fra1Fragment.getInstance().applySkinColor();
        Fra2Fragment.getInstance().loadData();
        Fra3Fragment.getInstance().onDataLoaded();
    }

    //    底部导航栏
    private void initTabs(Bundle savedInstanceState) {
        // Starts on the first tab. A restored bundle replaces this with the saved position, or
        // with 0 if the key is absent.
        int tabpisition = 0;// 默认选中首页
        if (savedInstanceState != null) tabpisition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Tab i shows fragment i, so this order must follow mTitles. Only this first fragment is
        // created new; the other three come from the same getInstance() calls that applySkin uses.
        fragmentList.add(Fra0Fragment.newInstance());
        fragmentList.add(Fra1Fragment.getInstance());
        fragmentList.add(Fra2Fragment.getInstance());
        fragmentList.add(Fra3Fragment.getInstance());
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) tabEntityList.add(new TabEntity(mTitles[i], tabIconsFocus[i], tabIcons[i]));
        tabLayout.setImageLoader(new SkinImageLoader(this));
        tabLayout.setTabData(tabEntityList, activity, R.id.fl_body, fragmentList);
        tabLayout.setCurrentTab(tabpisition);/*默认选中首页*/
        // Attached after the starting tab has been chosen, so only later tab taps reach
        // TabSelectListener.
        tabLayout.setOnTabSelectListener(new TabSelectListener(this));
        // The badge on the first tab gets a red background.
        tabLayout.getMsgView(0).setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so AppExitManager decides whether the app leaves.
        AppExitManager.getInstance().exit(activity, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab under the key that initTabs restores from, and is skipped if tabLayout is
        // not bound.
        if (tabLayout != null) outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
    }

    final void preInitHook() {
        // Per-user flag stored under new_card plus the user id. If it is true, tab 1 shows a dot;
        // if false, that tab's badge is hidden.
        if (SPUtils.getSharedBooleanData("new_card" + UserSession.getCache().getUserId())) tabLayout.showDot(1);
        else tabLayout.hideMsg(1);
    }
}
