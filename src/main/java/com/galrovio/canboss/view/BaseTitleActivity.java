package com.galrovio.canboss.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.utils.functions.Func2;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.galrovio.canboss.widget.KeyBoardDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen with the app's title bar above the layout given to setContentView. The centre of the bar
 * is one of: a plain title, a title that drops down a list of TitleItems, two radio buttons, two
 * switch tabs, or a search box. Left is the back button (onNavBack), right are two slots for
 * buttons. Below the bar, showErrorView covers the content with an ErrorInfoView whose reload
 * calls errorLoadAgain, and showInputView opens the app's numeric keyboard for an EditText.
 */
public class BaseTitleActivity extends BaseActivity {

    @Inject
    public CanBossAppContext appContext;
    @Inject
    public StoreHolder mStoreHolder;

    private TextView mBackBtn;
    private TextView mTitleText;
    private RadioGroup mRadioTitle;
    private LinearLayout mSwitchTitle;
    private TextView mSwitchLeft;
    private TextView mSwitchRight;
    private EditText mSearchTitle;
    private FrameLayout mRightSlot1;
    private FrameLayout mRightSlot2;
    private FrameLayout mContentContainer;
    private ErrorInfoView mErrorView;

    private PopupWindow mTitlePopup;
    private KeyBoardDialog mKeyBoardDialog;
    private boolean mInputViewShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_base_title);
        mBackBtn = findViewById(R.id.tv_base_title_back);
        mTitleText = findViewById(R.id.tv_base_title);
        mRadioTitle = findViewById(R.id.rg_base_title);
        mSwitchTitle = findViewById(R.id.lly_base_title_switch);
        mSwitchLeft = findViewById(R.id.tv_base_title_switch_left);
        mSwitchRight = findViewById(R.id.tv_base_title_switch_right);
        mSearchTitle = findViewById(R.id.et_base_title_search);
        mRightSlot1 = findViewById(R.id.fly_base_title_right1);
        mRightSlot2 = findViewById(R.id.fly_base_title_right2);
        mContentContainer = findViewById(R.id.fly_base_content);
        mErrorView = findViewById(R.id.eiv_base_error);

        mBackBtn.setOnClickListener(this::onNavBack);
        mSwitchLeft.setOnClickListener(v -> {
            switchTitle(0);
            switchTo(0);
        });
        mSwitchRight.setOnClickListener(v -> {
            switchTitle(1);
            switchTo(1);
        });
        mSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                startSearch(s.toString().trim());
            }
        });
        setTitle(getTitle());
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mContentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mContentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentContainer.removeAllViews();
        mContentContainer.addView(view, params);
    }

    /* ---------------- centre of the title bar ---------------- */

    private void showCentre(View centre) {
        mTitleText.setVisibility(centre == mTitleText ? View.VISIBLE : View.GONE);
        mRadioTitle.setVisibility(centre == mRadioTitle ? View.VISIBLE : View.GONE);
        mSwitchTitle.setVisibility(centre == mSwitchTitle ? View.VISIBLE : View.GONE);
        mSearchTitle.setVisibility(centre == mSearchTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * Plain title. setTitle(int) of Activity ends here too.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleText == null) {
            return;
        }
        showCentre(mTitleText);
        mTitleText.setText(title);
        mTitleText.setCompoundDrawables(null, null, null, null);
        mTitleText.setOnClickListener(null);
    }

    /**
     * Title showing list.get(position).title; with more than one item a tap drops the list down.
     * Picking an item checks it (and unchecks the rest), shows it as the title and reports it with
     * its index.
     */
    public void setTitle(final List<TitleItem> list, int position, final Action2<TitleItem, Integer> call) {
        if (list == null || list.isEmpty()) {
            setTitle("");
            return;
        }
        final int index = Math.max(0, Math.min(position, list.size() - 1));
        setTitle(list.get(index).title);
        if (list.size() < 2) {
            return;
        }
        mTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_base_title_arrow_down, 0);
        mTitleText.setOnClickListener(v -> showTitleList(list, call));
    }

    private void showTitleList(final List<TitleItem> list, final Action2<TitleItem, Integer> call) {
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(this, 12);
        for (int i = 0; i < list.size(); i++) {
            final TitleItem item = list.get(i);
            final int itemIndex = i;
            TextView row = new TextView(this);
            row.setText(item.title);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(ContextCompat.getColor(this,
                    item.checked ? R.color.base_title_checked : R.color.base_title_list_text));
            row.setOnClickListener(v -> {
                for (TitleItem other : list) {
                    other.checked = false;
                }
                item.checked = true;
                mTitleText.setText(item.title);
                if (mTitlePopup != null) {
                    mTitlePopup.dismiss();
                }
                if (call != null) {
                    call.call(item, itemIndex);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(ContextCompat.getColor(this, R.color.base_title_list_bg));
        scroll.addView(rows);
        mTitlePopup = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mTitlePopup.setOutsideTouchable(true);
        mTitlePopup.setOnDismissListener(() -> mTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_base_title_arrow_down, 0));
        mTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_base_title_arrow_up, 0);
        mTitlePopup.showAsDropDown(findViewById(R.id.rly_base_title_bar));
    }

    /**
     * Two radio buttons in the title; the left one starts checked. Each change reports the index
     * of the checked button (0 left, 1 right).
     */
    public void setRadioTitle(String left, String right, final Action1<Integer> call) {
        showCentre(mRadioTitle);
        RadioButton leftBtn = findViewById(R.id.rb_base_title_left);
        RadioButton rightBtn = findViewById(R.id.rb_base_title_right);
        leftBtn.setText(left);
        rightBtn.setText(right);
        mRadioTitle.setOnCheckedChangeListener(null);
        mRadioTitle.check(R.id.rb_base_title_left);
        mRadioTitle.setOnCheckedChangeListener((group, checkedId) -> {
            if (call != null) {
                call.call(checkedId == R.id.rb_base_title_right ? 1 : 0);
            }
        });
    }

    /**
     * Two switch tabs in the title, the left one selected. A tap selects the tab and calls
     * switchTo with its index.
     */
    public void initOrShowSwitchTitle(String left, String right) {
        showCentre(mSwitchTitle);
        mSwitchLeft.setText(left);
        mSwitchRight.setText(right);
        switchTitle(0);
    }

    /**
     * Selects switch tab 0 or 1 without calling switchTo (e.g. to follow a swiped ViewPager).
     */
    public void switchTitle(int position) {
        mSwitchLeft.setSelected(position == 0);
        mSwitchRight.setSelected(position == 1);
    }

    /**
     * Called when the user taps switch tab 0 or 1.
     */
    public void switchTo(int position) {
    }

    /**
     * Replaces the title with a search box; every text change calls startSearch with the trimmed
     * text.
     */
    public void showSearchTitle() {
        showCentre(mSearchTitle);
    }

    /**
     * Focuses the search box and opens the system keyboard for it.
     */
    public void searchRequestFocus() {
        mSearchTitle.requestFocus();
        mSearchTitle.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mSearchTitle, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Called with the search box's text after each change.
     */
    public void startSearch(String text) {
    }

    /* ---------------- left and right of the title bar ---------------- */

    /**
     * The title bar's back button. Closes the screen.
     */
    public void onNavBack(View view) {
        hideSysInput();
        finish();
    }

    public void hideBackBtn() {
        mBackBtn.setVisibility(View.GONE);
    }

    public void hideLeftTitleIco() {
        mBackBtn.setVisibility(View.GONE);
    }

    /**
     * Puts the given layout in the rightmost slot; a tap on it calls listener.
     */
    public void setRightBtn1(@LayoutRes int layoutId, View.OnClickListener listener) {
        setRightLayout(mRightSlot1, layoutId, listener);
    }

    /**
     * Puts the given layout in the slot left of setRightBtn1's.
     */
    public void setRightBtn2(@LayoutRes int layoutId, View.OnClickListener listener) {
        setRightLayout(mRightSlot2, layoutId, listener);
    }

    /**
     * Puts an icon in the rightmost slot.
     */
    public void setRightImgBtn1(@DrawableRes int iconId, View.OnClickListener listener) {
        ImageView icon = new ImageView(this);
        icon.setImageResource(iconId);
        int padding = DensityUtils.dp2px(this, 10);
        icon.setPadding(padding, padding, padding, padding);
        icon.setOnClickListener(listener);
        mRightSlot1.removeAllViews();
        mRightSlot1.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mRightSlot1.setVisibility(View.VISIBLE);
    }

    private void setRightLayout(FrameLayout slot, @LayoutRes int layoutId, View.OnClickListener listener) {
        slot.removeAllViews();
        View view = getLayoutInflater().inflate(layoutId, slot, false);
        view.setOnClickListener(listener);
        slot.addView(view);
        slot.setVisibility(View.VISIBLE);
    }

    public void hideRightTitleIco1() {
        mRightSlot1.setVisibility(View.GONE);
    }

    public void hideRightTitleIco2() {
        mRightSlot2.setVisibility(View.GONE);
    }

    /**
     * A drawable with its bounds set to its own size, ready for TextView.setCompoundDrawables.
     */
    public Drawable getDraw(@DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(this, id);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    /* ---------------- error page ---------------- */

    /**
     * Covers the content with the error page: isEmpty true shows the no-data style, false the
     * load-failed style. Its reload button hides the page and calls errorLoadAgain.
     */
    public void showErrorView(boolean isEmpty) {
        mErrorView.setStyle(isEmpty ? 1 : 0);
        mErrorView.setLoadAgain(s -> {
            hideErrorView();
            errorLoadAgain();
        });
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * Called by the error page's reload button.
     */
    public void errorLoadAgain() {
    }

    /* ---------------- keyboards ---------------- */

    /**
     * Hides the system keyboard.
     */
    public void hideSysInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Opens the numeric keyboard typing into editText. callback.call(0 or 1, field) moves to the
     * previous/next field and returns it; callback.call() runs on the keyboard's done key. Then
     * showInputView() lets the screen make room.
     */
    public void showInputView(EditText editText, Func2<Integer, EditText, EditText> callback) {
        if (mKeyBoardDialog == null) {
            mKeyBoardDialog = new KeyBoardDialog(this, editText, callback);
            mKeyBoardDialog.setOnDismissListener(dialog -> {
                if (mInputViewShowing) {
                    mInputViewShowing = false;
                    hideInputView();
                }
            });
        } else {
            mKeyBoardDialog.setEditText(editText, callback);
        }
        editText.requestFocus();
        if (!mKeyBoardDialog.isShowing()) {
            mKeyBoardDialog.show();
        }
        mInputViewShowing = true;
        showInputView();
    }

    /**
     * Called after the numeric keyboard opens.
     */
    public void showInputView() {
    }

    /**
     * Closes the numeric keyboard. Screens that override this to restore their layout are also
     * called when the keyboard closes by itself.
     */
    public void hideInputView() {
        mInputViewShowing = false;
        if (mKeyBoardDialog != null && mKeyBoardDialog.isShowing()) {
            mKeyBoardDialog.dismiss();
        }
    }

    /**
     * Closes the numeric keyboard whatever an override of hideInputView does, then calls
     * hideInputView.
     */
    public void hideMyInputView() {
        mInputViewShowing = false;
        if (mKeyBoardDialog != null && mKeyBoardDialog.isShowing()) {
            mKeyBoardDialog.dismiss();
        }
        hideInputView();
    }

    @Override
    protected void onDestroy() {
        if (mTitlePopup != null && mTitlePopup.isShowing()) {
            mTitlePopup.dismiss();
        }
        if (mKeyBoardDialog != null && mKeyBoardDialog.isShowing()) {
            mInputViewShowing = false;
            mKeyBoardDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * One entry of a title drop-down or filter menu (a department, store, state or time range).
     * Parcelable so lists can travel in intents ("titleList").
     */
    public static class TitleItem implements Parcelable {
        public String title;
        public long id;
        /** Business day of the department (inventory). */
        public String today;
        public boolean isWarehouse;
        /** The server's default choice. */
        public boolean isSelected;
        /** The item currently chosen in the menu. */
        public boolean checked;
        /** Purchase mode of the department ("1" dishes, else materials). */
        public String purchaseModel;
        public long topDepartmentId;
        public int topDepartmentType;

        public TitleItem(String title, long id) {
            this.title = title;
            this.id = id;
        }

        public TitleItem(String title, long id, boolean isSelected) {
            this(title, id);
            this.isSelected = isSelected;
        }

        public TitleItem(String title, long id, long topDepartmentId, int topDepartmentType) {
            this(title, id);
            this.topDepartmentId = topDepartmentId;
            this.topDepartmentType = topDepartmentType;
        }

        public TitleItem(String title, long id, String today, boolean isWarehouse, boolean isSelected) {
            this(title, id, isSelected);
            this.today = today;
            this.isWarehouse = isWarehouse;
        }

        public TitleItem(String title, long id, String purchaseModel, long topDepartmentId,
                         int topDepartmentType, boolean isSelected) {
            this(title, id, topDepartmentId, topDepartmentType);
            this.purchaseModel = purchaseModel;
            this.isSelected = isSelected;
        }

        protected TitleItem(Parcel in) {
            title = in.readString();
            id = in.readLong();
            today = in.readString();
            isWarehouse = in.readByte() != 0;
            isSelected = in.readByte() != 0;
            checked = in.readByte() != 0;
            purchaseModel = in.readString();
            topDepartmentId = in.readLong();
            topDepartmentType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeLong(id);
            dest.writeString(today);
            dest.writeByte((byte) (isWarehouse ? 1 : 0));
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeString(purchaseModel);
            dest.writeLong(topDepartmentId);
            dest.writeInt(topDepartmentType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TitleItem> CREATOR = new Creator<TitleItem>() {
            @Override
            public TitleItem createFromParcel(Parcel in) {
                return new TitleItem(in);
            }

            @Override
            public TitleItem[] newArray(int size) {
                return new TitleItem[size];
            }
        };
    }
}
