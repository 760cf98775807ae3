package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

object BitmapUtils {
    /** Draws drawable [resId] (a bitmap or a shape) into a new width x height bitmap. */
    fun createBitmap(res: Resources, resId: Int, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val drawable = res.getDrawable(resId, null)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
