/*
 * Shows one row per discount method name with an EditText for its reference value. Typed values
 * are kept in mValues, keyed by row position, so they outlive view recycling. Each holder owns a
 * TextWatcher that writes into mValues under the position the holder is bound to. onBindViewHolder
 * detaches that position while it restores the saved text, then reattaches it. setTypeData
 * replaces the names but leaves mValues untouched, so saved values stay tied to positions rather
 * than to names.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrovio.canboss.R;

import java.util.List;

/**
 * 优免率参考值：每行一个优免方式名称和它的参考值输入框
 */
public class MoreDiscountValueSetAdapter extends RecyclerView.Adapter<MoreDiscountValueSetAdapter.ValueHolder> {
    Activity activity;
    List<String> mData;
    /**
     * Maps position to typed text; a position never edited has no entry and binds as empty text.
     */
    SparseArray<String> mValues = new SparseArray<>();

    public MoreDiscountValueSetAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setTypeData(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ValueHolder(LayoutInflater.from(activity).inflate(R.layout.item_more_discount_value_set, parent, false));
    }

    @Override
    public void onBindViewHolder(ValueHolder holder, int position) {
        holder.name.setText(mData.get(position));
        // Setting NO_POSITION first stops the watcher from storing the restored text, under this
        // or the holder's previous position, while setText runs.
        holder.boundPosition = RecyclerView.NO_POSITION;
        String saved = mValues.get(position);
        holder.value.setText(saved == null ? "" : saved);
        // From here on, user edits are stored under this row's position; for example, typing 12 in
        // row 2 stores "12" at key 2.
        holder.boundPosition = position;
        // The first row takes the focus, like the other reference value screens.
        if (position == 0) {
            holder.value.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ValueHolder extends RecyclerView.ViewHolder {
        TextView name;
        EditText value;
        int boundPosition = RecyclerView.NO_POSITION;

        ValueHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_discount_value_name);
            value = (EditText) itemView.findViewById(R.id.edt_discount_value);
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skipped while the holder is unbound or while onBindViewHolder is restoring
                    // text.
                    if (boundPosition != RecyclerView.NO_POSITION) {
                        mValues.put(boundPosition, s.toString());
                    }
                }
            });
        }
    }
}
