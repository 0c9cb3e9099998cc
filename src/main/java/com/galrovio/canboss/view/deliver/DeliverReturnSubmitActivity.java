/*
 * Screen for a pending return. It reads the return id from the launching intent, loads that
 * return's materials through the presenter and lets the user submit them back. The presenter
 * reports through showReturnDetail, returnSubmitReturnResult and onError. The loaded list is kept
 * in mMaterialList, and that list is what the submit button sends. A successful submit shows a
 * toast and closes the activity.
 */
package com.galrovio.canboss.view.deliver;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.deliver.adapter.DeliverReturnSubmitAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DeliverReturnSubmitActivity extends BaseTitleActivity implements DeliverReturnSubmitContract.View {


    @Inject
    DeliverReturnSubmitPresenter mDeliverReturnSubmitPresenter;

    private List<DeliverMaterial> mMaterialList;
    private ErrorInfoView mErrorInfoView;
    private Button mBtnSubmit;
    DeliverReturnSubmitAdapter mDeliverReturnSubmitAdapter;

    private long mReturnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_return_submit);

        // -1 marks a missing id; loading and submitting are both skipped while it stays -1.
        mReturnId = getIntent().getLongExtra("returnId", -1L);

        setTitle(R.string.allocation_order);

        RecyclerView recyclerView = $(R.id.rcy_deliver_material);
        mBtnSubmit = $(R.id.btn_submit_return);
        mErrorInfoView = $(R.id.eiv_deliver_return_submit);
        mErrorInfoView.setLoadAgain(v -> getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDeliverReturnSubmitAdapter = new DeliverReturnSubmitAdapter(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (this).showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverReturnSubmitAdapter)
                .build());

        // Injection runs after the views and adapter are set up but before the click subscription
        // and getData, because both need the presenter.
        DaggerDeliverReturnSubmitComponent
                .builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverReturnSubmitPresenterModule(new DeliverReturnSubmitPresenterModule(this))
                .build()
                .inject(this);


        // throttleFirst passes the first click and drops any further click for 600 ms. Taps at 0
        // ms and 300 ms send one submit; a tap at 700 ms sends another.
        RxView.clicks(mBtnSubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (mDeliverReturnSubmitPresenter != null) {
                // Submitting requires loaded materials, so clicks do nothing until
                // showReturnDetail has stored a non-empty list.
                if (mMaterialList != null && mMaterialList.size() > 0 && mReturnId != -1) {
                    showLoading();
                    mDeliverReturnSubmitPresenter.submitReturn(mReturnId, mMaterialList);
                }
            }
        });

        getData();
    }

    private void getData() {

        if (mDeliverReturnSubmitPresenter != null) {
            if (mReturnId != -1) {
                showLoading();
                mDeliverReturnSubmitPresenter.findReturnDetail(mReturnId);
            }
        }

    }


    @Override
    public void showReturnDetail(List<DeliverMaterial> materialList) {
        hideLoading();
        // mMaterialList is replaced only on a non-empty result, so an empty reload leaves any
        // earlier list in place for submitting.
        if (materialList != null && materialList.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mMaterialList = materialList;
            mDeliverReturnSubmitAdapter.setMetarialList(materialList);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void returnSubmitReturnResult() {

        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.return_success));

        finish();
    }

    @Override
    public void onError(int type, String error) {
        hideLoading();

        // Type 1 shows the error view in style 0, and its retry calls getData; any other type
        // shows the message as a toast and leaves the screen unchanged.
        if (type == 1) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
        } else {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
        }
    }
}
