// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_inventory_history_detail.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_inventory_history_detail

import com.galrovio.canboss.R

/**
 * Every read searches the view tree again, and an absent id throws a NullPointerException in this
 * stub. The plugin caches the views an Activity finds and yields null for an id that is not there.
 */
val android.app.Activity.rcyInventoryHistory: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyInventoryHistory)
/**
 * Reading this while the fragment has no view throws here, but gives null with the plugin.
 */
val android.support.v4.app.Fragment.rcyInventoryHistory: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyInventoryHistory)
val android.app.Activity.tvInventoryHistoryAmount: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryAmount)
val android.support.v4.app.Fragment.tvInventoryHistoryAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryAmount)
val android.app.Activity.tvInventoryHistoryConfirmDate: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryConfirmDate)
val android.support.v4.app.Fragment.tvInventoryHistoryConfirmDate: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryConfirmDate)
val android.app.Activity.tvInventoryHistoryDept: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryDept)
val android.support.v4.app.Fragment.tvInventoryHistoryDept: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryDept)
val android.app.Activity.tvInventoryHistoryInventoryDate: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryInventoryDate)
val android.support.v4.app.Fragment.tvInventoryHistoryInventoryDate: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryInventoryDate)
val android.app.Activity.tvInventoryHistoryLoss: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryLoss)
val android.support.v4.app.Fragment.tvInventoryHistoryLoss: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryLoss)
val android.app.Activity.tvInventoryHistoryPerson: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryPerson)
val android.support.v4.app.Fragment.tvInventoryHistoryPerson: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryPerson)
val android.app.Activity.tvInventoryHistoryStateOrConfirmPerson: android.widget.TextView get() = findViewById(R.id.tvInventoryHistoryStateOrConfirmPerson)
val android.support.v4.app.Fragment.tvInventoryHistoryStateOrConfirmPerson: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistoryStateOrConfirmPerson)
val android.app.Activity.tvInventoryHistorySubmitDate: android.widget.TextView get() = findViewById(R.id.tvInventoryHistorySubmitDate)
val android.support.v4.app.Fragment.tvInventoryHistorySubmitDate: android.widget.TextView get() = view!!.findViewById(R.id.tvInventoryHistorySubmitDate)
