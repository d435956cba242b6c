// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * The dialogs AgentWeb shows on its own. Subclass it and pass it to setAgentWebUIController to
 * change them.
 */
public class AgentWebUIControllerImplBase {

    /**
     * Asks whether to leave the page for another app; runs open if the user agrees. Without an
     * Activity to show the question in, nothing is opened.
     */
    public void onOpenPagePrompt(WebView view, String url, Runnable open) {
        Context context = view.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.agentweb_leave_app_and_go_other_page)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> open.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
