// Stand-in for the kotlin-android-extensions synthetic views of layout/fragment_fixed.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.fragment_fixed

import com.galrovio.canboss.R

/**
 * Unlike the plugin, which caches an Activity's found views and gives null for a missing id, this
 * stub calls findViewById on each read. It throws a NullPointerException when the id is absent.
 */
val android.app.Activity.cbFixedInventoryAllSelect: android.widget.CheckBox get() = findViewById(R.id.cbFixedInventoryAllSelect)
/**
 * Throws if the fragment has no view yet or any more. The plugin's Fragment property gives null in
 * that case, and otherwise serves views from its cache.
 */
val android.support.v4.app.Fragment.cbFixedInventoryAllSelect: android.widget.CheckBox get() = view!!.findViewById(R.id.cbFixedInventoryAllSelect)
val android.app.Activity.ivFixedInventoryAddMaterial: android.widget.ImageView get() = findViewById(R.id.ivFixedInventoryAddMaterial)
val android.support.v4.app.Fragment.ivFixedInventoryAddMaterial: android.widget.ImageView get() = view!!.findViewById(R.id.ivFixedInventoryAddMaterial)
val android.app.Activity.ivFixedInventoryVoice: android.widget.ImageView get() = findViewById(R.id.ivFixedInventoryVoice)
val android.support.v4.app.Fragment.ivFixedInventoryVoice: android.widget.ImageView get() = view!!.findViewById(R.id.ivFixedInventoryVoice)
val android.app.Activity.llyFixedBottomDeleteRoot: android.widget.LinearLayout get() = findViewById(R.id.llyFixedBottomDeleteRoot)
val android.support.v4.app.Fragment.llyFixedBottomDeleteRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyFixedBottomDeleteRoot)
val android.app.Activity.llyFixedNoMaterial: android.widget.LinearLayout get() = findViewById(R.id.llyFixedNoMaterial)
val android.support.v4.app.Fragment.llyFixedNoMaterial: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyFixedNoMaterial)
val android.app.Activity.llyFixedSubmitRoot: android.widget.LinearLayout get() = findViewById(R.id.llyFixedSubmitRoot)
val android.support.v4.app.Fragment.llyFixedSubmitRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyFixedSubmitRoot)
val android.app.Activity.rcyFixedInventory: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyFixedInventory)
val android.support.v4.app.Fragment.rcyFixedInventory: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyFixedInventory)
val android.app.Activity.tvFixedCancelDelete: android.widget.TextView get() = findViewById(R.id.tvFixedCancelDelete)
val android.support.v4.app.Fragment.tvFixedCancelDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvFixedCancelDelete)
val android.app.Activity.tvFixedDelete: android.widget.TextView get() = findViewById(R.id.tvFixedDelete)
val android.support.v4.app.Fragment.tvFixedDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvFixedDelete)
val android.app.Activity.tvFixedSubmit: android.widget.TextView get() = findViewById(R.id.tvFixedSubmit)
val android.support.v4.app.Fragment.tvFixedSubmit: android.widget.TextView get() = view!!.findViewById(R.id.tvFixedSubmit)
val android.app.Activity.tvFixedTemporarySave: android.widget.TextView get() = findViewById(R.id.tvFixedTemporarySave)
val android.support.v4.app.Fragment.tvFixedTemporarySave: android.widget.TextView get() = view!!.findViewById(R.id.tvFixedTemporarySave)
val android.app.Activity.txtFixedAgainInventory: android.widget.TextView get() = findViewById(R.id.txtFixedAgainInventory)
val android.support.v4.app.Fragment.txtFixedAgainInventory: android.widget.TextView get() = view!!.findViewById(R.id.txtFixedAgainInventory)
