/*
 * Reads every value through data() from the owning UserSession on each call and keeps no copies.
 * Each string getter checks the data for null and then passes the field through text. So a
 * logged-out user and a logged-in user whose field is null both give an empty string. isLogin
 * depends only on the token, and shouldSkipLogin adds the school check on top.
 */
package com.galvanex.zy.app;

import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * UserSession.getCache() 的返回：当前登录用户的常用信息，每次读取都取会话里最新的用户信息
 * <p>
 * 未登录时字符串为空串、数字为 0、判断为 false。
 * 有几组方法是同一个值的不同叫法（调用处各用各的名字）：
 * getUserId 与 getUid、getNickname 与 getNickName、getAvatar 与 getAvatarUrl、isLogin 与 canLogout
 */
public class UserCache {

    private final UserSession session;

    UserCache(UserSession session) {
        this.session = session;
    }

    private UserResult.UserData data() {
        return session.data();
    }

    /**
     * Turns null into an empty string so callers can compare and concatenate without null checks.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * 用户 id（uid），接口路径 api/user/{id} 与 uid 参数都用它，也用来和列表里的 tuid 比较是不是自己
     */
    public String getUserId() {
        return getUid();
    }

    public String getUid() {
        UserResult.UserData data = data();
        return data == null ? "" : text(data.getUid());
    }

    public String getToken() {
        UserResult.UserData data = data();
        return data == null ? "" : text(data.getToken());
    }

    public String getNickname() {
        UserResult.UserData data = data();
        return data == null ? "" : text(data.getNickname());
    }

    public String getNickName() {
        return getNickname();
    }

    public String getAvatar() {
        UserResult.UserData data = data();
        return data == null ? "" : text(data.getAvatar());
    }

    public String getAvatarUrl() {
        return getAvatar();
    }

    /**
     * 当前所在学校的 id（sid），切换学校后随之改变；请求里的 sid 参数用它
     */
    public int checkInit() {
        UserResult.UserData data = data();
        return data == null ? 0 : data.getSid();
    }

    /**
     * 有 token 即为已登录
     */
    public boolean isLogin() {
        // Only the token decides: saved user data whose token is null or empty counts as logged
        // out.
        return !FormatUtil.stringIsEmpty(getToken());
    }

    /**
     * 已登录才显示退出登录
     */
    public boolean canLogout() {
        return isLogin();
    }

    /**
     * 启动时可以跳过登录页：已登录且资料已完善（同 UserSession.hasCompleteSession）。
     * 已登录但资料未完善时也要重新登录，登录后会打开完善资料页面
     */
    public boolean shouldSkipLogin() {
        UserResult.UserData data = data();
        // isProfileComplete reads the data without a null check, so the null test must come before
        // the call.
        return isLogin() && data != null && UserSession.isProfileComplete(data);
    }
}
