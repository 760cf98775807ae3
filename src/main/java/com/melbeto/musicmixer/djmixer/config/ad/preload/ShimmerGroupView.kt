/*
 * Shows a shimmering skeleton while an ad loads. The caller first picks a size with addAdLayout,
 * which inflates the matching placeholder into the inner shimmer frame. It then calls showLoading
 * or hideLoading to toggle visibility and the animation.
 */
package com.melbeto.musicmixer.djmixer.config.ad.preload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melbeto.musicmixer.djmixer.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.adcore.NativeAdSize
import app.databinding.ShimmerViewGroupBinding

class ShimmerGroupView(context: Context, attrs: AttributeSet) : ShimmerFrameLayout(context, attrs, 0) {
    /**
     * The binding is inflated and attached to this view only on first access, which the first
     * addAdLayout call triggers.
     */
    private val mBinding: ShimmerViewGroupBinding by lazy { ShimmerViewGroupBinding.inflate(LayoutInflater.from(context), this, true) }

    fun addAdLayout(adType: NativeAdSize) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The when covers every NativeAdSize. Inflating with a null parent drops the layout root's
        // XML layout params.
        val adLayout = when (adType) {
            NativeAdSize.NATIVE_90 -> layoutInflater.inflate(R.layout.shimmer_native_90, null)
            NativeAdSize.NATIVE_150 -> layoutInflater.inflate(R.layout.shimmer_native_150, null)
            NativeAdSize.NATIVE_200 -> layoutInflater.inflate(R.layout.shimmer_native_200, null)
            NativeAdSize.NATIVE_250 -> layoutInflater.inflate(R.layout.shimmer_native_250, null)
            NativeAdSize.NATIVE_300 -> layoutInflater.inflate(R.layout.shimmer_native_300, null)
            NativeAdSize.BANNER -> layoutInflater.inflate(R.layout.shimmer_banner, null)
        }
        // Each call adds another child, so calling addAdLayout twice stacks two placeholders.
        mBinding.shimmerFrameLayout.addView(adLayout)
    }

    fun showLoading() {
        visibility = VISIBLE
        startShimmer()
    }

    fun hideLoading() {
        stopShimmer()
        visibility = GONE
    }

}
