/*
 * Gson targets for the update check's JSON. ResponseData holds the "list_app" array of AppInfo,
 * and each AppInfo carries one app's id, package, version and update notes. Fields are read only
 * through getters, and a key missing from the JSON leaves the default set here.
 */
package model

import com.google.gson.annotations.SerializedName

/** The update check's server data: the maker's apps with their latest versions. */
class UpdateModels {

    class ResponseData {
        /**
         * Stays null when the response has no "list_app" key, so callers must handle a null list.
         */
        @SerializedName("list_app")
        private var appList: List<AppInfo>? = null

        fun getAppList(): List<AppInfo>? = appList
    }

    class AppInfo {
        @SerializedName("app_id")
        private var appId: String = ""

        @SerializedName("package_name")
        private var packageName: String = ""

        @SerializedName("version_code")
        private var versionCode: Int = 0

        @SerializedName("version_name")
        private var versionName: String = ""

        @SerializedName("whats_new")
        private var whatsNew: String = ""

        @SerializedName("force_update")
        private var forceUpdate: Boolean = false

        fun getAppId(): String = appId
        fun getVersionCode(): Int = versionCode
        fun packageName(): String = packageName
        fun versionName(): String = versionName
        fun whatsNew(): String = whatsNew
        fun isForceUpdate(): Boolean = forceUpdate
    }
}
