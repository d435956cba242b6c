/*
 * Keeps the element type, unlike RxSchedulers, and does not touch the items: it only subscribes on
 * io and delivers on the main thread.
 */
package com.ma32767.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 只切换线程：在 io 线程执行，在主线程接收
 */
public class RxUtil {

    public static <T> Observable.Transformer<T, T> ioMain() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
