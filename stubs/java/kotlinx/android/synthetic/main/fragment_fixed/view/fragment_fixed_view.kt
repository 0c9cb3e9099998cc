// Stand-in for the kotlin-android-extensions synthetic views of layout/fragment_fixed.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.fragment_fixed.view

import com.galrovio.canboss.R

/**
 * An id that is not under this view throws a NullPointerException in this stub, where the plugin's
 * View property gives null.
 */
val android.view.View.cbFixedInventoryAllSelect: android.widget.CheckBox get() = findViewById(R.id.cbFixedInventoryAllSelect)
val android.view.View.ivFixedInventoryAddMaterial: android.widget.ImageView get() = findViewById(R.id.ivFixedInventoryAddMaterial)
val android.view.View.ivFixedInventoryVoice: android.widget.ImageView get() = findViewById(R.id.ivFixedInventoryVoice)
val android.view.View.llyFixedBottomDeleteRoot: android.widget.LinearLayout get() = findViewById(R.id.llyFixedBottomDeleteRoot)
val android.view.View.llyFixedNoMaterial: android.widget.LinearLayout get() = findViewById(R.id.llyFixedNoMaterial)
val android.view.View.llyFixedSubmitRoot: android.widget.LinearLayout get() = findViewById(R.id.llyFixedSubmitRoot)
val android.view.View.rcyFixedInventory: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyFixedInventory)
val android.view.View.tvFixedCancelDelete: android.widget.TextView get() = findViewById(R.id.tvFixedCancelDelete)
val android.view.View.tvFixedDelete: android.widget.TextView get() = findViewById(R.id.tvFixedDelete)
val android.view.View.tvFixedSubmit: android.widget.TextView get() = findViewById(R.id.tvFixedSubmit)
val android.view.View.tvFixedTemporarySave: android.widget.TextView get() = findViewById(R.id.tvFixedTemporarySave)
val android.view.View.txtFixedAgainInventory: android.widget.TextView get() = findViewById(R.id.txtFixedAgainInventory)
