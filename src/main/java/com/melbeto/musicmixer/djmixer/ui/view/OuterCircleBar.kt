package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Lit ring of BoostVolumeButton: shows the part of [bmp] from 45 degrees up to [degree]
 * (clockwise from the bottom), so the ring fills as the knob turns.
 */
class OuterCircleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sector = Path()

    var bmp: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    var degree: Float = InnerCircleBar.MIN_DEGREE
        set(value) {
            field = value.coerceIn(InnerCircleBar.MIN_DEGREE, InnerCircleBar.MAX_DEGREE)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val b = bmp ?: return
        val cx = width / 2f
        val cy = height / 2f
        sector.reset()
        sector.moveTo(cx, cy)
        // Canvas angles start at 3 o'clock; the knob's start at 6 o'clock, hence the +90.
        sector.arcTo(RectF(0f, 0f, width.toFloat(), height.toFloat()), InnerCircleBar.MIN_DEGREE + 90,
            degree - InnerCircleBar.MIN_DEGREE)
        sector.close()
        canvas.save()
        canvas.clipPath(sector)
        canvas.drawBitmap(b, (width - b.width) / 2f, (height - b.height) / 2f, null)
        canvas.restore()
    }
}
