/*
 * Keeps the logged-in user in one process-wide instance, restored from JSON in SharedPreferences
 * on first access. save writes the in-memory object and the stored JSON together, and
 * updateUserData and logout both go through it. UserCache reads the same field through data().
 * onLoginResult saves the user, may change the skin, and then lets LoginNavigator pick the profile
 * page or the main screen exactly once. logout stops the socket and services, clears the session,
 * opens the login page and finishes the other screens.
 */
package com.galvanex.zy.app;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.SocketClient;
import com.galvanex.zy.service.BgDurableService;
import com.galvanex.zy.service.NotificationAndBadgeService;
import com.galvanex.zy.ui.other.LoginActivity;
import com.galvanex.zy.ui.other.PerfectUserDataActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.JsonUtils;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ProgressHelper;
import com.zhy.changeskin.SkinManager;

/**
 * 登录会话：登录（注册、找回密码）接口返回的用户信息，连同其中的 token，
 * 以 json 保存在 SharedPreferences 里，应用重启后仍然有效，直到 logout
 * <p>
 * getUserData() 是会话里的那一份用户信息，改了之后交给 updateUserData 保存；
 * getCache() 是同一份信息的只读视图，给只要 id、token、昵称、头像的地方用
 */
public class UserSession {

    /**
     * 保存用户信息 json 的 key（SPUtils，即默认的 SharedPreferences；清理缓存用的是 SPOUtils，不会清掉会话）
     */
    private static final String USER_DATA_KEY = "user_session_data";

    private static UserSession instance;

    /**
     * Created with this instance, so every read it makes sees the current userData.
     */
    private final UserCache cache = new UserCache(this);

    /**
     * 当前登录的用户，未登录时为 null
     */
    private volatile UserResult.UserData userData;

    /**
     * Runs only through getInstance, so the stored JSON is parsed once, on first access.
     */
    private UserSession() {
        // 从上次保存的会话恢复
        userData = JsonUtils.fromJson(SPUtils.getSharedStringData(USER_DATA_KEY), UserResult.UserData.class);
    }

    /**
     * Synchronized so that two threads arriving at first access cannot each build and parse a
     * separate session.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 当前用户的 token，未登录时为空串；接口请求把它放在 token 参数里
     */
    public String getToken() {
        return cache.getToken();
    }

    UserResult.UserData data() {
        return userData;
    }

    private void save(UserResult.UserData data) {
        userData = data;
        // A null user is stored as an empty string rather than removed. The volatile field is set
        // before the preference write, so readers see the change first.
        SPUtils.setSharedStringData(USER_DATA_KEY, data == null ? "" : JsonUtils.toJson(data));
    }

    /**
     * 当前用户的常用信息（id、token、昵称、头像、学校），每次读取都取会话里最新的值
     */
    public static UserCache getCache() {
        return getInstance().cache;
    }

    /**
     * 会话里的用户信息，未登录时为 null。修改后调用 updateUserData 保存
     */
    public static UserResult.UserData getUserData() {
        return getInstance().userData;
    }

    /**
     * 同 getUserData，但要求已登录
     *
     * @throws IllegalStateException 未登录时
     */
    public static UserResult.UserData requireUserData() {
        UserResult.UserData data = getUserData();
        if (data == null) {
            throw new IllegalStateException("no user is logged in");
        }
        return data;
    }

    /**
     * 保存新的用户信息（如刷新用户信息、修改资料、切换学校之后）。
     * 用户接口的返回不一定带 token，不带时沿用当前会话的 token
     */
    public static void updateUserData(UserResult.UserData data) {
        if (data == null) {
            return;
        }
        UserSession session = getInstance();
        // Example: if a profile reply has a null token while the session holds one, the old token
        // is copied in and the user stays logged in. With no current session, the data is saved as
        // it is.
        if (FormatUtil.stringIsEmpty(data.getToken()) && session.userData != null) {
            data.setToken(session.userData.getToken());
        }
        // The argument object itself becomes the session's user and is changed in place, so later
        // edits by the caller show up in memory but reach disk only on another save.
        session.save(data);
    }

    public static boolean isLogin() {
        return getCache().isLogin();
    }

    /**
     * 会话完整：已登录，且资料已完善（见 isProfileComplete），启动时可以直接进入主界面
     */
    public static boolean hasCompleteSession() {
        return getCache().shouldSkipLogin();
    }

    /**
     * 资料是否完善：PerfectUserDataActivity 填写的是所在学校、入学时间与身份，
     * 用户信息里能看到的是 school_id，还没有学校就要先去完善资料
     */
    static boolean isProfileComplete(UserResult.UserData data) {
        // Example: a school_id of 0 or below counts as incomplete, so both the start-up check and
        // LoginNavigator send the user to fill in the profile.
        return data.getSchool_id() > 0;
    }

