/*
 * MVP contract for account handling. The Model calls the server to log in and to update a user's
 * fields by phone number. The View shows user data, success states and errors, and the Presenter
 * exposes loading, login, registration and password reset.
 */
package com.galvanex.zy.contract;

import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

/**
 * 用户处理相关数据契约类
 */
public interface UserContract {
    /**
     * 用户处理相关数据Model接口定义
     */
    interface Model extends BaseModel{
        /**
         * 更新用户数据
         * @param phone 手机号码
         */
        Observable<BaseRespose<UserResult.UserData>> updateUserInfo(
                String phone,
                Map<String, String> params
        );

        Observable<BaseRespose<UserResult>> login(
                String phone,
                String password
        );
    }

    /**
     * 用户处理相关数据的View接口定义
     */
    interface View extends BaseView {
        /**
         * 展示用户信息
         * @param userData 用户数据
         */
        void showUserInfo(UserResult.UserData userData);
        /**
         * Separate success callbacks for login, register and update let one View react to each in
         * its own way.
         */
        void showLoginSuccess(UserResult.UserData userData);
        void showError(String msg);

        void showRegisterSuccess(UserResult.UserData userData);

        void showUpdateSuccess(UserResult.UserData userData);

        void showMessage(String message);

        /**
         * The default no-op bodies let Views that never change an avatar or email skip these
         * callbacks; only screens that do need to override them.
         */
        default void onAvatarUpdated(UserResult.UserData userData) {}

        default void onEmailUpdated(UserResult.UserData userData) {}
    }

    /**
     * 用户处理相关数据的Presenter接口定义
     */
    abstract class Presenter extends BasePresenter<Model,View> {
        /**
         * 加载用户信息
         * @param userId 用户Id
         */
        public abstract void loadUserInfo(String userId);
        public abstract void login(String phone, String password);
        public abstract void register(String phone, String password, String smsCode);
        public abstract void resetPassword(String phone, String password, String code);
    }
}
