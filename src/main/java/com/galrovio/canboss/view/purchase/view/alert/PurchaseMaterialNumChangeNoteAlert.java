/*
 * Shows a dismiss-only popup describing one material's quantity change. getView must run first,
 * because it is the only place the four text views are bound, and setAlertData writes to them
 * without null checks.
 */
package com.galrovio.canboss.view.purchase.view.alert;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.widget.OverLayer;

/**
 * 自定义采购数量变更弹出框
 *
 */

public class PurchaseMaterialNumChangeNoteAlert extends OverLayer {

  private TextView mMaterialName, mDate, mChangeNote, mCheckName;

  public PurchaseMaterialNumChangeNoteAlert(Context context) {
    super(context);
    disableFadeDismiss();
  }

  public void setAlertData(PurchaseMaterialListBean.MaterialListBean materialListBean,
      String checkName, String date) {
    this.mMaterialName.setText(materialListBean.getMaterialName());
    this.mDate.setText(date);
    // The note reads old quantity, unit, "改成", new quantity, unit; for example, old 5, unit kg and
    // new 8 give "5kg改成8kg".
    mChangeNote.setText(
        materialListBean.getPurchaseOldQuantity() + materialListBean.getPurchaseUnitName() + "改成"
            + materialListBean.getMaterialNum() + materialListBean.getPurchaseUnitName());
    // A null or empty checker name leaves the checker view with whatever text the layout gives it.
    if(!TextUtils.isEmpty(checkName)){
      mCheckName.setText(String.valueOf("审核人:" + checkName));
    }

  }

  @Override
  public View getView(Context context, ViewGroup parent) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_purchase_data_change_note_alert,
        parent, false);
    mMaterialName = (TextView) view.findViewById(R.id.tv_purchase_material_name);
    mDate = (TextView) view.findViewById(R.id.tv_purchase_date);
    mChangeNote = (TextView) view.findViewById(R.id.tv_purchase_change_note);
    mCheckName = (TextView) view.findViewById(R.id.tv_purchase_checked_name);
    View yes = view.findViewById(R.id.tv_purchase_close_alert);
    yes.setOnClickListener(v -> dismiss());
    return view;
  }
}
