/*
 * MVP contract for picking a dictionary entry. The Model loads DictItems for a user and dictionary
 * type, the View shows the list and the chosen entry's id and name, and the Presenter drives both
 * loading and selection.
 */
package com.galvanex.zy.contract;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.ma32767.common.base.BaseModel;
import com.ma32767.common.base.BasePresenter;
import com.ma32767.common.base.BaseView;
import com.ma32767.common.basebean.BaseRespose;

import rx.Observable;

/**
 * 字典选择页面契约抽象
 */
public interface DictContract {
    /**
     * Model抽象
     */
    interface Model extends BaseModel{
        /**
         * 加载字典数据
         */
        Observable<BaseRespose<CommonListResult<DictItem>>> fetchDictItems(
                String userId,
                String dictType
        );
    }

    /**
     * View抽象
     */
    interface View extends BaseView {

        /**
         * Receives both the id and the display name, so the View can show the label without
         * looking up the item again.
         */
        void showSelectedDict(int dictItemId,String name);

        void showDictItems(CommonListResult<DictItem> commonListResult);

        void hideLoading();
    }

    /**
     * Presenter抽象
     */
    abstract class Presenter extends BasePresenter<Model,View> {

        public abstract void loadDictItems(String userId,String dictType);

        public abstract void loadDict(int dictItemId);

    }
}
