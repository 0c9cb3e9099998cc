/*
 * Overlay that lets the user choose one of three material categories or cancel. getView inflates
 * the layout and wires each of the three category rows to select with its constant, and the cancel
 * row to dismiss. select forwards the chosen constant to the listener set through
 * setPurchaseSelectTypeListener. Only the cancel row dismisses inside this class, so closing the
 * overlay after a choice is up to the listener.
 */
package com.galrovio.canboss.view.purchase.view.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.OverLayer;

/**
 * 自购 选择物料大类：1 原材料，2 低值易耗，3 固定资产
 */
public class PurchaseTemparorySelectTypeAlert extends OverLayer {

  public static final int TYPE_RAW_MATERIAL = 1;
  public static final int TYPE_LOW_VALUE = 2;
  public static final int TYPE_FIXED_ASSETS = 3;

  private PurchaseSelectTypeListener listener;

  public PurchaseTemparorySelectTypeAlert(Context context) {
    super(context);
  }

  /**
   * Can be called before or after the view is built, because select reads the field at tap time.
   */
  public void setPurchaseSelectTypeListener(PurchaseSelectTypeListener listener) {
    this.listener = listener;
  }

  @Override
  public View getView(Context context, ViewGroup parent) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.view_purchase_temporary_select_type_alert, parent, false);
    view.findViewById(R.id.tv_purchase_type_raw_material).setOnClickListener(v -> select(TYPE_RAW_MATERIAL));
    view.findViewById(R.id.tv_purchase_type_low_value).setOnClickListener(v -> select(TYPE_LOW_VALUE));
    view.findViewById(R.id.tv_purchase_type_fixed_assets).setOnClickListener(v -> select(TYPE_FIXED_ASSETS));
    view.findViewById(R.id.tv_purchase_type_cancel).setOnClickListener(v -> dismiss());
    return view;
  }

  /**
   * With no listener set, a tap on a category does nothing and the overlay stays open.
   */
  private void select(int categoryId) {
    if (listener != null) {
      listener.onSelectType(categoryId);
    }
  }

  public interface PurchaseSelectTypeListener {
    void onSelectType(int categoryId);
  }
}
