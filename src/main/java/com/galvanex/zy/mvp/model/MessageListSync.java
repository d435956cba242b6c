/*
 * Reads one page of locally stored messages, newest first, by building a parameterized raw clause
 * for MessageItemDao.queryRaw. The page is emitted once and the stream completes.
 */
package com.galvanex.zy.mvp.model;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.greendao.MessageItemDao;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class MessageListSync implements Observable.OnSubscribe<CommonListResult<MessageItem>> {
    final MessageModel owner;
    final Integer conversationId,userId,beforeId;
    final String keyword;
    final int pageSize;
    MessageListSync(MessageModel owner,Integer conversationId,Integer userId,String keyword, Integer beforeId,int pageSize){
        this.owner=owner;
        this.conversationId=conversationId;
        this.userId=userId;
        this.keyword=keyword;
        this.beforeId=beforeId;
        this.pageSize=pageSize;
    }
    @Override
    public void call(final Subscriber<? super CommonListResult<MessageItem>> subscriber) {
        List<String> args=new ArrayList<>();
        StringBuffer sb=new StringBuffer();
        sb.append("WHERE ");
        // Filters by conversation when conversationId is set and by user otherwise, so userId must
        // be non-null whenever conversationId is null.
        if(conversationId!=null){
            args.add(conversationId.toString());
            sb.append(MessageItemDao.Properties.Chat_id.columnName);
            sb.append("=?");
        }else{
            args.add(userId.toString());
            sb.append(MessageItemDao.Properties.Uid.columnName);
            sb.append("=?");
        }
        if(keyword!=null){
            sb.append(" AND ");
            sb.append(MessageItemDao.Properties.Content.columnName);
            sb.append(" LIKE ?");
            // Each placeholder is appended together with its argument, which keeps args in the
            // same order as the ? marks.
            args.add("%"+keyword+"%");
        }
        if(beforeId!=null){
            sb.append(" AND ");
            sb.append(MessageItemDao.Properties.Id.columnName);
            sb.append("<?");
            args.add(beforeId.toString());
        }
        // Example: conversation 7, keyword "hi", beforeId 120 and page size 20 give chat column =?
        // AND content column LIKE ? AND id column <? ORDER BY id DESC LIMIT ?, with args "7",
        // "%hi%", "120", "20".
        sb.append(" ORDER BY ").append(MessageItemDao.Properties.Id.columnName).append(" DESC");
        sb.append(" LIMIT ?");
        args.add(pageSize+"");
        ArrayList<MessageItem> items=(ArrayList)owner.dao.queryRaw(sb.toString(),args.toArray(new String[args.size()]));
        CommonListResult<MessageItem> result=new CommonListResult<>();
        result.setList(items);
        if(items.size()>0){
            MessageItem item=items.get(items.size()-1);
            // With descending order the last item has the smallest id, so passing min_id back as
            // beforeId returns the next older page. An empty page leaves min_id unset.
            result.setMin_id((int)item.getId());
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
    }
}
