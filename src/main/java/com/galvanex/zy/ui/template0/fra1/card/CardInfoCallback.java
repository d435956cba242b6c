/*
 * Applies a loaded name and remark map to CardDetailActivity2: the "name" entry is shown in tvName
 * and the whole map is kept in remarkParams.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.HashMap;

// 加载名字 备注
class CardInfoCallback implements rx.functions.Action1<HashMap<String, String>> {

    final CardDetailActivity2 activity;

    CardInfoCallback(CardDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void call(HashMap<String, String> params) {
        activity.tvName.setText(params.get("name"));
        activity.remarkParams = params;
    }
}
