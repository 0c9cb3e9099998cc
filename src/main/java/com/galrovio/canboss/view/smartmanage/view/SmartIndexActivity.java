/*
 * Sets the smart_manager title, hides the left title icon and both right title icons, then puts a
 * fragment into the root container.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.os.Bundle;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.view.fragment.SmartIndexFragment;

/**
 * 智慧经营页面，承载 SmartIndexFragment
 */
public class SmartIndexActivity extends BaseTitleActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_index);
        setTitle(R.string.smart_manager);
        hideLeftTitleIco();
        hideRightTitleIco1();
        hideRightTitleIco2();

        // Runs only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and adding another one would stack a second copy in fly_smart_index_root.
        if (savedInstanceState == null) {
            SmartIndexFragment fragment = new SmartIndexFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fly_smart_index_root, fragment).commit();
        }
    }
}
