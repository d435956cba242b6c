/*
 * Handles profile edits: avatar upload, nickname and email changes, and reloading the user record
 * by phone and password. The avatar takes three asynchronous steps. loadUserInfo stores the local
 * path and a derived remote name and requests a token; AvatarUploadCallback then uploads with that
 * token and calls commitAvatar with the URL. avatarPath and avatarUrl are the state these steps
 * share, and uploader is null until initUploader runs. Nickname and email are checked locally,
 * then sent to updateUserInfo as one-key maps.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.contract.UserContract;
import com.galvanex.zy.mvp.model.UploadModel;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonutils.ParamsUtils;

import java.io.File;
import java.util.HashMap;

public class ProfilePresenter extends UserContract.Presenter {
    /**
     * Written by loadUserInfo and read later by AvatarUploadCallback. A new loadUserInfo call
     * before the upload finishes replaces both.
     */
    String avatarPath,avatarUrl;
    private UploadPresenter uploader;

    public void initUploader(){
        uploader=new UploadPresenter();
        AvatarUploadCallback callback=new AvatarUploadCallback(this);
        callback.activity=(Activity)context;
        callback.presenter=uploader;
        uploader.context=context;
        uploader.attach(new UploadModel(),callback);
    }
    /**
     * Sends only the "avatar" key, so no other profile field is part of this update.
     */
    final void commitAvatar(String uid,String imageUrl){
        HashMap<String,String> map=new HashMap<>();
        ParamsUtils.put(map,"avatar", imageUrl);
        requestTracker.add(model.updateUserInfo(uid,map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AvatarCommitCallback(this,false,context,context.getString(R.string.commiting))));
    }
    @Override
    public void loadUserInfo(String filePath) {
        avatarPath=filePath;
        // Reset first, so a missing file leaves the name null rather than the previous one. The
        // token request still goes out in that case, with a null name.
        avatarUrl=null;
        File file=new File(filePath);
        if(file.exists()){
            // Example: a user id of "12345" gives folder 12345/1000 = 12, so the name becomes
            // "avatar/12/" plus the cached uid plus what FileUtil.getFileuffix returns. Ids below
            // 1000 land in folder 0.
            avatarUrl="avatar/"+ NumberConvertUtils.String2Int(UserSession.getUserData().getUid())/1000+"/"+ UserSession.getCache().getUid()+ FileUtil.getFileuffix(avatarPath);
        }
        uploader.encryptAndUpload(avatarUrl,ApiClient.getCacheControl(3600L));
    }
    @Override
    public void resetPassword(String uid,String oldPassword, String nickname) {
        // Blank input is rejected before the comparison with the old value, so an empty nickname
        // never reaches the server.
        if(FormatUtil.stringIsEmpty(nickname)){
            view.showError(context.getString(R.string.please_input_content));
        }else if (nickname.equals(oldPassword)) {
            view.showError(context.getString(R.string.content_not_change));
        }else{
            HashMap<String,String> map=new HashMap<>();
            ParamsUtils.put(map,"nickname", nickname);
            requestTracker.add(model.updateUserInfo(uid,map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new NicknameCommitCallback(this,false,context,context.getString(R.string.commiting))));
        }
    }

    @Override
    public void register(String uid,String oldPassword, String password) {
        if(FormatUtil.stringIsEmpty(password)){
            view.showMessage(context.getString(R.string.please_input_content));
        }else if(!FormatUtil.isEmail(password)){
            view.showMessage(context.getString(R.string.email)+context.getString(R.string.illegality));
        }else if (password.equals(oldPassword)) {
            view.showMessage(context.getString(R.string.content_not_change));
        }else{
            HashMap<String,String> map=new HashMap<>();
            ParamsUtils.put(map,"email", password);
            requestTracker.add(model.updateUserInfo(uid,map)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new EmailCommitCallback(this,false,context,context.getString(R.string.commiting))));
        }

    }

    @Override
    public void login(String phone, String password) {
        requestTracker.add(model.login(phone,password)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new UserInfoRefreshCallback(this,true,context)));
    }
}
