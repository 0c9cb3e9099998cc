package com.galrovio.canboss.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * <p>
 * <p>申购页的搜索标题栏</p>
 * <p>
 * The search title bar of the purchase screens; it behaves as {@link SearchTitleView}.
 */
public class PurchaseSearchTitleView extends SearchTitleView {

    public PurchaseSearchTitleView(Context context) {
        super(context);
    }

    public PurchaseSearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseSearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
