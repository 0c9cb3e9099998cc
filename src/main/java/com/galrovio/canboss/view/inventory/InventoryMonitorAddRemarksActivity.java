/*
 * Lets the user edit a remark text and sends the edited text back to the screen that started it.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

public class InventoryMonitorAddRemarksActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the caller sent no remark, and the edit box then starts empty.
        String remarks = getIntent().getStringExtra("item_remarks_info");
        setContentView(R.layout.activity_inventory_monitor_add_remarks);
        setTitle(R.string.remarks);
        EditText edtRemarks = $(R.id.edt_inventory_monitor_add_remarks_content);
        edtRemarks.setText(remarks);
        // The cursor moves to the end only when there is text, because calling remarks.length() on
        // a null remark would throw.
        if (!TextUtils.isEmpty(remarks)) {
            edtRemarks.setSelection(remarks.length());
        }

        $(R.id.txt_inventory_monitor_add_remarks_confirm).setOnClickListener((v) -> {
            // Result code FOR_RESULT_ADD_REMARKS and the same extra key carry the trimmed text
            // back. Whitespace-only input comes back as an empty string.
            setResult(InventoryMonitorIndexActivity.FOR_RESULT_ADD_REMARKS, new Intent().putExtra("item_remarks_info",
                    edtRemarks.getText().toString().trim()));
            this.finish();

        });
    }
}
