/*
 * Shows a four-page intro pager on first use: it reads a stored first-use flag and, when the flag
 * is 0, opens SplashActivity and finishes at once. Otherwise it inflates one layout per page,
 * attaches GuideStartListener to the last page's open button, collects four dot views, and hands
 * the pages to MyAdapter, which adds and removes the same pre-inflated views and loads each page's
 * image when it is added. Page changes go to GuidePageChangeListener.
 */
package com.galvanex.zy.ui.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends MyBaseActivity {

    @BindView(R.id.vp)
    ViewPager vp;

    int[] guideImages;
    boolean scrolledToEnd = false, started = false;
    int currentPage = 0;
    List<View> dots;
    /**
     * Stored key read exactly as spelled; changing the string would look up a different
     * preference, so a flag already saved under this name would no longer be found.
     */
    private final String firstUseKey = "isFisrtUse";//引导页只可以加载一次

    /**
     * 引导图铺满屏幕，状态栏透明
     */
    private void initWindowStyle() {
        StatusBarHelper.setTranslucent(activity, true);
    }

    @Override
    public void initView() {
        initWindowStyle();
        // Defaults to 1 when the key was never written, so a first launch shows the guide.
        int isFirstUse = SPUtils.getSharedIntData(firstUseKey, 1);
        if (isFirstUse == 0) {
            SplashActivity.start(activity);
            ActivityUtil.finish(activity);
            return;
        }

        // Order must match the page layouts below: image i is drawn into page i.
        guideImages = new int[]{
                R.mipmap.guide_0,
                R.mipmap.guide_1,
                R.mipmap.guide_2,
                R.mipmap.guide_3
        };

        pages = new ArrayList<>();
        inflater = LayoutInflater.from(activity);

        pages.add(inflater.inflate(R.layout.cell_guide_0, null));
        pages.add(inflater.inflate(R.layout.cell_guide_1, null));
        pages.add(inflater.inflate(R.layout.cell_guide_2, null));
        pages.add(inflater.inflate(R.layout.cell_guide_3, null));

        // length - 1 is 3, the last page, and only that page's open button gets the listener.
        pages.get(guideImages.length - 1)
                .findViewById(R.id.bt_open)
                .setOnClickListener(new GuideStartListener(GuideActivity.this));

        dots = new ArrayList<>();
        dots.add(findViewById(R.id.v_dot0));
        dots.add(findViewById(R.id.v_dot1));
        dots.add(findViewById(R.id.v_dot2));
        dots.add(findViewById(R.id.v_dot3));

        vp.setAdapter(new MyAdapter());
        vp.addOnPageChangeListener(new GuidePageChangeListener(GuideActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_guide;
    }

    /**
     * Assigned in initView before the adapter is set, so MyAdapter never reads them as null.
     */
    private List<View> pages;
    private LayoutInflater inflater;

    //适配器
    private class MyAdapter extends PagerAdapter {
        /**
         * Detaches the page but keeps it in pages, so instantiateItem can add the same view again
         * later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //销毁item
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // The count comes from the image array, which must stay the same length as pages for
            // get(position) to find a view.
            return guideImages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //初始化item
            container.addView(pages.get(position));
            ImageView iv = pages.get(position).findViewById(R.id.iv);
            // The image is loaded again each time the page is added, through the uncached loader.
            GlideLoader.loadResourceUncached(activity, iv, guideImages[position]);
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            //判断view与object是否来自同一个对象
            return view == object;
        }
    }
}
