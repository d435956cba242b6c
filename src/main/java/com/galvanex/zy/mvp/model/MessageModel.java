package com.galvanex.zy.mvp.model;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.contract.MessageContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.greendao.MessageItemDao;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.SPUtils;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * Message model mixing remote message calls with the local message table.
 */
public class MessageModel implements MessageContract.Model {

    /**
     * Key prefix of the newest message id up to which a conversation's (chat_id) messages have been
     * stored: moved on by saveMessage, which the sync and the open chat's new messages call (the
     * chat list stores the others directly, so that a later sync still brings those before them).
     */
    private static final String STORED_MESSAGE_ID = "stored_message_id_";

    MessageItemDao dao;

    public MessageModel(){
        dao= AppApplication.getDaoSession().getMessageItemDao();
    }

    @Override
    public Observable<BaseRespose<CommonListResult<MessageItem>>> fetchMessages(Integer conversationId, Integer beforeId, String keyword) {
        return ApiClient.getApiService().listMessages(conversationId,beforeId,keyword);
    }

    @Override
    public Observable<BaseRespose<MessageItem>> sendMessage(Map params) {
        return ApiClient.getApiService().createMessage(params);
    }

    @Override
    public Observable<CommonListResult<MessageItem>> fetchMessagesPaged(Integer userId, Integer conversationId, String keyword, int pageSize, Integer beforeId, String type) {
        // The userId, keyword, type and pageSize are handed on, but type is not used by the query.
        return Observable.create(new MessageListSync(this,conversationId,userId,keyword,beforeId,pageSize));
    }

    @Override
    public void clearMessages(String code) {
        // Deletes every stored message of the conversation with the given code.
        dao.queryBuilder().where(MessageItemDao.Properties.Chat_code.eq(code)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public void saveMessage(MessageItem item) {
        dao.insertOrReplace(item);
        if (item.getId() > SPUtils.getSharedlongData(STORED_MESSAGE_ID + item.getChat_id())) {
            SPUtils.setSharedlongData(STORED_MESSAGE_ID + item.getChat_id(), item.getId());
        }
    }

    /**
     * Stores the server's messages of one conversation that are newer than the newest it has
     * stored, so that what was stored once and then deleted or cleared stays gone.
     */
    public void saveNewMessages(List<MessageItem> items) {
        long stored = items.isEmpty() ? 0 : SPUtils.getSharedlongData(STORED_MESSAGE_ID + items.get(0).getChat_id());
        for (MessageItem item : items) {
            if (item.getId() > stored) {
                saveMessage(item);
            }
        }
    }

    @Override
    public void deleteMessage(MessageItem item) {
        dao.delete(item);
    }

    @Override
    public void deleteMessage(long messageId) {
        dao.deleteByKey(messageId);
    }

    @Override
    public int countUnread(String uid) {
        // Takes the first matching unread row after ordering by id, at most one row.
        List<MessageItem>  items= dao.queryBuilder()
                .where(MessageItemDao.Properties.Uid.eq(uid),MessageItemDao.Properties.IsShowTime.eq(true))
                .orderDesc(MessageItemDao.Properties.Id)
                .limit(1).build().list();
        if(items.size()>0){
            // Returns that row's ctime, not a count; 0 when no unread row exists.
            return items.get(0).getCtime();
        }else return 0;
    }
}
