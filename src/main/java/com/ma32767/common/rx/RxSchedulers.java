package com.ma32767.common.rx;

import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行、结果回到主线程，并把 BaseRespose 拆成其中的 data；
 * 服务器返回的错误 code 以 ServerException 交给 ResultObserver.onError(code, message)
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<BaseRespose<T>, T> applySchedulers() {
        return applySchedulers(false);
    }

    /**
     * @param delayError true 时主线程先收完已到的结果再收错误（observeOn 的 delayError）
     */
    public static <T> Observable.Transformer<BaseRespose<T>, T> applySchedulers(final boolean delayError) {
        return new Observable.Transformer<BaseRespose<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseRespose<T>> observable) {
                return observable.flatMap(new rx.functions.Func1<BaseRespose<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseRespose<T> respose) {
                        if (respose == null) {
                            return Observable.error(new ServerException(null, null));
                        }
                        if (respose.success()) {
                            return Observable.just(respose.data);
                        }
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
        public final String code;

        public ServerException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
