/*
 * Text view that loads Inter SemiBold from the assets fonts folder while it is built and applies
 * it as its typeface.
 */
package com.melbeto.musicmixer.djmixer.ui.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewInterSemiBold(
    context: Context,
    attributes: AttributeSet
) : AppCompatTextView(context, attributes) {

    /**
     * This runs after the superclass constructor, so any typeface set through XML attributes is
     * replaced by this one.
     */
    init {
        setType(this.context)
    }

    private fun setType(context: Context) {
        val tf = Typeface.createFromAsset(context.assets, "fonts/Inter-SemiBold.ttf")
        this.typeface = tf
    }
}
