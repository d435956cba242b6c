/*
 * Inflates a layout, finds the AgentWeb parent inside it by id, colors the progress indicator from
 * a resource, and reports page start and end to MobclickAgent on resume and pause.
 */
package com.ma32767.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ma32767.common.R;
import com.umeng.analytics.MobclickAgent;

public abstract class WebContainerFragment extends WebBaseFragment {

    private ViewGroup container;

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // Relies on container being set in onCreateView, which the framework calls before
        // onViewCreated builds AgentWeb.
        return this.container.findViewById(this.getContainerId());
    }

    protected int getContainerId() {
        return R.id.fra_agentweb;
    }

    protected int getLayoutId() {
        return R.layout.fra_agentweb;
    }

    @Override
    protected int getIndicatorColor() {
        // Needs an attached fragment, since getContext() is null before attachment; the call from
        // onViewCreated meets this.
        return ContextCompat.getColor(this.getContext(), R.color.web_progress_bar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        return this.container;
    }

    @Override
    public void onPause() {
        // Runs after the superclass has paused AgentWeb.
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(getContext());
    }
}
