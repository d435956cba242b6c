/*
 * Merges a fresh server list of conversations with the local table and replaces the current user's
 * rows with it. It then emits the merged list once and completes. Where a stored row has the same
 * id, its unread count, content, display timestamp, last time and at-me flag overwrite the
 * incoming values.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.greendao.ConversationItemDao;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

class ConversationSync implements Observable.OnSubscribe<List<ConversationItem>> {
    final ConversationModel owner;
    final List items;
    ConversationSync(ConversationModel owner,List items){
        this.owner=owner;
        this.items=items;
    }
    @Override
    public void call(final Subscriber<? super List<ConversationItem>> subscriber) {
        //合并数据库数据，维护显示用数据字段

        for(Object object:items){
            ConversationItem conversationItem=(ConversationItem) object;
            // Inside the loop, items names this query result and shadows the field.
            List<ConversationItem> items= owner.dao.queryBuilder().where(ConversationItemDao.Properties.id.eq(conversationItem.getId())).limit(1).list();
            if(items.size()==0) continue;
            ConversationItem item=items.get(0);
            conversationItem.setUnread_count(item.getUnread_count());
            conversationItem.setMessage_content(item.getMessage_content());
            conversationItem.setLastShowTimeTimestamp(item.getLastShowTimeTimestamp());
            conversationItem.setLast_time(item.getLast_time());
            conversationItem.setAtMe(item.isAtMe());
        }

        //保存数据到数据库
        owner.dao.queryBuilder().where(ConversationItemDao.Properties.uid.eq(UserSession.getCache().getUid())).buildDelete().executeDeleteWithoutDetachingEntities();
        owner.dao.insertOrReplaceInTx(items);

        subscriber.onNext((List<ConversationItem>) items);
        subscriber.onCompleted();
    }
}
