/*
 * A horizontal search bar built from an inflated layout. initView, called by every constructor,
 * wires a text watcher that passes each new text to mTextChangedListener, and a cancel action that
 * clears the field, hides the keyboard and then sends the cancel marker. Callers register the
 * listener with setTextChangedListener and can focus the field with setShowSearch;
 * PurchaseSearchTitleView inherits all of this unchanged.
 */
package com.galrovio.canboss.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * <p>
 * <p>搜索标题栏：搜索框和取消按钮</p>
 * <p>
 * Every change of the search text is reported to the text changed listener. 取消 clears the
 * field, hides the keyboard and reports "cancel_search".
 */
public class SearchTitleView extends LinearLayout {

    private EditText mEdtSearch;
    private Action1<String> mTextChangedListener;

    public SearchTitleView(Context context) {
        super(context);
        initView(context);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_search_title, this, true);
        mEdtSearch = findViewById(R.id.edt_search_title);
        TextView txtCancel = findViewById(R.id.txt_search_title_cancel);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for programmatic changes such as setText, which is why the cancel
                // action holds the listener back while clearing.
                if (mTextChangedListener != null) {
                    mTextChangedListener.call(s.toString());
                }
            }
        });
        txtCancel.setOnClickListener(v -> {
            // The listener is held back while clearing, so it hears only "cancel_search".
            Action1<String> listener = mTextChangedListener;
            mTextChangedListener = null;
            mEdtSearch.setText("");
            // The listener is put back before the marker check, so with no listener registered
            // nothing is reported.
            mTextChangedListener = listener;
            hideKeyboard();
            if (mTextChangedListener != null) {
                mTextChangedListener.call("cancel_search");
            }
        });
    }

    public void setTextChangedListener(Action1<String> listener) {
        this.mTextChangedListener = listener;
    }

    /**
     * Focuses the search field and opens the keyboard.
     */
    public void setShowSearch() {
        mEdtSearch.requestFocus();
        // The keyboard request is posted so it runs after the current pass, once the focus request
        // has been applied; showSoftInput is meant for a view that holds focus.
        mEdtSearch.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mEdtSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setHint(@StringRes int hint) {
        mEdtSearch.setHint(hint);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request uses the field's window token, and clearFocus then drops the cursor so the
        // field no longer looks active.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEdtSearch.getWindowToken(), 0);
        }
        mEdtSearch.clearFocus();
    }
}
