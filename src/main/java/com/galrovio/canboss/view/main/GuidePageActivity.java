/*
 * Two-page first-run guide. The next button hides page one and shows page two. The second button
 * hides both pages, stores false under "isFirstLogin" in the preferences file of the same name,
 * then opens MainActivity and finishes this screen. When the starting intent has formNotification
 * set to true, the message extra and that flag are passed on to MainActivity.
 */
package com.galrovio.canboss.view.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseActivity;

public class GuidePageActivity extends BaseActivity{

    FrameLayout mFirGuidePage;
    FrameLayout mSecGuidePage;
    Button mNextPage;
    Button mSecPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);

        mFirGuidePage = (FrameLayout) $(R.id.frm_app_guide_page1);
        mSecGuidePage = (FrameLayout) $(R.id.frm_app_guide_page2);
        mNextPage = (Button) $(R.id.btn_app_page_next);
        mSecPage = (Button) $(R.id.btn_page_know);

        RxView.clicks(mNextPage).subscribe(click -> {
            mFirGuidePage.setVisibility(View.GONE);
            mSecGuidePage.setVisibility(View.VISIBLE);
        });

        RxView.clicks(mSecPage).subscribe(click -> {
            mSecGuidePage.setVisibility(View.GONE);
            mFirGuidePage.setVisibility(View.GONE);

            //标记第一次登录
            SharedPreferences settings = getSharedPreferences("isFirstLogin", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("isFirstLogin", false);
            editor.apply();

            Intent intent = new Intent(GuidePageActivity.this,
                    MainActivity.class);

            // The extras are forwarded only when the flag is set; otherwise MainActivity gets a
            // plain intent with no extras.
            if (getIntent().getBooleanExtra("formNotification", false)) {
                intent.putExtra("message", getIntent().getStringExtra("message"));
                intent.putExtra("formNotification", true);
            }
            startActivity(intent);
            // Finishing removes the guide from the back stack, so pressing back in MainActivity
            // does not return here.
            finish();
        });

    }
}
