/*
 * Gson mapping for an online music list response. The data object holds list_music entries with
 * file name, title, URL, duration and a premium flag. The meta object holds a message and a
 * success value. Setters are private, so values are only meant to arrive through deserialization.
 */
package com.melbeto.musicmixer.djmixer.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MusicOnlineModel {
    @SerializedName("data")
    @Expose
    var data: Data? = null
        private set

    @SerializedName("meta")
    @Expose
    var meta: Meta? = null
        private set

    inner class Data {
        @SerializedName("list_music")
        @Expose
        val listMusic: MutableList<ListMusic> = mutableListOf()
    }

    inner class ListMusic {
        @SerializedName("file_name")
        @Expose
        var fileName: String = ""
            private set

        @SerializedName("name")
        @Expose
        var name: String = ""
            private set

        @SerializedName("url")
        @Expose
        var url: String = ""
            private set

        @SerializedName("duration")
        @Expose
        var duration = 0
            private set

        @SerializedName("premium")
        @Expose
        private var premium: String? = "false"

        /**
         * parseBoolean returns true only for "true" in any letter case. A null value or other text
         * such as "yes" gives false.
         */
        val isPremium: Boolean
            get() = java.lang.Boolean.parseBoolean(premium)
    }

    inner class Meta {
        @SerializedName("message")
        @Expose
        var message: Any? = null
            private set

        @SerializedName("success")
        @Expose
        var success = 0
            private set
    }
}
