/*
 * Edits the quantity and amount of a temporary purchase order line in a popup. getView binds the
 * widgets and installs one input filter per field, and setAlertData then fills them. The confirm
 * button passes the trimmed texts to the registered PurchaseModifyOrderListener without closing
 * the popup, while cancel and the close icon only dismiss. Each filter rebuilds the text the edit
 * would produce and keeps the edit only if that text has at most two decimals, does not start with
 * "." or "00", parses as a number and lies in its range.
 */
package com.galrovio.canboss.view.purchase.view.alert;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.OverLayer;
import com.orhanobut.logger.Logger;

/**
 * 修改临时采购单信息
 */

public class PurchaseModifyOrderInfoAlert extends OverLayer {

  private TextView mPurchaseModifyName,mPurchaseModifyUnit;
  private EditText mPurchaseModifyAmount, mPurchaseModifyCount;
  private ImageView mClosePurchaseModifyEdt;
  String dishName, dishCount, dishUnit, dishAmount;
  PurchaseModifyOrderListener listener;
  /**
   * Quantity is accepted from 0 to 99999.99 and amount from 0 to 999999999999.99; pointDecimal
   * counts the dot plus the allowed decimal digits.
   */
  private double min = 0, countMax = 99999.99, amountMax = 999999999999.99;
  private int pointDecimal=3;

  public PurchaseModifyOrderInfoAlert(Context context) {
    super(context);
    disableFadeDismiss();
  }

  /**
   * Must be called after getView, which binds the four views; the strings are also kept in fields.
   */
  public void setAlertData(String dishName, String dishCount, String dishUnit,
      String dishAmount) {
    this.dishName = dishName;
    this.dishCount = dishCount;
    this.dishUnit = dishUnit;
    this.dishAmount = dishAmount;
    mPurchaseModifyName.setText(dishName);
    mPurchaseModifyCount.setText(dishCount);
    mPurchaseModifyUnit.setText(dishUnit);
    mPurchaseModifyAmount.setText(dishAmount);
  }

  public void setPurchaseModifyOrderListener(PurchaseModifyOrderListener listener) {
    this.listener = listener;
  }

  @Override
  public View getView(Context context, ViewGroup parent) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.view_modify_temporary_purchase_dialog, parent, false);
    //对应编辑框以及控件的赋值
    mPurchaseModifyAmount = (EditText) view.findViewById(R.id.edt_purchase_modify_amount);
    mPurchaseModifyCount = (EditText) view.findViewById(R.id.edt_purchase_modify_count);
    mClosePurchaseModifyEdt = (ImageView) view.findViewById(R.id.img_purchase_modify_close);
    mPurchaseModifyName = (TextView) view.findViewById(R.id.tv_purchase_modify_dish_name);
    mPurchaseModifyUnit = (TextView) view.findViewById(R.id.tv_purchase_modify_unit);
    //控件的绑定事件
    View no = view.findViewById(R.id.btn_purchase_modify_order_cancel);
    no.setOnClickListener(v -> dismiss());
    View yes = view.findViewById(R.id.btn_purchase_modify_confirm);
    // With no listener the press does nothing; with a listener the popup stays open unless the
    // listener dismisses it.
    yes.setOnClickListener(v -> {
      if (listener != null){
        listener.modifyPurchaseOrderInfo(mPurchaseModifyCount.getText().toString().trim(),
            mPurchaseModifyAmount.getText().toString().trim());
      }
    });
    mClosePurchaseModifyEdt.setOnClickListener(v -> dismiss());
    // Each setFilters call replaces any filters the layout declared on that field.
    mPurchaseModifyCount.setFilters(new InputFilter[]{new InputFilterMinMax()});
    mPurchaseModifyAmount.setFilters(new InputFilter[]{new InputAmountFilterMinMax()});
    return view;
  }

  /**
   * 自定义回调采购单信息接口
   */
  public interface PurchaseModifyOrderListener {
    void modifyPurchaseOrderInfo(String count,String amount);
  }

  /**
   * 采购数量输入控件参数限制过滤器
   */
  private class InputFilterMinMax implements InputFilter {

    /**
     * Returning null keeps the edit as typed, and returning "" replaces the inserted text with
     * nothing. That rejects typed input but cannot stop a deletion, since a deletion inserts
     * nothing anyway.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {
      // The replaced range dstart..dend is cut from the current text first, so stringInsert can
      // place source at dstart.
      String old = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
      String insertStr = source.toString();
      // Candidate text is dest with the range dstart..dend replaced by source; for example "12.3"
      // plus "4" at index 4 gives "12.34".
      String newStr = stringInsert(old, insertStr, dstart);
      //保证小数点后面最多两位
      if (newStr.contains(".") && newStr.substring(newStr.lastIndexOf("."), newStr.length()).length() > pointDecimal && newStr.lastIndexOf(".") <= dstart) {
        // The tail from the last dot includes the dot, so a length over 3 means three or more
        // decimals; for example, "12.345" gives ".345" of length 4 and is refused. The dstart
        // check limits this rule to edits at or after the dot.
        return "";
      }
      //限制首位不能为.同时首位不能连着两个0
      if (newStr.startsWith(".") || newStr.startsWith("00")) {
        return "";
      }
      try {
        // Text that does not parse, such as the empty result of clearing the field, is logged and
        // answered with "", which for a clear still leaves the field empty.
        double d = Double.parseDouble(newStr);
        if (isInRange(min, countMax, d)) {
          return null;
        }
      } catch (NumberFormatException e) {
        Logger.e(e.toString());
      }
      return "";
    }


    private String stringInsert(String text, String src, int start) {
      return text.substring(0, start) + src + text.substring(start, text.length());
    }


    private boolean isInRange(double a, double b, double c) {
      // Accepts c between a and b inclusive whichever bound is larger, so the order of the two
      // limits does not matter.
      return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
  }

  /**
   * 采购金额输入控件参数限制过滤器
   */
  private class InputAmountFilterMinMax implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
        int dend) {
      // Same steps as the quantity filter; only the upper limit differs, amountMax instead of
      // countMax.
      String old = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
      String insertStr = source.toString();
      String newStr = stringInsert(old, insertStr, dstart);
      //保证小数点后面最多两位
      if (newStr.contains(".") && newStr.substring(newStr.lastIndexOf("."), newStr.length()).length() > pointDecimal && newStr.lastIndexOf(".") <= dstart) {
        return "";
      }
      //限制首位不能为.同时首位不能连着两个0
      if (newStr.startsWith(".") || newStr.startsWith("00")) {
        return "";
      }
      try {
        double d = Double.parseDouble(newStr);
        if (isInRange(min, amountMax, d)) {
          return null;
        }
      } catch (NumberFormatException e) {
        Logger.e(e.toString());
      }
      return "";
    }


    private String stringInsert(String text, String src, int start) {
      return text.substring(0, start) + src + text.substring(start, text.length());
    }


    private boolean isInRange(double a, double b, double c) {
      return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
  }
}
