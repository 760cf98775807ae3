/*
 * A RelativeLayout that inflates, into itself, a layout holding an ad container and a loading
 * placeholder, and exposes both to the controller.
 */
package app.banner

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.adcore.NativeAdSize
import app.databinding.BannerAdContainerBinding
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView

class BannerAdView(context: Context) : RelativeLayout(context, null) {

    private val binding: BannerAdContainerBinding by lazy {
        // Inflation is lazy, with attachToParent set to true, so the layout becomes this view's
        // child on first access.
        BannerAdContainerBinding.inflate(LayoutInflater.from(this@BannerAdView.context), this, true)
    }

    val bannerAdContainer: RelativeLayout get() = binding.rootLayout
    val shimmer: ShimmerGroupView get() = binding.shimmerView

    fun applyBannerStyle() {
        binding.shimmerView.addAdLayout(NativeAdSize.BANNER)
    }
}
