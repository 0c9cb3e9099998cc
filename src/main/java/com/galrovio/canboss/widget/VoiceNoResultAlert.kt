package com.galrovio.canboss.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrovio.canboss.R

/**
 * 语音输入没有听清时的提示
 *
 * "再说一次" reports SAY_AGAIN and "手动添加" reports MANUAL_ADD to callBack; both close the alert
 * first. Closing it any other way reports nothing.
 */
class VoiceNoResultAlert(context: Context, private val callBack: (type: Int) -> Unit) : OverLayer(context) {

    override fun getView(context: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_voice_no_result_alert, parent, false)
        view.findViewById<View>(R.id.tvVoiceNoResultSayAgain)!!.setOnClickListener {
            dismiss()
            callBack(SAY_AGAIN)
        }
        view.findViewById<View>(R.id.tvVoiceNoResultManualAdd)!!.setOnClickListener {
            dismiss()
            callBack(MANUAL_ADD)
        }
        view.findViewById<View>(R.id.ivVoiceNoResultClose)!!.setOnClickListener { dismiss() }
        return view
    }

    init {
        // Taps on the alert itself must not reach the dimmed area, which would close it.
        container.setOnClickListener { }
    }
}
