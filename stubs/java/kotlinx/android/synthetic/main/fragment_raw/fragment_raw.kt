// Stand-in for the kotlin-android-extensions synthetic views of layout/fragment_raw.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.fragment_raw

import com.galrovio.canboss.R

/**
 * Every read searches again with findViewById, and an absent id throws a NullPointerException
 * here. The plugin caches the views an Activity finds and returns null for an id it cannot find.
 */
val android.app.Activity.cbRawInventoryAllSelect: android.widget.CheckBox get() = findViewById(R.id.cbRawInventoryAllSelect)
/**
 * view!! throws while the fragment has no view, whereas the plugin's Fragment property gives null
 * then and otherwise reads from a cache.
 */
val android.support.v4.app.Fragment.cbRawInventoryAllSelect: android.widget.CheckBox get() = view!!.findViewById(R.id.cbRawInventoryAllSelect)
val android.app.Activity.ivRawInventoryAddMaterial: android.widget.ImageView get() = findViewById(R.id.ivRawInventoryAddMaterial)
val android.support.v4.app.Fragment.ivRawInventoryAddMaterial: android.widget.ImageView get() = view!!.findViewById(R.id.ivRawInventoryAddMaterial)
val android.app.Activity.ivRawInventoryVoice: android.widget.ImageView get() = findViewById(R.id.ivRawInventoryVoice)
val android.support.v4.app.Fragment.ivRawInventoryVoice: android.widget.ImageView get() = view!!.findViewById(R.id.ivRawInventoryVoice)
val android.app.Activity.llyRawBottomDeleteRoot: android.widget.LinearLayout get() = findViewById(R.id.llyRawBottomDeleteRoot)
val android.support.v4.app.Fragment.llyRawBottomDeleteRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyRawBottomDeleteRoot)
val android.app.Activity.llyRawNoMaterial: android.widget.LinearLayout get() = findViewById(R.id.llyRawNoMaterial)
val android.support.v4.app.Fragment.llyRawNoMaterial: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyRawNoMaterial)
val android.app.Activity.llyRawSubmitRoot: android.widget.LinearLayout get() = findViewById(R.id.llyRawSubmitRoot)
val android.support.v4.app.Fragment.llyRawSubmitRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyRawSubmitRoot)
val android.app.Activity.rcyRawInventory: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyRawInventory)
val android.support.v4.app.Fragment.rcyRawInventory: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyRawInventory)
val android.app.Activity.tvRawCancelDelete: android.widget.TextView get() = findViewById(R.id.tvRawCancelDelete)
val android.support.v4.app.Fragment.tvRawCancelDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvRawCancelDelete)
val android.app.Activity.tvRawDelete: android.widget.TextView get() = findViewById(R.id.tvRawDelete)
val android.support.v4.app.Fragment.tvRawDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvRawDelete)
val android.app.Activity.tvRawSubmit: android.widget.TextView get() = findViewById(R.id.tvRawSubmit)
val android.support.v4.app.Fragment.tvRawSubmit: android.widget.TextView get() = view!!.findViewById(R.id.tvRawSubmit)
val android.app.Activity.tvRawTemporarySave: android.widget.TextView get() = findViewById(R.id.tvRawTemporarySave)
val android.support.v4.app.Fragment.tvRawTemporarySave: android.widget.TextView get() = view!!.findViewById(R.id.tvRawTemporarySave)
val android.app.Activity.txtRawAgainInventory: android.widget.TextView get() = findViewById(R.id.txtRawAgainInventory)
val android.support.v4.app.Fragment.txtRawAgainInventory: android.widget.TextView get() = view!!.findViewById(R.id.txtRawAgainInventory)
