/*
 * Takes a map from an RxJava 1 stream, shows its name entry in tvName and keeps that map as the
 * screen's params.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import java.util.HashMap;

class CardDetail3NameConsumer implements rx.functions.Action1<HashMap<String, String>> {
  final CardDetailActivity3 activity;

  CardDetail3NameConsumer(CardDetailActivity3 activity) {
    this.activity = activity;
  }

  @Override
  public void call(HashMap<String, String> newData) {
    // A missing name key yields null, which TextView shows as empty text.
    activity.tvName.setText(newData.get("name"));
    activity.params = newData;
  }
}
