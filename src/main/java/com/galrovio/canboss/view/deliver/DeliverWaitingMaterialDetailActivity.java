/*
 * Lists the detail entries for one material class waiting to be delivered. onCreate reads the
 * class id from the launching intent, sets up the list and the error view, injects the presenter,
 * and then requests data. The presenter replies through showDelvierWaitingMaterialDetail or
 * onError, and the error view's retry repeats the request with the same id.
 */
package com.galrovio.canboss.view.deliver;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverWaitingMaterialDetail;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.deliver.adapter.DeliverWaitingMaterialDetailAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeliverWaitingMaterialDetailActivity extends BaseTitleActivity
    implements DeliverWaitingMaterialDetailContract.View {

  DeliverWaitingMaterialDetailAdapter mAdapter;
  @Inject DeliverWaitingMaterialDetailPresenter mPresenter;
  private long mClassId;
  private ErrorInfoView mErrorInfoView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_deliver_waiting_material_detail);
    setTitle(R.string.detail);

    // When the intent carries no long classId, -1 is passed on to the presenter.
    mClassId = getIntent().getLongExtra("classId", -1);

    RecyclerView rvWaitingMaterialDetail =
        (RecyclerView) $(R.id.rcy_deliver_waiting_material_detail);
    mErrorInfoView = (ErrorInfoView) $(R.id.eiv_waiting_material_detail);
    mErrorInfoView.setLoadAgain(v -> getData());
    rvWaitingMaterialDetail.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new DeliverWaitingMaterialDetailAdapter(this);
    rvWaitingMaterialDetail.setAdapter(mAdapter);
    rvWaitingMaterialDetail.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this).showLastDivider()
            .colorResId(R.color.ededed)
            .sizeResId(R.dimen.common_line_hight)
            .marginProvider(mAdapter)
            .build());
    // Injection must come after the views exist and before getData; otherwise getData's null check
    // would skip the first load without any error.
    DaggerDeliverWaitingMaterialDetailComponent.builder()
        .appComponent(CanBossAppContext.getAppComponent())
        .deliverWaitingMaterialDetailPresenterModule(
            new DeliverWaitingMaterialDetailPresenterModule(this))
        .build()
        .inject(this);
    // Also the entry point for retry, so every load shows the loading indicator first.
    getData();
  }

  private void getData() {
    if (mPresenter != null) {
      showLoading();
      mPresenter.findDelvierWaitingMaterialDetail(mClassId);
    }
  }

  @Override public void showDelvierWaitingMaterialDetail(
      List<DeliverWaitingMaterialDetail> deliverWaitingMaterialDetails) {
    hideLoading();
    // A null list shows the error view in style 1. An empty but non-null list hides the error view
    // and gives the adapter zero rows.
    if (null != deliverWaitingMaterialDetails) {
      mErrorInfoView.setVisibility(View.GONE);
      mAdapter.setDeliverWaitingMaterialDetails(deliverWaitingMaterialDetails);
    } else {
      mErrorInfoView.setVisibility(View.VISIBLE);
      mErrorInfoView.setStyle(1);
    }
  }

  /**
   * Shows the error view in style 0 plus a centred toast of errorMsg through the application
   * context; retry runs through getData again.
   */
  @Override public void onError(String errorMsg) {
    hideLoading();
    mErrorInfoView.setVisibility(View.VISIBLE);
    mErrorInfoView.setStyle(0);
    CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorMsg);
  }
}
