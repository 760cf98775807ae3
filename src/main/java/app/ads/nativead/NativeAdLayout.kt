/*
 * Layout holding a native ad: the binding inflates into itself on first access, exposing the
 * container that receives the shown ad and the shimmer group shown while loading.
 */
package app.ads.nativead

import app.adcore.NativeAdSize
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.NativeAdContainerBinding
import com.melbeto.musicmixer.djmixer.config.ad.preload.ShimmerGroupView

class NativeAdLayout(context: Context) : RelativeLayout(context, null) {

    private val mBinding: NativeAdContainerBinding by lazy {
        NativeAdContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val nativeAdContainer: RelativeLayout get() = mBinding.containerLayout

    val shimmer: ShimmerGroupView get() = mBinding.shimmerGroup

    fun setShimmer(adType: NativeAdSize) {
        mBinding.shimmerGroup.addAdLayout(adType)
    }
}
