/*
 * Shows a summary of modification records for one message. `onCreate` reads "msgId" and "title"
 * from the launching intent, injects the presenter through a Dagger component, shows a loading
 * state and asks the presenter for the summary. The presenter answers through `onDetail` or
 * `onError`, and each of them hides the loading state. `onDetail` matches each summary's `typeId`
 * against four constants and uses it to reveal one of four rows. Each revealed row shows its
 * amount and record count and opens `ModifyNotificationActivity` when tapped.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.smart.ModifySummary
import com.galrovio.canboss.view.BaseTitleActivity

import javax.inject.Inject

class ModifySummaryActivity : BaseTitleActivity(), ModifySummaryContract.View {



    /**
     * Set by `inject` in `onCreate`, so it must not be read before that call or `lateinit` throws.
     */
    @Inject lateinit var presenter: ModifySummaryContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_summary)
        setTitle("详情")
        // Must run before `presenter.findSummary` below; `ModifySummaryModule(this)` makes this
        // activity the view that the presenter reports to.
        DaggerModifySummaryComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .modifySummaryModule(ModifySummaryModule(this))
                .build()
                .inject(this)

        // A missing "msgId" falls back to 0, which is still sent to `findSummary`.
        val id = intent.getLongExtra("msgId", 0)
        val title = intent.getStringExtra("title")
        val txtTitle = findViewById<View>(R.id.txt_title) as TextView
        txtTitle.text = title
        // Hidden again only in `onDetail` or `onError`.
        showLoading()
        presenter.findSummary(id)
    }

    @SuppressLint("SetTextI18n")
    override fun onDetail(detail: List<ModifySummary>) {
        // A summary whose `typeId` is not one of the four constants matches no branch and is
        // skipped. If two summaries share a `typeId`, the later one overwrites that row's text and
        // click listener. An empty list changes no row.
        for (summary in detail) {
            when (summary.typeId) {
                TYPE_RECV -> {
                    val view = findViewById<View>(R.id.lyt_recv) as RelativeLayout
                    // Rows are only ever made visible here, never hidden.
                    view.visibility = View.VISIBLE
                    val txtPrice = findViewById<View>(R.id.txt_recv_price) as TextView
                    // `replace` drops every minus sign, so an amount of "-12.50" is shown as
                    // "12.50元", its magnitude only.
                    txtPrice.text = summary.amount.replace("-", "") + "元"
                    val txtCount = findViewById<View>(R.id.txt_recv_count) as TextView
                    txtCount.text = "修改记录  " + "${summary.number}" + "条"
                    // The lambda captures this summary, so a tap sends this row's `typeId` and the
                    // summary's `id` as the "typeId" and "id" extras. Inside the SAM lambda,
                    // `this` is the activity.
                    findViewById<View>(R.id.lyt_recv)?.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this, ModifyNotificationActivity::class.java)
                        intent.putExtra("typeId", TYPE_RECV)
                        intent.putExtra("id", summary.id)
                        startActivity(intent)
                    })
                }
                // Same steps as the receive branch, using the return row's views.
                TYPE_RETURN -> {
                    val view = findViewById<View>(R.id.lyt_return) as RelativeLayout
                    view.visibility = View.VISIBLE
                    val txtReturnPrice = findViewById<View>(R.id.txt_return_price) as TextView
                    txtReturnPrice.text = summary.amount.replace("-", "") + "元"
                    val txtCount = findViewById<View>(R.id.txt_return_count) as TextView
                    txtCount.text = "修改记录  " + "${summary.number}" + "条"
                    findViewById<View>(R.id.lyt_return)?.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this, ModifyNotificationActivity::class.java)
                        intent.putExtra("typeId", TYPE_RETURN)
                        intent.putExtra("id", summary.id)
                        startActivity(intent)
                    })
                }
                // Same steps as the receive branch, using the price row's views.
                TYPE_PRICE -> {
                    val view = findViewById<View>(R.id.lyt_price) as RelativeLayout
                    view.visibility = View.VISIBLE
                    val txtPrice = findViewById<View>(R.id.tx_price) as TextView
                    txtPrice.text = summary.amount.replace("-", "") + "元"
                    val txtCount = findViewById<View>(R.id.txt_price_count) as TextView
                    txtCount.text = "修改记录  " + "${summary.number}" + "条"
                    findViewById<View>(R.id.lyt_price)?.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this, ModifyNotificationActivity::class.java)
                        intent.putExtra("typeId", TYPE_PRICE)
                        intent.putExtra("id", summary.id)
                        startActivity(intent)
                    })
                }
                // Same steps again, except that the count label uses a different prefix from the
                // other three rows.
                TYPE_SUPPLEMENT -> {
                    val view = findViewById<View>(R.id.lyt_supplement) as RelativeLayout
                    view.visibility = View.VISIBLE
                    val txtPrice = findViewById<View>(R.id.txt_supplement_price) as TextView
                    txtPrice.text = summary.amount.replace("-", "") + "元"
                    val txtCount = findViewById<View>(R.id.txt_supplement_count) as TextView
                    txtCount.text = "新增记录  " + "${summary.number}" + "条"
                    findViewById<View>(R.id.lyt_supplement)?.setOnClickListener(View.OnClickListener {
                        val intent = Intent(this, ModifyNotificationActivity::class.java)
                        intent.putExtra("typeId", TYPE_SUPPLEMENT)
                        intent.putExtra("id", summary.id)
                        startActivity(intent)
                    })
                }
            }
        }
        // Runs once all summaries are handled, including when the list is empty.
        hideLoading()
    }

    /**
     * The message is either the service's error text or a full stack trace, depending on what the
     * presenter caught.
     */
    override fun onError(message: String) {
        hideLoading()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
