/*
 * Wraps an item view in a RecyclerView.ViewHolder and adds no state or behaviour beyond the base
 * class.
 */
package com.galrovio.canboss.utils.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
