// Stand-in for RecyclerViewHeader (v1): a RelativeLayout laid over the top of a vertical
// RecyclerView that scrolls with it. attachTo() keeps room above the list's first row as tall as
// the header and moves the header along with that row (out of view once the row is gone).
// With headerAlreadyAligned false the header is also moved onto the list's top-left corner when
// both share a parent. Touches that start on the header are not passed to the list.
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recycler;
    private boolean alreadyAligned = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(RecyclerView recycler, boolean headerAlreadyAligned) {
        this.recycler = recycler;
        this.alreadyAligned = headerAlreadyAligned;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int top = parent.getChildAdapterPosition(view) == 0 ? getHeight() : 0;
                outRect.set(0, top, 0, 0);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                follow();
            }
        });
        recycler.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> follow());
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot && this.recycler != null) {
                // Outside the running layout pass, so the list lays out again with the new room.
                mainHandler.post(() -> {
                    if (this.recycler != null) this.recycler.invalidateItemDecorations();
                });
            }
            follow();
        });
        follow();
    }

    /** Places the header just above the list's first row, or out of view once it has scrolled off. */
    private void follow() {
        if (recycler == null) return;
        float baseX = 0f;
        float baseY = 0f;
        if (!alreadyAligned && recycler.getParent() == getParent()) {
            baseX = recycler.getLeft() - getLeft();
            baseY = recycler.getTop() - getTop();
        }
        View first = recycler.getChildCount() > 0 ? recycler.getChildAt(0) : null;
        float offset;
        if (first == null) {
            offset = 0f;
        } else if (recycler.getChildAdapterPosition(first) == 0) {
            RecyclerView.LayoutManager lm = recycler.getLayoutManager();
            offset = lm != null ? lm.getDecoratedTop(first) : first.getTop() - getHeight();
        } else {
            offset = -getHeight();
        }
        setTranslationX(baseX);
        setTranslationY(baseY + offset);
    }
}
