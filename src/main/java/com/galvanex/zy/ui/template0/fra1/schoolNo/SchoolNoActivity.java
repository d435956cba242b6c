/*
 * Sets up a screen titled with the school_number string, with its toolbar back button and its
 * empty-state panel filled in and shown. initView sets the title and back navigation first, then
 * the empty-state image and hint. applySkin recolors the index bar from the active skin. Other
 * screens open it through launch.
 */
package com.galvanex.zy.ui.template0.fra1.schoolNo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.base.BaseActivity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zhy.changeskin.SkinManager;

public class SchoolNoActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;

    private void preInit() {
        // The drawable is found by resource name through the skin manager, so it follows the
        // active skin rather than a fixed drawable id.
        ivDefault.setImageDrawable(SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_order"));
        tvDefault.setText(R.string.no_school_number_tips);
        // Passing true makes the empty-state container visible instead of gone.
        AppUtil.setVisibleOrGone(lineDefault, true);
    }

    private void preInitHook() {
        tvTitle.setText(R.string.school_number);
        tBar.setNavigationOnClickListener(new SchoolNoBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contacts;
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    @Override
    protected void applySkin() {
        // The color name is read from a string resource and then resolved by the skin manager, so
        // switching skins changes the index letter color.
        indexBar.setTextColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity3(SchoolNoActivity.class);
    }
}
