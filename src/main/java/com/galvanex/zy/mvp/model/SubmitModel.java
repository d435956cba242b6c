/*
 * Sends a form's parameters to the API's createComplaint call and returns its Observable
 * unchanged.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.FormSubmitContract;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

public class SubmitModel implements FormSubmitContract.Model {

    @Override
    public Observable<BaseRespose<CommonResult>> submitForm(Map params) {
        return ApiClient.getApiService().createComplaint(params);
    }
}
