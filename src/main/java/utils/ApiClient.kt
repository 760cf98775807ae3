package utils

import api.ApiService
import com.bazooka.networklibs.core.network.RestClient

/** The app's API service, from the same Retrofit client that the update check uses. */
class ApiClient {
    fun getApiService(): ApiService = RestClient.getInstance(ApiService::class.java).customService as ApiService
}
