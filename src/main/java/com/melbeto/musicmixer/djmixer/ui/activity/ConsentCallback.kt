/*
 * Turns the outcome of AdConfigLoader into one Boolean. A loaded config calls recordShown with the
 * config's frequency id, passes the open-ad id to OpenAdEcpm.K and reports true. An error or no
 * network reports false.
 */
package com.melbeto.musicmixer.djmixer.ui.activity

import app.consent.AdFrequencyManager
import app.config.AdConfig
import adconfig.AdConfigLoader
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import remote.ConfigResult

class ConsentCallback(private val onResult: (Boolean) -> Unit) : AdConfigLoader.Callback {

    override fun onLoaded(result: ConfigResult) {
        val config = AdConfig.instance()
        AdFrequencyManager.getInstance().recordShown(
            config.frequencyId()
        )
        OpenAdEcpm.v().K(config.openAdId())
        onResult(true)
    }

    override fun onError() {
        onResult(false)
    }

    override fun onNoNetwork() {
        onResult(false)
    }
}