    /**
     * 登录、注册、找回密码、完善资料成功后调用：
     * 保存返回的用户信息（含 token），换上用户所在学校/公司的皮肤，
     * 资料未完善时打开完善资料页面，否则按皮肤模式打开主界面
     *
     * @param activity       当前页面
     * @param userData       接口返回的用户信息
     * @param progressHelper 当前页面的 progressHelper，用来通知其它页面用户信息已更新
     * @param skipPerfect    true 时不检查资料是否完善，直接进入主界面
     */
    public static void onLoginResult(BaseActivity activity, UserResult.UserData userData, ProgressHelper progressHelper, boolean skipPerfect) {
        if (userData == null) {
            return;
        }
        // 完善资料接口的返回可能不带 token，沿用登录时的
        updateUserData(userData);
        // Posted after the save, so receivers of onUserDataUpdate read the new data.
        progressHelper.post("onUserDataUpdate", null);

        LoginNavigator navigator = new LoginNavigator(activity, userData, skipPerfect);
        if (FormatUtil.stringIsEmpty(userData.getApk_file())) {
            // 没有皮肤包，沿用当前皮肤
            navigator.next();
            return;
        }
        // oldStyle is taken before changeSkin runs, so LoginSkinCallback can compare it with the
        // value read the same way afterwards.
        int oldStyle = SkinManager.getInstance().getResourceManager().d(activity.getString(R.string.skin_style));
        SkinManagerOnline.changeSkin(activity, userData.getApk_file(), userData.getStyle_code(), userData.getApk_md5(),
                new LoginSkinCallback(navigator, progressHelper, oldStyle));
    }

    /**
     * 退出登录：取消当前页面的请求，断开 socket，停掉后台服务（通知、打卡定位），清除会话，回到登录页
     */
    public static void logout(BaseActivity activity, ProgressHelper progressHelper) {
        progressHelper.clear();

        if (SocketClient.getInstance().getSocket() != null) {
            SocketClient.getInstance().disconnect();
        }
        // 通知与角标在服务销毁时清掉
        NotificationAndBadgeService.stop(activity);
        BgDurableService.stop(activity);

        // The session is cleared after the services stop and before the login page opens, so that
        // page starts with no user.
        getInstance().save(null);

        // 先打开登录页再关掉其它页面：登录页此时还没有加入 AppExitManager 的栈，不会被一起关掉
        LoginActivity.start(activity);
        AppExitManager.getInstance().finishAllActivity();
    }

    /**
     * 皮肤换好（或没有皮肤）之后去往的页面
     */
    static class LoginNavigator {
        final BaseActivity activity;
        final UserResult.UserData userData;
        final boolean skipPerfect;
        /**
         * Set by the first next call; any later call returns at once.
         */
        private boolean done;

        LoginNavigator(BaseActivity activity, UserResult.UserData userData, boolean skipPerfect) {
            this.activity = activity;
            this.userData = userData;
            this.skipPerfect = skipPerfect;
        }

        /**
         * 只走一次（皮肤下载失败时 onError 可能回调两次）
         */
        void next() {
            if (done) {
                return;
            }
            done = true;
            // With skipPerfect true, the user goes straight to the main screen even when school_id
            // is 0.
            if (!skipPerfect && !isProfileComplete(userData)) {
                PerfectUserDataActivity.start(activity);
                // 登录、注册页面已经完成，完善资料页不能返回
                ActivityUtil.finish(activity);
            } else {
                // 主界面以新任务打开，之前的页面都会关闭
                AppUtil.openMainActivity(activity);
            }
        }
    }

    /**
     * 登录后换皮肤的结果：换好后 logo 样式变了就切换桌面图标；
     * 换肤失败也照常进入，使用当前皮肤
     */
    static class LoginSkinCallback implements SkinManagerOnline.Callback {
        final LoginNavigator navigator;
        final ProgressHelper progressHelper;
        final int oldStyle;

        LoginSkinCallback(LoginNavigator navigator, ProgressHelper progressHelper, int oldStyle) {
            this.navigator = navigator;
            this.progressHelper = progressHelper;
            this.oldStyle = oldStyle;
        }

        @Override
        public void onSuccess() {
            // Read the same way as oldStyle, now with the new skin in place.
            int style = SkinManager.getInstance().getResourceManager().d(navigator.activity.getString(R.string.skin_style));
            // Example: an old style of 1 and a new style of 2 switch the icon and post
            // on_logo_changed; equal styles leave the icon alone.
            if (style != oldStyle) {
                ChangeLogoUtil.change(style);
                progressHelper.post("on_logo_changed", null);
            }
            navigator.next();
        }

        @Override
        public void onError(Exception e) {
            // 无网络时先回调一次 null，提示已由 SkinManagerOnline 给出
            if (e != null) {
                ToastUitl.showShort(e.getMessage());
            }
            // Navigation continues after any error; the navigator's done flag turns a second call
            // into a no-op.
            navigator.next();
        }
    }
}
