// Stand-in for the kotlin-android-extensions synthetic views of layout/fragment_easy.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.fragment_easy

import com.galrovio.canboss.R

/**
 * findViewById runs again on every read in this stub. An id absent from the layout throws a
 * NullPointerException, whereas the plugin's Activity properties keep found views in a cache and
 * give null for a missing id.
 */
val android.app.Activity.cbEasyInventoryAllSelect: android.widget.CheckBox get() = findViewById(R.id.cbEasyInventoryAllSelect)
/**
 * view!! throws whenever the fragment has no view. The plugin's Fragment property returns null
 * then, and it also caches the views it has found.
 */
val android.support.v4.app.Fragment.cbEasyInventoryAllSelect: android.widget.CheckBox get() = view!!.findViewById(R.id.cbEasyInventoryAllSelect)
val android.app.Activity.ivEasyInventoryAddMaterial: android.widget.ImageView get() = findViewById(R.id.ivEasyInventoryAddMaterial)
val android.support.v4.app.Fragment.ivEasyInventoryAddMaterial: android.widget.ImageView get() = view!!.findViewById(R.id.ivEasyInventoryAddMaterial)
val android.app.Activity.ivEasyInventoryVoice: android.widget.ImageView get() = findViewById(R.id.ivEasyInventoryVoice)
val android.support.v4.app.Fragment.ivEasyInventoryVoice: android.widget.ImageView get() = view!!.findViewById(R.id.ivEasyInventoryVoice)
val android.app.Activity.llyEasyBottomDeleteRoot: android.widget.LinearLayout get() = findViewById(R.id.llyEasyBottomDeleteRoot)
val android.support.v4.app.Fragment.llyEasyBottomDeleteRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyEasyBottomDeleteRoot)
val android.app.Activity.llyEasyNoMaterial: android.widget.LinearLayout get() = findViewById(R.id.llyEasyNoMaterial)
val android.support.v4.app.Fragment.llyEasyNoMaterial: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyEasyNoMaterial)
val android.app.Activity.llyEasySubmitRoot: android.widget.LinearLayout get() = findViewById(R.id.llyEasySubmitRoot)
val android.support.v4.app.Fragment.llyEasySubmitRoot: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyEasySubmitRoot)
val android.app.Activity.rcyEasyInventory: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyEasyInventory)
val android.support.v4.app.Fragment.rcyEasyInventory: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyEasyInventory)
val android.app.Activity.tvEasyCancelDelete: android.widget.TextView get() = findViewById(R.id.tvEasyCancelDelete)
val android.support.v4.app.Fragment.tvEasyCancelDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvEasyCancelDelete)
val android.app.Activity.tvEasyDelete: android.widget.TextView get() = findViewById(R.id.tvEasyDelete)
val android.support.v4.app.Fragment.tvEasyDelete: android.widget.TextView get() = view!!.findViewById(R.id.tvEasyDelete)
val android.app.Activity.tvEasySubmit: android.widget.TextView get() = findViewById(R.id.tvEasySubmit)
val android.support.v4.app.Fragment.tvEasySubmit: android.widget.TextView get() = view!!.findViewById(R.id.tvEasySubmit)
val android.app.Activity.tvEasyTemporarySave: android.widget.TextView get() = findViewById(R.id.tvEasyTemporarySave)
val android.support.v4.app.Fragment.tvEasyTemporarySave: android.widget.TextView get() = view!!.findViewById(R.id.tvEasyTemporarySave)
val android.app.Activity.txtEasyAgainInventory: android.widget.TextView get() = findViewById(R.id.txtEasyAgainInventory)
val android.support.v4.app.Fragment.txtEasyAgainInventory: android.widget.TextView get() = view!!.findViewById(R.id.txtEasyAgainInventory)
