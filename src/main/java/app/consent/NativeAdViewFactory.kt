/*
 * Inflates native ad layouts into NativeAdView objects through one cached LayoutInflater. init
 * fills the cache up front, and each inflate method fills it lazily when it is empty. Views are
 * inflated with no parent, so the caller must attach them to a container. The mixer variant also
 * wires a close button that hides the ad view and notifies the caller.
 */
package app.consent

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melbeto.musicmixer.djmixer.R
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdViewFactory {
    /**
     * Taken from the first context passed in; later contexts reuse it and are not consulted.
     */
    private var layoutInflater: LayoutInflater? = null

    private fun initInflater(context: Context) {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun init(context: Context) {
        initInflater(context)
    }

    @SuppressLint("InflateParams")
    fun inflateAppInstall150Ad(context: Context): NativeAdView {
        if (layoutInflater == null) {
            initInflater(context)
        }
        // The cast throws ClassCastException if the layout root is not a NativeAdView.
        return layoutInflater!!
            .inflate(R.layout.admob_custom_ad_app_install_150dp, null) as NativeAdView
    }


    @SuppressLint("InflateParams")
    fun inflateAppInstall250TopAd(context: Context): NativeAdView {
        if (layoutInflater == null) {
            initInflater(context)
        }
        return layoutInflater!!
            .inflate(R.layout.admob_custom_ad_app_install_250dp_top, null) as NativeAdView
    }

    @SuppressLint("InflateParams")
    fun inflateAppInstall300Ad(context: Context): NativeAdView {
        if (layoutInflater == null) {
            initInflater(context)
        }
        return layoutInflater!!
            .inflate(R.layout.admob_custom_ad_app_install_300dp, null) as NativeAdView
    }

    @SuppressLint("InflateParams")
    fun inflateChooseMusicAd(context: Context): NativeAdView {
        if (layoutInflater == null) {
            initInflater(context)
        }
        return layoutInflater!!
            .inflate(R.layout.admob_custom_choose_music, null) as NativeAdView
    }

    @SuppressLint("InflateParams")
    fun inflateMixerAd(context: Context, onAdClosed: () -> Unit): NativeAdView {
        if (layoutInflater == null) {
            initInflater(context)
        }
        return (layoutInflater!!
            .inflate(R.layout.admob_custom_mixer, null) as NativeAdView).apply {
            // The admob_custom_mixer layout must contain imv__closeAd, otherwise setting the
            // listener fails at inflation time.
            findViewById<View>(R.id.imv__closeAd).setOnClickListener {
                // this@apply is the whole NativeAdView, so the entire ad is hidden, not just the
                // button.
                this@apply.visibility = View.GONE
                onAdClosed()
            }
        }
    }
}
