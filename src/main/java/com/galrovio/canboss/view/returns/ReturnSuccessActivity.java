/*
 * Confirmation screen after a return request: it sets the title, hides the back button and closes
 * itself when OK is tapped.
 */
package com.galrovio.canboss.view.returns;

import android.os.Bundle;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

public class ReturnSuccessActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_success);
        setTitle("申请退货");
        hideBackBtn();

        $(R.id.btn_ok).setOnClickListener(v -> finish());
    }
}
