// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (MainActivity0/1, TabSelectListener, MsgCountCallback,
// TabBadgeConsumer).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.ImageLoader;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * A row of equal tabs, each an icon over a title with a badge at the icon's top right. With
 * setTabData the tabs switch fragments in a container of the activity: all are added at once
 * and only the selected one is shown. A tap on another tab selects it and calls
 * onTabSelect; a tap on the selected tab calls onTabReselect. setCurrentTab selects without
 * calling the listener.
 */
public class CommonTabLayout extends LinearLayout {

    private static final String FRAGMENT_TAG = "common_tab_";

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<ImageView> icons = new ArrayList<>();
    private final ArrayList<TextView> titles = new ArrayList<>();
    private final ArrayList<MsgView> msgViews = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int currentTab;
    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private ImageLoader imageLoader;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        // This stub reads none of the tl_ attributes and draws no indicator, underline or divider,
        // unlike FlycoTabLayout, which takes its colours, sizes and these lines from the layout
        // XML. Here only the setters change them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one tab per entity and puts the fragments into the container {@code containerId}
     * of the activity, the one of the current tab shown and the others hidden.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity activity, int containerId,
                           ArrayList<Fragment> fragmentList) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        fragments.clear();
        fragments.addAll(fragmentList);
        fragmentManager = activity.getSupportFragmentManager();
        if (currentTab >= tabEntities.size()) currentTab = 0;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // A fragment restored by the manager after the activity was recreated is replaced
            // by the one given now.
            Fragment old = fragmentManager.findFragmentByTag(FRAGMENT_TAG + i);
            if (old != null && old != fragment) transaction.remove(old);
            if (!fragment.isAdded()) transaction.add(containerId, fragment, FRAGMENT_TAG + i);
            if (i == currentTab) transaction.show(fragment);
            else transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();

        removeAllViews();
        icons.clear();
        titles.clear();
        msgViews.clear();
        for (int i = 0; i < tabEntities.size(); i++) addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        updateTabs();
    }

    /** Selects the tab and shows its fragment; the listener is not called. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
        if (fragmentManager == null || fragments.isEmpty()) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentTab) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commitAllowingStateLoss();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabs();
    }

    /** Icons are then put in by the loader instead of setImageResource. */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        updateTabs();
    }

    /** Shows the badge of the tab with the number, "99+" above 99. */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msgView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = dp(16);
        msgView.setMinWidth(dp(16));
        msgView.setPadding(dp(4), 0, dp(4), 0);
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        msgView.setLayoutParams(params);
        msgView.setVisibility(VISIBLE);
    }

    /** Shows the badge of the tab as a small dot without a number. */
    public void showDot(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msgView.getLayoutParams();
        params.width = dp(8);
        params.height = dp(8);
        msgView.setMinWidth(0);
        msgView.setPadding(0, 0, 0, 0);
        msgView.setText("");
        msgView.setLayoutParams(params);
        msgView.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) msgView.setVisibility(GONE);
    }

    /** The badge of the tab, or null when there is no such tab. */
    public MsgView getMsgView(int position) {
        return position >= 0 && position < msgViews.size() ? msgViews.get(position) : null;
    }

    private View createTab(final int position) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        // The icon with room around it for the badge, which sits at its top right.
        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        iconParams.setMargins(dp(12), dp(4), dp(12), 0);
        iconFrame.addView(icon, iconParams);
        MsgView msgView = new MsgView(context);
        msgView.setVisibility(GONE);
        iconFrame.addView(msgView, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        tab.addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        title.setText(tabEntities.get(position).getTabTitle());
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tab.setOnClickListener(new TabClickListener(this, position));
        icons.add(icon);
        titles.add(title);
        msgViews.add(msgView);
        return tab;
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentTab;
            titles.get(i).setTextColor(selected ? textSelectColor : textUnselectColor);
            CustomTabEntity entity = tabEntities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (imageLoader != null) imageLoader.display(icons.get(i), icon);
            else icons.get(i).setImageResource(icon);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static final class TabClickListener implements OnClickListener {
        private final CommonTabLayout layout;
        private final int position;

        TabClickListener(CommonTabLayout layout, int position) {
            this.layout = layout;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            layout.onTabClick(position);
        }
    }
}
