package com.galrovio.canboss.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * <p>
 * <p>收货：修改送货人</p>
 * <p>
 * The field starts with the current name. 确定 hands the trimmed new name to the action and closes
 * the dialog; an empty name is refused with a toast. 取消 only closes it.
 */
public class ReceivingModifyDeliveryPeopleAlert extends Dialog {

    public ReceivingModifyDeliveryPeopleAlert(Context context, String deliveryName, Action1<String> action) {
        super(context, R.style.smart_dialog);
        setContentView(R.layout.view_receiving_modify_delivery_people_alert);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditText edtName = findViewById(R.id.edt_receiving_modify_delivery_people);
        edtName.setText(deliveryName);
        edtName.setSelection(edtName.getText().length());
        findViewById(R.id.btn_receiving_modify_delivery_people_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_receiving_modify_delivery_people_confirm).setOnClickListener(v -> {
            String name = edtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(context, R.string.receiving_modify_delivery_people_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            action.call(name);
        });
    }
}
