/*
 * Pairs the return-material screen with its presenter: the presenter loads departments, then
 * classes, then materials per class, and sends each result or failure back through View.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.model.bean.ReturnMaterialClass;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ReturnMaterialContract {
    interface View extends BaseView<Presenter,ActivityEvent>{
        void showDepts(List<BaseTitleActivity.TitleItem> depts);
        void showMaterialClasses(List<ReturnMaterialClass> classes);
        void showMaterials(List<ReturnMaterial> materials,boolean resetMaterial);
        void showSearchMaterials(List<ReturnMaterial> materials);
        /**
         * The code names the step that failed: 1 departments, 2 classes, 3 materials by class, 4
         * keyword search.
         */
        void onErrorCaughted(int error, String msg);
    }

    interface Presenter extends BasePresenter {
        void findDepts();
        void findMaterialClasses();
        void findMaterialsByClassId(long classId);
    }
}
