package app.ads.nativead

import adtype.NativeAdSize
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.NativeAdContainerBinding
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView

class NativeAdLayout(context: Context) : RelativeLayout(context, null) {

    /**
     * Inflated and attached to this layout on first use, so the child views exist only once a
     * member reads them.
     */
    private val mBinding: NativeAdContainerBinding by lazy {
        NativeAdContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val nativeAdContainer: RelativeLayout get() = mBinding.rllNativeAdRoot

    val shimmer: ShimmerGroupView get() = mBinding.nativeAdShimmer

    /**
     * The shimmer placeholder is built for the given ad size.
     */
    fun setShimmer(adType: NativeAdSize) {
        mBinding.nativeAdShimmer.addAdLayout(adType)
    }
}
