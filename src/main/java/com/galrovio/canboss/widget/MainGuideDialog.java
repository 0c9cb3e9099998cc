/*
 * Runs a full-screen guide as a sequence of overlay panels in one non-cancellable dialog, with one
 * panel visible at a time. The first panel is the store step when PermissionsHolder.piStoreList
 * has more than one entry, and otherwise the date step. Tapping the store step moves to the date
 * step. Tapping the date step goes to the cb panel or the smart-manage panel depending on
 * PermissionsHolder flags, or closes the guide when neither applies, and tapping either of those
 * last two closes it.
 */
package com.galrovio.canboss.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;

/**
 * <p>
 * <p>引导页</p>
 * <p>
 * <br>
 *
 */
public class MainGuideDialog extends Dialog {


    public MainGuideDialog(@NonNull Context context) {
        super(context, R.style.smart_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, because the platform refuses window
        // features once content has been set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main_guide);

        // Stretches the window to the full screen after the content is set, so the overlays cover
        // the whole page.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With both cancel paths off, back presses and outside taps do nothing, and the guide ends
        // only through the panel taps below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final RelativeLayout imgSelectStore = (RelativeLayout) findViewById(R.id.img_select_store);
        final RelativeLayout imgSelectDate = (RelativeLayout) findViewById(R.id.img_select_date);
        final RelativeLayout imgSelectCb = (RelativeLayout) findViewById(R.id.img_select_cb);
        final RelativeLayout imgSelectSmartManage = (RelativeLayout) findViewById(R.id.img_select_smart_manage);
        // The store step appears only when there are at least two stores to pick from; a null or
        // single-entry list starts at the date step.
        if (PermissionsHolder.piStoreList != null && PermissionsHolder.piStoreList.size() > 1) {
            imgSelectStore.setVisibility(View.VISIBLE);
            imgSelectDate.setVisibility(View.GONE);
            imgSelectCb.setVisibility(View.GONE);
            imgSelectSmartManage.setVisibility(View.GONE);
        } else {
            imgSelectStore.setVisibility(View.GONE);
            imgSelectDate.setVisibility(View.VISIBLE);
            imgSelectCb.setVisibility(View.GONE);
            imgSelectSmartManage.setVisibility(View.GONE);
        }
        imgSelectStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSelectStore.setVisibility(View.GONE);
                imgSelectDate.setVisibility(View.VISIBLE);
                imgSelectCb.setVisibility(View.GONE);
                imgSelectSmartManage.setVisibility(View.GONE);
            }
        });
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PI check is tested first, so when both conditions hold the cb panel is shown
                // and the smart-manage panel is skipped.
                if (PermissionsHolder.sPiPermission && PermissionsHolder.isMoreShowPi()) {
                    imgSelectStore.setVisibility(View.GONE);
                    imgSelectDate.setVisibility(View.GONE);
                    imgSelectCb.setVisibility(View.VISIBLE);
                    imgSelectSmartManage.setVisibility(View.GONE);
                } else if (PermissionsHolder.isSmartManager() && PermissionsHolder.isMoreShowSmartManager()) {
                    imgSelectStore.setVisibility(View.GONE);
                    imgSelectDate.setVisibility(View.GONE);
                    imgSelectCb.setVisibility(View.GONE);
                    imgSelectSmartManage.setVisibility(View.VISIBLE);
                } else {
                    dismiss();
                }

            }
        });
        imgSelectCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        imgSelectSmartManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
