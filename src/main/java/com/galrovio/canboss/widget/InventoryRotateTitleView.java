/*
 * Turns this title row into a toggle for a separate RecyclerView. Each accepted click flips that
 * list between VISIBLE and GONE and reports the new state, and a layout listener keeps the arrow
 * icon in step with the list. The list and the report callback both come from
 * setUiVisibilityListener, which has to be called before the first click, because the click
 * handler reads both fields without a null check.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Func1;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * <p>
 * <p>进货：方向按钮</p>
 * <p>
 * <br>
 * <p>
 * <p>
 */
public class InventoryRotateTitleView extends RelativeLayout {
    private ImageView mImgDot;
    private TextView mTxtName;
    private RecyclerView mRecycler;
    private View mRootView;
    /**
     * Used in two ways: called with no arguments it hands back the RecyclerView, and called with a
     * Boolean it receives whether the list is now shown.
     */
    private Func1<Boolean, Void> callback;
    private boolean isDown;

    public void setUiVisibilityListener(@NonNull Func1<Boolean, Void> callback) {
        mRecycler = (RecyclerView) callback.call();
        // Re-checks visibility after every global layout pass of the list, so the icon also
        // follows visibility changes made elsewhere, not only those made by clicks here.
        RxView.globalLayouts(mRecycler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (mRecycler.getVisibility() == GONE) {
                        mImgDot.setImageResource(R.mipmap.icon_public_goldup);
                    } else {
                        mImgDot.setImageResource(R.mipmap.icon_public_gold_down);
                    }
                });
        this.callback = callback;
    }

    public InventoryRotateTitleView(Context context) {
        super(context);
        initView(context);
    }

    public InventoryRotateTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InventoryRotateTitleView(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflate.inflate(R.layout.view_inventory_rotate_title, this, true);
        mTxtName = (TextView) mRootView.findViewById(R.id.txt_raw_material_dish);
        mImgDot = (ImageView) mRootView.findViewById(R.id.img_raw_material_show_dish_list);
        // throttleFirst lets through only the first click in each 300 ms window, so a quick double
        // tap does not toggle the list twice.
        RxView.clicks(mRootView).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mRecycler.getVisibility() == GONE) {
                    mRecycler.setVisibility(VISIBLE);
                } else {
                    mRecycler.setVisibility(GONE);
                }
                // isDown is true when the list has just been made visible; e.g. a GONE list
                // becomes VISIBLE and the callback receives true.
                isDown = mRecycler.getVisibility() == VISIBLE;
                callback.call(isDown);
            }
        });
    }

    public void setLeftText(CharSequence text) {
        mTxtName.setText(text);
    }

}
