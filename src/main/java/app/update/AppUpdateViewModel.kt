/*
 * Checks a server-provided app list for a newer build of this app and tells a listener when one is
 * found. setUpdateParams must run before checkForUpdate, since it initializes ServerConfig and
 * sets the lateinit listener. checkForUpdate chooses between a network fetch and the
 * app_version.json file cache by comparing a config version against the one stored under
 * version_app_info. A successful fetch rewrites that cache and stored version so later checks can
 * skip the network. Both the fetch and the cache path end in notifyUpdateIfNeeded.
 */
package app.update

import android.content.Context
import androidx.lifecycle.ViewModel
import config.ConfigManager
import server.ServerConfig
import api.ApiService
import com.bazooka.networklibs.core.network.NetResponse
import com.bazooka.networklibs.core.network.NetworkCallback
import com.bazooka.networklibs.core.network.NetworkError
import com.bazooka.networklibs.core.network.RestClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.UpdateModels
import model.UpdateModels.AppInfo
import cache.FileCache
import java.io.File
import java.lang.reflect.Type
import utils.AdLog
import utils.NetworkUtils
import utils.PreferenceUtils

class AppUpdateViewModel : ViewModel() {
    private var appId: String = ""
    private var serverCode: String = ""
    private var apiAction: String = ""
    /**
     * An entry triggers the listener only when its versionCode is strictly greater than this
     * value.
     */
    private var minAppVersion: Int = 1

    private lateinit var mAppUpdateListener: AppUpdateListener

    interface AppUpdateListener {
        fun onUpdateFound(context: Context, appInfo: AppInfo)
    }

    fun setUpdateParams(
        appId: String,
        serverName: String,
        apiAction: String,
        serverCode: String,
        minAppVersion: Int,
        listener: AppUpdateListener
    ) {
        ServerConfig.init(serverName, false)
        this.appId = appId
        this.serverCode = serverCode
        this.apiAction = apiAction
        this.minAppVersion = minAppVersion
        this.mAppUpdateListener = listener
    }

    /**
     * Online with a newer config version, it fetches. Online otherwise, it uses the cache and
     * fetches only when the cache is missing or empty. Offline, it uses the cache only and does
     * nothing if there is none.
     */
    fun checkForUpdate(context: Context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Có mạng: so sánh phiên bản cấu hình với phiên bản đã lưu
            if (hasNewerVersion(context)) {
                fetchUpdateInfo(context)
            } else if (!loadCachedUpdateInfo(context)) {
                fetchUpdateInfo(context)
            }
        } else {
            // Không có mạng: hiển thị cache nếu có
            loadCachedUpdateInfo(context)
        }
    }

    /**
     * Example: config version 5 against stored 3 returns true. Because the stored value defaults
     * to 0, any positive config version forces a fetch on the first run.
     */
    private fun hasNewerVersion(context: Context): Boolean {
        val configManager = ConfigManager.getInstance(context)
        val configVersion = configManager.load(false, this.createRequestParams()).getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION")
        val localVersion = PreferenceUtils.getLong("version_app_info", 0L)
        return configVersion > localVersion
    }

    private fun getConfigVersion(context: Context): Long {
        val configManager = ConfigManager.getInstance(context)
        return (configManager.load(false, this.createRequestParams())
            .getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION"))
    }

    /**
     * If requestApi returns null, nothing is enqueued and no callback runs.
     */
    private fun fetchUpdateInfo(context: Context) {
        val apiService = RestClient.getInstance(ApiService::class.java).customService as ApiService

        val networkCall = apiService.requestApi(apiAction, serverCode)
        networkCall?.enqueue(UpdateCheckCallback(context, this))
    }


    private class UpdateCheckCallback(
        private val context: Context,            // Context để sử dụng trong callback
        private val viewModel: AppUpdateViewModel // Tham chiếu tới ViewModel
    ) : NetworkCallback<NetResponse<UpdateModels.ResponseData?>>() {
        /**
         * Caching runs inside the try block, so a write failure also skips updating
         * version_app_info. The list is then read again outside the try block, so the listener is
         * still notified.
         */
        override fun onSuccess(response: NetResponse<UpdateModels.ResponseData?>?) {
            val gson = Gson()
            var newInfos: List<AppInfo>? = null
            try {
                val jsonDir = File(FileCache.getRootDir(context), "/JsonCache/")
                if (!jsonDir.exists()) {
                    jsonDir.mkdirs()
                }

                newInfos = response?.getData()?.getAppList()
                val infoJson = gson.toJson(newInfos)
                FileCache.writeFile(context, infoJson, "app_version.json")

                val newVersion: Long = viewModel.getConfigVersion(context)
                PreferenceUtils.putLong("version_app_info", newVersion)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            newInfos = response?.getData()?.getAppList()
            viewModel.notifyUpdateIfNeeded(context, newInfos)
        }

        /**
         * A failed request is only logged, with no fallback to the cached file.
         */
        override fun onFailed(error: NetworkError) {
            AdLog.logError(
                AppUpdateViewModel::class.java.getSimpleName(),
                error.getMessage().toString()
            )
        }
    }

    /**
     * Both version reads pass these same parameters to ConfigManager.load.
     */
    private fun createRequestParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params.put("REQUEST_CHECK_UPDATE_APP_APP_VERSION", 1)
        return params
    }

    /**
     * Returns true whenever the file has non-empty content, even if no update is found, and false
     * makes checkForUpdate fall back to the network. Malformed JSON is not caught here.
     */
    private fun loadCachedUpdateInfo(context: Context): Boolean {
        var cached: String? = ""
        val gson = Gson()
        val listType: Type = AppInfoListTypeToken().getType()

        cached = FileCache.readFile(context, "app_version.json")
        if (cached != null && !cached.isEmpty()) {
            val cachedInfos: List<AppInfo>? = gson.fromJson(cached, listType)
            notifyUpdateIfNeeded(context, cachedInfos)
            return true
        }
        return false
    }


    /**
     * The appId match is case-sensitive and stops at the first matching entry. Example: with
     * minAppVersion 10, versionCode 12 notifies the listener, while versionCode 10 does not.
     */
    private fun notifyUpdateIfNeeded(context: Context, infos: List<AppInfo>?) {
        if (infos != null) {
            // Only the first entry with the matching app id is considered
            for (info in infos) {
                if (info.getAppId().equals(appId, ignoreCase = false)) {
                    if (minAppVersion < info.getVersionCode()) {
                        mAppUpdateListener.onUpdateFound(context, info)
                    }
                    break
                }
            }
        }
    }

    /**
     * The subclass keeps the List<AppInfo> element type at runtime, which Gson needs in order to
     * build AppInfo objects rather than generic maps.
     */
    private class AppInfoListTypeToken : TypeToken<List<AppInfo>>()
}
