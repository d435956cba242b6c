/*
 * Per-page owner of RxJava subscriptions, plus one event bus shared by the whole process. Each
 * subscription lands in the subscriptions set, whether tagged or made by on, so clear()
 * unsubscribes them all at once; tag lists also let clear(tag) cancel one group. post pushes an
 * {event, data} pair into the static subject. Each on subscription filters pairs by name, so an
 * event reaches only the subscribers present when it is posted.
 */
package com.ma32767.common.rx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 每个页面一个：保存页面发出的请求（页面销毁时 clear 一并取消），
 * 并以字符串事件名收发页面之间的事件（post / on）
 */
public class ProgressHelper {

    /**
     * 全局事件总线，元素为 {事件名, 数据}
     */
    private static final Subject<Object[], Object[]> BUS = new SerializedSubject<>(PublishSubject.<Object[]>create());

    /**
     * The LinkedHashSet ignores a second add of the same subscription and unsubscribes in the
     * order they were added.
     */
    private final Set<Subscription> subscriptions = new LinkedHashSet<>();
    /**
     * Tag to the subscriptions added under it; each of them is also in subscriptions.
     */
    private final Map<String, List<Subscription>> tagged = new HashMap<>();

    /**
     * 保存一个请求，clear 时取消
     */
    public void add(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * 以 tag 保存一个请求，可用 clear(tag) 单独取消
     *
     * @param cancelPrevious true 时先取消同一 tag 下之前的请求
     */
    public void add(String tag, boolean cancelPrevious, Subscription subscription) {
        List<Subscription> list = tagged.get(tag);
        // A new tag starts an empty list; cancelPrevious only acts when the tag already has
        // requests.
        if (list == null) {
            list = new ArrayList<>();
            tagged.put(tag, list);
        } else if (cancelPrevious) {
            unsubscribe(list);
        }
        list.add(subscription);
        // Also put in the main set, so clear() reaches tagged requests too.
        add(subscription);
    }

    /**
     * 取消并移除一个请求
     */
    public void cancel(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
            subscriptions.remove(subscription);
        }
    }

    /**
     * 只移除，不取消
     */
    public void remove(Subscription subscription) {
        // The subscription keeps running and clear() no longer reaches it, though it stays in any
        // tag list.
        subscriptions.remove(subscription);
    }

    /**
     * 取消 tag 下的请求
     */
    public void clear(String tag) {
        List<Subscription> list = tagged.remove(tag);
        if (list != null) {
            unsubscribe(list);
            subscriptions.removeAll(list);
        }
    }

    /**
     * 取消全部请求与事件订阅
     */
    public void clear() {
        unsubscribe(subscriptions);
        subscriptions.clear();
        tagged.clear();
    }

    /**
     * 发出事件，所有以 on 订阅了该事件名的地方都会收到 data
     */
    public void post(Object event, Object data) {
        // SerializedSubject lets several threads post at once; without a scheduler, handlers run
        // on the posting thread before post returns.
        BUS.onNext(new Object[]{event, data});
    }

    /**
     * 订阅事件，直到 clear
     */
    @SuppressWarnings("unchecked")
    public <T> void on(final String event, final Action1<T> action) {
        add(BUS.filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] pair) {
                // Matching uses equals, so post("login", user) reaches only on("login", ...).
                return event.equals(pair[0]);
            }
        }).subscribe(new Action1<Object[]>() {
            @Override
            public void call(Object[] pair) {
                // The cast is unchecked, so the data posted must be of the type the handler
                // expects.
                action.call((T) pair[1]);
            }
        }));
    }

    private static void unsubscribe(Iterable<Subscription> list) {
        for (Subscription s : list) {
            s.unsubscribe();
        }
    }
}
