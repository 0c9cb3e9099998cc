/*
 * Drives the screen for choosing a material to return. Loading runs as a chain: after injection,
 * initView calls initDepts, showDepts asks for material classes, showMaterialClasses picks the
 * first class and asks for its materials, and showMaterials hides the loading shown at the start.
 * Typing in the search bar sends a keyword query whose results take the place of the class view.
 * Tapping a material opens ReturnApplyActivity with that material and the department chosen in the
 * title. A failure arrives through onErrorCaughted with a code for the step that failed.
 */
package com.galrovio.canboss.view.returns;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.model.bean.ReturnMaterialClass;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.returns.adapters.ReturnMaterialAdapter;
import com.galrovio.canboss.view.returns.adapters.ReturnMaterialClassAdapter;
import com.galrovio.canboss.widget.SearchTitleView;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturnMaterialActivity extends BaseTitleActivity implements ReturnMaterialContract.View{

    /**
     * Set by the injection in onCreate; each presenter call is guarded against null, so without it
     * no request is sent and no loading is shown.
     */
    @Inject
    ReturnMaterialPresenter mPresenter;
    RecyclerView rcyMaterialClasses;
    RecyclerView rcyMaterials;
    RecyclerView rcySearchMaterials;
    SearchTitleView txtSearch;
    ViewGroup vgSearch;
    ViewGroup vgMaterial;
    ReturnMaterialClassAdapter mReturnMaterialClassAdapter;
    ReturnMaterialAdapter mReturnMaterialAdapter;
    ReturnMaterialAdapter mReturnMaterialSearchAdapter;
    private ErrorInfoView mEivSearch;
    private ErrorInfoView mEivMaterials;
    /**
     * Class whose materials are on show; a tap on a class sets it, showMaterialClasses sets it,
     * and the retry on mEivMaterials reloads it.
     */
    private long mCurrentSelectClassId;
    private List<TitleItem> mTitleList;
    /**
     * Starts at 0 and keeps its value when no department is flagged selected, so the first
     * department is taken by default.
     */
    private int mCurrentTitlePosition = 0;
    TitleItem selectedTitleItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_materiel);
        // Builds the graph from the app component with this activity as the view and fills
        // mPresenter; this must come before initView, which ends by requesting departments.
        DaggerReturnMaterialComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .returnMaterialPresenterModule(new ReturnMaterialPresenterModule(this)).build().inject(this);
        initView();
    }

    private void initView() {
        rcyMaterialClasses = (RecyclerView) $(R.id.rcy_material_classes);
        rcyMaterials = (RecyclerView) $(R.id.rcy_materials);
        rcySearchMaterials = (RecyclerView) $(R.id.rcy_materials_search);
        txtSearch = (SearchTitleView) $(R.id.stv_return_material);
        vgMaterial = (ViewGroup) $(R.id.lyt_material_container);
        vgSearch = (ViewGroup) $(R.id.lyt_material_search_container);
        mEivSearch = (ErrorInfoView) $(R.id.eiv_return_material_search);
        mEivMaterials = (ErrorInfoView) $(R.id.eiv_return_materials);
        // The class id is read when retry is tapped, so it reloads whichever class is current
        // then.
        mEivMaterials.setLoadAgain(view -> findMaterialsByClassId(mCurrentSelectClassId));
        mEivSearch.setStyle(1);

        // Non-empty text other than the cancel value runs a keyword search; the cancel value
        // clears results and returns to the class view; empty text restores the hint and clears
        // results but leaves the containers as they are.
        txtSearch.setTextChangedListener(query -> {
            if (!TextUtils.isEmpty(query) && !"".equals(query)) {
                if (query.equals("cancel_search")) {
                    mReturnMaterialSearchAdapter.clearData();
                    vgSearch.setVisibility(View.GONE);
                    vgMaterial.setVisibility(View.VISIBLE);
                } else {
                    if(mPresenter !=null){
                        mPresenter.findMaterials(query);
                    }
                }
            } else {
                txtSearch.setHint(R.string.please_input_text);
                mReturnMaterialSearchAdapter.clearData();
            }
        });
        rcyMaterialClasses.setLayoutManager(new LinearLayoutManager(this));
        rcyMaterials.setLayoutManager(new LinearLayoutManager(this));
        rcySearchMaterials.setLayoutManager(new LinearLayoutManager(this));
        rcySearchMaterials.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ebebeb).size(1).showLastDivider().build());

        // A tap on a class records its id and loads its materials; the same adapter also gives the
        // divider margins below.
        rcyMaterialClasses.setAdapter(mReturnMaterialClassAdapter = new ReturnMaterialClassAdapter(returnMaterialClassId -> {
            mCurrentSelectClassId = returnMaterialClassId;
            findMaterialsByClassId(mCurrentSelectClassId);
        },this));
        rcyMaterialClasses.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider().colorResId(R.color.dbdbdb)
                .sizeResId(R.dimen.common_line_hight).marginProvider(mReturnMaterialClassAdapter).build());

        rcyMaterials.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.ebebeb).size(1).showLastDivider().build());
        // Both material lists share returnMaterial, so a tap in browse or search mode opens the
        // same apply screen.
        rcyMaterials.setAdapter(mReturnMaterialAdapter = new ReturnMaterialAdapter(this::returnMaterial,this));

        rcySearchMaterials.setAdapter(mReturnMaterialSearchAdapter = new ReturnMaterialAdapter(this::returnMaterial,this));

        initDepts();

    }

    /**
     * Loading is shown only when a request is sent; showMaterials, an empty department or class
     * list, or onErrorCaughted hides it again.
     */
    private void initDepts(){
        if(mPresenter!=null){
            showLoading();
            mPresenter.findDepts();
        }
    }

    private void initMaterialClasses(){
        if(mPresenter!=null){
            mPresenter.findMaterialClasses();
        }
    }
    private void findMaterialsByClassId(long classId){
        if(mPresenter!=null){
            mPresenter.findMaterialsByClassId(classId);
        }
    }
    /**
     * Sends the department chosen in the title at the time of the tap; a null material opens
     * nothing.
     */
    private void returnMaterial(ReturnMaterial returnMaterial){
        if(returnMaterial!=null){
            startActivity(new Intent(ReturnMaterialActivity.this,ReturnApplyActivity.class)
                    .putExtra("material",returnMaterial)
                    .putExtra("deptId",selectedTitleItem.id)
                    .putExtra("deptName",selectedTitleItem.title));
        }
    }

    /**
     * Takes the first department flagged selected, e.g. flags false, true, true give position 1,
     * marks it checked, shows the list as a switchable title, then loads classes. A null or empty
     * list ends loading and shows the fixed title with the empty state in place of the search.
     */
    @Override
    public void showDepts(List<TitleItem> depts) {
        if(depts!=null && depts.size() > 0){
            vgSearch.setVisibility(View.GONE);
            for (int i = 0; i < depts.size(); i++) {
                if (depts.get(i).isSelected) {
                    mCurrentTitlePosition = i;
                    break;
                }
            }
            selectedTitleItem = depts.get(mCurrentTitlePosition);
            selectedTitleItem.checked = true;
            //显示标题
            setTitle(depts, mCurrentTitlePosition, (titleItem, position) -> {
                selectedTitleItem = titleItem;
                mCurrentTitlePosition = position;
            });
            mTitleList = depts;
            // The list is read and cast when the button is tapped; the cast succeeds only if
            // showDepts was given an ArrayList.
            setRightBtn1(R.layout.view_inventory_allocation_history,
                    view -> startActivity(new Intent(this, ReturnHistoryActivity.class)
                            .putParcelableArrayListExtra("titleList", (ArrayList<? extends Parcelable>) mTitleList)));

            initMaterialClasses();
        }else{
            hideLoading();
            setTitle("退货");
            vgMaterial.setVisibility(View.GONE);
            vgSearch.setVisibility(View.VISIBLE);
            txtSearch.setVisibility(View.GONE);
            mEivSearch.setVisibility(View.VISIBLE);
            mEivSearch.setStyle(1);
        }
    }

    /**
     * A non-empty list shows the class view and loads the first class, e.g. ids 7 and 9 load class
     * 7, with loading kept until showMaterials; otherwise loading ends and the empty state
     * replaces the search.
     */
    @Override
    public void showMaterialClasses(List<ReturnMaterialClass> classes) {
        if(classes!=null && classes.size() > 0){
            vgMaterial.setVisibility(View.VISIBLE);
            vgSearch.setVisibility(View.GONE);
            txtSearch.setVisibility(View.VISIBLE);
            mEivSearch.setVisibility(View.GONE);
            mReturnMaterialClassAdapter.setReturnMaterialClasses(classes);
            mCurrentSelectClassId = classes.get(0).getMaterialClassId();
            findMaterialsByClassId(mCurrentSelectClassId);
        }else{
            hideLoading();
            vgMaterial.setVisibility(View.GONE);
            vgSearch.setVisibility(View.VISIBLE);
            txtSearch.setVisibility(View.GONE);
            mEivSearch.setVisibility(View.VISIBLE);
            mEivSearch.setStyle(1);
        }
    }

    @Override
    public void showMaterials(List<ReturnMaterial> materials,boolean resetMaterial) {
        hideLoading();

        if(materials !=null && materials.size() > 0){
            mEivMaterials.setVisibility(View.GONE);
            // Returns to the top so a newly chosen class starts at its first item, not at the old
            // scroll offset.
            rcyMaterials.scrollToPosition(0);
            mReturnMaterialAdapter.setReturnMaterials(materials);
        }else{
            // Style 1 marks empty results on this screen; onErrorCaughted uses style 0 for
            // failures.
            mEivMaterials.setVisibility(View.VISIBLE);
            mEivMaterials.setStyle(1);
        }
    }

    @Override
    public void showSearchMaterials(List<ReturnMaterial> materials) {
        // Search results take over the screen even when empty, until the search bar sends its
        // cancel value.
        vgMaterial.setVisibility(View.GONE);
        vgSearch.setVisibility(View.VISIBLE);
        if(materials !=null && materials.size() > 0){
            mReturnMaterialSearchAdapter.setReturnMaterials(materials);
            mEivSearch.setVisibility(View.GONE);
            rcySearchMaterials.setVisibility(View.VISIBLE);
        }else{
            mEivSearch.setVisibility(View.VISIBLE);
            mEivSearch.setStyle(1);
            rcySearchMaterials.setVisibility(View.GONE);
        }
    }

    /**
     * Codes follow the presenter: 1 departments, 2 classes, 3 materials by class, 4 keyword
     * search. Codes 1 and 2 show an error view whose retry repeats that step; code 3 keeps the
     * retry set in initView; code 4 matches no case and only gets the toast.
     */
    @Override
    public void onErrorCaughted(int error, String msg) {
        hideLoading();
        switch (error){
            case 1:
                setTitle("退货");
                txtSearch.setVisibility(View.GONE);
                vgMaterial.setVisibility(View.GONE);
                vgSearch.setVisibility(View.VISIBLE);
                mEivSearch.setVisibility(View.VISIBLE);
                mEivSearch.setStyle(0);
                mEivSearch.setLoadAgain(view -> initDepts());
                break;
            case 2:
                vgMaterial.setVisibility(View.GONE);
                vgSearch.setVisibility(View.VISIBLE);
                txtSearch.setVisibility(View.GONE);
                mEivSearch.setVisibility(View.VISIBLE);

                mEivSearch.setStyle(0);
                mEivSearch.setLoadAgain(view -> initMaterialClasses());
                break;
            case 3:
                mEivMaterials.setVisibility(View.VISIBLE);
                mEivMaterials.setStyle(0);
                break;
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),msg);
    }

}
