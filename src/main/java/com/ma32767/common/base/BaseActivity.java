/*
 * onCreate sets the order every page relies on. It sets activity and progressHelper, adds the page
 * to the AppExitManager stack, sets the layout and lets attachSelf bind views, then builds the
 * presenter and model from type arguments 0 and 1 and attaches them, and only after that runs
 * initView and applySkin. onDestroy undoes these steps: it clears progressHelper, detaches the
 * presenter, calls onRelease, drops the skin listener and leaves the stack.
 */
package com.ma32767.common.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.TUtil;
import com.ma32767.common.rx.ProgressHelper;
import com.umeng.analytics.MobclickAgent;
import com.zhy.changeskin.SkinManager;

/**
 * Activity 基类：布局与 initView 模板方法、请求与事件管理 progressHelper、
 * 按泛型创建并绑定 presenter 与 model（与 BaseFragment 相同，T 与 E 的顺序即 0 与 1）
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    public T presenter;
    public E model;

    public BaseActivity activity;

    public ProgressHelper progressHelper;

    /**
     * 布局所需id
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * setContentView 之后、initView 之前调用，子类在此绑定 View
     */
    protected void attachSelf(BaseActivity activity) {
    }

    /**
     * onDestroy 时调用，子类在此解绑 View
     */
    protected void onRelease() {
    }

    /**
     * 按当前皮肤设置颜色，initView 之后及每次换肤后调用
     */
    protected void applySkin() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        progressHelper = new ProgressHelper();
        AppExitManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        attachSelf(this);
        // Index 0 is T and index 1 is E. When no presenter comes back, the model is still kept but
        // nothing is attached.
        presenter = TUtil.getT(this, 0);
        model = TUtil.getT(this, 1);
        if (presenter != null) {
            presenter.context = this;
            presenter.attach(model, this);
        }
        initView();
        applySkin();
        // applySkin runs once for the initial colors, and this registration runs it again on every
        // skin change until onDestroy unregisters it.
        SkinManager.getInstance().register(this, this::applySkin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressHelper.clear();
        if (presenter != null) {
            presenter.detach();
        }
        onRelease();
        SkinManager.getInstance().unregister(this);
        AppExitManager.getInstance().removeActivity(this);
    }

    /**
     * 打开指定页面并带上参数
     */
    public void startActivity2(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the page without extras, which is the path startActivity3 takes.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开指定页面
     */
    public void startActivity3(Class<?> cls) {
        startActivity2(cls, null);
    }
}
