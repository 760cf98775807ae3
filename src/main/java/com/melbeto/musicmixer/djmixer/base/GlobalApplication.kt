/*
 * Sets up process-wide services when the app process starts. attachBaseContext runs before
 * onCreate: it initializes PreferenceUtils and then wraps the base context through LocaleManager.
 * onCreate stores the application context in a static field and selects the mediation loader mode.
 * It then initializes consent, server config, toasts, logging, remote config, native ad views, the
 * SDK and app-open ad units, in that order. Adjust attribution is configured last, and a lifecycle
 * callback feeds Adjust its session resume and pause events.
 */
package com.melbeto.musicmixer.djmixer.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import app.config.AdConfig
import config.ConfigManager
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import server.ServerConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.melbeto.musicmixer.djmixer.R
import app.consent.ConsentManager
import app.consent.NativeAdViewFactory
import mediation.LoaderMode
import utils.LocaleManager
import options.AppOptions
import sdk.SdkInitializer
import utils.AdLog
import utils.PreferenceUtils
import toast.ToastUtils

class GlobalApplication : MultiDexApplication() {
    /**
     * Only logs the loader mode: true records MEDIATION_DROP and false records WATERFALL_ECPM.
     * onCreate always passes true.
     */
    fun setMediationMode(isMediation: Boolean) {
        if (isMediation) {
            AdConfig.getInstance().logLoaderMode(LoaderMode.MEDIATION_DROP.value)
        } else {
            AdConfig.getInstance().logLoaderMode(LoaderMode.WATERFALL_ECPM.value)
        }
    }

    /**
     * PreferenceUtils is initialized with the raw base context before LocaleManager.wrap receives
     * that same context. The wrapped context is the one the application actually uses.
     */
    public override fun attachBaseContext(base: Context) {
        PreferenceUtils.init(base)
        super.attachBaseContext(LocaleManager.wrap(base))
    }

    override fun onCreate() {
        super.onCreate()
        // context is lateinit, so reading GlobalApplication.context before this assignment throws
        // UninitializedPropertyAccessException.
        context = applicationContext
        setMediationMode(true)
        ConsentManager.initConsentInformation(this)
        ServerConfig.init("https://api.example/", false)
        ToastUtils.init(this)
        AdLog.enableLog(true)

        ConfigManager.initialize(this)
        ConfigManager.enableQueryInt(true)

        NativeAdViewFactory.init(this)
        SdkInitializer.init(this, false)
        OpenAdEcpm.getInstance().setBaseApplication(this)
        OpenAdEcpm.getInstance().setAppOpenAdUnits(
            "YOUR_OPEN_AD_UNIT_ID_1",
            "YOUR_OPEN_AD_UNIT_ID_2",
            "YOUR_OPEN_AD_UNIT_ID_3"
        )

        // Adjust is configured here before the tracker that calls Adjust.onResume and
        // Adjust.onPause is registered.
        createAdjustSDK()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        AppOptions.setEnabled(false)
    }

    private fun createAdjustSDK() {
        // The app token comes from the adjust_token string resource, and the environment is always
        // production.
        val yourAppTokenAdjust = resources.getString(R.string.adjust_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, yourAppTokenAdjust, environment)

        // Adjust logging is suppressed, and events may be sent while the app is in the background.
        config.setLogLevel(LogLevel.SUPRESS)
        config.setSendInBackground(true)
        // Both listeners only write the Adjust response message to AdLog under the tag
        // AdjustTrackerUtils.
        config.setOnEventTrackingSucceededListener { eventSuccess -> onEventTrackingSucceeded(eventSuccess) }
        config.setOnEventTrackingFailedListener { eventFailure -> onEventTrackingFailed(eventFailure) }
        Adjust.onCreate(config)
    }

    companion object {
        lateinit var context: Context

        private fun onEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
            AdLog.log(
                "AdjustTrackerUtils",
                "onFinishedEventTrackingSucceeded: " + eventSuccessResponseData.message
            )
        }

        private fun onEventTrackingFailed(eventFailureResponseData: AdjustEventFailure) {
            AdLog.log(
                "AdjustTrackerUtils",
                "onFinishedEventTrackingFailed: " + eventFailureResponseData.message
            )
        }
    }

    // Forwards activity resume/pause to Adjust session tracking.
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Only onActivityResumed and onActivityPaused do work. The other callbacks are empty
         * because the interface requires them.
         */
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
