package premium

import utils.PreferenceUtils

/** Reads the "premium_member" flag that SplashActivity and VipDialog write. */
object PremiumChecker {
    fun isPremium(): Boolean = PreferenceUtils.getBoolean("premium_member", false)
}
