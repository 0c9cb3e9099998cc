/*
 * A tab row above a content area, all built in code. The vertical layout holds the tabs, a 1-pixel
 * line, and a FrameLayout that stacks the content, a dimming mask and a container of panels.
 * Panels sit in mPopupContainer at the same index as their tab in mTabs, and switchMenu and
 * closeMenu rely on that to show, hide and colour them together. mCurrentTab is -1 while no panel
 * is open. setDropDownMenu must be called before the tabs do anything, and calling it again
 * rebuilds everything.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>下拉筛选菜单</p>
 * <p>
 * A row of tabs above a content view. Tapping a tab drops its panel down over the content with a
 * dimmed mask below it; tapping the same tab, the mask or closeMenu folds it up again. setTabText
 * renames the tab whose panel is open. In the tab row the tabs are separated by divider lines, so
 * the tabs are its children 0, 2, 4 and so on.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Holds the tabs together with the divider views between them, so its child indexes differ
     * from the tab indexes.
     */
    private final LinearLayout mTabRow;
    private final FrameLayout mContainer;
    private final FrameLayout mPopupContainer;
    private final View mMask;
    /**
     * Only the tab views, without dividers, so an index here equals the index of the panel it
     * opens.
     */
    private final List<TextView> mTabs = new ArrayList<>();
    /**
     * -1 while every panel is closed; otherwise the open tab and panel index.
     */
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.drop_down_menu_tab_height)));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.drop_down_menu_line));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The mask and the panel container are only attached to mContainer in setDropDownMenu, on
        // top of the content.
        mMask = new View(context);
        mMask.setBackgroundColor(ContextCompat.getColor(context, R.color.drop_down_menu_mask));
        mMask.setOnClickListener(v -> closeMenu());
        mMask.setVisibility(GONE);

        mPopupContainer = new FrameLayout(context);
        mPopupContainer.setVisibility(GONE);
    }

    /**
     * Builds one tab per text, each opening the panel at the same index, and puts contentView
     * below the tabs.
     */
    public void setDropDownMenu(List<? extends CharSequence> tabTexts, List<View> popupViews, View contentView) {
        // Each tab opens the panel at its own index, so a size mismatch would leave a tab without
        // a panel.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts and popupViews must have the same size");
        }
        // Lets the menu be rebuilt. removeAllViews on mContainer also detaches the mask and the
        // panel container, which must be free of a parent before they are added again below.
        mTabRow.removeAllViews();
        mTabs.clear();
        mContainer.removeAllViews();
        mPopupContainer.removeAllViews();
        mCurrentTab = -1;

        int dividerMargin = getResources().getDimensionPixelSize(R.dimen.drop_down_menu_divider_margin);
        for (int i = 0; i < tabTexts.size(); i++) {
            // Dividers go only between tabs, so n tabs give the row 2n-1 children.
            if (i > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.drop_down_menu_line));
                LayoutParams dividerParams = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                dividerParams.topMargin = dividerMargin;
                dividerParams.bottomMargin = dividerMargin;
                mTabRow.addView(divider, dividerParams);
            }
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(tabTexts.get(i));
            tab.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.drop_down_menu_arrow_padding));
            final int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
            setTabSelected(tab, false);

            View popup = popupViews.get(i);
            // A view can have only one parent, so a panel still attached elsewhere is detached
            // first; adding it otherwise would throw.
            if (popup.getParent() != null) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            mPopupContainer.addView(popup, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // The same detaching applies to the content view.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // The order of adding sets the stacking: content at the bottom, the mask over it, and the
        // panels on top, aligned to the top edge.
        mContainer.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mContainer.addView(mMask, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mContainer.addView(mPopupContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Text of the tab whose panel is open; does nothing while all panels are closed.
     */
    public void setTabText(CharSequence text) {
        if (mCurrentTab >= 0 && mCurrentTab < mTabs.size()) {
            mTabs.get(mCurrentTab).setText(text);
        }
    }

    /**
     * Text of the tab row's child at index: 0 for the first tab, 2 for the second, 4 for the third.
     */
    public void setTabText(CharSequence text, int index) {
        // The index counts dividers too; an odd index hits a divider and an index past the end
        // gives null, and in both cases nothing changes.
        View child = mTabRow.getChildAt(index);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }

    public void closeMenu() {
        if (mCurrentTab >= 0 && mCurrentTab < mTabs.size()) {
            setTabSelected(mTabs.get(mCurrentTab), false);
            // Hides the panel with the same index as the open tab.
            mPopupContainer.getChildAt(mCurrentTab).setVisibility(GONE);
        }
        mCurrentTab = -1;
        mPopupContainer.setVisibility(GONE);
        mMask.setVisibility(GONE);
    }

    private void switchMenu(int index) {
        // A tap on the tab that is already open closes it.
        if (index == mCurrentTab) {
            closeMenu();
            return;
        }
        // When switching, the previous tab and panel are reset first, while the mask stays
        // visible.
        if (mCurrentTab >= 0) {
            setTabSelected(mTabs.get(mCurrentTab), false);
            mPopupContainer.getChildAt(mCurrentTab).setVisibility(GONE);
        }
        mCurrentTab = index;
        setTabSelected(mTabs.get(index), true);
        mPopupContainer.getChildAt(index).setVisibility(VISIBLE);
        mPopupContainer.setVisibility(VISIBLE);
        mMask.setVisibility(VISIBLE);
    }

    /**
     * Selected tabs get the highlight colour and an up arrow; other tabs get the normal colour and
     * a down arrow.
     */
    private void setTabSelected(TextView tab, boolean selected) {
        tab.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.drop_down_menu_text_selected : R.color.drop_down_menu_text));
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                selected ? R.drawable.icon_drop_down_menu_up : R.drawable.icon_drop_down_menu_down, 0);
    }
}
