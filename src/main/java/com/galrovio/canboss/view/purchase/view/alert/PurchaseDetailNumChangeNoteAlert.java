/*
 * Shows a dismiss-only popup, on the OverLayer base, that lists how the quantities of one
 * purchased material changed. getView inflates the layout, binds the widgets and prepares the
 * adapter and layout manager. The constructor depends on that having happened, because it reads
 * mChangeNote and dataChangeDetailAdapter right after super(context) and getView is the only code
 * here that assigns them. The constructor sizes and fills the list, and setAlertData fills the
 * header texts afterwards.
 */
package com.galrovio.canboss.view.purchase.view.alert;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.adapter.PurchaseOrderDataChangeDetailAdapter;
import com.galrovio.canboss.widget.OverLayer;

import java.util.List;

/**
 * 自定义采购数量变更弹出框
 *
 */

public class PurchaseDetailNumChangeNoteAlert extends OverLayer {

  PurchaseOrderDataChangeDetailAdapter dataChangeDetailAdapter;
  private RecyclerView mChangeNote;
  private TextView mMaterialName, mDate, mCheckName, mCloseAlert;
  List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> orderDetailBean;

  public PurchaseDetailNumChangeNoteAlert(Context context,
      List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> orderDetailBean,
      String materialName) {
    super(context);
    disableFadeDismiss();
    this.orderDetailBean = orderDetailBean;
    //使用RecycleView进行布局，根据数据的多少来进行RecycleView的高度布局
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChangeNote.getLayoutParams();
    // A null list leaves the height as inflated, but the null list is still handed to the adapter
    // below.
    if (orderDetailBean != null) {
      // Up to three rows wrap their content. More rows get a fixed 180dp, converted to pixels for
      // the screen density, so the list scrolls; for example, five entries still take 180dp.
      if (orderDetailBean.size() <= 3) {
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        mChangeNote.setLayoutParams(layoutParams);
      } else {
        layoutParams.height = DensityUtils.dp2px(context, 180);
        mChangeNote.setLayoutParams(layoutParams);
      }
    }
    //把原食材的名称和对应数量的列表，显示在列表里面
    dataChangeDetailAdapter.setData(orderDetailBean, materialName);
    mChangeNote.setAdapter(dataChangeDetailAdapter);
  }

  public void setAlertData(List<PurchaseOrderDetailBean.PurchaseDetailListBean.ApplyPurchaseDetailListBean> orderDetailBean
      , String materialName, String checkName, String date) {
    this.orderDetailBean = orderDetailBean;
    this.mMaterialName.setText(materialName);
    this.mDate.setText(DateUtils.getDateFormat(date, "yyyy-MM-dd HH:mm"));
    mCheckName.setText(String.valueOf("下单人: " + checkName));
  }

  @Override
  public View getView(Context context, ViewGroup parent) {
    //初始化弹出框中的控件，包括文字，时间，下单人，关闭按钮
    View view = LayoutInflater.from(context).inflate(R.layout.view_purchase_detail_note_alert, parent, false);
    mMaterialName = (TextView) view.findViewById(R.id.tv_purchase_material_name);
    mChangeNote = (RecyclerView) view.findViewById(R.id.rcy_purchase_change_data);
    mDate = (TextView) view.findViewById(R.id.tv_purchase_date);
    mCheckName = (TextView) view.findViewById(R.id.tv_purchase_order_name);
    mCloseAlert = (TextView) view.findViewById(R.id.tv_purchase_close_alert);
    //控件的绑定事件
    mCloseAlert.setOnClickListener(v -> dismiss());

    //采购变更的价格
    if (dataChangeDetailAdapter == null)
      dataChangeDetailAdapter = new PurchaseOrderDataChangeDetailAdapter(context);
    // The adapter is created only when absent, so a repeated getView keeps the same adapter; the
    // default LinearLayoutManager stacks the rows vertically.
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
    mChangeNote.setLayoutManager(mLayoutManager);
    return view;
  }
}
