/*
 * Fetches dictionary items for a code and user id from the API service and returns the Observable
 * untouched.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.DictContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

public class DictModel implements DictContract.Model {

    @Override
    public Observable<BaseRespose<CommonListResult<DictItem>>> fetchDictItems(String code, String uid) {
        return ApiClient.getApiService().listDicts(code,uid);
    }
}
