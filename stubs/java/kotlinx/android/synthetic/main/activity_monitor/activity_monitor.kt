// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_monitor.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_monitor

import com.galrovio.canboss.R

/**
 * Each read repeats findViewById, and an id not found throws a NullPointerException here. The
 * plugin caches Activity views and gives null instead.
 */
val android.app.Activity.rcyMonitor: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyMonitor)
/**
 * This throws when the fragment has no view. The plugin gives null then.
 */
val android.support.v4.app.Fragment.rcyMonitor: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyMonitor)
val android.app.Activity.tvMonitorAmount: android.widget.TextView get() = findViewById(R.id.tvMonitorAmount)
val android.support.v4.app.Fragment.tvMonitorAmount: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorAmount)
val android.app.Activity.tvMonitorConfirm: android.widget.TextView get() = findViewById(R.id.tvMonitorConfirm)
val android.support.v4.app.Fragment.tvMonitorConfirm: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorConfirm)
val android.app.Activity.tvMonitorDept: android.widget.TextView get() = findViewById(R.id.tvMonitorDept)
val android.support.v4.app.Fragment.tvMonitorDept: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorDept)
val android.app.Activity.tvMonitorInventoryDate: android.widget.TextView get() = findViewById(R.id.tvMonitorInventoryDate)
val android.support.v4.app.Fragment.tvMonitorInventoryDate: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorInventoryDate)
val android.app.Activity.tvMonitorLoss: android.widget.TextView get() = findViewById(R.id.tvMonitorLoss)
val android.support.v4.app.Fragment.tvMonitorLoss: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorLoss)
val android.app.Activity.tvMonitorPerson: android.widget.TextView get() = findViewById(R.id.tvMonitorPerson)
val android.support.v4.app.Fragment.tvMonitorPerson: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorPerson)
val android.app.Activity.tvMonitorSubmitDate: android.widget.TextView get() = findViewById(R.id.tvMonitorSubmitDate)
val android.support.v4.app.Fragment.tvMonitorSubmitDate: android.widget.TextView get() = view!!.findViewById(R.id.tvMonitorSubmitDate)
