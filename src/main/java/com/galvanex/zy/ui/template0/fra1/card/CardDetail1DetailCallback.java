/*
 * Rx action that receives a string map, puts its "name" entry into CardDetailActivity1.tvName, and
 * keeps the whole map as remarkParams.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.HashMap;

class CardDetail1DetailCallback implements rx.functions.Action1<HashMap<String, String>> {
    final CardDetailActivity1 activity;

    CardDetail1DetailCallback(CardDetailActivity1 cardDetailActivity1) {
        this.activity = cardDetailActivity1;
    }

    @Override
    public void call(HashMap<String, String> hashMap) {
        this.activity.tvName.setText(hashMap.get("name"));
        this.activity.remarkParams = hashMap;
    }
}
