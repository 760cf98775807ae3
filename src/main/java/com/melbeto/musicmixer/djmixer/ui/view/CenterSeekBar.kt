/*
 * A seek bar drawn as a meter that fills outward from the centre: a dark track, a green fill right
 * of the middle for positive progress and a yellow fill left of it for negative progress. The
 * standard seek bar drawing runs last, on top of these rectangles.
 */
package com.melbeto.musicmixer.djmixer.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.melbeto.musicmixer.djmixer.R

class CenterSeekBar : AppCompatSeekBar {
    var rect: Rect = Rect()
    var paint: Paint = Paint()
    var barHeight: Int = 12

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // The track is inset 20 px on each side, barHeight tall and centred vertically.
        rect.set(20, height / 2 - barHeight / 2, width - 20, height / 2 + barHeight / 2)
        paint.color = ContextCompat.getColor(context, R.color.black_040404)
        canvas.drawRect(rect, paint)
        if (progress > 0) {
            // Multiplied before the division, so progress 100 fills the right half at any width.
            // For example, width 1000 gives 5 px per step.
            rect.set(width / 2, height / 2 - barHeight / 2, width / 2 + width * progress / 200,
                height / 2 + barHeight / 2)
            paint.color = ContextCompat.getColor(context, R.color.green_07FF20)
            canvas.drawRect(rect, paint)
        }
        // Negative values need a negative minimum on the bar; for example, progress -40 at width
        // 1000 fills from x = 300 to x = 500.
        if (progress < 0) {
            rect.set(width / 2 - width * (-progress) / 200, height / 2 - barHeight / 2, width / 2,
                height / 2 + barHeight / 2)
            paint.color = ContextCompat.getColor(context, R.color.yellow_FFD600)
            canvas.drawRect(rect, paint)
        }
        super.onDraw(canvas)
    }
}
