/*
 * Sends a command id, as the UTF-8 text of the number, to each connected watch node under one
 * path, waiting on every task in turn.
 */
package com.pelnelio.sole_v2.tools

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.pelnelio.sole_v2.type.WearMsgDataType
import timber.log.Timber

/**
 * 傳指令給已連線的 Wear OS 手錶 (阻塞式, 需在背景執行緒呼叫)
 */
object WearDataTool {
    private val CMD_PATH = "/" + WearMsgDataType.CMD.name.lowercase()

    /** 將 [id] (WearStatusType.id) 以 MessageClient 傳給所有已連線的節點 */
    fun callWearCommand(id: Int, context: Context) {
        try {
            val nodes = Tasks.await(Wearable.getNodeClient(context).connectedNodes)
            val messageClient = Wearable.getMessageClient(context)
            for (node in nodes) {
                Tasks.await(messageClient.sendMessage(node.id, CMD_PATH, id.toString().toByteArray()))
                Timber.d("callWearCommand id=$id node=${node.displayName}")
            }
        } catch (e: Exception) {
            // Any failure is only logged, and nodes after a failed send get no message.
            Timber.e(e)
        }
    }
}
