// Stand-in for the kotlin-android-extensions synthetic views of layout/activity_inventory_index_search.xml
// (the compiler plugin refuses to run on Kotlin 1.9): one property per id, found with findViewById.
package kotlinx.android.synthetic.main.activity_inventory_index_search

import com.galrovio.canboss.R

val android.app.Activity.llyInventoryIndexSearchNoData: android.widget.LinearLayout get() = findViewById(R.id.llyInventoryIndexSearchNoData)
val android.support.v4.app.Fragment.llyInventoryIndexSearchNoData: android.widget.LinearLayout get() = view!!.findViewById(R.id.llyInventoryIndexSearchNoData)
val android.app.Activity.rcyInventoryIndexSearch: android.support.v7.widget.RecyclerView get() = findViewById(R.id.rcyInventoryIndexSearch)
val android.support.v4.app.Fragment.rcyInventoryIndexSearch: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.rcyInventoryIndexSearch)
