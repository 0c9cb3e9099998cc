/*
 * Runs the material picker for a self-purchase order. On start it requests the subcategories of
 * the category from the intent, then loads the materials of the first subcategory, and loads again
 * whenever another subcategory is tapped. Counts the user types are kept in mSelected, keyed by
 * material id. That map survives switching subcategories and is merged with results from the
 * search screen and the add-other-material screen. Every request to the presenter carries
 * mAlreadyAddIds from the caller's list. Confirming, either with the button or from search,
 * returns the selection as the result and finishes.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseMaterialDishAdapter;
import com.galrovio.canboss.view.adapter.PurchaseMaterialTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 自购 选择物料：按大类取小类，再按小类取物料，输入数量后带回自购单。
 * 返回码 2，物料在 "add_material_lis" 中，金额按 数量×单价 算好。
 */
public class PurchaseAddDishActivity extends BaseTitleActivity implements PurchaseAddDishContract.View {

    public static final int PURCHASE_ADD_MATERIAL_RESULT = 2;
    private static final int REQ_OTHER_MATERIAL = 1;
    private static final int REQ_SEARCH_MATERIAL = 2;
    /**
     * Result codes from the search screen: 111 confirms and can close this picker as well, while
     * 333 only syncs the counts back into this page.
     */
    private static final int SEARCH_CONFIRM = 111;
    private static final int SEARCH_BACK = 333;

    @Inject
    PurchaseAddDishPresenter presenter;

    /**
     * Read from the "categoryId" extra, defaulting to 0. It is sent with the subcategory request
     * and passed on to the add-other-material screen.
     */
    private int mCategoryId;
    private long mDepartmentId;
    /**
     * The subcategory whose materials are listed. It is set to the first subcategory after loading
     * and on each tap, and it is also passed to the add-other-material screen.
     */
    private long mCurrentClassId;
    /**
     * 自购单里已有的物料id，请求时排除
     */
    private long[] mAlreadyAddIds = new long[0];
    /**
     * 本页选中的物料（数量大于0），按物料id
     */
    private final LinkedHashMap<Long, PurchaseMaterialDetailBean> mSelected = new LinkedHashMap<>();
    /**
     * Backing list for the material adapter. Rows are the same bean objects stored in mSelected,
     * so a count set through one is seen through the other.
     */
    private final List<PurchaseMaterialDetailBean> mMaterials = new ArrayList<>();

