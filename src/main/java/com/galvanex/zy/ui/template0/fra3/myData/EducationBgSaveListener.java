package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ParamsUtils;

import java.util.List;

/**
 * Checks the form, fills the params and either uploads photos or saves directly.
 */
class EducationBgSaveListener implements MenuItem.OnMenuItemClickListener {
    final EditEducationBgActivity activity;

    EducationBgSaveListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Nothing is sent when the input check fails, but the click still counts as handled.
        if (activity.validateInput()) {
            // The keys are the field names of EducationBgItem, which the list reads back.
            ParamsUtils.put(activity.paramMap, "type", activity.educationType);
            // These values are put only after validateInput accepts the form, so a rejected form
            // leaves paramMap unchanged.
            ParamsUtils.put(activity.paramMap, "school_id", activity.schoolId);
            ParamsUtils.put(activity.paramMap, "department_name", activity.department);
            ParamsUtils.put(activity.paramMap, "specialty_name", activity.specialty);
            // The times are turned into strings by appending an empty string.
            ParamsUtils.put(activity.paramMap, "begin_time", activity.beginTime + "");
            // For example, an endTime of 1500 is sent as the string "1500".
            ParamsUtils.put(activity.paramMap, "end_time", activity.endTime + "");
            // The path list is read once, so the size check and the upload use the same list.
            List<String> photoPaths = activity.picAdapter.getPhotoPaths();
            // Each accepted click reaches saveEducation once, either directly below or from
            // EducationBgPicsCallback after the upload.
            if (photoPaths.size() > 0) {
                // When there are photos, saving is left to EducationBgPicsCallback once they are
                // uploaded.
                activity.requestPresenter.uploadImages(photoPaths);
            } else {
                // With no photos, pics is sent as an empty value so the field is still present.
                ParamsUtils.put(activity.paramMap, "pics", "");
                activity.saveEducation(activity.paramMap);
            }
        }
        return true;
    }
}
