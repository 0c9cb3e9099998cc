// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_allocation_confirm.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_allocation_confirm

import com.galrovio.canboss.R

/**
 * Each read runs findViewById again, and an id that is not found throws a NullPointerException in
 * this stub. The plugin's Activity properties cache the views they find and give null for an
 * absent id.
 */
val android.app.Activity.llyAllocationConfirmBottom: android.widget.LinearLayout get() = findViewById(R.id.llyAllocationConfirmBottom)
/**
 * view!! throws whenever the fragment has no view, where the plugin's Fragment property gives
 * null.
 */
val android.support.v4.app.Fragment.llyAllocationConfirmBottom: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyAllocationConfirmBottom)
val android.app.Activity.rcyAllocationConfirm: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyAllocationConfirm)
val android.support.v4.app.Fragment.rcyAllocationConfirm: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyAllocationConfirm)
val android.app.Activity.tvAllocationConfirmApplyDate: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmApplyDate)
val android.support.v4.app.Fragment.tvAllocationConfirmApplyDate: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmApplyDate)
val android.app.Activity.tvAllocationConfirmApplyPerson: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmApplyPerson)
val android.support.v4.app.Fragment.tvAllocationConfirmApplyPerson: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmApplyPerson)
val android.app.Activity.tvAllocationConfirmInDeptName: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmInDeptName)
val android.support.v4.app.Fragment.tvAllocationConfirmInDeptName: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmInDeptName)
val android.app.Activity.tvAllocationConfirmOutDeptName: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmOutDeptName)
val android.support.v4.app.Fragment.tvAllocationConfirmOutDeptName: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmOutDeptName)
val android.app.Activity.tvAllocationConfirmRefuse: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmRefuse)
val android.support.v4.app.Fragment.tvAllocationConfirmRefuse: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmRefuse)
val android.app.Activity.tvAllocationConfirmState: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmState)
val android.support.v4.app.Fragment.tvAllocationConfirmState: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmState)
val android.app.Activity.tvAllocationConfirmSubmit: android.widget.TextView get() = findViewById(R.id.tvAllocationConfirmSubmit)
val android.support.v4.app.Fragment.tvAllocationConfirmSubmit: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationConfirmSubmit)