    private PurchaseMaterialTypeAdapter mTypeAdapter;
    private PurchaseMaterialDishAdapter mMaterialAdapter;
    private ErrorInfoView mErrorInfoView;
    private TextView mTvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_add_dish);
        // Injection runs before initViews and initData so that presenter is already set when the
        // first request goes out.
        DaggerPurchaseAddDishComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseAddDishPresenterModule(new PurchaseAddDishPresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        mCategoryId = intent.getIntExtra("categoryId", 0);
        mDepartmentId = intent.getLongExtra("mDepartmentId", 0);
        // Only the ids of the caller's materials are kept. Those beans never enter mSelected, so
        // they are not returned a second time.
        ArrayList<PurchaseMaterialDetailBean> added = intent.getParcelableArrayListExtra("add_material_lis");
        if (added != null && !added.isEmpty()) {
            mAlreadyAddIds = new long[added.size()];
            for (int i = 0; i < added.size(); i++) {
                mAlreadyAddIds[i] = added.get(i).getMaterialId();
            }
        }
        initViews();
        initData();
    }

    private void initViews() {
        setTitle(R.string.purchase_select_material);
        setRightBtn1(R.layout.view_icon_new_search, v -> {
            Intent intent = new Intent(this, PurchaseSearchMaterialActivity.class);
            // The search screen gets a copy of the current selection, so it can show and edit
            // those counts, together with the ids to exclude.
            intent.putParcelableArrayListExtra("addMaterialList", new ArrayList<>(mSelected.values()));
            intent.putExtra("mShowMaterialList", mAlreadyAddIds);
            startActivityForResult(intent, REQ_SEARCH_MATERIAL);
        });
        RecyclerView rcyType = (RecyclerView) $(R.id.rcy_purchase_type_lis);
        RecyclerView rcyMaterial = (RecyclerView) $(R.id.rcy_purchase_materials_detail);
        mErrorInfoView = (ErrorInfoView) $(R.id.purchase_no_data_or_net_view);
        mTvCount = (TextView) $(R.id.tv_purchase_select_count);
        Button btnConfirm = (Button) $(R.id.btn_purchase_confirm_add);

        rcyType.setLayoutManager(new LinearLayoutManager(this));
        rcyType.setAdapter(mTypeAdapter = new PurchaseMaterialTypeAdapter(this));
        // Tapping a subcategory reloads the list. Counts picked under other subcategories stay in
        // mSelected.
        mTypeAdapter.setOnItemClickListener((position, id) -> {
            mCurrentClassId = id;
            getMaterials();
        });

        rcyMaterial.setLayoutManager(new LinearLayoutManager(this));
        rcyMaterial.setAdapter(mMaterialAdapter = new PurchaseMaterialDishAdapter(this));
        mMaterialAdapter.setOnItemClickListener(new PurchaseMaterialDishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String count, long id) {
                // The row is found by id in the visible list. If the id is not there, only the
                // count label is refreshed.
                for (PurchaseMaterialDetailBean bean : mMaterials) {
                    if (bean.getMaterialId() == id) {
                        // The typed text is stored even when it is empty or zero, so the row keeps
                        // showing what was entered.
                        bean.setCount(count);
                        // The empty check runs before parseDouble, so "" never reaches the parser.
                        // "0" or "" removes the material; "1.5" stores it with its amount.
                        if (!TextUtils.isEmpty(count) && Double.parseDouble(count) > 0) {
                            bean.setTotalAmount(amountOf(bean));
                            // Putting an existing key back into a LinkedHashMap keeps its
                            // position, so the returned list follows the order in which materials
                            // were first selected.
                            mSelected.put(id, bean);
                        } else {
                            mSelected.remove(id);
                        }
                        break;
                    }
                }
                updateCount();
            }

            @Override
            public void onAddMaterial() {
                // Results from this screen come back as PURCHASE_TEMP_ADD_OTHER_MATERIAL in
                // onActivityResult.
                Intent intent = new Intent(PurchaseAddDishActivity.this, PurchaseTempAddMaterialActivity.class);
                intent.putExtra("categoryId", mCategoryId);
                intent.putExtra("classId", mCurrentClassId);
                startActivityForResult(intent, REQ_OTHER_MATERIAL);
            }
        });

        // throttleFirst drops any tap within one second of one that got through, so a double tap
        // cannot return and finish twice.
        RxView.clicks(btnConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mSelected.isEmpty()) {
                CustomToast.showToastCenter(this, getString(R.string.please_add_material));
            } else {
                returnMaterials(new ArrayList<>(mSelected.values()));
            }
        });
        // Shows a count of 0 before anything is loaded.
        updateCount();
    }

    private void initData() {
        // Without a presenter nothing is requested, and the loading indicator is not shown either.
        if (presenter != null) {
            showLoading();
            PurchaseTempAddMaterialTypeReq req = new PurchaseTempAddMaterialTypeReq();
            req.setMaterialCategory(mCategoryId);
            req.setMaterialId(mAlreadyAddIds);
            presenter.getMaterialCategory(req);
        }
    }

    private void getMaterials() {
        if (presenter != null) {
            PurchaseTempAddMaterialDetailReq req = new PurchaseTempAddMaterialDetailReq();
            req.setMaterialClass(mCurrentClassId);
            req.setMaterialId(mAlreadyAddIds);
            // An empty class answers nothing, so the old list is cleared first.
            mMaterials.clear();
            mMaterialAdapter.setData(mMaterials);
            presenter.getMaterialDetail(req);
        }
    }

    /**
     * Multiplies the count text by the unit price and rounds half up to two places. Example: count
     * "3" × price 1.005 = 3.015, which gives "3.02". A null price gives "0.00". The count must be
     * a numeric string; it is only called after the count has parsed as greater than 0.
     */
    private String amountOf(PurchaseMaterialDetailBean bean) {
        BigDecimal price = bean.getUnitPrice() == null ? BigDecimal.ZERO : bean.getUnitPrice();
        return new BigDecimal(bean.getCount()).multiply(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void updateCount() {
        // Counts every entry in mSelected, including materials picked under other subcategories or
        // on other screens.
        mTvCount.setText(getString(R.string.purchase_selected_material_count, mSelected.size()));
    }

    private void returnMaterials(ArrayList<PurchaseMaterialDetailBean> list) {
        setResult(PURCHASE_ADD_MATERIAL_RESULT, new Intent().putParcelableArrayListExtra("add_material_lis", list));
        finish();
    }

    @Override
    public void showMaterialCategory(List<PurchaseTemporaryCategoryBean> data) {
        hideLoading();
        // A null or empty answer shows error style 1 and sends no materials request, so the
        // material list keeps whatever it showed before.
        if (data == null || data.isEmpty()) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
            return;
        }
        mErrorInfoView.setVisibility(View.GONE);
        mTypeAdapter.setData(data);
        // The first subcategory is chosen by default, so materials appear without a tap.
        mCurrentClassId = data.get(0).getTypeId();
        getMaterials();
    }

    @Override
    public void onMaterialDetail(List<PurchaseMaterialDetailBean> data) {
        // Each answer replaces the whole visible list.
        mMaterials.clear();
        for (PurchaseMaterialDetailBean bean : data) {
            // Counts already entered, here or on the search screen, are shown again.
            PurchaseMaterialDetailBean selected = mSelected.get(bean.getMaterialId());
            if (selected != null) {
                bean.setCount(selected.getCount());
                bean.setTotalAmount(selected.getTotalAmount());
                // The fresh bean replaces the stored one, so later edits on this row change the
                // object held in mSelected. The key is unchanged, so the order is kept.
                mSelected.put(bean.getMaterialId(), bean);
            }
            mMaterials.add(bean);
        }
        mMaterialAdapter.setData(mMaterials);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without a result intent, for example on back, leaves the selection
        // untouched.
        if (data == null) {
            return;
        }
        if (resultCode == PurchaseTempAddMaterialActivity.PURCHASE_TEMP_ADD_OTHER_MATERIAL) {
            ArrayList<PurchaseMaterialDetailBean> added = data.getParcelableArrayListExtra("addMaterialResult");
            if (added != null) {
                // Materials added here overwrite any entry with the same id. They are not in
                // mMaterials, so only the count label changes on this page.
                for (PurchaseMaterialDetailBean bean : added) {
                    mSelected.put(bean.getMaterialId(), bean);
                }
            }
            updateCount();
        } else if (resultCode == SEARCH_CONFIRM || resultCode == SEARCH_BACK) {
            ArrayList<PurchaseMaterialDetailBean> list = data.getParcelableArrayListExtra("addAllMaterialList");
            // The search result is the complete selection, so it replaces the map instead of
            // merging into it. A missing list clears every selection.
            mSelected.clear();
            if (list != null) {
                for (PurchaseMaterialDetailBean bean : list) {
                    mSelected.put(bean.getMaterialId(), bean);
                }
            }
            // A confirm with nothing selected falls through and is handled like a back.
            if (resultCode == SEARCH_CONFIRM && !mSelected.isEmpty()) {
                returnMaterials(new ArrayList<>(mSelected.values()));
                return;
            }
            // Visible rows are brought in line with the new selection. Unselected rows show "0"
            // and no amount.
            for (PurchaseMaterialDetailBean bean : mMaterials) {
                PurchaseMaterialDetailBean selected = mSelected.get(bean.getMaterialId());
                bean.setCount(selected == null ? "0" : selected.getCount());
                bean.setTotalAmount(selected == null ? null : selected.getTotalAmount());
            }
            mMaterialAdapter.notifyDataSetChanged();
            updateCount();
        }
    }

    @Override
    public void errorLoadAgain() {
        // Retry starts over from the subcategory request.
        initData();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        CustomToast.showToastBottom(this, msg);
    }
}
