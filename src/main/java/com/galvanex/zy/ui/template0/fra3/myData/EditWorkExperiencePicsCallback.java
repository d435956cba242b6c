package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

/**
 * Upload view for the work experience photos; the uploaded keys, joined with "|", are stored as
 * the "pics" param and the entry is then saved.
 */
class EditWorkExperiencePicsCallback extends ImageUploadPanel {
    final EditWorkExperienceActivity activity2;

    EditWorkExperiencePicsCallback(EditWorkExperienceActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public void onUploaded(String pics) {
        // Set before saving, since updateWorkExperience sends paramMap as it is.
        ParamsUtils.put(activity2.paramMap, "pics", pics);
        // Creates a new entry or updates the one being edited.
        activity2.updateWorkExperience(activity2.paramMap);
    }
}
