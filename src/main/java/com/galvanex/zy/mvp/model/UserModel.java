/*
 * Wraps two user API calls: updateUser sends the given field map for a uid, and getUser looks a
 * user up by phone and password.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.contract.UserContract;
import com.galvanex.zy.entity.common.UserResult;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.Map;

public class UserModel implements UserContract.Model {
    @Override
    public Observable<BaseRespose<UserResult.UserData>> updateUserInfo(String uid, Map<String, String> map) {
        return ApiClient.getApiService().updateUser(uid,map);
    }
    @Override
    public Observable<BaseRespose<UserResult>> login(String phone, String password) {
        return ApiClient.getApiService().getUser(phone,password);
    }}
