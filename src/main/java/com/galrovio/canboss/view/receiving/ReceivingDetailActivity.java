/*
 * Drives the receiving of one receipt: it loads the receipt's materials into one list,
 * auto-selects a material and shows its detail rows in a second list, then lets the user receive,
 * re-receive, split, reject or mark lack on those rows. Each user action calls the injected
 * presenter, which answers through the ReceivingDetailContract.View callbacks here; each callback
 * first hides the loading indicator, then swaps adapter data, opens a follow-up dialog or shows an
 * error alert. The back key, the title-bar back and the complete button all ask for the achieve
 * status, and the isBack flag tells the reply which dialog chain to open. Row-level actions must
 * store the chosen detail row before posting, because the replies read it.
 */
package com.galrovio.canboss.view.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.galrovio.canboss.log.Info;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptAchieveResponseBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptConfirmRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingMaterialDetailRejectReasonBean;
import com.galrovio.canboss.model.bean.receiving.ReplenishmentRequestBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialDetailBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialsBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialsBean.ReceiptMaterialDetailResponseBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingWaitReceiptMaterialDetailAdapter;
import com.galrovio.canboss.view.receiving.adapter.ReceivingWaitReceiptMaterialListAdapter;
import com.galrovio.canboss.view.receiving.alert.ReceivingConfirmAlert;
import com.galrovio.canboss.view.receiving.alert.ReceivingGiveUpAlert;
import com.galrovio.canboss.view.receiving.alert.ReceivingInspectionAlert;
import com.galrovio.canboss.view.receiving.alert.ReceivingRejectOrLackReasonAlert;
import com.galrovio.canboss.view.receiving.alert.ReceivingReturnConfirmAlert;
import com.galrovio.canboss.view.receiving.alert.ReceivingSupplementAlert;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

