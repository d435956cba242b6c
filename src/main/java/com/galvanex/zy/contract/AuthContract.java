/*
 * MVP contract for identity authentication. The Model returns RxJava Observables of wrapped server
 * responses for fetching, updating and submitting auth items. The View receives loading state,
 * field-level validation errors and results, and the Presenter turns user input into Model calls.
 */
package com.galvanex.zy.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface AuthContract {
    interface Model extends BaseModel{
        Observable<BaseRespose<CommonListResult<AuthItem>>> fetchAuthItems(
                String authType
        );

        /**
         * params is a raw Map, so neither keys nor value types are checked at compile time.
         */
        Observable<BaseRespose<CommonResult>> updateAuthStatus(
                int authId,
                Map params
        );

        Observable<BaseRespose<CommonResult>> submitAuth(
                Map params
        );
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void showToast(String msg);

        void showAuthItem(AuthItem authItem);

        void showSubmitError(String error);

        void showMessage(String message);

        void showNoAuthItem();

        void onSubmitSuccess();

        void showIdTypeError(String error);

        void showNameError(String error);

        void showIdNumberError(String error);
    }

    abstract class Presenter extends BasePresenter<Model,View> {

        public abstract void loadAuthItems(String userId);

        /**
         * Takes the form fields one by one, unlike Model.submitAuth, which takes a Map, so an
         * implementation has to assemble that map. Bad fields can be reported through
         * showIdTypeError, showNameError and showIdNumberError.
         */
        public abstract void submitAuth(
                int isPublic,
                String name,
                String mobile,
                String idCard,
                List<String> photos
        );
    }
}
