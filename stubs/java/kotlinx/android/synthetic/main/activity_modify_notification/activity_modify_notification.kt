// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_modify_notification.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_modify_notification

import com.galrovio.canboss.R

val android.app.Activity.rcy_detail: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcy_detail)
val android.support.v4.app.Fragment.rcy_detail: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcy_detail)
val android.app.Activity.txt_label: android.widget.TextView get() = findViewById(R.id.txt_label)
val android.support.v4.app.Fragment.txt_label: android.widget.TextView get() = view!!.findViewById(R.id.txt_label)
val android.app.Activity.txt_price: android.widget.TextView get() = findViewById(R.id.txt_price)
val android.support.v4.app.Fragment.txt_price: android.widget.TextView get() = view!!.findViewById(R.id.txt_price)
val android.app.Activity.txt_tips: android.widget.TextView get() = findViewById(R.id.txt_tips)
val android.support.v4.app.Fragment.txt_tips: android.widget.TextView get() = view!!.findViewById(R.id.txt_tips)
