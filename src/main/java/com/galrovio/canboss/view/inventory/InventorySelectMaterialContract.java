/*
 * Links the material selection screen with its presenter: the presenter sends class lists,
 * material results for one class, errors and the shared list of picks back through View.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选取物料
 */
public interface InventorySelectMaterialContract {
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         * type is 1 when a material search fails and 3 when the class list fails to load.
         */
        void onError(int type, String error);

        void returnMaterialTypeListData(List<InventoryMaterialTypeBean> data);

        /**
         * type 1 marks the materials of one class, the only kind the screen handles.
         */
        void returnInventorySearchData(List<InventoryRawBean.MaterialListBean> data, int type);

        void returnAddMaterialList(ArrayList<InventoryRawBean.MaterialListBean> addMaterialList);
    }

    interface Presenter extends BasePresenter {
        /**
         * The presenter also keeps completeType as the category id for later searches.
         */
        void getMaterialTypeListData(int completeType);//获取数据

        void inventorySearchData(Long materialTypeId);//查询所有数据

        void getAddMaterialList();//获取已经添加的物料
    }
}
