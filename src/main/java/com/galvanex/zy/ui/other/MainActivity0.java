/*
 * Home screen that hosts four tab fragments in a CommonTabLayout over the fl_body container.
 * onCreate checks for an app update and builds the tabs, restoring the tab saved by
 * onSaveInstanceState. It then marks tab 1 from a per-user preference, attaches connect and
 * disconnect listeners to the shared SocketClient and connects; onDestroy undoes those socket
 * steps. initView shows a one-time privacy dialog and subscribes to two progressHelper events.
 * applySkin recolours the tab text after a skin change, and back presses are handed to
 * AppExitManager.
 */
package com.galvanex.zy.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra3.Fra3Fragment;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.galvanex.zy.ui.template0.fra5.Fra5Fragment;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.update.AppUpdater;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class MainActivity0 extends MyBaseActivity {
    /**
     * Built on the first call to showPrivacyDialog and reused afterwards, so the dialog views and
     * click listeners are inflated only once.
     */
    private AlertDialog privacyDialog;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MainActivity0.class);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP: if an instance is already in the task, the screens above it are
     * finished and that instance receives the intent in onNewIntent instead of being recreated.
     */
    public static void startClearTop(BaseActivity activity) {// 直接清除掉中间的界面
        Intent intent = new Intent(activity, MainActivity0.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TASK: every activity in the target task is finished first, so this
     * screen becomes the task's root.
     */
    public static void startNewTask(BaseActivity activity) {// 清除整个堆栈
        Intent intent = new Intent(activity, MainActivity0.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The number of titles sets how many tabs are built, and it must not exceed the four entries
     * in tabIcons and tabIconsFocus.
     */
    @BindArray(R.array.tab_main)
    String[] mTitles;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Unselected and selected icons, paired with titles and fragments by index.
     */
    private int[] tabIcons = {R.mipmap.skin_tab0, R.mipmap.skin_tab1, R.mipmap.skin_tab2, R.mipmap.skin_tab3_0};
    private int[] tabIconsFocus = {R.mipmap.skin_tab0_focus, R.mipmap.skin_tab1_focus, R.mipmap.skin_tab2_focus, R.mipmap.skin_tab3_focus};

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    //    上一次退出时间
    private long lastExitTime;
    /**
     * Held in fields so that onDestroy removes the same listener objects that onCreate added.
     */
    private Emitter.Listener connectListener = new SocketConnectListener2(this);
    private Emitter.Listener disconnectListener = new SocketDisconnectListener2(this);

    /***
     * 置于此处初始化这里面的对象
     */
    private void preInit() {
        // Subscribes handlers to the un_read_red_dot and contact_top_update events, and each
        // handler is given this activity.
        super.progressHelper.on("un_read_red_dot", new MsgCountCallback(this));
        super.progressHelper.on("contact_top_update", new RefreshCallback(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The release check URL is the current environment's host with api/release/android
        // appended.
        AppUpdater.checkUpdate(activity, HostUrls.getHostUrl(EnvConfig.getEnv())+"api/release/android");
        initTabs(savedInstanceState);// 初始化底部导航栏
        // Runs after initTabs so the tab layout already holds its tabs when tab 1 is marked.
        preInitHook();
        // While this screen is alive the shared SocketClient has its connect and disconnect
        // listeners and is connected; onDestroy reverses this, so these steps must stay
        // paired.
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.addListener("connect", connectListener);
        socketClient.addListener("disconnect", disconnectListener);
        socketClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Takes the listeners added in onCreate off and closes the connection before the base
        // teardown runs.
        SocketClient socketClient = SocketClient.getInstance();
        socketClient.removeListener("connect", connectListener);
        socketClient.removeListener("disconnect", disconnectListener);
        socketClient.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A startClearTop call on an existing instance arrives here, and nothing beyond the base
        // handling reads the new intent.
        super.onNewIntent(intent);
    }

    @Override
    public void initView() {
        // The dialog is shown first and then the subscriptions are made; show does not block, so
        // the subscriptions do not wait for the user's answer.
        showPrivacyDialog();
        preInit();
    }

    private void showPrivacyDialog() {
        // After the user agrees, the looked_privacy flag is true and the dialog is never built or
        // shown again.
        if (SPUtils.getSharedBooleanData("looked_privacy")) return;
        if (privacyDialog == null) {
            View viewDialog = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
            // The lambdas read privacyDialog only when clicked, and by then it has been assigned
            // further down.
            MainActivity0 self = this;
            viewDialog.findViewById(R.id.tv_not_agree).setOnClickListener(v -> {
                privacyDialog.dismiss();
                // Refusing closes the dialog and exits through AppExitManager with true, whereas
                // back presses pass false.
                AppExitManager.getInstance().exit(self.activity, true);
            });
            viewDialog.findViewById(R.id.tv_agree).setOnClickListener(v -> {
                privacyDialog.dismiss();
                SPUtils.setSharedBooleanData("looked_privacy", true);
            });
            TextView tvContent = viewDialog.findViewById(R.id.tv_content);
            SpannableString msp = new SpannableString("《隐私政策》");
            SpannableString preText = new SpannableString("　　请认真阅读");
            SpannableString nextText = new SpannableString("，同意并接受全部条款后再开始使用我们的服务");
            // Indices 0 to 6 cover all six characters of 《隐私政策》, so the whole bracketed title is
            // the link handled by PrivacyPolicySpan.
            msp.setSpan(new PrivacyPolicySpan(this), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.append(preText);
            tvContent.append(msp);
            tvContent.append(nextText);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());/*必须要有，不然无法触发回调*/
            // The transparent highlight keeps the link from being shaded when it is tapped.
            tvContent.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
            // Neither back nor an outside touch closes the dialog, so only the two buttons can
            // dismiss it.
            privacyDialog = DialogHelp.getAlertDialog(activity).setView(viewDialog).setCancelable(false).create();
            privacyDialog.setCanceledOnTouchOutside(false);
        }
        privacyDialog.show();
    }

    @Override
    protected void applySkin() {/*切换皮肤后修改导航栏文字颜色*/
        // Colours are looked up by resource name in the active skin, and the names come from
        // string resources.
        tabLayout.setTextSelectColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
        tabLayout.setTextUnselectColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_font_0)));
        // Also runs onPostInit on the Fra3Fragment from getInstance(), which is the same call
        // initTabs uses for the fourth tab.
        Fra3Fragment.getInstance().onPostInit();
    }

    //    底部导航栏
    private void initTabs(Bundle savedInstanceState) {
        // Position 1 is the second tab, Fra4Fragment. A restored bundle replaces it with the saved
        // tab, and getInt gives 0 if that bundle lacks the key.
        int tabpisition = 1;// 默认选中首页
        if (savedInstanceState != null) tabpisition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        // Tab i shows fragment i, so this order must follow mTitles.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(Fra0Fragment.newInstance());
        fragmentList.add(Fra4Fragment.newInstance());
        fragmentList.add(Fra5Fragment.newInstance());
        fragmentList.add(Fra3Fragment.getInstance());
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        // Example: with four titles, tab 2 gets mTitles[2], skin_tab2_focus and skin_tab2.
        for (int i = 0; i < mTitles.length; i++) tabEntityList.add(new TabEntity(mTitles[i], tabIconsFocus[i], tabIcons[i]));
        tabLayout.setImageLoader(new SkinImageLoader2(this));
        tabLayout.setTabData(tabEntityList, activity, R.id.fl_body, fragmentList);
        tabLayout.setCurrentTab(tabpisition);/*默认选中首页*/
        // The badge on the first tab gets a red background.
        tabLayout.getMsgView(0).setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so whether the app leaves is decided entirely by AppExitManager.
        AppExitManager.getInstance().exit(activity, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped if tabLayout is not bound, and the key is the one initTabs reads back.
        if (tabLayout != null) outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
    }

    final void preInitHook() {
        // The flag is stored per user under new_card followed by the user id. If it is true, tab 1
        // shows a dot; otherwise any badge on that tab is hidden.
        if (SPUtils.getSharedBooleanData("new_card" + UserSession.getCache().getUserId())) tabLayout.showDot(1);
        else tabLayout.hideMsg(1);
    }
}
