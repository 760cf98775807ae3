package app.util

import android.content.Context
import utils.NetworkUtils

/** "Rate us": the app's store page, where the user leaves a rating. */
object RateHelper {
    fun rateApp(context: Context) {
        NetworkUtils.openStorePage(context, context.packageName)
    }
}
