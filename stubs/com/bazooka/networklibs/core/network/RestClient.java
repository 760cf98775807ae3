// Stand-in for the maker's network library com.bazooka.networklibs (not served by any registry):
// builds the Retrofit service on ServerConfig's base URL (with Gson), again when that URL changes.
package com.bazooka.networklibs.core.network;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import server.ServerConfig;

public class RestClient {
    private static RestClient instance;
    private final String baseUrl;
    private final Object customService;

    private RestClient(Class<?> service, String baseUrl) {
        this.baseUrl = baseUrl;
        customService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    public static synchronized RestClient getInstance(Class<?> service) {
        String baseUrl = ServerConfig.INSTANCE.getBaseUrl();
        if (instance == null || !instance.baseUrl.equals(baseUrl)
                || !service.isInstance(instance.customService)) {
            instance = new RestClient(service, baseUrl);
        }
        return instance;
    }

    public Object getCustomService() {
        return customService;
    }
}
