/*
 * Shows a paged list of messages in two tabs, to-handle and reminders, and opens the matching
 * screen when a message is tapped. Every load goes through initData to the injected MsgPresenter,
 * which answers on the View callbacks. The fields isMsg, currentPage and mPages are shared by the
 * tab listeners, the pull-to-refresh listener and those callbacks. Each callback drops its answer
 * when the other tab is selected, replaces mData on page 1 and appends to it otherwise. Tapping an
 * inventory-count message first asks the presenter for the count's status, and
 * returnInventoryMonitorNoDetailData then picks the screen.
 */
package com.galrovio.canboss.view.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.deliver.DeliverSubmitActivity;
import com.galrovio.canboss.view.inventory.AllocationConfirmActivity;
import com.galrovio.canboss.view.inventory.InventoryHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.MonitorActivity;
import com.galrovio.canboss.view.msg.adapter.MsgListAdapter;
import com.galrovio.canboss.view.purchase.view.PurchaseMsgToExamineActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseOrderDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingExamineActivity;
import com.galrovio.canboss.view.smartmanage.view.ModifySummaryActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitDishAdjustNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateOptimizeNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2HistoryDetailActivity;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgFragment extends BaseFragment implements MsgContract.View {

  /**
   * These argument keys are written by newInstance and read back in onCreate into mParam1 and
   * mParam2.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  @Inject
  MsgPresenter mMsgPresenter;

  RecyclerView rcyMsg;
  //下拉刷新控件
  SpringView rcyMsgListRefresh;


  /**
   * Number of rows requested per page, sent with currentPage on every list request.
   */
  int pageSize = 20;
  /**
   * The 1-based page to request next. It is reset to 1 on resume, on becoming visible, on a tab
   * switch and on pull-down refresh, and load-more increments it.
   */
  int currentPage = 1;
  /**
   * Total page count from the last successful response. It starts at 1, so a load-more before any
   * answer arrives just shows the no-more toast.
   */
  int mPages = 1;

  //显示错误信息，或者空的时候的控件
  //包含了重新加载功能
  ErrorInfoView msgErrorView;

  FrameLayout flyMsgHandler;
  TextView txtHandlerLabel;
  //点击时候的警告灯
  View handlerTabBar;

  FrameLayout flyMsgRemind;
  TextView txtRemindLabel;
  //点击时候的警告灯
  View remindTabBar;

  // false : 表示当前的数据 提醒
  //true: 表示当前的数据  待处理
  boolean isMsg = true;


  //消息的适配器
  MsgListAdapter rcyMsgListAdapter;

  /**
   * Holds the rows shown by the adapter. Page 1 replaces them and later pages add to them, so the
   * list keeps every page loaded so far for the current tab.
   */
  List<MsgPageResponseBean.ResultBean> mData = new ArrayList<>();


  //当前点开的数据
  MsgPageResponseBean.ResultBean selectedMsgBean;


  private String mParam1;
  private String mParam2;

  public MsgFragment() {
    // Required empty public constructor
  }

  /**
   * Reloads whenever the fragment becomes visible, keeping the current tab and going back to
   * page 1.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint()) {
      currentPage = 1;
      initData();
    }
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment MsgFragment.
   */
  public static MsgFragment newInstance(String param1, String param2) {
    MsgFragment fragment = new MsgFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
    // The component needs the app-wide AppComponent and a module built around this fragment as the
    // view. mMsgPresenter is usable only after this runs, and the listeners set in onCreateView
    // and the reload in onResume rely on that order.
    DaggerMsgComponent
        .builder()
        .appComponent(CanBossAppContext.getInstance().getmAppComponent())
        .msgPresenterModule(new MsgPresenterModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // 每次界面都返回第一页数据
    currentPage = 1;
    initData();

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_msg, container, false);

    rcyMsgListRefresh = $(view, R.id.rcy_msg_list_refresh);

    flyMsgHandler = $(view, R.id.fly_msg_handler);
    txtHandlerLabel = $(view, R.id.txt_handler_label);
    handlerTabBar = $(view, R.id.v_handler_tab_bar);

    flyMsgRemind = $(view, R.id.fly_msg_remind);
    txtRemindLabel = $(view, R.id.txt_remind_label);
    remindTabBar = $(view, R.id.v_remind_tab_bar);


    msgErrorView = $(view, R.id.eiv_msg);
    rcyMsg = $(view, R.id.rcy_msg);

    rcyMsg.setLayoutManager(new LinearLayoutManager(getContext()));

    // The divider is inset 15dp on the left, is 1px tall and is also drawn after the last row.
    rcyMsg.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
        .margin(DensityUtils.dp2px(getContext(), 15), 0)
        .color(getResources().getColor(R.color.e5e5e5))
        .size(1)
        .showLastDivider()
        .build());

    // Every tapped row goes through msgItemSwitch, which picks the target screen from the row's
    // source type.
    rcyMsgListAdapter = new MsgListAdapter(getActivity(), (msgBean) -> {
      msgItemSwitch(msgBean);
    });
    rcyMsg.setAdapter(rcyMsgListAdapter);

    // Switching tabs flips isMsg and resets paging before the request. Any late answer for the
    // previous tab is then discarded by the isMsg check in the callbacks.
    flyMsgHandler.setOnClickListener((v) -> {
      isMsg = true;
      currentPage = 1;

      handlerTabBar.setVisibility(View.VISIBLE);
      remindTabBar.setVisibility(View.GONE);

      txtHandlerLabel.setTextColor(getContext().getResources().getColor(R.color.d4342f));
      txtRemindLabel.setTextColor(getContext().getResources().getColor(R.color.a777777));
      showFraLoading();

      mMsgPresenter.getMsgHandlerList(currentPage, pageSize);
    });

    flyMsgRemind.setOnClickListener((v) -> {
      isMsg = false;
      currentPage = 1;

      handlerTabBar.setVisibility(View.GONE);
      remindTabBar.setVisibility(View.VISIBLE);

      txtHandlerLabel.setTextColor(getContext().getResources().getColor(R.color.a777777));
      txtRemindLabel.setTextColor(getContext().getResources().getColor(R.color.d4342f));
      showFraLoading();

      mMsgPresenter.getMsgRemindList(currentPage, pageSize);
    });

    rcyMsgListRefresh.setHeader(new MyRefreshHeader(getActivity()));
    rcyMsgListRefresh.setType(SpringView.Type.FOLLOW);
    rcyMsgListRefresh.setFooter(new DefaultFooter(getActivity()));
    // Pull-down reloads page 1 of the current tab, and pull-up loads the next page while
    // currentPage is below mPages. For example, with mPages at 3 two pulls load pages 2 and 3, and
    // the third pull only shows the no-more toast.
    rcyMsgListRefresh.setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        currentPage = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        // 还有下一页时加载，否则提示没有更多
        if (currentPage < mPages) {
          currentPage++;
          initData();
        } else {
          // The spring animation must be finished here, because no request is sent and so no
          // callback would end it.
          rcyMsgListRefresh.onFinishFreshAndLoad();
          CustomToast.showToastBottom(getContext(),
              getContext().getResources().getString(R.string.base_no_more));
        }
      }
    });

    return view;
  }


  /**
   * Sends the request for currentPage of the selected tab. The answer comes back on
   * onMsgHandlerList or onMsgRemindList.
   */
  private void initData() {

    showFraLoading();
    if (isMsg) {
      mMsgPresenter.getMsgHandlerList(currentPage, pageSize);
    } else {
      mMsgPresenter.getMsgRemindList(currentPage, pageSize);
    }
  }

  private void msgItemSwitch(MsgPageResponseBean.ResultBean msgBean) {

    // Kept in a field because the inventory case finishes later in
    // returnInventoryMonitorNoDetailData, which reads this row again.
    this.selectedMsgBean = msgBean;

    Intent intent;
    // Source types 1 to 6 and 80 to 83 each lead to a screen, and most pass the row id on as
    // msgId. Any other type does nothing.
    switch (selectedMsgBean.getSourceType()) {
      // 收货申请 点击进入收货申请核对页面
      case 1:
        intent = new Intent(getActivity(), ReceivingExamineActivity.class);
        intent.putExtra("receiptId", selectedMsgBean.getSourceObjectId());
        intent.putExtra("msgId", msgBean.getId());
        getActivity().startActivity(intent);
        break;
      // 调拨单
      case 2:
        intent = new Intent(getActivity(), AllocationConfirmActivity.class);
        intent.putExtra("inDeptId", selectedMsgBean.getSourceObjectId());
        intent.putExtra("msgId", msgBean.getId());
        // For this type the title holds a numeric id, which is parsed to a long. A non-numeric
        // title makes Long.parseLong throw NumberFormatException.
        intent.putExtra("allocationId", Long.parseLong(selectedMsgBean.getTitle()));
        getActivity().startActivity(intent);
        break;
      // 采购申请
      case 3:
        intent = new Intent(getActivity(), PurchaseMsgToExamineActivity.class);
        intent.putExtra("msgId", msgBean.getId());
        getActivity().startActivity(intent);
        break;
      // 盘点单
      case 4:
        // 刷新详情数据
        showFraLoading();
        // No screen opens yet, because the target depends on the count's status. That status
        // arrives in returnInventoryMonitorNoDetailData.
        mMsgPresenter.getInventoryMonitorNoDetailData(selectedMsgBean.getSourceObjectId());

        break;
      // 采购单
      case 5:
        intent = new Intent(getActivity(), PurchaseOrderDetailActivity.class);
        intent.putExtra("purchaseId", selectedMsgBean.getSourceObjectId());
        intent.putExtra("msgId", msgBean.getId());
        getActivity().startActivity(intent);
        break;
      // 配送
      case 6:
        intent = new Intent(getActivity(), DeliverSubmitActivity.class);
        intent.putExtra("transferId", selectedMsgBean.getSourceObjectId());
        // As in case 2, the title is parsed as a long, here as the department id.
        intent.putExtra("departmentId", Long.parseLong(selectedMsgBean.getTitle()));
        intent.putExtra("msgId", msgBean.getId());
        getActivity().startActivity(intent);
        break;
      // 毛利率优化
      case 80:
        if (getActivity() != null){
          intent = new Intent(getActivity(), ProfitGrossRateOptimizeNoticeActivity.class);
          intent.putExtra("storeId",selectedMsgBean.getStoreId());
          intent.putExtra("optimizationId",selectedMsgBean.getSourceObjectId());
          intent.putExtra("msgId", msgBean.getId());
          getActivity().startActivity(intent);
        }
        break;
      // 菜品调整提醒
      case 81:
        if (getActivity() != null){
          intent = new Intent(getActivity(), ProfitDishAdjustNoticeActivity.class);
          intent.putExtra("storeId",selectedMsgBean.getStoreId());
          intent.putExtra("optimizationId",selectedMsgBean.getSourceObjectId());
          intent.putExtra("msgId", msgBean.getId());
          getActivity().startActivity(intent);
        }
        break;
      //毛利率优化历史 二级详情
      case 82:
        if (getActivity() != null){
          intent = new Intent(getActivity(), ProfitLv2HistoryDetailActivity.class);
          intent.putExtra("optimizationId",selectedMsgBean.getSourceObjectId());
          intent.putExtra("msgId", msgBean.getId());
          getActivity().startActivity(intent);
        }
        break;
      // 盈利分析
      case 83:
        if (getActivity() != null){
          // This type marks the message read through the presenter before opening the summary
          // screen.
          mMsgPresenter.updateMsgReaded(msgBean.getId());
          intent = new Intent(getActivity(), ModifySummaryActivity.class);
          intent.putExtra("title", selectedMsgBean.getTitle());
          intent.putExtra("msgId",msgBean.getId());
          getActivity().startActivity(intent);
        }
        break;

      default:
    }
  }

  @Override
  public void onMsgHandlerList(boolean success, MsgPageResponseBean response, String errorInfo) {
    // An answer that arrives after the user switched to the reminder tab is dropped, so it cannot
    // overwrite that tab's list.
    if (!isMsg) {
      return;
    }

    hideFraLoading();
    // Ends whichever refresh or load-more animation started this request.
    rcyMsgListRefresh.onFinishFreshAndLoad();

    if (success) {
      // A null or empty result hides the list and shows the empty style of the error view.
      if (response.getResult() == null || response.getResult().size() <= 0) {
        rcyMsgListRefresh.setVisibility(View.GONE);
        msgErrorView.setVisibility(View.VISIBLE);
        // 空数据样式
        msgErrorView.setStyle(1);
      } else {

        // Page 1 replaces the list and later pages append to it. For example, 20 rows from page 1
        // and then 20 from page 2 leave 40 rows in mData.
        if (currentPage == 1 && mData != null) {
          mData.clear();
        }

        mData.addAll(response.getResult());


        rcyMsgListAdapter.setmData(mData);
        rcyMsgListAdapter.notifyDataSetChanged();

        rcyMsgListRefresh.setVisibility(View.VISIBLE);
        msgErrorView.setVisibility(View.GONE);
      }

      // Stored on every successful answer, empty ones included, and read by onLoadMore.
      mPages = response.getPages();

    } else {
      rcyMsgListRefresh.setVisibility(View.GONE);
      msgErrorView.setVisibility(View.VISIBLE);
      // 加载错误样式
      msgErrorView.setStyle(0);


      // Retry repeats the same tab and page through initData.
      msgErrorView.setLoadAgain((v) -> {
        loadAgain("");
      });
      // Concatenating with an empty string turns a null errorInfo into the text "null" instead of
      // passing null.
      CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), errorInfo + "");
      commonErrorAlert.show();
    }

  }

  private void loadAgain(String count) {

    initData();
  }

  @Override
  public void onMsgRemindList(boolean success, MsgPageResponseBean response, String errorInfo) {
    // Handles the reminder tab the same way onMsgHandlerList handles the to-handle tab. Answers
    // that arrive while the to-handle tab is selected are dropped.
    if (isMsg) {
      return;
    }
    hideFraLoading();
    rcyMsgListRefresh.onFinishFreshAndLoad();

    if (success) {
      if (response.getResult() == null || response.getResult().size() <= 0) {
        rcyMsgListRefresh.setVisibility(View.GONE);
        msgErrorView.setVisibility(View.VISIBLE);
        // 空数据样式
        msgErrorView.setStyle(1);
      } else {

        // Uses the same rule as the to-handle list: page 1 replaces the rows and later pages
        // append.
        if (currentPage == 1 && mData != null) {
          mData.clear();
        }

        mData.addAll(response.getResult());


        rcyMsgListAdapter.setmData(mData);
        rcyMsgListAdapter.notifyDataSetChanged();

        rcyMsgListRefresh.setVisibility(View.VISIBLE);
        msgErrorView.setVisibility(View.GONE);
      }
      mPages = response.getPages();

    } else {
      rcyMsgListRefresh.setVisibility(View.GONE);
      msgErrorView.setVisibility(View.VISIBLE);
      // 加载错误样式
      msgErrorView.setStyle(0);

      msgErrorView.setLoadAgain((v) -> {
        loadAgain("");
      });

      CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), errorInfo + "");
      commonErrorAlert.show();

    }
  }


  /**
   * Finishes an inventory-count tap from msgItemSwitch using the stored selectedMsgBean. Status 2
   * opens the monitor screen, status 3 opens the history detail, and any other status opens
   * nothing.
   */
  @Override
  public void returnInventoryMonitorNoDetailData(boolean result, InventoryMonitorNoDetailBean monitorNoDetailData, String errorInfo) {
    hideFraLoading();
    if (result) {

      if (monitorNoDetailData.getStatusId() == 2) {
        Intent intent = new Intent(getActivity(), MonitorActivity.class);
        intent.putExtra("msgId", selectedMsgBean.getId());
        intent.putExtra("countId", selectedMsgBean.getSourceObjectId());
        getActivity().startActivity(intent);
        // 跳转类型 (3代表详情页)
      } else if (monitorNoDetailData.getStatusId() == 3) {
        Intent intent = new Intent(getActivity(), InventoryHistoryDetailActivity.class);
        intent.putExtra("countId", selectedMsgBean.getSourceObjectId());
        intent.putExtra("msgId", selectedMsgBean.getId());

        getActivity().startActivity(intent);
      }
    } else {
      // On failure, errorInfo is shown in a centered toast built on the application context.
      CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorInfo);
    }
  }




}
