/*
 * Loads dictionary items through the model and, when a result code comes back, either hides
 * loading or shows the selection taken from the hosting Activity's intent.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;

import com.galvanex.zy.contract.DictContract;
import com.ma32767.common.rx.RxSchedulers;

public class DictPresenter extends DictContract.Presenter {

    @Override
    public void loadDictItems(String id, String type) {
        requestTracker.add(
                ((DictContract.Model) model).fetchDictItems(id, type)
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new DictListCallback(this, true, context))
        );
    }

    @Override
    public void loadDict(int resultCode) {
        // -1 is Activity.RESULT_OK. Any other code reads id (default 0) and type from the intent,
        // so context must be an Activity here.
        if (resultCode == -1) {
            view.hideLoading();
        } else {
            int id = ((Activity) context).getIntent().getIntExtra("id", 0);
            String type = ((Activity) context).getIntent().getStringExtra("type");
            view.showSelectedDict(id, type);
        }
    }
}
