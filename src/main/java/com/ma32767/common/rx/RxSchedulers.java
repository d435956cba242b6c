/*
 * A raw-typed Transformer moves upstream work to the io scheduler and delivery to the main thread.
 * On the way, it maps each item through flatMap: BaseRespose results are unwrapped into their data
 * or turned into a ServerException, and anything else is re-emitted unchanged. ResultObserver
 * reads the code back out of that exception.
 */
package com.ma32767.common.rx;

import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行、结果回到主线程；结果是 BaseRespose 时拆成其中的 data，
 * 服务器返回的错误 code 以 ServerException 交给 ResultObserver.onError(code, message)，
 * 其它结果（定时器、压缩后的文件等）原样交出。
 * 接口请求与普通 Observable 都经过它，所以它不带泛型，compose 之后的 Observable 也不带。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RxSchedulers {

    // delayError is false here, so on the main thread an error may cut ahead of items still queued
    // there.
    public static Observable.Transformer applySchedulers() {
        return applySchedulers(false);
    }

    /**
     * @param delayError true 时主线程先收完已到的结果再收错误（observeOn 的 delayError）
     */
    public static Observable.Transformer applySchedulers(final boolean delayError) {
        return new Observable.Transformer<Object, Object>() {
            @Override
            public Observable<Object> call(Observable<Object> observable) {
                return observable.flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object result) {
                        // Only BaseRespose items are inspected; respose.success() alone decides
                        // between data and error.
                        if (!(result instanceof BaseRespose)) {
                            return Observable.just(result);
                        }
                        BaseRespose respose = (BaseRespose) result;
                        if (respose.success()) {
                            return Observable.just(respose.data);
                        }
                        // Emitting the error ends the stream, so nothing after a failed response
                        // reaches onNext.
                        return Observable.error(new ServerException(respose.code, respose.message));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), delayError);
            }
        };
    }

    /**
     * 服务器以非成功 code 作答
     */
    public static class ServerException extends RuntimeException {
        /**
         * This is the server's code as sent, passed unchanged to ResultObserver.onError(code,
         * message).
         */
        public final String code;

        public ServerException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
