/*
 * Shows a material picker made of a list of material types and the materials of one type. Each
 * request carries the ids of materials the caller had already added. In onCreate, the activity
 * reads those materials from the intent and turns them into an id array. It then asks the
 * presenter for the added materials and for the type list. When the type list arrives, it requests
 * the materials of the first type with the same ids. The loading indicator starts in initData and
 * ends on a material list, an empty type list or an error.
 */
package com.galrovio.canboss.view.purchase.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseActivity;
import com.galrovio.canboss.view.adapter.PurchaseMaterialTypeAdapter;
import com.galrovio.canboss.view.adapter.PurchaseScatteredMaterialAdapter;
import com.galrovio.canboss.view.adapter.PurchaseSearchMaterialAdapter;
import com.galrovio.canboss.widget.PurchaseSearchTitleView;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PurchaseScatteredAddMaterialActivity extends BaseActivity implements PurchaseScatteredAddMaterialContract.View {

    @Inject
    PurchaseScatteredAddMaterialPresenter mPresenter;

    private RecyclerView mRcyType;
    private RecyclerView mRcyMaterial;
    private RecyclerView mRcySearch;
    private PurchaseMaterialTypeAdapter mTypeAdapter;
    private PurchaseScatteredMaterialAdapter mMaterialAdapter;
    private PurchaseSearchMaterialAdapter mSearchAdapter;
    private RelativeLayout mNoMaterialView;
    private ErrorInfoView mErrorInfoView;
    private PurchaseSearchTitleView mSearchView;
    /**
     * Type whose materials were last requested. It is set to the first entry of each non-empty
     * type-list response.
     */
    private long mCurrentTypeId;
    private long mCategoryId;
    private long mDepartmentId;
    /**
     * Materials chosen before this screen opened, read from the intent. This may be null.
     */
    private ArrayList<PurchaseMaterialDetailBean> mAlreadyAddedMaterial;
    /**
     * Ids of mAlreadyAddedMaterial in the same order. When the extra is missing or empty this is
     * an empty array, so the requests never carry null ids.
     */
    private long[] mMaterialIds;
    /**
     * Latest list from addMaterialResponse. It stays null until that callback runs.
     */
    private ArrayList<PurchaseMaterialDetailBean> addMaterialList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_scattered_add_material);
        // The extra key is add_material_lis. A sender using any other key leaves this list null.
        mAlreadyAddedMaterial = this.getIntent().getParcelableArrayListExtra("add_material_lis");
        if (mAlreadyAddedMaterial != null && mAlreadyAddedMaterial.size() > 0) {
            mMaterialIds = new long[mAlreadyAddedMaterial.size()];
            for (int i = 0; i < mAlreadyAddedMaterial.size(); i++) {
                mMaterialIds[i] = mAlreadyAddedMaterial.get(i).getMaterialId();
            }
        } else {
            mMaterialIds = new long[0];
        }
        setTitle("选择物料");
        // Defaults to 0 when the extra is absent.
        mDepartmentId = this.getIntent().getLongExtra("mDepartmentId", 0);
        mCategoryId = this.getIntent().getIntExtra("categoryId", 0);
        mNoMaterialView = (RelativeLayout) findViewById(R.id.lyt_common_have_no_data);
        mSearchView = (PurchaseSearchTitleView) this.findViewById(R.id.stv_purchase_title_view);
        mRcyType = (RecyclerView) this.findViewById(R.id.rcy_purchase_type_lis);
        mRcyMaterial = (RecyclerView) this.findViewById(R.id.rcy_purchase_materials_detail);
        mRcySearch = (RecyclerView) this.findViewById(R.id.rcy_purchase_search_lis);
        mErrorInfoView = (ErrorInfoView) this.findViewById(R.id.purchase_no_data_or_net_view);
        Button mBtnConfirm = (Button) this.findViewById(R.id.btn_purchase_confirm_add);

        mRcyType.setLayoutManager(new LinearLayoutManager(this));
        mRcyMaterial.setLayoutManager(new LinearLayoutManager(this));
        mRcySearch.setLayoutManager(new LinearLayoutManager(this));
        mRcyType.setAdapter(mTypeAdapter = new PurchaseMaterialTypeAdapter(this));
        mTypeAdapter.setOnItemClickListener((position, id) -> {
        });
        mRcyMaterial.setAdapter(mMaterialAdapter = new PurchaseScatteredMaterialAdapter(this));

        RxView.clicks(mBtnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
        });

        // Must run after the views are found, because the response callbacks touch mErrorInfoView
        // and mNoMaterialView without null checks.
        initData();
    }

    private void initData() {
        // Skipped entirely when injection has not set mPresenter. In that case no loading
        // indicator is shown either.
        if (mPresenter != null) {
            mPresenter.getAddMaterial();
            PurchaseTempAddMaterialTypeReq request = new PurchaseTempAddMaterialTypeReq();
            request.setMaterialCategory(mCategoryId);
            request.setMaterialId(mMaterialIds);
            mPresenter.getMaterialType(request);
            // Shown after both requests are sent. It is hidden by materialListResponse, by an
            // empty type list, or by showError.
            showLoading();
        }
    }

    @Override
    public void materialTypeResponse(List<PurchaseTemporaryCategoryBean> data) {
        if (data != null && data.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mNoMaterialView.setVisibility(View.GONE);
            // Only the first type's materials are requested. For example, types [A, B, C] load the
            // material list of A.
            mCurrentTypeId = data.get(0).getTypeId();

            if (mPresenter != null) {
                PurchaseTempAddMaterialDetailReq request = new PurchaseTempAddMaterialDetailReq();
                request.setMaterialClass(mCurrentTypeId);
                request.setMaterialId(mMaterialIds);
                mPresenter.getMaterialList(request);
            }

            // The type list reaches the adapter after the material request is sent. Loading stays
            // visible until the material reply or an error arrives.
            if (mTypeAdapter != null) {
                mTypeAdapter.setData(data);
            }
        } else {
            // For an empty or null type list, loading stops and the error view shows in style 1.
            // No material request is made.
            hideLoading();
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void materialListResponse(List<PurchaseMaterialDetailBean> data) {
        // Loading ends on any material reply, even an empty one.
        hideLoading();
        if (data != null && data.size() > 0) {
            mNoMaterialView.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.GONE);
            if (mMaterialAdapter != null) {
                mMaterialAdapter.setData(data);
            }
        } else {
            // An empty list shows the no-data view instead of the error view. The material adapter
            // keeps its earlier data.
            mNoMaterialView.setVisibility(View.VISIBLE);
            mErrorInfoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchMaterialResponse(List<PurchaseMaterialDetailBean> data) {

    }

    @Override
    public void addMaterialResponse(ArrayList<PurchaseMaterialDetailBean> data) {
        this.addMaterialList = data;
    }

    @Override
    public void showError(String msg) {
        // Any presenter error ends loading and shows the message as a bottom toast.
        hideLoading();
        CustomToast.showToastBottom(this, msg);
    }

}
