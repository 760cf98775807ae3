// Stand-in for play-services-ads' NativeAdView (the served 19.0.1 has no nativead package): the
// root of the native ad layouts, a plain FrameLayout here.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
