/*
 * MVP contract for chat messages. The Model mixes server calls that return Observables, a paged
 * query that emits the result directly, and synchronous local operations to save, delete, clear
 * and count messages. The View shows single messages, whole pages, page numbers and empty or
 * cleared states. The Presenter, generic over Model and View, maps list loading, search, paging by
 * id, sending and deletion onto these.
 */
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

        /**
         * Emits the MessageItem the server returns, wrapped in a server response, so the caller
         * can show or store it.
         */
        Observable<BaseRespose<MessageItem>> sendMessage(Map params);

        /**
         * 删除消息
         *
         * @param messageItem
         */
        void deleteMessage(MessageItem messageItem);

        /**
         * 清空聊天室的本地消息
         *
         * @param code 聊天室 code
         */
        void clearMessages(String code);

        /**
         * Takes the id as a String, while deleteMessage takes a long.
         */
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
         * 从列表移除一条消息
         *
         * @param position
         */
        void removeMessage(int position);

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

        void showCleared();
    }

    /**
     * The generic bounds let a screen plug in its own Model and View subtypes while keeping these
     * operations.
     */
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

        public abstract void clearMessages(String code);

        /**
         * Takes the conversation id as a String, unlike ConversationContract, which uses int and
         * long.
         */
        public abstract void updateMessageStatus(String conversationId, int id);

        public abstract void submitMessage(Map params);

        public abstract void saveMessage(MessageItem messageItem);

        public abstract void removeMessage(MessageItem messageItem);

        /**
         * Takes the list position alongside the id, so the View's removeMessage(position) can drop
         * the row while the Model deletes by id.
         */
        public abstract void deleteMessage(
                int position,
                long messageId
        );

        public abstract void searchMessages(String keyword);

        /**
         * Pages by a message id rather than a page number.
         */
        public abstract void loadMoreMessages(int minId);
    }
}
