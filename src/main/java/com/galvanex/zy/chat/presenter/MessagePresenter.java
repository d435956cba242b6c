/*
 * Presents one chat. Message pages are read from a local table that is first filled from the
 * server, text is sent directly, and picture, file and voice messages go through an
 * UploadPresenter whose panel, MediaMessageSender, finishes the send. The conversation ids and
 * paging cursor live on the ChatPanel, so localPage and syncMessages read whatever loadMessageList
 * last stored there. List loads and sends are added to requestTracker and answered by
 * ResultObserver subclasses.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.contract.MessageContract;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.mvp.model.UploadModel;
import com.galvanex.zy.chat.conversation.ChatPanel;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.UUIDUtils;
import com.ma32767.common.rx.RxSchedulers;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter extends MessageContract.Presenter<MessageModel, ChatPanel> {
    /**
     * These package-private fields are read by MediaMessageSender. Each setPictureMessage,
     * setFileMessage or setVoiceMessage call overwrites them, so they describe the latest media
     * message until its upload reports back.
     */
    String messageType;
    private UploadPresenter uploader;
    Integer chatId, cardId, groupId;
    String filePath;
    int duration;

    @Override
    public void attach(MessageModel messageModel, ChatPanel chatPanel) {
        super.attach(messageModel, chatPanel);
        view.setPresenter(this);
    }

    @Override
    public void loadMessageList(Integer chatId, Integer cardId, String searchWord) {
        // The arguments are stored on the view before localPage() runs, because localPage calls
        // the model at once with these view fields and the current paging id. cardId lands in
        // view.groupId and searchWord in view.targetName.
        view.targetId = chatId;
        view.groupId = cardId;
        view.targetName = searchWord;
        // The messages the server holds are stored first; the page is then read from the local table.
        Observable<CommonListResult<MessageItem>> page = localPage();
        requestTracker.add(
                syncMessages().flatMap(saved -> page)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new MessageListRefreshCallback(this, true, context))
        );
    }

    @Override
    public void loadMoreMessages(int minId) {
       // The minId argument is not used; the adapter's paging max id decides the page.
       // A page short of 10 is past what the local table holds: the server's messages are stored
       // and the page is read again.
       Observable<CommonListResult<MessageItem>> page = localPage();
       // Example: 7 rows come back, fewer than 10, so the server's messages are stored and page is
       // subscribed again; 10 rows are emitted as they are.
       requestTracker.add(
                page.flatMap(list -> list.getList().size() < 10 ? syncMessages().flatMap(saved -> page) : Observable.just(list))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new MessageListLoadMoreCallback(this, context, false))
        );
    }

    /**
     * Requests a page of 10 of the local table from the paging max id.
     */
    private Observable<CommonListResult<MessageItem>> localPage() {
        return model.fetchMessagesPaged(view.targetId,
                view.groupId,
                null,
                10,
                view.getAdapter().getPageInfo().getMinId(),
                view.targetName);
    }

    /**
     * Stores the conversation's messages the server holds, those newer than the ones stored before:
     * by single_id for a one-to-one chat, whose panel is the muted one (no mentions), by group_id
     * for a group.
     */
    private Observable<BaseRespose<CommonListResult<MessageItem>>> syncMessages() {
        // isMuted decides the chat kind: true sends targetId as the first id and null as the
        // second, and false does the reverse.
        boolean single = view.isMuted();
        return model.fetchMessages(single ? view.targetId : null, single ? null : view.targetId, ApiClient.getCacheControl())
                .map(respose -> {
                    // A failed response becomes a ServerException inside map, so the chain ends in
                    // the callback's onError, and neither the save nor the local read happens.
                    if (!respose.success()) {
                        throw new RxSchedulers.ServerException(respose.code, respose.message);
                    }
                    model.saveNewMessages(respose.data.getList());
                    return respose;
                });
    }

    @Override
    public void removeMessage(MessageItem item) {
        model.deleteMessage(item);
    }

    @Override
    public void saveMessage(MessageItem item) {
        model.saveMessage(item);
    }

    /**
     * uploader is assigned only here, so this must run before any picture, file or voice send.
     * context is cast to Activity, and the panel and uploader are wired to each other before
     * attach.
     */
    public void initUploader() {
        uploader = new UploadPresenter();
        MediaMessageSender imageUploadPanel = new MediaMessageSender(this);
        imageUploadPanel.activity = (Activity) context;
        imageUploadPanel.presenter = uploader;
        uploader.context = context;
        uploader.attach(new UploadModel(),  imageUploadPanel);
    }

    public void setPictureMessage(Integer chatId, Integer cardId, List<String> filePaths, Integer groupId) {
        this.chatId = chatId;
        this.cardId = cardId;
        this.groupId = groupId;
        // Pictures skip the token request and go straight to uploadImages; MediaMessageSender puts
        // the result under pics.
        messageType = "2";
        uploader.uploadImages(filePaths);
    }

    public void setFileMessage(Integer chatId, Integer cardId, String path, Integer groupId) {
        this.chatId = chatId;
        this.cardId = cardId;
        this.groupId = groupId;
        filePath = path;
        messageType = "3";
        // The token arrives at MediaMessageSender.showUploadResult, where type 3 or 4 routes
        // filePath to uploadFile.
        uploader.requestUploadToken(ApiClient.getCacheControl(3600L));
    }

    public void setVoiceMessage(Integer chatId, Integer cardId, String path, int sec, Integer groupId) {
        this.chatId = chatId;
        this.cardId = cardId;
        this.groupId = groupId;
        filePath = path;
        messageType = "4";
        duration = sec;
        uploader.requestUploadToken(ApiClient.getCacheControl(3600L));
    }

    @Override
    public void deleteMessage(int position, long messageId) {
        // Removal is local only: the model row is deleted and the panel drops the row at position
        // at once, with no request.
        model.deleteMessage(messageId);
        view.removeMessage(position);
    }

    public void sendTextMessage(Integer chatId, Integer cardId, String text, Integer groupId) {
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "chat_id", chatId);
        ParamsUtils.put(params, "card_id", cardId);
        ParamsUtils.put(params, "type", "1"); //text
        ParamsUtils.put(params, "content", text);
        ParamsUtils.put(params, "group_id", groupId);
        ParamsUtils.put(params, "at_tcid", view.getSpanIds());
        submitMessage(params);
    }

    @Override
    public void submitMessage(Map params) {
        // A new uuid is added on every call, for text and media sends alike.
        ParamsUtils.put(params, "uuid", UUIDUtils.get32UUID());
        requestTracker.add(
                model.sendMessage(params)
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new MessageItemCallback(this, context))
        );
    }

    @Override
    public void clearMessages(String code) {
        model.clearMessages(code);
        view.showCleared();
    }

    @Override
    public void updateMessageStatus(String id, int position) {
        // A muted panel gets the id inserted as text; otherwise the id is added as a member at
        // position.
        if (view.isMuted()) {
            view.insertText(id);
        } else {
            view.addAtMember(id, position);
        }
    }

    @Override
    public void searchMessages(String cardId) {
        view.showPageNumber(model.countUnread(cardId));
    }
}
