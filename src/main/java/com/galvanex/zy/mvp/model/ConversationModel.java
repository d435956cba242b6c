/*
 * Keeps conversations in two places. Server calls go through ApiClient and return Observables,
 * while local reads and writes go straight to the greenDAO ConversationItemDao taken from the
 * app's DAO session at construction. saveConversations defers its merge-and-replace work to
 * ConversationSync, which runs only when subscribed.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.contract.ConversationContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.greendao.ConversationItemDao;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public class ConversationModel implements ConversationContract.Model {

    ConversationItemDao dao;

    public ConversationModel(){
        dao=AppApplication.getDaoSession().getConversationItemDao();
    }
    @Override
    public Observable<BaseRespose<CommonResult>> updateConversation(int id, Map<String, String> map) {
        return ApiClient.getApiService().updateChat(id,map);
    }

    @Override
    public Observable<BaseRespose<CommonListResult<ConversationItem>>> fetchConversations(String uid, String tsn) {
        return ApiClient.getApiService().listConversations(Integer.MAX_VALUE,uid,tsn);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> updateConversationStatus(int id, Map<String, String> map) {
        // Hits the same endpoint as updateConversation; only the method name differs.
        return ApiClient.getApiService().updateChat(id,map);
    }

    @Override
    public Observable<BaseRespose<CommonResult>> deleteConversation(int id) {
        // Sends state 0 for this id through updateChatState; no delete request is made.
        return ApiClient.getApiService().updateChatState(id,0);
    }


    @Override
    public void markMessagesRead(long id) {
        // Removes the local conversation row with this key; the message table is not touched here.
        dao.deleteByKey(id);
    }

    @Override
    public void saveConversation(ConversationItem conversationItem) {
        // A plain insert, so a key that is already stored makes greenDAO throw; ConversationSync
        // uses insertOrReplace instead.
        dao.insert(conversationItem);
    }

    @Override
    public List<ConversationItem> queryConversations(String UID,int type) {

        // Example: rows with a higher isSticky value come first, and within each group the largest
        // latestMsgId comes first.
        List<ConversationItem> conversationItems= dao.queryBuilder()
                .where(ConversationItemDao.Properties.uid.eq(UID), ConversationItemDao.Properties.state.eq(type))
                .orderDesc(ConversationItemDao.Properties.isSticky,ConversationItemDao.Properties.latestMsgId)
                .list();
        return conversationItems;
    }
    @Override
    public Observable<List<ConversationItem>> saveConversations(List<ConversationItem> items) {
        return Observable.create(new ConversationSync(this,items));
    }
    @Override
    public void removeConversation(ConversationItem item) {
        // Writes the item's fields over its stored row; the row stays in the table.
        dao.update(item);
    }
}
