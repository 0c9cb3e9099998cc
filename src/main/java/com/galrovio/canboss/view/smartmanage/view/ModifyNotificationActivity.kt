/*
 * Shows the material-level changes behind one order-change message. It builds its presenter
 * through the Dagger component and reads the message id and type from the launching intent. It
 * then requests the details and sets the title and labels by type. The presenter answers through
 * onDetail or onError on the main thread, and both hide the loading indicator shown before the
 * request.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import android.widget.Toast

import com.galrovio.canboss.CanBossAppContext
import com.galrovio.canboss.R
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecordGroup
import com.galrovio.canboss.view.BaseTitleActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_modify_notification.*

/**
 * @Description : 改单消息明细
 */
class ModifyNotificationActivity : BaseTitleActivity(), ModifyNotificationContract.View {

    @Inject
    lateinit var presenter: ModifyNotificationContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_notification)
        // Injection has to run after setContentView and before presenter is used below. The module
        // hands this activity to the presenter as its view.
        DaggerModifyNotificationComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .modifyNotificationPresenterModule(ModifyNotificationPresenterModule(this))
                .build().inject(this)
        rcy_detail.layoutManager = LinearLayoutManager(this@ModifyNotificationActivity)
        val intent = this.intent
        // Missing extras default to 0. Type 0 matches no branch below, and the presenter then
        // delivers null.
        val type = intent.getIntExtra("typeId", 0)
        val id = intent.getLongExtra("id", 0)
        showLoading()
        presenter.findDetails(id,type)
        // Types 1 to 4 each set a label, a tip line and a title. Type 4 clears the tip.
        when (type) {
            1 -> {
                txt_label.text="累计金额上升"
                txt_tips.text="仅显示金额上升的物料"
                setTitle("收货单修改明细")
            }
            2 -> {
                txt_label.text="累计金额下降"
                txt_tips.text="仅显示金额下降的物料"
                setTitle("退货单修改明细")
            }
            3 -> {
                txt_label.text="收货金额上升"
                txt_tips.text="仅显示金额上升的物料"
                setTitle("定价单修改明细")
            }
            4 -> {
                txt_label.text="累计收货金额"
                txt_tips.text=""
                setTitle("补录收货单明细")
            }
        }
    }

    override fun onDetail(detail: ModifyNotifyRecordGroup?) {
        // A null group leaves the list and amount empty, but the loading state is still hidden.
        detail?.let {
            // The minus sign is removed, so a decrease shows as a positive figure, for example
            // "-12.50" becomes "12.50元".
            txt_price.text = "${it.amount.replace("-","")}元"
            rcy_detail.adapter = ModifyNotificationAdapter(it)
        }
        hideLoading()
    }

    override fun onError(error: String) {
        hideLoading()
        val toast = Toast.makeText(this, error, Toast.LENGTH_SHORT)
        toast.show()
    }


}
