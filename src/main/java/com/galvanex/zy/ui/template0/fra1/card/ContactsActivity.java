/*
 * Contacts screen that sets its title and back navigation, then shows an empty-state placeholder
 * with a skin-provided image and a no-contacts message. initView reads the bound view fields, so
 * they must be bound before it runs. applySkin recolors the index bar from the active skin's main
 * color.
 */
package com.galvanex.zy.ui.template0.fra1.card;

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

/**
 * 联系人
 */
public class ContactsActivity extends MyBaseActivity {

    /**
     * Opens this screen through the caller's startActivity3, so no extras are passed.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity3(ContactsActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle; //toolbar 标题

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


    @Override
    public int getLayoutId() {
        return R.layout.act_contacts;
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    private void preInit() {
        // The placeholder image is fetched by name from the skin manager, so it follows the active
        // skin rather than a fixed drawable.
        ivDefault.setImageDrawable(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_contacts"));
        tvDefault.setText(R.string.no_contacts_tips);

        // Made visible unconditionally; nothing in this class hides the placeholder again.
        AppUtil.setVisibleOrGone(lineDefault, true);
    }

    private void preInitHook() {
        tvTitle.setText(R.string.contacts);
        tBar.setNavigationOnClickListener(new ContactsCloseListener(this));
    }

    @Override
    protected void applySkin() {
        // The color's resource name is itself a string resource, read with getString and then
        // resolved through the skin manager.
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }
}
