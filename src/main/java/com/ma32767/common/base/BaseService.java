/*
 * Static helpers start, stop, bind and unbind services by class. onCreate builds the presenter
 * from type argument 0 and, only if it exists, builds the model from argument 1 and hands it to
 * bindModel before initService runs. Each start command that carries an intent goes to
 * onHandleIntent, and onDestroy clears progressHelper and detaches the presenter.
 */
package com.ma32767.common.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.ma32767.common.commonutils.TUtil;
import com.ma32767.common.rx.ProgressHelper;

/**
 * Service 基类：请求与事件管理 progressHelper，按泛型创建 presenter 与 model，
 * 每次启动的 Intent 交给 onHandleIntent
 */
public abstract class BaseService<T extends BasePresenter, E extends BaseModel> extends Service {
    public T presenter;
    public Context context;
    public ProgressHelper progressHelper;

    public static void startService(Context context, Class<?> cls) {
        startService(context, cls, null);
    }

    public static void startService(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startService(intent);
    }

    public static void stopService(Context context, Class<?> cls) {
        context.stopService(new Intent(context, cls));
    }

    public static void bindService(Context context, Class<?> cls, ServiceConnection connection) {
        // BIND_AUTO_CREATE creates the service if it is not running, for as long as the binding
        // exists.
        context.bindService(new Intent(context, cls), connection, Context.BIND_AUTO_CREATE);
    }

    public static void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    /**
     * onCreate 时调用一次
     */
    protected abstract void initService();

    /**
     * 每次 startService 时调用
     */
    protected abstract void onHandleIntent(Intent intent, int startId, int flags);

    /**
     * presenter 创建后交给子类绑定 model
     */
    protected void bindModel(E model) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        progressHelper = new ProgressHelper();
        presenter = TUtil.getT(this, 0);
        if (presenter != null) {
            presenter.context = this;
            // Unlike in BaseActivity, the model is neither stored nor passed to presenter.attach,
            // so a subclass receives it only through bindModel.
            bindModel((E) TUtil.getT(this, 1));
        }
        initService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped, so onHandleIntent never receives null.
        if (intent != null) {
            onHandleIntent(intent, startId, flags);
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // unless start requests are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The base returns no binder, so bindService gets an interface only from a subclass that
        // overrides this.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressHelper.clear();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
