/*
 * Shows a full-screen dialog where the user reviews and edits a replenishment request for one
 * material: quantity, delivery time and a note. Views are bound in onCreate, so
 * setReceivingSupplementAlertListener must be called after the dialog is shown or created, or its
 * setText calls hit null views. Either button packs the form into a new ReplenishmentRequestBean
 * and hands it to the listener. Neither button dismisses the dialog, so the listener has to do
 * that. Tapping the delivery-time row opens a ReceivingTimeAlert seeded with the current text,
 * which writes the confirmed time back through setReceivingDeliveryTime.
 */
package com.galrovio.canboss.view.receiving.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReplenishmentRequestBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialDetailBean;
import com.galrovio.canboss.widget.AddAndSubtractView;
import com.galrovio.canboss.widget.datapicker.SelectDataPickerDialog;

import java.util.concurrent.TimeUnit;

public class ReceivingSupplementAlert extends Dialog implements SelectDataPickerDialog.OnDateSelectedListener {
    Context mContext;
    TextView txtReceivingMaterialSupplementName;
    TextView txtReceivingMaterialSupplementSupplierName;
    AddAndSubtractView receivingMaterialSupplementNum;
    TextView txtReceivingMaterialSupplementUnitname;

    FrameLayout flyReceivingMaterialSupplementDeliveryTime;
    TextView txtReceivingMaterialSupplementDeliveryTime;
    EditText receivingMaterialSupplementNote;
    Button btnReceivingNoSupplement;
    Button btnReceivingSupplement;

    /**
     * Supplies the material id and purchase detail id for every request, plus the received
     * quantity that is subtracted from the default amount.
     */
    ReceiptMaterialRequestBean materialRequestBean;
    ReplenishmentRequestBean mReplenishmentRequestBean;
    WaitReceiptMaterialDetailBean data;
    String selectMaterialName;
    String supplierName;
    ReceivingSupplementAlertListener listener;
    /**
     * True when opened during receiving, so the default quantity is what remains after this
     * receipt rather than the full purchase amount.
     */
    boolean isReceiving;
    ReceivingTimeAlert mReceivingTimeAlert;

    @Override
    public void onDateSelected(String date) {
        txtReceivingMaterialSupplementDeliveryTime.setText(date);
    }

    public interface ReceivingSupplementAlertListener {
        void onReceivingSupplementCancel(ReplenishmentRequestBean data);

        void onReceivingSupplementConfirm(ReplenishmentRequestBean data);
    }

    /**
     * Stores the data the button handlers need and fills the form. The default quantity is in the
     * purchase unit. When receiving with differing units, the received quantity is first divided
     * by changeRate: purchaseNum 10, quantity 12, changeRate "4" gives 10 - 12/4 = 7. With equal
     * units it is a plain difference, 10 - 6 = 4. Outside receiving it is the full purchaseNum. A
     * changeRate that is not a number makes Float.parseFloat throw.
     */
    public void setReceivingSupplementAlertListener(boolean isReceiving, ReceiptMaterialRequestBean materialRequestBean, WaitReceiptMaterialDetailBean data, String supplierName, String selectMaterialName, ReceivingSupplementAlertListener listener) {
        this.isReceiving = isReceiving;
        this.data = data;
        this.selectMaterialName = selectMaterialName;
        this.supplierName = supplierName;
        this.materialRequestBean = materialRequestBean;
        this.listener = listener;
        txtReceivingMaterialSupplementName.setText(selectMaterialName);
        txtReceivingMaterialSupplementSupplierName.setText(supplierName);
        if (isReceiving){
            if (!this.data.getPurchaseUnitName().equals(this.data.getReceiptUnitName())){
                receivingMaterialSupplementNum.setText(""+(this.data.getPurchaseNum()-materialRequestBean.getQuantity()/Float.parseFloat(this.data.getChangeRate())));
            }else {
                receivingMaterialSupplementNum.setText(""+(this.data.getPurchaseNum()-materialRequestBean.getQuantity()));
            }
        }else {
            receivingMaterialSupplementNum.setText(""+this.data.getPurchaseNum());
        }
        // The unit label is the purchase unit, matching the quantity computed above.
        txtReceivingMaterialSupplementUnitname.setText(this.data.getPurchaseUnitName());
        // Seeds the delivery time; ReceivingTimeAlert reads it as yyyy-MM-dd HH:mm and starts at
        // the current time for anything it can't parse.
        txtReceivingMaterialSupplementDeliveryTime.setText(this.data.getReplenishmentDate());
    }

