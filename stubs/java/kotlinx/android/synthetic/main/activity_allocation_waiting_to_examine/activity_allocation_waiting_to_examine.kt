// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_allocation_waiting_to_examine.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_allocation_waiting_to_examine

import com.galrovio.canboss.R

val android.app.Activity.rcyAllocationExamine: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyAllocationExamine)
val android.support.v4.app.Fragment.rcyAllocationExamine: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyAllocationExamine)
