/*
 * Decides whether a named data set needs refreshing by comparing the version ConfigManager reports
 * with the last version saved in preferences. Both lookups pass a default map that supplies 1 for
 * DJMIXER_DATA_MUSIC.
 */
package app.perms

import android.content.Context
import config.ConfigManager
import utils.PreferenceUtils

class FbDataGate {

    companion object {

        /**
         * Built fresh on every call and handed to ConfigManager as fallback values.
         */
        fun defaultConfig() = HashMap<String, Any>().apply {
            put("DJMIXER_DATA_MUSIC", 1)
        }

        fun getDataVersion(mContext: Context, fbDataName: String): Long {
            return ConfigManager.getInstance(mContext).getConfig(false, defaultConfig()).getLong(fbDataName)
        }
        //version data not update => return false
        //version data update => return true
        fun isDataUpdated(
            mContext: Context,
            fbDataName: String,
            prefName: String
        ): Boolean {
            val currentDataVersion =
                ConfigManager.getInstance(mContext).getConfig(false, defaultConfig()).getLong(fbDataName)
            val lastDataVersion =
                PreferenceUtils.getLong(prefName, 0)
            // If the config gives 2 and the stored value is 1, this returns true; with nothing
            // stored the baseline is 0, so a version of 1 already counts as updated.
            return currentDataVersion > lastDataVersion
        }
    }
}
