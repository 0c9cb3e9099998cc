// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_waiting_inventory.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_waiting_inventory

import com.galrovio.canboss.R

/**
 * Each read repeats findViewById, and an id not found throws here. The plugin caches Activity
 * views and returns null for a missing id.
 */
val android.app.Activity.llyWaitingInventoryBottom: android.widget.LinearLayout get() = findViewById(R.id.llyWaitingInventoryBottom)
val android.support.v4.app.Fragment.llyWaitingInventoryBottom: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyWaitingInventoryBottom)
val android.app.Activity.rcyWaitingInventoryMaterial: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyWaitingInventoryMaterial)
val android.support.v4.app.Fragment.rcyWaitingInventoryMaterial: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyWaitingInventoryMaterial)
val android.app.Activity.rcyWaitingInventoryType: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyWaitingInventoryType)
val android.support.v4.app.Fragment.rcyWaitingInventoryType: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyWaitingInventoryType)
val android.app.Activity.tvWaitingInventoryConfirm: android.widget.TextView get() = findViewById(R.id.tvWaitingInventoryConfirm)
val android.support.v4.app.Fragment.tvWaitingInventoryConfirm: android.widget.TextView get() = view!!.findViewById(R.id.tvWaitingInventoryConfirm)
val android.app.Activity.tvWaitingInventoryCount: android.widget.TextView get() = findViewById(R.id.tvWaitingInventoryCount)
val android.support.v4.app.Fragment.tvWaitingInventoryCount: android.widget.TextView get() = view!!.findViewById(R.id.tvWaitingInventoryCount)
