// Stand-in for the maker's analytics (not served): the ad event names and event types the app logs.
package analytics

enum class AdEvent {
    AOA_START_LOAD,
    AOA_LOADED_SUCCESS,
    AOA_LOADED_FAILED,
    AOA_SHOW_FROM_START,
    FULL_AD_TUTORIAL_START_LOAD,
    FULL_AD_TUTORIAL_SHOWED,
    FULL_AD_SPLASH_START_LOAD,
    FULL_AD_SPLASH_LOAD_FAILED,
    FULL_AD_SPLASH_TIME_OUT,
    FULL_AD_SPLASH_SHOWED
}

enum class EventType { INTERSTITIAL_ADS }
