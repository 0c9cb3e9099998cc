/*
 * A single-choice supplier picker shown as an OverLayer. The constructor keeps the caller's list
 * itself, not a copy, so every tap rewrites the isSelected flags of the caller's beans.
 * SupplierAdapter draws the checkmarks from those flags, and getSelected reads them back for the
 * two buttons. The button listeners are wired in getView during super(context), before mCallBack
 * is assigned; this works because they read the field only when clicked.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.utils.functions.Action2;

import java.util.List;

/**
 * <p>
 * <p>退货：选择供应商</p>
 * <p>
 * Tapping a supplier makes it the only one flagged isSelected in the given list. 确定 reports the
 * flagged supplier with type 1; 取消 reports it with type 0, so the caller can restore the flags
 * it kept. Only the two buttons close the alert.
 */
public class ReturnSelectSupplierAlert extends OverLayer {

    private static final int TYPE_CANCEL = 0;
    private static final int TYPE_CONFIRM = 1;

    private RecyclerView mRcySuppliers;
    private final List<ReturnMaterial.SuppliersBean> mSuppliers;
    private final Action2<ReturnMaterial.SuppliersBean, Integer> mCallBack;

    public ReturnSelectSupplierAlert(Context context, List<ReturnMaterial.SuppliersBean> suppliers,
                                     Action2<ReturnMaterial.SuppliersBean, Integer> callBack) {
        super(context);
        this.mSuppliers = suppliers;
        this.mCallBack = callBack;
        disableFadeDismiss();
        // Setting a listener makes the container clickable, so taps on the content stop there
        // instead of reaching the dimmed root.
        container.setOnClickListener(v -> {
        });
        mRcySuppliers.setLayoutManager(new LinearLayoutManager(context));
        mRcySuppliers.setAdapter(new SupplierAdapter());
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_return_select_supplier_alert, parent, false);
        mRcySuppliers = root.findViewById(R.id.rcy_return_select_supplier);
        root.findViewById(R.id.btn_return_select_supplier_cancel).setOnClickListener(v -> {
            dismiss();
            // Cancel reports whatever is flagged now, which is null if nothing is flagged.
            mCallBack.call(getSelected(), TYPE_CANCEL);
        });
        root.findViewById(R.id.btn_return_select_supplier_confirm).setOnClickListener(v -> {
            ReturnMaterial.SuppliersBean selected = getSelected();
            // Confirm with nothing flagged shows a toast and keeps the alert open.
            if (selected == null) {
                Toast.makeText(v.getContext(), R.string.return_select_supplier_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            mCallBack.call(selected, TYPE_CONFIRM);
        });
        return root;
    }

    private ReturnMaterial.SuppliersBean getSelected() {
        // Returns the first flagged supplier. Taps leave at most one flagged, but a list passed in
        // with several flags yields the earliest.
        for (ReturnMaterial.SuppliersBean supplier : mSuppliers) {
            if (supplier.getIsSelected()) {
                return supplier;
            }
        }
        return null;
    }

    private class SupplierAdapter extends RecyclerView.Adapter<SupplierHolder> {

        @NonNull
        @Override
        public SupplierHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SupplierHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_return_select_supplier, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SupplierHolder holder, int position) {
            ReturnMaterial.SuppliersBean supplier = mSuppliers.get(position);
            holder.mCtvName.setText(supplier.getSupplierName());
            holder.mCtvName.setChecked(supplier.getIsSelected());
        }

        @Override
        public int getItemCount() {
            return mSuppliers == null ? 0 : mSuppliers.size();
        }
    }

    private class SupplierHolder extends RecyclerView.ViewHolder {
        final CheckedTextView mCtvName;

        SupplierHolder(View itemView) {
            super(itemView);
            mCtvName = itemView.findViewById(R.id.ctv_return_select_supplier_name);
            itemView.setOnClickListener(v -> {
                // A holder not bound to an item reports NO_POSITION, and the tap is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Every item is rewritten so exactly one stays flagged: flags false, true, false
                // become false, false, true after a tap on row 2.
                for (int i = 0; i < mSuppliers.size(); i++) {
                    mSuppliers.get(i).setIsSelected(i == position);
                }
                // The whole list is rebound because the row that was checked before also has to
                // lose its checkmark.
                mRcySuppliers.getAdapter().notifyDataSetChanged();
            });
        }
    }
}
