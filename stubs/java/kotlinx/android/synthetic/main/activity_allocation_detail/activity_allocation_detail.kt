// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_allocation_detail.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_allocation_detail

import com.galrovio.canboss.R

/**
 * The lookup is not cached, so findViewById runs on every read. An id missing from the layout
 * throws a NullPointerException here, unlike the plugin, which gives null.
 */
val android.app.Activity.ivAllocationDetailRefuse: android.widget.ImageView get() = findViewById(R.id.ivAllocationDetailRefuse)
/**
 * This throws if the fragment has no view at that moment. The plugin returns null in that case.
 */
val android.support.v4.app.Fragment.ivAllocationDetailRefuse: android.widget.ImageView get() = view!!.findViewById(R.id.ivAllocationDetailRefuse)
val android.app.Activity.rcyAllocationDetail: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyAllocationDetail)
val android.support.v4.app.Fragment.rcyAllocationDetail: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyAllocationDetail)
val android.app.Activity.tvAllocationDetailApplyDate: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailApplyDate)
val android.support.v4.app.Fragment.tvAllocationDetailApplyDate: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailApplyDate)
val android.app.Activity.tvAllocationDetailApplyPerson: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailApplyPerson)
val android.support.v4.app.Fragment.tvAllocationDetailApplyPerson: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailApplyPerson)
val android.app.Activity.tvAllocationDetailAuditTime: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailAuditTime)
val android.support.v4.app.Fragment.tvAllocationDetailAuditTime: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailAuditTime)
val android.app.Activity.tvAllocationDetailAuditor: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailAuditor)
val android.support.v4.app.Fragment.tvAllocationDetailAuditor: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailAuditor)
val android.app.Activity.tvAllocationDetailInDeptName: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailInDeptName)
val android.support.v4.app.Fragment.tvAllocationDetailInDeptName: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailInDeptName)
val android.app.Activity.tvAllocationDetailOutDeptName: android.widget.TextView get() = findViewById(R.id.tvAllocationDetailOutDeptName)
val android.support.v4.app.Fragment.tvAllocationDetailOutDeptName: android.widget.TextView get() = view!!.findViewById(R.id.tvAllocationDetailOutDeptName)
