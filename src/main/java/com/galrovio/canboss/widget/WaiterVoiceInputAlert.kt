package com.galrovio.canboss.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galrovio.canboss.R

/**
 * 语音输入中的等待提示
 *
 * Stays up while the recognizer listens; a tap on the dimmed area does not close it. "说完了"
 * calls stop, which ends listening so the result arrives, and closes the alert.
 */
class WaiterVoiceInputAlert(context: Context, private val stop: () -> Unit) : OverLayer(context) {

    override fun getView(context: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_waiter_voice_input_alert, parent, false)
        view.findViewById<View>(R.id.tvWaiterVoiceInputFinish)!!.setOnClickListener {
            stop()
            dismiss()
        }
        return view
    }

    init {
        disableFadeDismiss()
        container.setOnClickListener { }
    }
}
