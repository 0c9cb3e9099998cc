/*
 * Shows one return record. After injecting its presenter, it reads the record id from the intent
 * and asks the presenter for the detail. It then fills text views from the result or shows the
 * error view, whose reload action repeats the request.
 */
package com.galrovio.canboss.view.returns;

import android.os.Bundle;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnHistory;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import javax.inject.Inject;

public class ReturnDetailActivity extends BaseTitleActivity implements ReturnDetailContract.View {

    /**
     * Indexed by status minus one, so status 1 shows the first entry and status 3 the last; other
     * values fall outside the array.
     */
    String[] status = {
            "待确定",
            "已退货",
            "已拒绝",
    };

    @Inject
    ReturnDetailPresenter mPresenter;

    long mReturnDetailId;

    private ErrorInfoView mErrorInfoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_detail);

        // Injection must finish before getData runs, because getData needs mPresenter.
        DaggerReturnDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .returnDetailPresenterModule(new ReturnDetailPresenterModule(this))
                .build()
                .inject(this);

        setTitle("退货详情");

        // -1 is the default when the extra is missing, and getData then skips the request.
        mReturnDetailId = getIntent().getLongExtra("returnDetailId", -1);

        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_return_detail);
        mErrorInfoView.setLoadAgain(s -> {
            getData();
        });
        getData();
    }

    private void getData(){
        if(mPresenter == null || mReturnDetailId == -1)
            return;
        showLoading();
        mPresenter.findReturnDetail(mReturnDetailId);
    }

    @Override
    public void showDetail(ReturnHistory returnDetail) {
        hideLoading();
        // A null record shows the error view in style 1, unlike showError, which uses style 0.
        if(returnDetail == null) {
            mErrorInfoView.setVisibility(android.view.View.VISIBLE);
            mErrorInfoView.setStyle(1);
            return;
        }
        // The fields below come straight from the record. The count is converted to a Double,
        // formatted by DoubleOperation and followed by the unit name.
        mErrorInfoView.setVisibility(android.view.View.GONE);
        ((TextView)$(R.id.txt_return_status)).setText(status[returnDetail.getStatus()-1]);
        ((TextView)$(R.id.txt_material_name)).setText(returnDetail.getMaterialName());
        ((TextView)$(R.id.txt_supplier_name)).setText(returnDetail.getSupplierName());
        ((TextView)$(R.id.txt_return_dept)).setText(returnDetail.getDepartmentName());
        ((TextView)$(R.id.txt_material_count)).setText(DoubleOperation.getDecimalsRemoveEndZero(Double.valueOf(returnDetail.getReturnNum()))+returnDetail.getUnitName());
        ((TextView)$(R.id.txt_return_reason)).setText(returnDetail.getReturnReason());
    }

    @Override
    public void showError(String err) {
        hideLoading();
        mErrorInfoView.setVisibility(android.view.View.VISIBLE);
        mErrorInfoView.setStyle(0);
        // The toast uses the application context, not this activity.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), err);
    }
}
