/*
 * Hosts MsgFragment in the fly_content container under a titled screen whose left icon and two
 * right icons are hidden.
 */
package com.galrovio.canboss.view.msg;

import android.os.Bundle;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

public class MsgOutletActivity extends BaseTitleActivity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_msg);

    setTitle(R.string.msg);
    hideLeftTitleIco();
    hideRightTitleIco1();
    hideRightTitleIco2();
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing fragment, and adding another would stack a second copy.
    if (savedInstanceState == null) {
    MsgFragment fragment = new MsgFragment();

    getSupportFragmentManager().beginTransaction()
        .add(R.id.fly_content, fragment)
        .commit();
    }

  }

}
