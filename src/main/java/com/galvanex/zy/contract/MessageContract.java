package com.galvanex.zy.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface MessageContract {

    interface Model extends BaseModel {

        /**
         * 分页查询消息列表
         *
         * @param pageNumber
         * @param pageSize
         * @param phone
         */
        Observable<BaseRespose<CommonListResult<MessageItem>>> fetchMessages(
                Integer pageNumber,
                Integer pageSize,
                String phone
        );

        /**
         * 分页查询消息列表
         *
         * @param pageNumber
         * @param pageSize
         */
        Observable<CommonListResult<MessageItem>> fetchMessagesPaged(
                Integer pageNumber,
                Integer pageSize,
                String keyword,
                int conversationId,
                Integer oId,
                String direction
        );

        /**
         * 按 id 删除一条消息
         *
         * @param messageId
         */
        void deleteMessage(long messageId);

        /**
         * 保存消息
         *
         * @param messageItem
         */
        void saveMessage(MessageItem messageItem);

        Observable<BaseRespose<MessageItem>> sendMessage(Map params);

        /**
         * 删除消息
         *
         * @param messageItem
         */
        void deleteMessage(MessageItem messageItem);

        /**
         * 读取聊天室消息历史
         *
         * @param conversationId
         */
        void fetchMessageDetail(String conversationId);

        int countUnread(String messageId);
    }

    interface View extends BaseView {

        /**
         * 显示消息列表数据为空
         */
        void showEmpty();

        /**
         * 展示新消息
         *
         * @param messageItem
         */
        void showMessage(MessageItem messageItem);

        void showMessages(List<MessageItem> messageItems);

        /**
         * 展示未读数
         *
         * @param unreadCount
         */
        void showUnreadCount(int unreadCount);

        /**
         * 展示消息列表
         *
         * @param commonListResult
         */
        void showMessagePage(CommonListResult<MessageItem> commonListResult);

        /**
         * 展示页码数
         *
         * @param pageNum
         */
        void showPageNumber(int pageNum);

        void hideLoading();
    }

    abstract class Presenter<T extends Model, E extends View> extends BasePresenter<T, E> {

        /**
         * 分页加载消息列表
         *
         * @param pageNumber
         * @param pageSize
         * @param keyword
         */
        public abstract void loadMessageList(
                Integer pageNumber,
                Integer pageSize,
                String keyword
        );

        public abstract void loadMessageDetail(String conversationId);

        public abstract void updateMessageStatus(String conversationId, int id);

        public abstract void submitMessage(Map params);

        public abstract void saveMessage(MessageItem messageItem);

        public abstract void removeMessage(MessageItem messageItem);

        public abstract void setMessageRead(
                int messageId,
                long conversationId
        );

        public abstract void searchMessages(String keyword);

        public abstract void deleteMessage(int messageId);
    }
}
