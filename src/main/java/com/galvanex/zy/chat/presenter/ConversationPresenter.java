/*
 * Drives the conversation list and a conversation's settings screen. Network calls go through the
 * model, are added to requestTracker and report back through small ResultObserver subclasses that
 * update the view. Settings methods cast the view to ConversationSettingView to read its toggle
 * states and text input. The toggle callbacks write the new state back only on success. The list
 * load is throttled by a stored timestamp that ConversationListCallback writes, while local saves,
 * removals and read marks go straight to the model.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.contract.ConversationContract;
import com.galvanex.zy.mvp.chat.view.ConversationSettingView;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationPresenter extends ConversationContract.Presenter {

    @Override
    public void loadConversations(boolean refresh, String keyword, String group_id) {
        // A forced refresh fetches every time. Otherwise, with 1,000,000 stored and 3,400,000 now,
        // the gap is 2,400,000, under 3,600,000, so no request is made; at 4,900,000 the gap is
        // 3,900,000 and the fetch goes ahead.
        if (!refresh) {
            // skip when the list was updated less than an hour ago
            if (TimeUtil.getCurrentTimestamp() - SPOUtils.getSharedlongData("conversation_list_update_time")
                    < 3600000L) {
                return;
            }
        }
        requestTracker.add(
                ((ConversationContract.Model) model).fetchConversations(keyword, group_id)
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new ConversationListCallback(this, context))
        );
    }

    @Override
    public void toggleSticky(int cid) {
        // The new state flips the view's current one: 0 gives 1 and 1 gives 0. stickyState is left
        // untouched here. StickyToggleCallback writes it only when the server accepts, and on
        // error the view re-shows the old value.
        int state = (((ConversationSettingView) view).stickyState + 1) % 2;
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "is_sticky", state + "");
        requestTracker.add(
                ((ConversationContract.Model) model).updateConversationStatus(cid, params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new StickyToggleCallback(this, context, state))
        );
    }

    @Override
    public void toggleMute(int cid) {
        // Same flip as toggleSticky, sent as is_mute; MuteToggleCallback commits it to muteState
        // only on success.
        int state = (((ConversationSettingView) view).muteState + 1) % 2;
        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "is_mute", state + "");
        requestTracker.add(
                ((ConversationContract.Model) model).updateConversationStatus(cid, params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new MuteToggleCallback(this, context, state))
        );
    }

    @Override
    public void updateConversationTitle(int id, String key) {
        // The title comes from the settings view's searchInput, not from a parameter; key names
        // the field it is sent under. An empty input shows the not_empty message and sends
        // nothing.
        String title = ((ConversationSettingView) view).searchInput.getText().toString();
        if (FormatUtil.stringIsEmpty(title)) {
            view.showError(context.getString(R.string.not_empty));
            return;
        }

        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, key, title);
        requestTracker.add(
                ((ConversationContract.Model) model).updateConversation(id, params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ConversationNotifyCallback(this, context))
        );
    }

    @Override
    public void deleteConversation(int position, int cid) {
        // Only the id is sent to the model; the position is kept only for the callback.
        requestTracker.add(
                ((ConversationContract.Model) model).deleteConversation(cid)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ConversationActionCallback(this, context, position))
        );
    }

    @Override
    public void setConversationName(int id, String key) {
        // Reads the same searchInput as updateConversationTitle, but posts through
        // updateConversationStatus and is answered by ConversationReloadCallback.
        String name = ((ConversationSettingView) view).searchInput.getText().toString();
        if (FormatUtil.stringIsEmpty(name)) {
            view.showError(context.getString(R.string.not_empty));
            return;
        }

        Map<String, String> params = new HashMap<>();
        ParamsUtils.put(params, key, name);
        requestTracker.add(
                ((ConversationContract.Model) model).updateConversationStatus(id, params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ConversationReloadCallback(this, context))
        );
    }

    @Override
    public void saveConversations(List<ConversationItem> list) {
        // The list the model emits, not the argument, is what ConversationListLoadCallback passes
        // to the view.
        requestTracker.add(
                ((ConversationContract.Model) model).saveConversations(list)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new ConversationListLoadCallback(this, context))
        );
    }

    /**
     * Runs on the caller's thread: the model's query result is appended to the view directly, with
     * no scheduler and no tracking.
     */
    @Override
    public void searchConversations(String keyword, int type) {
        ((ConversationContract.View) view).appendConversations(
                ((ConversationContract.Model) model).queryConversations(keyword, type));
    }

    /**
     * This and the next two methods go straight to the model, with no scheduling or tracking, and
     * tell the view nothing.
     */
    @Override
    public void saveConversation(ConversationItem item) {
        model.saveConversation(item);
    }

    @Override
    public void removeConversation(ConversationItem item) {
        model.removeConversation(item);
    }

    @Override
    public void markMessagesRead(long cid) {
        model.markMessagesRead(cid);
    }
}
