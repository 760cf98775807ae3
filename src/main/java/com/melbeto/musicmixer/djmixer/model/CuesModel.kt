/*
 * Holds one cue pad's index, background and timer state. Clear mode flips via toggleClearMode, and
 * the timer flag is set via setTimed.
 */
package com.melbeto.musicmixer.djmixer.model

class CuesModel(val index: Int, val backgroundRes: Int) {
    var isSetTimer = false
        private set
    var timer = 0
    var clearMode = false
        private set

    fun toggleClearMode() {
        clearMode = !clearMode
    }

    fun setTimed(isSetTimer: Boolean) {
        this.isSetTimer = isSetTimer
    }
}
