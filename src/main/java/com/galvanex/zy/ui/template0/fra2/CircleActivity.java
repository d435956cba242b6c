/*
 * Shows a web page through ShowWebActivity and replaces its toolbar menu with a single publish
 * action. That action opens an H5 create-moment page for the user's circle.
 */
package com.galvanex.zy.ui.template0.fra2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.UserSession;

public class CircleActivity extends ShowWebActivity {

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Built each time initToolbar runs, from the current environment's H5 host, the user's
        // circle id and the cached token.
        String url = HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/moment/create?circle_id=" + UserSession.getUserData().getCircle_id() + "&is_app=1&token=" + UserSession.getCache().getToken();
        // The menu is cleared after super.initToolbar, so any items the base class added are
        // dropped in favour of the publish action.
        this.toolbar.getMenu().clear();
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so publish always sits on the toolbar rather than
        // in the overflow menu.
        this.toolbar.getMenu().add(R.string.publish).setShowAsActionFlags(2).setOnMenuItemClickListener(new OpenWebMenuItemListener(this, url));
    }

    public static void start(Context context, String str) {
        // Delegates with a null title.
        start(context, str, null);
    }

    public static void start(Context context, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("content", str);
        bundle.putString("title", str2);
        context.startActivity(new Intent(context, CircleActivity.class).putExtras(bundle));
    }
}
