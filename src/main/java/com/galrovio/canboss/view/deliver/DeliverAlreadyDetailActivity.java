/*
 * Shows the materials of one already-sent transfer. onCreate reads the transfer id from the
 * intent, binds the views and sets up the list with dividers whose margins come from the adapter.
 * It then injects the presenter through DaggerDeliverAlreadyDetailComponent, with this activity as
 * the view, and requests the data. The presenter answers through showAlreadyMaterialDetail or
 * onError, and both hide the loading indicator.
 */
package com.galrovio.canboss.view.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.deliver.adapter.DeliverAlreadyMaterialDetailAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

public class DeliverAlreadyDetailActivity extends BaseTitleActivity implements
        DeliverAlreadyDetailContract.View {

    RecyclerView mRecyclerView;

    TextView txtTime;
    TextView txtDeptDetail;

    DeliverAlreadyMaterialDetailAdapter mAdapter;

    @Inject
    DeliverAlreadyDetailPresenter mDeliverAlreadyDetailPresenter;

    private ErrorInfoView mErrorInfoView;
    private long mTransferId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_already_detail);
        setTitle(R.string.already_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing extra, and getData sends no request for it.
            mTransferId = intent.getLongExtra("transfer_id", -1);
        }
        txtDeptDetail = $(R.id.txt_dept_detail);
        txtTime = $(R.id.txt_time);
        mRecyclerView = $(R.id.rcy_already_material);
        mErrorInfoView = $(R.id.eiv_deliver_already_detail);
        // Retry goes through getData, so it is subject to the same guards.
        mErrorInfoView.setLoadAgain(v -> getData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new DeliverAlreadyMaterialDetailAdapter(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider().colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mAdapter)
                .build());
        // Injection must happen before getData below, otherwise the presenter field is still null
        // and no request is sent.
        DaggerDeliverAlreadyDetailComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .deliverAlreadyDetailPresenterModule(new DeliverAlreadyDetailPresenterModule(this))
                .build().inject(this);
        getData();

    }

    private void getData() {
        // Returns without showing the loading indicator when there is no presenter or the transfer
        // id is -1.
        if (mDeliverAlreadyDetailPresenter != null && mTransferId != -1) {
            showLoading();
            // The department id is read from PermissionsHolder at the moment of the call.
            mDeliverAlreadyDetailPresenter.findAlreadyMaterialDetail(mTransferId, PermissionsHolder.departmentId);
        }
    }

    @Override
    public void showAlreadyMaterialDetail(DeliverTransferDetail detail) {
        hideLoading();
        if (detail != null) {
            mErrorInfoView.setVisibility(View.GONE);
            mAdapter.setMaterialList(detail.getMaterialList());
            String sendDate = detail.getSendDate();
            // Null, empty or values of at most 10 characters are shown unchanged. Longer values
            // are cut at the first space, so a 19-character value with a space at index 10 shows
            // its first 10 characters.
            if (TextUtils.isEmpty(sendDate) || sendDate.length() <= 10) {
                txtTime.setText(sendDate);
            } else {
                txtTime.setText(sendDate.substring(0, sendDate.indexOf(" ")));
            }
            // The header line is the source department name, then " : ", then the applicant.
            txtDeptDetail.setText(detail.getFromDeptName() + " : " + detail.getApplyMan());
        } else {
            // A null detail shows the error view with style 1, while request failures in onError
            // use style 0.
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void onError(String string) {
        hideLoading();
        mErrorInfoView.setVisibility(View.VISIBLE);
        mErrorInfoView.setStyle(0);
        // The message also appears as a centered toast shown with the application instance.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), string);
    }
}
