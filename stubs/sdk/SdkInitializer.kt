// Stand-in for the maker's SDK initialiser (not served); there is nothing to start.
package sdk

import android.content.Context

object SdkInitializer {
    fun init(context: Context, debug: Boolean) {}
}
