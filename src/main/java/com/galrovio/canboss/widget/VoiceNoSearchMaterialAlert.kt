package com.galrovio.canboss.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galrovio.canboss.R

/**
 * 语音输入的物料没有找到时的提示
 *
 * Names the material that was heard. "再说一次" reports SAY_AGAIN and "手动添加" reports MANUAL_ADD
 * to callBack; both close the alert first.
 */
class VoiceNoSearchMaterialAlert(
    context: Context,
    private val callBack: (type: Int) -> Unit,
    materialName: String
) : OverLayer(context) {

    private lateinit var tvTip: TextView

    override fun getView(context: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_voice_no_search_material_alert, parent, false)
        tvTip = view.findViewById(R.id.tvVoiceNoSearchMaterialTip)!!
        view.findViewById<View>(R.id.tvVoiceNoSearchMaterialSayAgain)!!.setOnClickListener {
            dismiss()
            callBack(SAY_AGAIN)
        }
        view.findViewById<View>(R.id.tvVoiceNoSearchMaterialManualAdd)!!.setOnClickListener {
            dismiss()
            callBack(MANUAL_ADD)
        }
        view.findViewById<View>(R.id.ivVoiceNoSearchMaterialClose)!!.setOnClickListener { dismiss() }
        return view
    }

    init {
        container.setOnClickListener { }
        // tvTip was assigned by getView, which ran in the OverLayer constructor.
        tvTip.text = context.getString(R.string.voice_no_search_material_tip, materialName)
    }
}
