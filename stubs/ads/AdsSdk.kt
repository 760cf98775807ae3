// Stand-in for the ads SDK initialiser (MobileAds.initialize; not served); there is nothing to start.
package ads

import android.content.Context

object AdsSdk {
    fun init(context: Context, appId: String) {}
}
