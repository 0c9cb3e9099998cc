/*
 * Keeps the quantity EditTexts that adapters have bound, in their natural order, and drives the
 * screen's own input view for them. Adapters call add as each row is bound and clear when their
 * data is replaced. open hides the system keyboard, shows the input view on the tapped field and
 * scrolls to its row. The callback passed to showInputView picks the neighbouring field for
 * previous/next and scrolls the list to that field's tagged position, falling back to the current
 * field at either end.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galrovio.canboss.utils.KeyboardUtil;
import com.galrovio.canboss.utils.functions.Func2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.LimitEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the screen's numeric keyboard for a quantity field of a purchase list and moves between
 * the bound fields with its previous/next keys. Each field's tag holds its adapter position.
 */
class PurchaseInputNavigator {

    private final BaseTitleActivity mContext;
    private final RecyclerView mRecyclerView;
    /**
     * Bound fields with no duplicates, re-sorted on each add and shared by all rows of one
     * adapter.
     */
    private final List<LimitEditText> mFields = new ArrayList<>();

    PurchaseInputNavigator(BaseTitleActivity context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    void clear() {
        mFields.clear();
    }

    void add(LimitEditText editText) {
        if (!mFields.contains(editText)) {
            mFields.add(editText);
        }
        // Sorts by LimitEditText's natural ordering, so the order does not depend on the order in
        // which rows were bound.
        Collections.sort(mFields);
    }

    void open(LimitEditText editText, int position) {
        // The system keyboard is closed first so it does not show alongside the screen's input
        // view.
        KeyboardUtil.closeKeybord(editText, mContext);
        mContext.showInputView(editText, new Func2<Integer, EditText, EditText>() {
            @Override
            public EditText call(Integer direction, EditText current) {
                // indexOf gives -1 when current is not in the list; then neither branch matches
                // and focus stays on current.
                int index = mFields.indexOf(current);
                EditText next = null;
                // 0: previous field, anything else: next field.
                if (direction == 0 && index > 0) {
                    next = mFields.get(index - 1);
                } else if (direction != 0 && index >= 0 && index < mFields.size() - 1) {
                    next = mFields.get(index + 1);
                }
                if (next == null) {
                    next = current;
                } else {
                    // The tag is the adapter position set at bind time; a field tagged 7 scrolls
                    // the list to position 7 so its row is on screen.
                    mRecyclerView.scrollToPosition((int) next.getTag());
                }
                next.requestFocus();
                return next;
            }

            @Override
            public void call() {
                mContext.hideInputView();
            }
        });
        // Scrolls to the row the tap came from, after the input view has been shown.
        mRecyclerView.scrollToPosition(position);
    }
}
