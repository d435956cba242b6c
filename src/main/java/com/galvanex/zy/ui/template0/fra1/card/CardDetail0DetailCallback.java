/*
 * Rx action that receives a string map, shows its "name" entry in CardDetailActivity0.tvName, and
 * stores the same map in remarkParams.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.HashMap;

class CardDetail0DetailCallback implements rx.functions.Action1<HashMap<String, String>> {
    final CardDetailActivity0 activity;

    CardDetail0DetailCallback(CardDetailActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(HashMap<String, String> hashMap) {
        this.activity.tvName.setText(hashMap.get("name"));
        this.activity.remarkParams = hashMap;
    }
}
