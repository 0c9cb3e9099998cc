/*
 * Lists return materials in a RecyclerView, one row per material with its name and a return
 * button; a material with no suppliers shows a tip in place of the button. Tapping the button
 * sends the holder's position to a callback built in onCreateViewHolder. That callback drops
 * invalid positions and passes the matching ReturnMaterial to the selected action.
 */
package com.galrovio.canboss.view.returns.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;

public class ReturnMaterialAdapter extends RecyclerView.Adapter<ReturnMaterialAdapter.ReturnMaterailHolder> {

    Context mContext;
    Action1<ReturnMaterial> mSelectedAction;
    /**
     * The same object passed to setReturnMaterials, not a copy, so clearData empties the caller's
     * list as well.
     */
    List<ReturnMaterial> mReturnMaterials;

    public ReturnMaterialAdapter(Action1<ReturnMaterial> selectedAction, Context context) {
        this.mSelectedAction = selectedAction;
        mContext = context;
    }

    public void setReturnMaterials(List<ReturnMaterial> materials) {
        mReturnMaterials = materials;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the material id as the row id; the list must be set before this is called.
        return mReturnMaterials.get(position).getMaterialId();
    }

    @Override
    public ReturnMaterailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_return_materiel, parent, false);
        return new ReturnMaterailHolder(inflate, integer -> {
            // getAdapterPosition gives -1 while the row is detached or a data change is pending,
            // so only real positions look up a material.
            if (integer >= 0)
                mSelectedAction.call(mReturnMaterials.get(integer));
        });
    }

    @Override
    public void onBindViewHolder(ReturnMaterailHolder holder, int position) {
        // A null or empty supplier list counts as having no supplier. Both visibilities are set on
        // every bind because holders are reused across rows.
        if (mReturnMaterials.get(position).getSuppliers() == null || mReturnMaterials.get(position).getSuppliers().size() <= 0) {
            holder.mReturnNoSupplierTips.setVisibility(View.VISIBLE);
            holder.btnReturn.setVisibility(View.GONE);
        } else {
            holder.mReturnNoSupplierTips.setVisibility(View.GONE);
            holder.btnReturn.setVisibility(View.VISIBLE);
        }
        holder.txtName.setText(
                mReturnMaterials.get(position).getMaterialName());
    }

    @Override
    public int getItemCount() {
        return mReturnMaterials == null ? 0 : mReturnMaterials.size();
    }

    /**
     * Does nothing when no list has been set; otherwise it empties the list and redraws.
     */
    public void clearData() {
        if (mReturnMaterials != null) {
            mReturnMaterials.clear();
            notifyDataSetChanged();
        }
    }

    public static class ReturnMaterailHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private Button btnReturn;
        private TextView mReturnNoSupplierTips;
        Action1<Integer> mCallback;

        private ReturnMaterailHolder(View itemView, Action1<Integer> callback) {
            super(itemView);
            mCallback = callback;
            txtName = (TextView) itemView.findViewById(R.id.txt_name);
            btnReturn = (Button) itemView.findViewById(R.id.btn_return);
            mReturnNoSupplierTips = (TextView) itemView.findViewById(R.id.tv_return_no_supplier_tips);
            // The callback gets the position at click time rather than at bind time.
            btnReturn.setOnClickListener(v -> mCallback.call(getAdapterPosition()));
        }
    }
}