//收货详情
public class ReceivingDetailActivity extends BaseTitleActivity implements
        ReceivingWaitReceiptMaterialDetailAdapter.DetailListener, View.OnClickListener, ReceivingDetailContract.View,
        ReceivingRejectOrLackReasonAlert.ReceivingRejectOrLackReasonAlertListener,
        ReceivingSupplementAlert.ReceivingSupplementAlertListener {
    /**
     * Filled by the inject call in onCreate; every request starts here and its answer comes back
     * through one of the View callbacks below.
     */
    @Inject
    ReceivingDetailPresenter mReceivingDetailPresenter;

    /**
     * View references are bound in initViews and used by the callbacks to switch between the
     * content layout and the error view.
     */
    RecyclerView mReceivingDetailMaterielList;
    RecyclerView mReceivingDetailMaterielDetail;
    Button btnReceivingComplete;
    LinearLayout llyReceivingDetailMateriel;
    ErrorInfoView mErrorInfoView;
    /**
     * Taken from the launching intent, 0 when absent; it is stamped into every request bean before
     * posting.
     */
    private long receiptId;
    ReceivingWaitReceiptMaterialListAdapter mReceivingWaitReceiptMaterialListAdapter;
    ReceivingWaitReceiptMaterialDetailAdapter mReceivingWaitReceiptMaterialDetailAdapter;
    private int selectMaterialPosition = -1;
    /**
     * Stays false until the first successful material list; after that replies reuse the existing
     * list adapter, and examiner and exchangeRate keep the values from that first load.
     */
    boolean isRefresh = false;
    /**
     * Latest material list from the server; isNextMaterialSelect searches it for the material to
     * select.
     */
    private List<ReceiptMaterialDetailResponseBean> mMaterielListData;
    /**
     * True when the achieve-status request came from back navigation, false when it came from the
     * complete button; onWaitReceiptAchieveMaterial branches on it.
     */
    boolean isBack = false;
    /**
     * Kept as a field so the replenishment replies can dismiss the same dialog they answer.
     */
    ReceivingSupplementAlert mReceivingSupplementAlert;
    /**
     * Supplies the operator name written into each log record.
     */
    @Inject
    StoreHolder mStoreHolder;
    /**
     * Read from the intent and passed into the supplement dialog and every log record.
     */
    private String supplierName;
    private String selectMaterialName;
    /**
     * Currently chosen material; null until the first selection, and reset to null by the detail
     * retry so the next auto-selection starts from scratch.
     */
    private ReceiptMaterialDetailResponseBean selectMaterial;
    /**
     * Created in onMaterialDetailReceivingRejectReason and dismissed in
     * onMaterialDetailReceivingReject, so the reason request must succeed before the reject reply
     * arrives.
     */
    ReceivingRejectOrLackReasonAlert mReceivingRejectOrLackReasonAlert;
    /**
     * Set on the first material load; its absolute value is used as a percentage of the purchase
     * quantity in the shortfall test of onMaterialDetailReceiving.
     */
    private float exchangeRate;
    /**
     * Detail row the user last received or rejected; the reply callbacks read its units, purchase
     * quantity and change rate.
     */
    WaitReceiptMaterialDetailBean mSelectWaitReceiptMaterialDetailBean;
    /**
     * Set on the first material load; when true, completing the receipt first asks for an
     * inspection choice.
     */
    private boolean examiner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_detail);
        // Injection has to run before initViews, because initViews already calls the presenter.
        DaggerReceivingDetailComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingDetailPresenterModule(new ReceivingDetailPresenterModule(this))
                .build()
                .inject(this);
        // A missing extra yields 0L, and that id is still sent with every request.
        receiptId = getIntent().getLongExtra("receiptId", 0L);
        supplierName = getIntent().getStringExtra("supplierName");
        setTitle(R.string.receipt);
        initViews();
        // Initialised here so MLog is ready before the click handlers set log data.
        MLog.INSTANCE.init();
    }

    private void initViews() {
        mReceivingDetailMaterielList = (RecyclerView) $(R.id.receiving_detail_materiel_list);
        mReceivingDetailMaterielDetail = (RecyclerView) $(R.id.receiving_detail_materiel_detail);
        btnReceivingComplete = (Button) $(R.id.btn_receiving_complete);
        llyReceivingDetailMateriel = (LinearLayout) $(R.id.lly_receiving_detail_materiel);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_receiving_detail_materiel);
        mReceivingDetailMaterielList.setLayoutManager(new LinearLayoutManager(this));
        mReceivingDetailMaterielDetail.setLayoutManager(new LinearLayoutManager(this));
        // Only the detail list gets dividers: 15dp left margin, no right margin, 1px high.
        mReceivingDetailMaterielDetail.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .margin(DensityUtils.dp2px(this, 15), 0)
                .color(this.getResources().getColor(R.color.e5e5e5))
                .size(1)
                .build());
        // The loading indicator shown here is hidden again in onWaitReceiptMaterials, on success
        // and on failure.
        showLoading();
        mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
        btnReceivingComplete.setOnClickListener(this);
    }


    /**
     * Title-bar back does not leave directly; it asks the server whether anything was received,
     * and onWaitReceiptAchieveMaterial picks the dialog.
     */
    @Override
    public void onNavBack(View v) {
        isBack = true;
        showLoading();
        mReceivingDetailPresenter.getWaitReceiptAchieveMaterial(receiptId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check makes a held key fire one request; returning true keeps the
        // default handling from closing the screen before the reply.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            isBack = true;
            showLoading();
            mReceivingDetailPresenter.getWaitReceiptAchieveMaterial(receiptId);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onWaitReceiptMaterials(boolean isSuccess, WaitReceiptMaterialsBean data, String errorMsg) {
        hideLoading();
        /**
         * 物料列表，receiptStatus 包含 "0" 的物料为未收货
         */
        if (isSuccess) {
            // Three outcomes: data present shows the lists; success with null data shows the empty
            // style 1; failure shows style 0 with a retry action and an alert.
            if (data != null) {
                llyReceivingDetailMateriel.setVisibility(View.VISIBLE);
                btnReceivingComplete.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                // The first load builds the adapter with onMaterialSelect as its selection
                // callback; later loads only replace the data.
                if (!isRefresh) {
                    this.examiner = data.isExaminer();
                    this.exchangeRate = data.getExchangeRate();
                    mMaterielListData = data.getReceiptMaterialDetailResponse();
                    mReceivingWaitReceiptMaterialListAdapter = new ReceivingWaitReceiptMaterialListAdapter
                            (this::onMaterialSelect, this, data.getReceiptMaterialDetailResponse());
                    mReceivingDetailMaterielList.setAdapter(mReceivingWaitReceiptMaterialListAdapter);
                    // Auto-selection runs only for a non-empty list, because the fallback in
                    // isNextMaterialSelect reads element 0.
                    if (null != data.getReceiptMaterialDetailResponse() && data.getReceiptMaterialDetailResponse()
                            .size() > 0) {//判断实现是否自动点击
                        isNextMaterialSelect();
                    }
                    isRefresh = true;
                } else {
                    // On refresh the selection runs before the adapter gets the new list, so
                    // onMaterialSelect highlights by id, then setmData and the second notify
                    // redraw with fresh rows.
                    mMaterielListData = data.getReceiptMaterialDetailResponse();
                    if (null != data.getReceiptMaterialDetailResponse() && data.getReceiptMaterialDetailResponse()
                            .size() > 0) {//判断实现是否自动点击
                        isNextMaterialSelect();
                    }
                    mReceivingWaitReceiptMaterialListAdapter
                            .setmData(data.getReceiptMaterialDetailResponse());
                    mReceivingWaitReceiptMaterialListAdapter.notifyDataSetChanged();
                }
            } else {
                btnReceivingComplete.setVisibility(View.GONE);

                llyReceivingDetailMateriel.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            btnReceivingComplete.setVisibility(View.GONE);

            llyReceivingDetailMateriel.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            // Retry repeats the initial material request.
            mErrorInfoView.setLoadAgain(s -> {
                loadAgain(s);
            });
            // String concatenation turns a null message into the text "null" instead of throwing.
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    /**
     * The string from the error view is ignored; retry always reloads the whole material list.
     */
    private void loadAgain(String s) {
        showLoading();
        mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
    }

    //选中物料并加载其详情
    private void onMaterialSelect(ReceiptMaterialDetailResponseBean data) {
        // Name and bean are stored for the supplement dialog and later auto-selection; the row is
        // highlighted by material id, and the detail reply hides the loading indicator.
        showLoading();
        selectMaterialName = data.getMaterialName();
        selectMaterial = data;
        mReceivingWaitReceiptMaterialListAdapter.setSelect(data.getMaterialId());
        mReceivingWaitReceiptMaterialListAdapter.notifyDataSetChanged();
        mReceivingDetailPresenter.getWaitReceiptMaterialDetail(receiptId, data.getMaterialId());

    }

    /**
     * 当前选中的物料已不是未收货时，自动选中第一个未收货（receiptStatus 包含 0）的物料，没有则选中第一个
     */
    private void isNextMaterialSelect() {
        // With a selection, the first filter keeps the current material only if its status still
        // contains "0". toList emits an empty list when nothing matches, so the size check can
        // run. Example: selected A now "1", list [A "1", B "0"]: first list empty, second gives
        // [B], B is selected. If A is still pending, nothing is reselected and its details are not
        // reloaded.
        if (selectMaterial != null) {
            if (mMaterielListData != null && mMaterielListData.size() > 0) {
                // With no schedulers, Observable.from emits synchronously, so the selection
                // happens before this method returns.
                Observable.from(mMaterielListData)
                        .filter(it -> it.getMaterialId() == selectMaterial.getMaterialId() && it.getReceiptStatus()
                                .contains("0"))
                        .toList()
                        .subscribe(list -> {
                            if (list.size() <= 0) {
                                Observable.from(mMaterielListData)
                                        .filter(it -> it.getReceiptStatus().contains("0"))
                                        .toList()
                                        .subscribe(listnext -> {
                                            if (listnext.size() > 0) {
                                                onMaterialSelect(listnext.get(0));
                                            } else {

                                                onMaterialSelect(mMaterielListData.get(0));
                                            }
                                        });
                            }
                        });
            }
        } else {
            // No earlier selection, which happens on the first load or after a detail retry: pick
            // the first material whose status contains "0", else the first material.
            if (mMaterielListData != null && mMaterielListData.size() > 0) {
                Observable.from(mMaterielListData)
                        .filter(it -> it.getReceiptStatus().contains("0"))
                        .toList()
                        .subscribe(list -> {
                            if (list.size() > 0) {

                                onMaterialSelect(list.get(0));
                            } else {

                                onMaterialSelect(mMaterielListData.get(0));
                            }
                        });
            }
        }

    }


    @Override
    public void onWaitReceiptMaterialDetail(boolean isSuccess, List<WaitReceiptMaterialDetailBean> data, String errorMsg) {
        //物料详情列表
        hideLoading();
        if (isSuccess) {
            // A new detail adapter is built for each selected material, with this activity as its
            // DetailListener.
            if (data != null && data.size() > 0) {


                mReceivingWaitReceiptMaterialDetailAdapter = new ReceivingWaitReceiptMaterialDetailAdapter(this, data,
                        this);
                mReceivingDetailMaterielDetail.setAdapter(mReceivingWaitReceiptMaterialDetailAdapter);



            } else {
                // An empty detail list hides the whole material area and the complete button, not
                // only the detail list.
                btnReceivingComplete.setVisibility(View.GONE);

                llyReceivingDetailMateriel.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            btnReceivingComplete.setVisibility(View.GONE);

            llyReceivingDetailMateriel.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            // Clearing the selection makes the reload auto-pick the first pending material rather
            // than keep the one whose detail failed.
            mErrorInfoView.setLoadAgain(s -> {
                selectMaterial = null;
                loadAgain(s);
            });
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onWaitReceiptAchieveMaterial(boolean isSuccess, ReceiptAchieveResponseBean data, String errorMsg) {
        hideLoading();
        if (isSuccess) {
            // Four cases: back and something received gives the return-confirm dialog; back and
            // nothing received gives the give-up dialog; complete and something received gives the
            // completion dialog; complete and nothing received gives only a toast.
            if (isBack) {//isAchieve  0没有收货   1有收货
                if (data.getIsAchieve() == 1) {
                    ReceivingReturnConfirmAlert alert = new ReceivingReturnConfirmAlert(ReceivingDetailActivity.this,
                            (s) -> {
                                returnConfirm(s);
                            });
                    alert.show();
                } else {
                    ReceivingGiveUpAlert alert = new ReceivingGiveUpAlert(ReceivingDetailActivity.this, s -> {
                        giveUpConfirm(s);
                    });
                    alert.show();
                }
            } else {
                if (data.getIsAchieve() == 1) {
                    ReceivingConfirmAlert alert = new ReceivingConfirmAlert(ReceivingDetailActivity.this, s -> {
                        completeConfirm(s);
                    });
                    alert.show();
                } else {
                    Toast.makeText(ReceivingDetailActivity.this, "请至少收货一种物料", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    /**
     * Only a true answer abandons the receipt, and onReceivingAbandon closes the screen; false
     * leaves the user here.
     */
    private void giveUpConfirm(Boolean s) {
        if (s) {
            showLoading();
            mReceivingDetailPresenter.getReceivingAbandon(ReceivingDetailActivity.this.receiptId);
        }
    }

    /**
     * True leads on to the completion dialog; false abandons the receipt, so leaving through back
     * always ends in completion or abandonment.
     */
    private void returnConfirm(Boolean s) {
        if (s) {
            ReceivingConfirmAlert alert = new ReceivingConfirmAlert(ReceivingDetailActivity.this, s1 -> {
                completeConfirm(s1);
            });
            alert.show();
        } else {
            showLoading();
            mReceivingDetailPresenter.getReceivingAbandon(ReceivingDetailActivity.this.receiptId);
        }
    }

    @Override
    public void onMaterialDetailReceiving(boolean isSuccess, ReceiptMaterialRequestBean bean, List<WaitReceiptMaterialDetailBean> data, String errorMsg) {
        hideLoading();
        // When purchase and receipt units differ, the received quantity is divided by changeRate
        // to get purchase units. Example: purchaseNum 10, quantity 12, changeRate "1.5" gives 8,
        // shortfall 2; with exchangeRate 10 the tolerance is 10 × 0.1 = 1, so 2 > 1 opens the
        // supplement dialog.
        if (isSuccess) {
            if (!mSelectWaitReceiptMaterialDetailBean.getPurchaseUnitName().equals(mSelectWaitReceiptMaterialDetailBean
                    .getReceiptUnitName())) {//收货单位

                // changeRate is parsed from a string here; a non-numeric value makes
                // Float.parseFloat throw NumberFormatException.
                if (mSelectWaitReceiptMaterialDetailBean.getPurchaseNum() - (bean.getQuantity() / Float.parseFloat
                        (mSelectWaitReceiptMaterialDetailBean.getChangeRate())) > (mSelectWaitReceiptMaterialDetailBean
                        .getPurchaseNum() * (Math.abs(exchangeRate) / 100))) {
                    // The dialog ignores outside taps, and the listener gets true as its first
                    // argument; the reject path passes false.
                    mReceivingSupplementAlert = new ReceivingSupplementAlert(ReceivingDetailActivity.this);
                    mReceivingSupplementAlert.show();
                    mReceivingSupplementAlert.setCanceledOnTouchOutside(false);
                    mReceivingSupplementAlert.setReceivingSupplementAlertListener(true, bean,
                            mSelectWaitReceiptMaterialDetailBean,
                            supplierName, selectMaterialName, this);
                    // The material list is not reloaded on this branch: the dialog's choice leads
                    // to a replenishment reply, and that reply reloads it.
                    mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
                    mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
                } else {
                    showLoading();
                    mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
                    mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
                    mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
                }

            } else {
                // Same-unit case. Example: purchaseNum 10, quantity 9.5, exchangeRate 10:
                // shortfall 0.5 is not above 1, so the list reloads and no dialog opens.
                if (mSelectWaitReceiptMaterialDetailBean.getPurchaseNum() - bean.getQuantity() > (mSelectWaitReceiptMaterialDetailBean.getPurchaseNum()
                        * (Math.abs(exchangeRate) / 100))) {
                    mReceivingSupplementAlert = new ReceivingSupplementAlert(ReceivingDetailActivity.this);
                    mReceivingSupplementAlert.show();
                    mReceivingSupplementAlert.setCanceledOnTouchOutside(false);

                    mReceivingSupplementAlert.setReceivingSupplementAlertListener(true, bean,
                            mSelectWaitReceiptMaterialDetailBean,
                            supplierName, selectMaterialName, this);
                    mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
                    mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
                } else {
                    showLoading();
                    mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
                    mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
                    mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
                }
            }
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailReceivingAgain(boolean isSuccess, List<WaitReceiptMaterialDetailBean> data, String
            errorMsg) {
        hideLoading();
        if (isSuccess) {
            // Loading is shown again right after hiding it because a new material-list request
            // starts, which refreshes the status shown for each material.
            showLoading();
            mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);//刷新数据
            mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
            mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailReceivingReject(boolean isSuccess, ReceiptMaterialRequestBean bean,
                                                List<WaitReceiptMaterialDetailBean> data, String errorMsg) {
        hideLoading();
        if (isSuccess) {
            // After the rows refresh, the reason dialog closes and the supplement dialog opens
            // with false as its first argument.
            mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
            mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
            mReceivingRejectOrLackReasonAlert.dismiss();
            mReceivingSupplementAlert = new ReceivingSupplementAlert(ReceivingDetailActivity.this);
            mReceivingSupplementAlert.show();
            mReceivingSupplementAlert.setCanceledOnTouchOutside(false);
            mReceivingSupplementAlert.setReceivingSupplementAlertListener(false, bean,
                    mSelectWaitReceiptMaterialDetailBean,
                    supplierName, selectMaterialName, this);
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailReceivingSplit(boolean isSuccess, List<WaitReceiptMaterialDetailBean> data, String
            errorMsg) {
        hideLoading();
        // Split only changes the detail rows, so the material list is not reloaded.
        if (isSuccess) {
            mReceivingWaitReceiptMaterialDetailAdapter.setmData(data);
            mReceivingWaitReceiptMaterialDetailAdapter.notifyDataSetChanged();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailReceivingRejectReason(boolean isSuccess, boolean isReject, ReceiptMaterialRequestBean
            bean, List<ReceivingMaterialDetailRejectReasonBean> data, String errorMsg) {
        hideLoading();
        if (isSuccess) {
            // A new dialog is built with the returned reasons; isReject goes to its listener, and
            // confirming comes back through onRejectOrLackConfirm.
            mReceivingRejectOrLackReasonAlert = new ReceivingRejectOrLackReasonAlert(ReceivingDetailActivity.this,
                    bean, data);
            mReceivingRejectOrLackReasonAlert.show();
            mReceivingRejectOrLackReasonAlert.setCanceledOnTouchOutside(false);
            mReceivingRejectOrLackReasonAlert.setReceivingRejectOrLackReasonAlertListener(isReject, this);
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailReplenishment(boolean isSuccess, CommonResult data, String errorMsg) {
        hideLoading();
        // After replenishment succeeds, the material list reloads and the supplement dialog that
        // sent it closes.
        if (isSuccess) {
            showLoading();
            mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
            mReceivingSupplementAlert.dismiss();

        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onMaterialDetailNoReplenishment(boolean isSuccess, CommonResult data, String errorMsg) {
        hideLoading();
        // Same as replenishment: reload the materials and close the supplement dialog.
        if (isSuccess) {
            showLoading();
            mReceivingDetailPresenter.getWaitReceiptMaterials(receiptId);
            mReceivingSupplementAlert.dismiss();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onReceivingMaterialComplete(boolean isSuccess, ReceiptCompleteBean data, String errorMsg) {
        hideLoading();
        // The next screen is opened with the id the server returned, and finish keeps back from
        // returning to this finished receipt.
        if (isSuccess) {
            Intent intent = new Intent(this, ReceivingCompleteDetailActivity.class);
            intent.putExtra("receiptId", data.getReceiptId());
            startActivity(intent);
            finish();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onReceivingAbandon(boolean isSuccess, CommonResult data, String errorMsg) {
        hideLoading();
        // Abandoning ends the screen; on failure the user stays and sees the message.
        if (isSuccess) {
            finish();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(ReceivingDetailActivity.this, "" + errorMsg);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onItemReceivingClick(WaitReceiptMaterialDetailBean
                                             mSelectWaitReceiptMaterialDetailBean, ReceiptMaterialRequestBean bean) {
        // The row must be stored before the reply, because onMaterialDetailReceiving reads it for
        // the shortfall test.
        this.mSelectWaitReceiptMaterialDetailBean = mSelectWaitReceiptMaterialDetailBean;
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailReceiving(bean);
        // Builds a log record with store, department, supplier, operator, receipt id and time,
        // serializes it to bytes and hands it to MLog. The receipt id was set on the bean just
        // above.
        byte[] data = Info.LogInfo.newBuilder()
                .setTypeName("收货-物料详情收货")
                .setStoreId("" + PermissionsHolder.piStoreId)
                .setStoreName("" + PermissionsHolder.piStoreName)
                .setDeptName(String.format("部门:%s,部门id:%s,供应商:%s", PermissionsHolder.departmentName,
                        PermissionsHolder
                                .departmentId, supplierName))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))
                .setTypeId(String.format("收货单Id:%s", String.valueOf(bean.getReceiptId())))
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build()
                .toByteArray();

        MLog.INSTANCE.setData(data);

    }

    @Override
    public void onItemReceivingAgainClick(ReceiptMaterialRequestBean bean) {
        // No detail row is stored, because the reply of re-receiving only refreshes data and does
        // not use it.
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailReceivingAgain(bean);

        byte[] data = Info.LogInfo.newBuilder()
                .setTypeName("收货-物料详情重新收货")
                .setStoreId("" + PermissionsHolder.piStoreId)
                .setStoreName("" + PermissionsHolder.piStoreName)
                .setDeptName(String.format("部门:%s,部门id:%s,供应商:%s", PermissionsHolder.departmentName, PermissionsHolder
                        .departmentId, supplierName))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))

                .setTypeId(String.format("收货单Id:%s", String.valueOf(bean.getReceiptId())))
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build()
                .toByteArray();

        MLog.INSTANCE.setData(data);
    }

    @Override
    public void onItemReceivingRejectOrLackClick(WaitReceiptMaterialDetailBean
                                                         mSelectWaitReceiptMaterialDetailBean, ReceiptMaterialRequestBean bean, boolean isReject) {
        // The row is stored for the supplement dialog that follows a successful reject; the reason
        // request uses type 1 when isReject is true and 2 otherwise.
        this.mSelectWaitReceiptMaterialDetailBean = mSelectWaitReceiptMaterialDetailBean;
        showLoading();
        if (isReject) {
            mReceivingDetailPresenter.getMaterialDetailReceivingRejectReason(1, isReject, bean);
        } else {
            mReceivingDetailPresenter.getMaterialDetailReceivingRejectReason(2, isReject, bean);
        }
    }

    @Override
    public void onItemReceivingSplitClick(ReceiptMaterialRequestBean bean) {
        // The reply lands in onMaterialDetailReceivingSplit, which only swaps the detail rows.
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailReceivingSplit(bean);
    }


    @Override
    public void onRejectOrLackConfirm(ReceiptMaterialRequestBean bean) {
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailReceivingReject(bean);
    }

    @Override
    public void onReceivingSupplementConfirm(ReplenishmentRequestBean bean) {
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailReplenishment(bean);
        byte[] data = Info.LogInfo.newBuilder()
                .setTypeName("收货-物料详情收货-补货")
                .setStoreId("" + PermissionsHolder.piStoreId)
                .setStoreName("" + PermissionsHolder.piStoreName)
                .setDeptName(String.format("部门:%s,部门id:%s,供应商:%s", PermissionsHolder.departmentName, PermissionsHolder
                        .departmentId, supplierName))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))
                .setTypeId(String.format("收货单Id:%s", String.valueOf(bean.getReceiptId())))
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build()
                .toByteArray();

        MLog.INSTANCE.setData(data);
    }

    @Override
    public void onReceivingSupplementCancel(ReplenishmentRequestBean bean) {
        showLoading();
        bean.setReceiptId(receiptId);
        mReceivingDetailPresenter.postMaterialDetailNoReplenishment(bean);
        byte[] data = Info.LogInfo.newBuilder()
                .setTypeName("收货-物料详情收货-不补货")
                .setStoreId("" + PermissionsHolder.piStoreId)
                .setStoreName("" + PermissionsHolder.piStoreName)
                .setDeptName(String.format("部门:%s,部门id:%s,供应商:%s", PermissionsHolder.departmentName, PermissionsHolder
                        .departmentId, supplierName))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))
                .setTypeId(String.format("收货单Id:%s", String.valueOf(bean.getReceiptId())))
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build()
                .toByteArray();

        MLog.INSTANCE.setData(data);
    }

    @Override
    public void onClick(View v) {
        // isBack is cleared so the achieve reply opens the completion chain and not the
        // back-navigation chain.
        switch (v.getId()) {
            case R.id.btn_receiving_complete:
                isBack = false;
                showLoading();
                mReceivingDetailPresenter.getWaitReceiptAchieveMaterial(receiptId);
                break;
        }
    }

    private void completeConfirm(Boolean isAll) {
        // For examiners the inspection dialog chooses the examine flag; otherwise completion is
        // posted at once with examine 0.
        if (examiner) {
            ReceivingInspectionAlert alert = new ReceivingInspectionAlert(ReceivingDetailActivity.this, s -> {
                inspectionConfirm(s);
            });
            alert.show();
        } else {
            showLoading();

            ReceiptConfirmRequestBean request = new ReceiptConfirmRequestBean();
            request.setReceiptId(receiptId);
            request.setExamine(0);
            mReceivingDetailPresenter.postReceivingMaterialComplete(request);
            LogCompleteReceiving();
        }

    }

    /**
     * The examine flag is 1 when the inspection dialog reports true and 0 otherwise; both paths
     * post the same request and write the same log.
     */
    private void inspectionConfirm(Boolean isAll) {
        showLoading();
        ReceiptConfirmRequestBean request = new ReceiptConfirmRequestBean();
        request.setReceiptId(receiptId);
        if (isAll) {
            request.setExamine(1);
            mReceivingDetailPresenter.postReceivingMaterialComplete(request);
        } else {
            request.setExamine(0);
            mReceivingDetailPresenter.postReceivingMaterialComplete(request);
        }
        LogCompleteReceiving();
    }

    /**
     * Uses the receiptId field directly, since completion has no request bean from the detail
     * adapter.
     */
    private void LogCompleteReceiving() {
        byte[] data = Info.LogInfo.newBuilder()
                .setTypeName("收货-完成收货")
                .setStoreId("" + PermissionsHolder.piStoreId)
                .setStoreName("" + PermissionsHolder.piStoreName)
                .setDeptName(String.format("部门:%s,部门id:%s,供应商:%s", PermissionsHolder.departmentName, PermissionsHolder
                        .departmentId, supplierName))
                .setUserName(String.format("操作人:%s", mStoreHolder.getUserName()))
                .setTypeId(String.format("收货单Id:%s", String.valueOf(receiptId)))
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build()
                .toByteArray();

        MLog.INSTANCE.setData(data);

    }
}
