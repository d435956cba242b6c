/*
 * Maps the verification contract onto three API calls: listing a user's records, updating one by
 * id, and creating one. Each returns the API service's Observable as it comes.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.AuthContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

public class AuthModel implements AuthContract.Model {

    @Override
    public Observable<BaseRespose<CommonListResult<AuthItem>>> fetchAuthItems(String uid) {
        return ApiClient.getApiService().listCertifications(uid);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> updateAuthStatus(int id, Map params) {
        // The id addresses an existing record; AuthPresenter calls this only for non-zero ids.
        return ApiClient.getApiService().updateCertification(id, params);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> submitAuth(Map params) {
        return ApiClient.getApiService().createCertification(params);
    }
}
