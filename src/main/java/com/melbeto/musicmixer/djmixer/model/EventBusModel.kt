/*
 * A message for an event bus. It carries a command string, such as the companion constants, plus
 * an optional ActivityResult. The result is set only by the two-argument constructor, and both
 * values are read-only outside the class.
 */
package com.melbeto.musicmixer.djmixer.model

import androidx.activity.result.ActivityResult

class EventBusModel(command: String) {
    var command: String = command
        private set
    var result: ActivityResult? = null
        private set

    constructor(command: String, result: ActivityResult) : this(command) {
        this.result = result
    }

    companion object {
        const val ON_PURCHASE_VIP_DONE = "on_purchase_vip_done"
        const val ON_RECORD_PERMISSION_GRANTED = "on_record_permission_granted"
        const val ON_START_RECORD_IN_Q = "on_start_record_in_q"
    }
}
