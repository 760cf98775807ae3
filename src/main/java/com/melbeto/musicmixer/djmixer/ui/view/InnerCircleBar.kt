/*
 * A rotary knob view. A touch or drag sets degree from the finger's angle around the centre and
 * calls onChange; lifting or cancelling calls onRelease. degree is clamped to 45..315, and onDraw
 * rotates bmp by it.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

/**
 * Inner knob of BoostVolumeButton: draws [bmp] turned by [degree] (45..315, measured clockwise
 * from the bottom) and follows a finger dragged around its centre.
 */
class InnerCircleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onChange()
        fun onRelease()
    }

    private var listener: OnChangeListener? = null

    var bmp: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var degree: Float = MIN_DEGREE
        set(value) {
            // A finger in the dead zone near the bottom snaps to the nearer end: 20 becomes 45 and
            // 340 becomes 315.
            field = value.coerceIn(MIN_DEGREE, MAX_DEGREE)
            invalidate()
        }

    fun setOnChangeListener(listener: OnChangeListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The setter clamps and redraws before the listener runs, so onChange sees the
                // clamped value.
                degree = angleOf(event.x - width / 2f, event.y - height / 2f)
                listener?.onChange()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onRelease()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val b = bmp ?: return
        canvas.save()
        // At 180 (finger straight up) the bitmap is drawn unrotated; at 45 it turns 135 degrees
        // anticlockwise.
        canvas.rotate(degree - 180, width / 2f, height / 2f)
        canvas.drawBitmap(b, (width - b.width) / 2f, (height - b.height) / 2f, null)
        canvas.restore()
    }

    companion object {
        const val MIN_DEGREE = 45f
        const val MAX_DEGREE = 315f

        /** Angle of a point around the centre, clockwise from straight down, in 0..360. */
        fun angleOf(dx: Float, dy: Float): Float {
            // Screen y grows downward: straight below the centre gives 0, left gives 90, above
            // gives 180 and right gives -90.
            val a = Math.toDegrees(atan2(-dx.toDouble(), dy.toDouble())).toFloat()
            // Negative results, which come from the right half, are shifted up by 360, so right
            // becomes 270.
            return if (a < 0) a + 360 else a
        }
    }
}
