/*
 * Shows one material's inventory-monitor figures in a full-width dialog at the bottom of the
 * screen, with an editable stock quantity. The constructor sets up the window, onCreate binds the
 * views and buttons, and setData fills them from a MaterialListBean. setData reads the view fields
 * that onCreate assigns, so the dialog must already be created, for example by showing it once.
 * Editing the stock recomputes actual usage and profit/loss on screen from the bean's unchanged
 * values. Confirm writes the shown numbers back into the same bean and passes it to the callback;
 * close and cancel only hide the host's input view and dismiss.
 */
package com.galrovio.canboss.view.inventory.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.utils.functions.Func2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.LimitEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static com.galrovio.canboss.utils.AllUtilsKt.mapShow;
import static com.galrovio.canboss.utils.AllUtilsKt.res2Color;

public class MonitorMaterialDialog extends Dialog {
    private TextView mTvName;
    private TextView mTvUnit;
    private TextView mTvStandard;
    private TextView mTvActual;
    private TextView mTvLoss;
    private TextView mTvDate;
    private TextView mTvStandardUnit;
    private TextView mTvActualUnit;
    private TextView mTvLossUnit;
    private LimitEditText mEvStock;
    /**
     * Receives the edited bean when the user confirms.
     */
    private Action1<InventoryMonitorNoDetailBean.MaterialListBean> mCall;
    /**
     * Keeps the values from setData until confirm, so each stock edit is measured against the
     * original quantity, not the last edit.
     */
    private InventoryMonitorNoDetailBean.MaterialListBean mBean;
    /**
     * The host activity, used to show and hide its own input view for the stock field.
     */
    private BaseTitleActivity mContext;

    public MonitorMaterialDialog(@NonNull final BaseTitleActivity context) {
        super(context, R.style.monitor_dialog);
        Window window = getWindow();
        mContext = context;
        window.setWindowAnimations(R.style.keyboard_enter_animation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.TOP | Gravity.START);
        // A window with FLAG_NOT_FOCUSABLE cannot take input focus, so stock entry goes through
        // the activity's showInputView instead.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Taps outside the dialog do not close it, so an edit in progress is not lost.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This gravity is applied after setGravity(TOP | START) and replaces it, so the full-width
        // dialog sits at the bottom.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    public void setData(InventoryMonitorNoDetailBean.MaterialListBean bean,
                        @NonNull Action1<InventoryMonitorNoDetailBean.MaterialListBean> call) {
        mCall = call;
        mBean = bean;
        mTvName.setText(bean.getMaterialName());
        mTvUnit.setText(bean.getUnitName());
        mTvDate.setText(bean.getPeriodDate());
        // The stock field starts at the saved quantity. Its change action below treats this value
        // as the baseline.
        mEvStock.setText(mapShow(bean.getQuantity()));
        mTvStandard.setText(mapShow(bean.getStandardUsageQuantity()));
        mTvActual.setText(mapShow(bean.getActualUsageQuantity()));
        double profitlostQuantity = bean.getProfitlostQuantity();
        mTvActualUnit.setText(bean.getUnitName());
        mTvLossUnit.setText(bean.getUnitName());
        mTvStandardUnit.setText(bean.getUnitName());
        // Loss color follows its sign: one color for zero, another for positive, another for
        // negative. The recompute action below uses the same rule.
        if (profitlostQuantity == 0) {
            mTvLoss.setTextColor(res2Color(R.color.a000000));
        } else if (profitlostQuantity > 0) {
            mTvLoss.setTextColor(res2Color(R.color.df302b));
        } else {
            mTvLoss.setTextColor(res2Color(R.color.smart_05b14a));
        }
        mTvLoss.setText(mapShow(profitlostQuantity));
        // The action receives the field's text as s, which must parse as a decimal.
        mEvStock.setAction(new Action1<String>() {
            @Override
            public void call(String s) {
                // Recompute actual usage and loss from the change in stock
                BigDecimal now = new BigDecimal(s);
                BigDecimal before = new BigDecimal(mBean.getQuantity());
                BigDecimal loss = new BigDecimal(mBean.getProfitlostQuantity());
                BigDecimal actual = new BigDecimal(mBean.getActualUsageQuantity());
                // add is the change in stock. For example, before 10 and now 12 give add 2, so
                // actual usage 8 becomes 6 and loss 1 becomes 3.
                BigDecimal add = now.subtract(before);
                // Results are rounded to two places with HALF_UP, so 5.125 shows as 5.13.
                actual = actual.subtract(add).setScale(2, RoundingMode.HALF_UP);
                mTvActual.setText(mapShow(actual.doubleValue()));
                double lost = loss.add(add).setScale(2, RoundingMode.HALF_UP).doubleValue();
                mTvLoss.setText(mapShow(lost));
                if (lost == 0) {
                    mTvLoss.setTextColor(res2Color(R.color.a000000));
                } else if (lost > 0) {
                    mTvLoss.setTextColor(res2Color(R.color.df302b));
                } else {
                    mTvLoss.setTextColor(res2Color(R.color.smart_05b14a));
                }
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_monitor_material);
        // Views are found here rather than in the constructor, because setContentView runs in
        // onCreate.
        mTvName = (TextView) findViewById(R.id.tvDialogMonitorName);
        ((ImageView) findViewById(R.id.tvDialogMonitorClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mContext.hideMyInputView();
                dismiss();
            }
        });
        mTvUnit = (TextView) findViewById(R.id.tvDialogMonitorUnit);
        mEvStock = (LimitEditText) findViewById(R.id.evDialogMonitorStock);
        mEvStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The Func2 ignores its arguments and always returns mEvStock as the field the
                // input view edits.
                mContext.showInputView(mEvStock, new Func2<Integer, EditText, EditText>() {
                    @Override
                    public EditText call(final Integer integer, final EditText editText) {
                        return mEvStock;
                    }

                    @Override
                    public void call() {

                    }
                });
            }
        });
        mTvStandard = (TextView) findViewById(R.id.tvDialogMonitorStandard);
        mTvActual = (TextView) findViewById(R.id.tvDialogMonitorActual);
        mTvLoss = (TextView) findViewById(R.id.tvDialogMonitorLoss);
        mTvDate = (TextView) findViewById(R.id.tvDialogMonitorDate);
        TextView tvCancel = (TextView) findViewById(R.id.tvDialogMonitorCancel);
        mTvStandardUnit = (TextView) findViewById(R.id.tvDialogMonitorStandardUnit);
        mTvLossUnit = (TextView) findViewById(R.id.tvDialogMonitorLossUnit);
        mTvActualUnit = (TextView) findViewById(R.id.tvDialogMonitorActualUnit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mContext.hideMyInputView();
                dismiss();
            }
        });
        TextView tvConfirm = (TextView) findViewById(R.id.tvDialogMonitorConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Confirm reads the displayed texts back as doubles, so whatever mapShow prints
                // must be parseable by Double.parseDouble.
                dismiss();
                mContext.hideMyInputView();
                mBean.setQuantity(Double.parseDouble(mEvStock.getText().toString().trim()));
                mBean.setProfitlostQuantity(Double.parseDouble(mTvLoss.getText().toString().trim()));
                mBean.setActualUsageQuantity(Double.parseDouble(mTvActual.getText().toString().trim()));
                // The callback gets the same bean object that setData received, now changed in
                // place.
                mCall.call(mBean);
            }
        });

    }
}
