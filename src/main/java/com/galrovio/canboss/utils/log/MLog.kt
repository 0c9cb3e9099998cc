/*
 * Queues log byte arrays on a shared bounded queue and hands that queue to a Sender built from the
 * configured host and port; init stops any running sender first.
 */
package com.galrovio.canboss.utils.log

import com.galrovio.base.log.Sender
import java.util.concurrent.ArrayBlockingQueue

/**
 * 上传日志

 */

object MLog {
    private var sender: Sender? = null
    private val host = System.getProperty("canboss.log.host", "203.0.113.10")
    private const val port = 6060
    /**
     * Holds at most 20 entries; offer drops a new entry instead of blocking when the queue is
     * full.
     */
    private val msgQueue = ArrayBlockingQueue<ByteArray>(20)

    fun init() {
        if (host == null) {
            throw IllegalArgumentException("未配置logstash地址")
        }
        terminate()
        val sender = Sender(host, port)
        sender.send(msgQueue)
        this.sender = sender
    }

    fun terminate() {
        val sender = this.sender
        if (sender != null && sender.isRunning) {
            sender.stop()
        }
    }

    fun setData(byteArray: ByteArray) {
        log(byteArray)
    }

    private fun log(log: ByteArray) {
        msgQueue.offer(log)
    }
}
