/*
 * MVP contract for the conversation list. The Model mixes remote calls that return Observables of
 * server responses with local store operations; queryConversations, saveConversation,
 * markMessagesRead and removeConversation are synchronous, while saveConversations is wrapped in
 * an Observable. The Presenter pairs each user action with a View callback, for example
 * deleteConversation with onConversationDeleted, toggleSticky with showStickyState and toggleMute
 * with showMuteState.
 */
package com.galvanex.zy.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface ConversationContract {

    interface Model extends BaseModel {

        Observable<BaseRespose<CommonResult>> deleteConversation(
                int conversationId
        );

        Observable<BaseRespose<CommonResult>> updateConversationStatus(
                int conversationId,Map<String,String> params
        );

        /**
         * Emits a plain List<ConversationItem> rather than a wrapped server response, so it chains
         * without unwrapping.
         */
        Observable<List<ConversationItem>> saveConversations(
                List<ConversationItem> conversationItems
        );

        /**
         * Returns the page directly rather than through an Observable, so it runs on the calling
         * thread for as long as the lookup takes.
         */
        List<ConversationItem> queryConversations(
                String phone,
                int pageNumber
        );

        void saveConversation(ConversationItem conversationItem);

        Observable<BaseRespose<CommonResult>> updateConversation(
                int id,Map<String, String> params
        );

        /**
         * conversationId is a long here, while the other Model methods use int.
         */
        void markMessagesRead(long conversationId);

        void removeConversation(ConversationItem conversationItem);

        /**
         * pageNumber is a String here but an int in queryConversations, so callers must convert
         * between the two.
         */
        Observable<BaseRespose<CommonListResult<ConversationItem>>> fetchConversations(
                String phone,
                String pageNumber
        );
    }

    interface View extends BaseView {

        void showEmpty();

        void showConversations(List<ConversationItem> conversations);

        /**
         * Takes the list position so the View can remove a single row; this is why the Presenter's
         * deleteConversation receives both a position and an id.
         */
        void onConversationDeleted(int position);

        void showStickyState();

        void showConversationPage(CommonListResult<ConversationItem> commonListResult);

        void appendConversations(List<ConversationItem> results);

        void showMuteState();

        void showError(String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void toggleSticky(int conversationId);

        public abstract void deleteConversation(int position, int conversationId);

        public abstract void setConversationName(int conversationId, String name);

        public abstract void markMessagesRead(long conversationId);

        public abstract void saveConversation(ConversationItem conversationItem);

        /**
         * 搜索会话
         *
         * @param phone      手机号码
         * @param pageNumber 页码
         */
        public abstract void searchConversations(
                String phone,
                int pageNumber
        );

        public abstract void saveConversations(List<ConversationItem> conversationItems);

        public abstract void loadConversations(
                boolean isOffline,
                String phone,
                String pageNumber
        );

        public abstract void toggleMute(int conversationId);

        public abstract void updateConversationTitle(int conversationId, String title);

        public abstract void removeConversation(ConversationItem conversationItem);
    }
}
