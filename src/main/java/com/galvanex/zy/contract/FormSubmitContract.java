/*
 * Generic MVP contract for submitting a form as a parameter map. The Presenter is typed over its
 * Model and View, so specific forms can reuse it with narrower subtypes.
 */
package com.galvanex.zy.contract;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

/**
 * 表单提交契约抽象
 */
public interface FormSubmitContract {
    /**
     * Model抽象
     */
    interface Model extends BaseModel{
        Observable<BaseRespose<CommonResult>> submitForm(
                Map params
        );
    }

    /**
     * View抽象
     */
    interface View extends BaseView {

        void showSubmitResult(CommonResult commonResult);

        void onSubmitFailed();
    }

    /**
     * Presenter抽象
     * @param <T> Model类
     * @param <E> View类
     */
    abstract class Presenter<T extends Model,E extends View> extends BasePresenter<T,E>{
        public abstract void submitForm(
                Map params
        );

        /**
         * Overload that also takes a photo grid adapter and the key its photos belong under in
         * params, so a form with images can submit through the same contract.
         */
        public abstract void submitForm(
                Map params,
                String photoKey,
                PhotoGridAdapter photoGridAdapter
        );
    }
}
