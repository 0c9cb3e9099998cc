/*
 * Shows one store's meal-time account: today's total in a text view and the bean's pay-today data
 * in a RecyclerView. When isChooseStore is true the store comes from intent extras; otherwise it
 * comes from StoreHolder and the app context. requestNetWorkGetData picks the title, asks
 * MoreMealTimeAccountPresenter for the store's data and shows loading. setMoreMealTimeAccountData
 * handles the answer on the main thread, and any activity result triggers the same request again.
 */
package com.galrovio.canboss.view.more.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.MoreMealTimeAccountBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.MoreMealTimeAccountAdapter;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * MoreMealTimeAccountActivity
 * <p/>
 * Function:餐时间帐户
 */

public class MoreMealTimeAccountActivity extends BaseTitleActivity implements MoreMealTimeAccountContract.View {

    private TextView mMoreIncome, mMorePlayTitle;
    private RecyclerView mMoreRcy;

    MoreMealTimeAccountAdapter mMoreMealTimeAccountAdapter;
    @Inject
    MoreMealTimeAccountPresenter mMorePresenter;
    LinearLayout mExpenseEmpty;
    @Inject
    StoreHolder mStoreHolder;
    TextView mMoreUnit;
    String mUnit;
    boolean isChooseStore;
    String mCurrentStoreName, mCurrentStoreId;
    /**
     * Defaults to 1 when the extra is missing, and is forced to 1 on success when no store was
     * chosen. It is passed to the adapter together with the data.
     */
    int mCurrentDataType;
    String mRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_mealtime_account);
        DaggerMoreMealTimeAccountComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .moreMealTimeAccountPresenterModule(new MoreMealTimeAccountPresenterModule(this))
                .build()
                .inject(this);
        initViews();
    }

    private void initViews() {
        mExpenseEmpty = $(R.id.more_mealtime);
        mMoreIncome = $(R.id.tv_more_activity_income);
        mMoreRcy = $(R.id.rcy_more_mealtime_account);
        mMoreUnit = $(R.id.tv_more_unit);
        mUnit = mMoreUnit.getText().toString().trim();
        // Restyles the last three characters of the unit label with color #777777 and size 30. For
        // a 10-character label the range runs from 7 to 10.
        mMoreUnit.setText(StringUtils.changeTextViewColorAndSize(mUnit, mUnit.length() - 3, mUnit.length(), Color.parseColor("#777777"), 30));

        Intent intent = getIntent();
        isChooseStore = intent.getBooleanExtra("isChooseStore", false);
        mRoleId = intent.getStringExtra("roleId");
        // Created once per onCreate. The adapter is attached to the RecyclerView only when data
        // arrives.
        if (mMoreMealTimeAccountAdapter == null) {
            mMoreMealTimeAccountAdapter = new MoreMealTimeAccountAdapter(this,mRoleId);
        }
        mMoreRcy.setLayoutManager(new LinearLayoutManager(this));

        // With a chosen store, its name, id and data type come from the extras and reach the
        // adapter before the request. Otherwise the id comes from StoreHolder and the name from
        // the app context.
        if(isChooseStore){
            mCurrentStoreName = intent.getStringExtra("mCurrentStoreName");
            mCurrentStoreId = intent.getStringExtra("mCurrentStoreId");
            mCurrentDataType = intent.getIntExtra("mCurrentDataType", 1);
            mMoreMealTimeAccountAdapter.setSelectStoreData(isChooseStore, mCurrentStoreName, mCurrentStoreId, mCurrentDataType);
            requestNetWorkGetData();
            setTitle(mCurrentStoreName);
        }else {
            mCurrentStoreId = mStoreHolder.getStoreId();
            mCurrentStoreName = mAppContext.getmStoreName();
            requestNetWorkGetData();
        }
    }

    private void requestNetWorkGetData() {
        // A boss whose store data type is 1 or 2 gets the fixed account title, and StoreHolder is
        // reset to the app context's store id. Any other boss sees the store name only when a
        // store was chosen, and a non-boss always sees mCurrentStoreName. The request itself uses
        // mCurrentStoreId, which this method does not change.
        if (mAppContext.isBoss()) {
            if (mAppContext.getmStoreDataType() == 1 || mAppContext.getmStoreDataType() == 2) {
                setTitle("餐时间帐户");
                mStoreHolder.setStoreId(mAppContext.getmStoreId());
            } else {
                if (isChooseStore) {
                    setTitle(mCurrentStoreName);
                } else {
                    setTitle("餐时间帐户");
                }
            }
        } else {
            setTitle(mCurrentStoreName);
        }
        mMorePresenter.getMoreMealTimeAccountData(mCurrentStoreId);
        showLoading();
    }

    @Override
    public void setMoreMealTimeAccountData(boolean isSuccess, MoreMealTimeAccountBean bean , String... message) {
        if (isSuccess) {
            hideLoading();
            // The layout held in mExpenseEmpty is shown on success and hidden on failure. A null
            // bean leaves the total and the list as they were.
            mExpenseEmpty.setVisibility(View.VISIBLE);
            if (bean != null) {
                mMoreIncome.setText(bean.getTodayAmount());
                if (isChooseStore) {
                    mMoreMealTimeAccountAdapter.setDate(bean.getPayTodayAmount(), mCurrentDataType);
                } else {
                    mCurrentDataType = 1;
                    mMoreMealTimeAccountAdapter.setDate(bean.getPayTodayAmount(), mCurrentDataType);
                }
                mMoreRcy.setAdapter(mMoreMealTimeAccountAdapter);
            }
        } else {
            hideLoading();
            mExpenseEmpty.setVisibility(View.GONE);
            // Arrays.toString wraps the messages in brackets, and every bracket is then removed.
            // So ["network error"] becomes "network error", two messages become "a, b", and
            // brackets inside a message disappear too.
            Toast.makeText(this, Arrays.toString(message).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, using the current store id again.
        requestNetWorkGetData();
    }

}
