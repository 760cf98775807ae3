// Stand-in for the maker's remote-config and analytics wrapper (not served), under the names the
// app calls. There is no remote: a read answers the defaults it is given; events are only logged.
package config

import android.content.Context
import android.os.Bundle
import analytics.EventType
import android.util.Log

class ConfigManager private constructor() {
    /** Values read from the remote config, here the defaults. */
    class Values(private val values: Map<String, Any>) {
        fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L
    }

    fun getConfig(fetch: Boolean, defaults: Map<String, Any>): Values = Values(defaults)

    fun load(fetch: Boolean, defaults: Map<String, Any>): Values = getConfig(fetch, defaults)

    fun logEvent(name: String, params: Bundle?) {
        Log.d("ConfigManager", "event $name $params")
    }

    fun logEvent(type: EventType, params: Bundle?) = logEvent(type.name, params)

    companion object {
        private val instance = ConfigManager()

        fun initialize(context: Context) {}

        fun enableQueryInt(enable: Boolean) {}

        fun getInstance(context: Context): ConfigManager = instance

        fun get(context: Context): ConfigManager = instance
    }
}
