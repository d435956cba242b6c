package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ParamsUtils;

import java.util.List;

/**
 * Checks the form, fills the params and either uploads photos or submits directly.
 */
class SaveMenuListener implements MenuItem.OnMenuItemClickListener {
  final EditWorkExperienceActivity activity;

  SaveMenuListener(EditWorkExperienceActivity editWorkExperienceActivity) {
    activity = editWorkExperienceActivity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Nothing is sent when the input check fails, but the click still counts as handled.
    if (this.activity.checkInput()) {
      ParamsUtils.put(this.activity.params, "company_name", this.activity.companyName);
      ParamsUtils.put(this.activity.params, "occupation", this.activity.occupation);
      // The times are turned into strings by appending an empty string.
      ParamsUtils.put(this.activity.params, "begin_time", this.activity.beginTime + "");
      ParamsUtils.put(this.activity.params, "end_time", this.activity.endTime + "");
      List<String> photoPaths = this.activity.photoAdapter.getPhotoPaths();
      if (photoPaths.size() > 0) {
        // When there are photos, submission is left to the image uploader.
        this.activity.imageUploader.upload(photoPaths);
      } else {
        // With no photos, pics is sent as an empty value so the field is still present.
        ParamsUtils.put(this.activity.params, "pics", "");
        this.activity.submit(this.activity.params);
      }
    }
    return true;
  }
}