    public ReceivingSupplementAlert(Context context) {
        super(context, R.style.FullDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_receiving_supplement_alert);
        // Resizing lets the keyboard opened for the note shrink the layout instead of overlapping
        // it, and the hidden state keeps the keyboard closed when the dialog first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getAttributes();
        txtReceivingMaterialSupplementName = findViewById(R.id.receiving_material_supplement_name);
        txtReceivingMaterialSupplementSupplierName = findViewById(R.id.receiving_material_supplement_supplier_name);
        receivingMaterialSupplementNum = findViewById(R.id.receiving_material_supplement_num);
        txtReceivingMaterialSupplementUnitname = findViewById(R.id.receiving_material_supplement_unitname);
        flyReceivingMaterialSupplementDeliveryTime = findViewById(R.id.fly_receiving_material_supplement_delivery_time);
        txtReceivingMaterialSupplementDeliveryTime = findViewById(R.id.txt_receiving_material_supplement_delivery_time);
        receivingMaterialSupplementNote = findViewById(R.id.receiving_material_supplement_note);
        btnReceivingNoSupplement = findViewById(R.id.btn_receiving_no_supplement);
        btnReceivingSupplement = findViewById(R.id.btn_receiving_supplement);
        // Both buttons build the same fresh bean from the current form and differ only in which
        // callback receives it. Double.parseDouble throws if the quantity text is empty or not
        // numeric.
        btnReceivingNoSupplement.setOnClickListener(view -> {
            mReplenishmentRequestBean = new ReplenishmentRequestBean();
            mReplenishmentRequestBean.setMaterialId(materialRequestBean.getMaterialId());
            mReplenishmentRequestBean.setPurchaseDetailId(materialRequestBean.getPurchaseDetailId());
            mReplenishmentRequestBean.setQuantity(Double.parseDouble(receivingMaterialSupplementNum.getText().toString()));
            mReplenishmentRequestBean.setDeliveryDate(txtReceivingMaterialSupplementDeliveryTime.getText().toString());
            mReplenishmentRequestBean.setReason(receivingMaterialSupplementNote.getText().toString());
            listener.onReceivingSupplementCancel(mReplenishmentRequestBean);
        });
        btnReceivingSupplement.setOnClickListener(view -> {
            mReplenishmentRequestBean = new ReplenishmentRequestBean();
            mReplenishmentRequestBean.setMaterialId(materialRequestBean.getMaterialId());
            mReplenishmentRequestBean.setPurchaseDetailId(materialRequestBean.getPurchaseDetailId());
            mReplenishmentRequestBean.setQuantity(Double.parseDouble(receivingMaterialSupplementNum.getText().toString()));
            mReplenishmentRequestBean.setDeliveryDate(txtReceivingMaterialSupplementDeliveryTime.getText().toString());
            mReplenishmentRequestBean.setReason(receivingMaterialSupplementNote.getText().toString());
            listener.onReceivingSupplementConfirm(mReplenishmentRequestBean);
        });

        // throttleFirst ignores taps within 600 ms of the first one, so a double tap opens one
        // time picker rather than two.
        RxView.clicks(flyReceivingMaterialSupplementDeliveryTime)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mReceivingTimeAlert = new ReceivingTimeAlert(mContext, this::setReceivingDeliveryTime,
                            txtReceivingMaterialSupplementDeliveryTime.getText().toString());
                    mReceivingTimeAlert.show();
                    // Touching outside can't dismiss the picker, so only its cancel or confirm
                    // buttons close it.
                    mReceivingTimeAlert.setCanceledOnTouchOutside(false);
                });
    }

    /**
     * Callback handed to ReceivingTimeAlert; it receives the confirmed time as yyyy-MM-dd HH:mm.
     */
    private void setReceivingDeliveryTime(String deliveryTime) {
        txtReceivingMaterialSupplementDeliveryTime.setText(deliveryTime);
    }
}
