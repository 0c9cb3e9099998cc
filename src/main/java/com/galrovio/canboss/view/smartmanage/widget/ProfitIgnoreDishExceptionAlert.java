/*
 * Asks for confirmation before ignoring a dish exception, showing the exception text inside the
 * smart_hi_boss string. The supplied Action0 runs only when OK is tapped. The tip view is assigned
 * in getView, which must run during super(context) because the constructor sets its text right
 * after.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action0;
import com.galrovio.canboss.widget.OverLayer;

public class ProfitIgnoreDishExceptionAlert extends OverLayer {
    Action0 mCall;
    private TextView mTxtTips;

    public ProfitIgnoreDishExceptionAlert(Context context,String exception,Action0 allow) {
        super(context);
        mCall = allow;
        // String.format fills the resource string's format specifiers with the exception text.
        mTxtTips.setText(String.format(context.getResources().getString(R.string.smart_hi_boss), exception));

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_ignore_dish_gross_rate_exception_alert,parent,false);

        mTxtTips = root.findViewById(R.id.txt_common_tips);

        root.findViewById(R.id.btn_common_error_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the overlay without calling mCall.
                dismiss();
            }
        });

        root.findViewById(R.id.btn_common_error_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the price confirmation, this one dismisses before running the callback.
                dismiss();
                if(mCall!=null){
                    mCall.call();
                }
            }
        });

        return root;
    }
}
