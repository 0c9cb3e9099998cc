/*
 * Shows the app's installed version name with a "V" prefix and sets the screen title.
 */
package com.galrovio.canboss.view.more.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

public class MoreAboutUsActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_about_us);
        TextView versionName = (TextView) findViewById(R.id.txt_version_name);
        try {
            // For version name "1.2" the text becomes "V1.2". If the package lookup fails, the
            // stack trace is printed and the text view keeps its layout text.
            versionName.setText("V"+getPackageManager().getPackageInfo(getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        setTitle(getResources().getString(R.string.in_regard_to_we));
    }
}
