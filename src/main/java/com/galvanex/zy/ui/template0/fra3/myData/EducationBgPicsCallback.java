package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

/**
 * Upload view for the education photos; the uploaded keys, joined with "|", are stored as the
 * "pics" param and the entry is then saved.
 */
class EducationBgPicsCallback extends ImageUploadPanel {
    final EditEducationBgActivity activity2;

    EducationBgPicsCallback(EditEducationBgActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public void onUploaded(String pics) {
        // This runs only after the upload, so the other fields were already put into paramMap by
        // EducationBgSaveListener.
        ParamsUtils.put(activity2.paramMap, "pics", pics);
        // Creates a new entry or updates the one being edited.
        activity2.saveEducation(activity2.paramMap);
    }
}
