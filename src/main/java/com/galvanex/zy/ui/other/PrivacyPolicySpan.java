/*
 * Turns a stretch of text into a link that opens the privacy policy page in the in-app web screen,
 * drawn in the font_10 colour without an underline.
 */
package com.galvanex.zy.ui.other;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;

class PrivacyPolicySpan extends ClickableSpan {

    final MainActivity0 activity;

    PrivacyPolicySpan(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The address is the H5 host for the current environment with the privacy page path and
        // is_top=0 appended.
        ShowWebActivity.start(activity.activity,
                HostUrls.getH5HostUrl(EnvConfig.getEnv()) + "h5/page/privacy?is_top=0");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass sets link colour and underline first, so the two calls below must come
        // after it to override both.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity.activity, R.color.font_10));
        ds.setUnderlineText(false);
    }
}
