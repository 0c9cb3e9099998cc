/*
 * Screen that shows one review-list fragment and passes it the message id from the launching
 * intent.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.purchase.view.fragment.PurchasePendingReviewLisFragment;

public class PurchaseMsgToExamineActivity extends BaseTitleActivity {
    private long mMsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_msg_to_examine);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1. If there is no intent at all, the field keeps its default
            // value of 0.
            mMsgId = intent.getLongExtra("msgId", -1);
        }
        setTitle("审核");
        hideLeftTitleIco();
        hideRightTitleIco1();
        hideRightTitleIco2();
        PurchasePendingReviewLisFragment mCurrentFragment = new PurchasePendingReviewLisFragment();
        // The id is set before the fragment is added, so it is in place before the fragment's
        // lifecycle starts.
        mCurrentFragment.setMsgId(mMsgId);
        getSupportFragmentManager().beginTransaction().add(R.id.fly_root, mCurrentFragment).commit();
    }
}
