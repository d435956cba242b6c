package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

/**
 * Cancel button of the type dialog: closes the dialog and keeps the previous type.
 */
class EducationBgDismissListener implements View.OnClickListener {
    final EditEducationBgActivity activity;

    EducationBgDismissListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses; the selected type code and the row text stay as they were.
        activity.typeDialog.dismiss();
    }
}
