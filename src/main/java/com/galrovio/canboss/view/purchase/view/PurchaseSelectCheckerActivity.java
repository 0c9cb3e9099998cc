/*
 * Lets the user pick one checker for a set of purchase applications and then confirms all of them
 * on the server. onCreate injects the presenter and reads the checker list, application ids, page
 * flag and message id from the intent. initData then sorts the checkers by pinyin, puts a letter
 * header before each initial's group, and wires the side bar, list and buttons. Tapping a row
 * stores checkerId, and a confirm dialog calls the presenter, whose reply comes back through
 * onPurchaseConfirmAllOrderResult or showError.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PinYinComparator;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseSelectCheckerAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.SideBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PurchaseSelectCheckerActivity extends BaseTitleActivity
    implements PurchaseSelectCheckerContract.View {
  public static final int CONFIRM_PURCHASE_ORDER_FLAG = 1;
  RecyclerView mPurchaseCheckerRcy;
  SideBar mSelectCheckerSideBar;
  @Inject
  PurchaseSelectCheckerPresenter selectCheckerPresenter;
  Button mPurchaseComplete;
  ArrayList<PurchaseSelectCheckerBean> selectCheckerData;
  long[] applyPurchaseIdList;
  private int mCheckPageFlag;
  /**
   * Id of the last tapped checker; 0 means none has been tapped yet, which the complete button
   * checks before confirming.
   */
  long checkerId = 0l;
  /**
   * Maps each initial, or # for non-letters, to the list position the side bar scrolls to.
   */
  Map<String, Integer> letterContainer;
  /**
   * Adapter rows: header rows marked setSameLetter(false), mixed with checker rows marked true.
   */
  ArrayList<PurchaseSelectCheckerBean> mData;

  PurchaseSelectCheckerAdapter checkerAdapter;
  ArrayList<PurchaseConfirmAllOrderBean> confirmAllOrderLis;
  /**
   * Stays -1 when the intent has no msgId, and -1 skips the processed-message broadcast after a
   * successful confirm.
   */
  private long mMsgId = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_select_checker);
    DaggerPurchaseSelectCheckerComponent.builder()
        .appComponent(CanBossAppContext.getInstance().getmAppComponent())
        .purchaseSelectCheckerPresenterModule(new PurchaseSelectCheckerPresenterModule(this))
        .build()
        .inject(this);
    setTitle("选择验货人");
    // Unlike the complete button, this path does not test checkerId, so it confirms with whatever
    // value it holds, including 0 if no row was tapped.
    setRightBtn1(R.layout.purchase_view_jump_tex, v -> {
      CommonErrorAlert alert = new CommonErrorAlert(PurchaseSelectCheckerActivity.this,
          getResources().getString(R.string.purchase_second_confirm_tips));
      alert.setOnEmptyListener(() -> {
        selectCheckerPresenter.purchaseConfirmAllOrder(applyPurchaseIdList, checkerId);
        showLoading();
      });
      alert.show();
    });

    Intent intent = getIntent();
    // Extras are read before initData because it builds rows from selectCheckerData; missing
    // extras leave null arrays, page flag 0 and message id -1.
    if (intent != null) {
      selectCheckerData = intent.getParcelableArrayListExtra("selectCheckerData");
      applyPurchaseIdList = getIntent().getLongArrayExtra("applyPurchaseIdList");
      mCheckPageFlag = getIntent().getIntExtra("orderCheckPage", 0);
      mMsgId = intent.getLongExtra("msgId", -1);
    }

    initData();
  }

  private void initData() {
    mPurchaseCheckerRcy = (RecyclerView) $(R.id.purchase_select_checker_lis);
    mSelectCheckerSideBar = (SideBar) $(R.id.purchase_checker_side_bar);
    mPurchaseComplete = (Button) $(R.id.btn_purchase_select_checker_complete);
    letterContainer = new HashMap<>();
    mData = new ArrayList<>();
    confirmAllOrderLis = new ArrayList<>();
    mSelectCheckerSideBar.setScaleItemCount(4);
    mSelectCheckerSideBar.setScaleTime(20);
    // A null or empty list leaves mData empty, so the list shows nothing and the side bar has no
    // letters to jump to.
    if (selectCheckerData != null && selectCheckerData.size() > 0) {
      // Sorting first keeps each initial's checkers together under the one header that is inserted
      // for that initial.
      Collections.sort(selectCheckerData, new PinYinComparator());
      // Insert a letter header row before the first checker of each initial
      for (int m = 0; m < selectCheckerData.size(); m++) {
        PurchaseSelectCheckerBean m_purchaseSelectCheckerBean = new PurchaseSelectCheckerBean();
        String letter = selectCheckerData.get(m).getCheckerPinYin().substring(0, 1).toUpperCase();
        // Anything that is not an ASCII letter, such as a digit, is grouped under #.
        if (!isLetter(letter)) {
          letter="#";
        }
        if (!letterContainer.containsKey(letter)) {
          // Stores the position just past the header about to be added; for example, with 3 rows
          // already in mData the header lands at 3 and the side bar scrolls to 4, the group's
          // first checker.
          letterContainer.put(letter, (mData == null) ? 0 : mData.size() + 1);
          m_purchaseSelectCheckerBean.setSameLetter(false);
          m_purchaseSelectCheckerBean.setCheckerPinYin(selectCheckerData.get(m).getCheckerPinYin());
          mData.add(m_purchaseSelectCheckerBean);
          PurchaseSelectCheckerBean selectCheckerBean = new PurchaseSelectCheckerBean();
          selectCheckerBean.setCheckerId(selectCheckerData.get(m).getCheckerId());
          selectCheckerBean.setCheckerName(selectCheckerData.get(m).getCheckerName());
          selectCheckerBean.setCheckerPinYin(selectCheckerData.get(m).getCheckerPinYin());
          selectCheckerBean.setCheckerName(selectCheckerData.get(m).getCheckerName());
          selectCheckerBean.setRoleNameList(selectCheckerData.get(m).getRoleNameList());
          selectCheckerBean.setChecked(false);
          selectCheckerBean.setSameLetter(true);
          mData.add(selectCheckerBean);
        } else {
          PurchaseSelectCheckerBean selectCheckerBean = new PurchaseSelectCheckerBean();
          selectCheckerBean.setCheckerId(selectCheckerData.get(m).getCheckerId());
          selectCheckerBean.setCheckerName(selectCheckerData.get(m).getCheckerName());
          selectCheckerBean.setCheckerPinYin(selectCheckerData.get(m).getCheckerPinYin());
          selectCheckerBean.setCheckerName(selectCheckerData.get(m).getCheckerName());
          selectCheckerBean.setRoleNameList(selectCheckerData.get(m).getRoleNameList());
          selectCheckerBean.setChecked(false);
          selectCheckerBean.setSameLetter(true);
          mData.add(selectCheckerBean);
        }
      }
    }

    mSelectCheckerSideBar.setOnStrSelectCallBack((index, letter) -> {

      // Letters with no checkers are not in the map, so tapping them does nothing.
      if (letterContainer.containsKey(letter)) {
        mPurchaseCheckerRcy.smoothScrollToPosition(letterContainer.get(letter));
      }
    });

    if (checkerAdapter == null) {
      checkerAdapter = new PurchaseSelectCheckerAdapter(this);
    }
    // The row position is ignored; only the last tapped id is kept.
    checkerAdapter.setOnItemClickListener((id, position) -> {
        checkerId = id;
    });
    mPurchaseComplete.setOnClickListener(v -> {
      // 0 is the unset value, so a toast asks for a choice and no request is sent.
      if (checkerId == 0l) {
        CustomToast.showToastCenter(this, "请选择验货人");
      } else {
        CommonErrorAlert alert = new CommonErrorAlert(this,
            getResources().getString(R.string.purchase_second_confirm_tips));
        // The request goes out only after the user accepts the dialog; the loading indicator stays
        // until the result or error handler hides it.
        alert.setOnEmptyListener(() -> {
          selectCheckerPresenter.purchaseConfirmAllOrder(applyPurchaseIdList, checkerId);
          showLoading();
        });
        alert.show();

      }
    });
    checkerAdapter.setData(mData);
    mPurchaseCheckerRcy.setLayoutManager(
        new LinearLayoutManager(PurchaseSelectCheckerActivity.this));
    mPurchaseCheckerRcy.setAdapter(checkerAdapter);
    mPurchaseCheckerRcy.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .color(Color.parseColor("#ededed"))
        .marginResId(R.dimen.purchase_select_checker_right_margin,
            R.dimen.purchase_select_checker_left_margin)
        .build());
  }

  /**
   * True only when the whole string is one or more ASCII letters, so an empty string gives false.
   */
  public static boolean isLetter(String str){
    Pattern pattern = Pattern.compile("[a-zA-Z]+");
    Matcher isLetter = pattern.matcher(str);
    return isLetter.matches();
  }
  @Override
  public void onPurchaseConfirmAllOrderResult(List<PurchaseConfirmAllOrderBean> bean) {
    hideLoading();
    // Sent on every successful reply, even when the list is null.
    if (mMsgId != -1) {
      sendBroadcast(
          new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId",
              mMsgId));
    }
    if (bean != null) {
      // Appends to the list created in initData, so it holds every result received since onCreate
      // before being passed on.
      confirmAllOrderLis.addAll(bean);
      Intent intent = new Intent(PurchaseSelectCheckerActivity.this,PurchaseDetailActivity.class);
      intent.putParcelableArrayListExtra("confirmAllOrderBeen",confirmAllOrderLis);
      intent.putExtra("pageFlag",1);
      startActivity(intent);
    }

  }

  @Override
  public void showError(long errorCode, String error) {
    hideLoading();
    // Only these two server codes get a one-button dialog; every other code, including the
    // presenter's non-server ones, just shows a bottom toast.
    if (errorCode == 5010004 || errorCode == 5030002) {
      CommonErrorAlert errorAlert = new CommonErrorAlert(this, error);
      errorAlert.hideCancelBtn();
      errorAlert.setBtnTips("马上处理");
      errorAlert.show();
      errorAlert.setOnEmptyListener(() -> {
        // With page flag 13 or 14 the screen returns RESULT_OK to its caller and closes; otherwise
        // it opens the pending review screen and stays open.
        if (mCheckPageFlag == 13
            || mCheckPageFlag
            == 14) {
          setResult(RESULT_OK);
          finish();
        } else {
          startActivity(new Intent(PurchaseSelectCheckerActivity.this,
              PurchasePendingReviewActivity.class));
        }
        errorAlert.dismiss();
      });
    } else {
      CustomToast.showToastBottom(this, error);
    }
  }
}
