/*
 * Wraps platform intents and the connectivity service to check the network, open store pages, web
 * links and share sheets, and detach layout listeners. Both store methods go through openMarket,
 * which tries a market: URI first and falls back to openUrl with a web address when no activity
 * handles it. The object keeps no state, so its calls can come in any order.
 */
package utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver

object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, no active network or a network that is not connected all give false,
        // because the safe calls turn any null into a result that is not true.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Opens the Play Store page of [packageName], or its web page when no store app is there. */
    fun openStorePage(context: Context, packageName: String) {
        openMarket(context, "details?id=$packageName", "https://play.google.com/store/apps/details?id=$packageName")
    }

    fun openDeveloperPage(context: Context, developerName: String) {
        // The store app gets a "pub:" search query, but the web fallback uses the developer?id=
        // page.
        openMarket(context, "search?q=pub:$developerName", "https://play.google.com/store/apps/developer?id=$developerName")
    }

    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun shareApp(activity: Activity, subject: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, link)
        // The subject serves as both the message subject and the chooser's title.
        activity.startActivity(Intent.createChooser(intent, subject))
    }

    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    private fun openMarket(context: Context, marketQuery: String, webUrl: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$marketQuery")))
        } catch (e: ActivityNotFoundException) {
            openUrl(context, webUrl)
        }
    }
}
