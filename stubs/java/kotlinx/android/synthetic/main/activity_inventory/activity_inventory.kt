// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_inventory.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_inventory

import com.galrovio.canboss.R

val android.app.Activity.flyFragmentContent: android.widget.FrameLayout get() = findViewById(R.id.flyFragmentContent)
/**
 * view!! throws when the fragment has no view, where the plugin's Fragment property gives null.
 */
val android.support.v4.app.Fragment.flyFragmentContent: android.widget.FrameLayout get() = view!!.findViewById(R.id.flyFragmentContent)
val android.app.Activity.tvWaitingInventoryCount: android.widget.TextView get() = findViewById(R.id.tvWaitingInventoryCount)
val android.support.v4.app.Fragment.tvWaitingInventoryCount: android.widget.TextView get() = view!!.findViewById(R.id.tvWaitingInventoryCount)
val android.app.Activity.txtInventoryOrderState: android.widget.TextView get() = findViewById(R.id.txtInventoryOrderState)
val android.support.v4.app.Fragment.txtInventoryOrderState: android.widget.TextView get() = view!!.findViewById(R.id.txtInventoryOrderState)
val android.app.Activity.txtInventoryTime: android.widget.TextView get() = findViewById(R.id.txtInventoryTime)
val android.support.v4.app.Fragment.txtInventoryTime: android.widget.TextView get() = view!!.findViewById(R.id.txtInventoryTime)
val android.app.Activity.txtInventoryType: android.widget.TextView get() = findViewById(R.id.txtInventoryType)
val android.support.v4.app.Fragment.txtInventoryType: android.widget.TextView get() = view!!.findViewById(R.id.txtInventoryType)
