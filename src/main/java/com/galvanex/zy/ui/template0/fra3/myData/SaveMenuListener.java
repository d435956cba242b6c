/*
 * Handles the save menu item of the work experience editor. When validateInput passes, it copies
 * company, occupation and the begin and end times into the activity's paramMap. If photos are
 * present, it hands them to requestPresenter.uploadImages. Otherwise it sends the update at once
 * with an empty pics value.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ParamsUtils;

import java.util.List;

class SaveMenuListener implements MenuItem.OnMenuItemClickListener {
  final EditWorkExperienceActivity activity;

  SaveMenuListener(EditWorkExperienceActivity editWorkExperienceActivity) {
    activity = editWorkExperienceActivity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // If validation fails, nothing is sent, but the click still counts as handled.
    if (this.activity.validateInput()) {
      ParamsUtils.put(this.activity.paramMap, "company_name", this.activity.companyName);
      ParamsUtils.put(this.activity.paramMap, "occupation", this.activity.position);
      // The times are turned into strings by concatenating them with an empty string.
      ParamsUtils.put(this.activity.paramMap, "begin_time", this.activity.entryTime + "");
      ParamsUtils.put(this.activity.paramMap, "end_time", this.activity.dimissionTime + "");
      List<String> photoPaths = this.activity.picAdapter.getPhotoPaths();
      // When there are photos, this method does not call updateWorkExperience. It only starts the
      // upload.
      if (photoPaths.size() > 0) {
        this.activity.requestPresenter.uploadImages(photoPaths);
      } else {
        // Without photos, pics is still set so the update request carries the field, empty.
        ParamsUtils.put(this.activity.paramMap, "pics", "");
        this.activity.updateWorkExperience(this.activity.paramMap);
      }
    }
    // Returning true marks the click as consumed, whether or not anything was saved.
    return true;
  }
}
