/*
 * Declares two Retrofit GET calls to one endpoint, both passing action and code as query
 * parameters and differing only in how the response body is parsed.
 */
package api

import com.bazooka.networklibs.core.network.NetResponse
import model.UpdateModels
import com.melbeto.musicmixer.djmixer.model.MusicOnlineModel
import retrofit.Call
import retrofit.http.GET
import retrofit.http.Query

interface ApiService {

    @GET("api/get-api")
    fun requestApi(@Query("action") action: String, @Query("code") code: String): Call<NetResponse<UpdateModels.ResponseData?>>

    @GET("api/get-api")
    fun getMusic(@Query("action") action: String, @Query("code") code: String): Call<MusicOnlineModel>

}
