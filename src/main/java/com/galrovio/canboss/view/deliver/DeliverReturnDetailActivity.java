/*
 * Shows the materials of one return, identified by the returnId long extra. onCreate builds the
 * list and the retry view and reads the id. It then injects a presenter that has this activity as
 * its view, and only after that requests data. The presenter answers through showReturnDetail or
 * onError.
 */
package com.galrovio.canboss.view.deliver;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.deliver.adapter.DeliverReturnDetailAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeliverReturnDetailActivity extends BaseTitleActivity implements DeliverReturnDetailContract.View {

    @Inject
    DeliverReturnDetailPresenter mDeliverReturnDetailPresenter;

    RecyclerView mRecyclerView;

    DeliverReturnDetailAdapter mDeliverReturnDetailAdapter;

    private ErrorInfoView mErrorInfoView;

    private long mReturnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deliver_return_detail);

        setTitle(R.string.return_detail);

        mRecyclerView = (RecyclerView) $(R.id.rcy_deliver_return_detail);

        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_deliver_return_detail);

        // Retry reruns getData with the same mReturnId and shows the loading state again.
        mErrorInfoView.setLoadAgain(view -> {
            getData();
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDeliverReturnDetailAdapter = new DeliverReturnDetailAdapter(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider().colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mDeliverReturnDetailAdapter)
                .build());

        // A missing extra gives -1, which is still passed to the presenter as the id.
        mReturnId = getIntent().getLongExtra("returnId", -1L);

        // Injection must happen before getData, because getData skips the request while the
        // presenter is null.
        DaggerDeliverReturnDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .deliverReturnDetailPresenterModule(new DeliverReturnDetailPresenterModule(this))
                .build().inject(this);

        getData();
    }

    private void getData(){
        if (mDeliverReturnDetailPresenter != null){
            showLoading();
            mDeliverReturnDetailPresenter.findReturnDetail(mReturnId);
        }
    }

    @Override
    public void showReturnDetail(List<DeliverMaterial> list) {
        hideLoading();

        // Only null counts as empty here; an empty list hides the error view and gives the adapter
        // no rows, unlike the shipped list, which also treats size zero as empty.
        if (list != null){
            mErrorInfoView.setVisibility(View.GONE);
            mDeliverReturnDetailAdapter.setMetarialList(list);
        }else {
            mErrorInfoView.setStyle(1);
            mErrorInfoView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String error) {
        hideLoading();
        // Style 0 plus a centered toast, the same failure display the shipped list uses.
        mErrorInfoView.setStyle(0);
        mErrorInfoView.setVisibility(View.VISIBLE);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
