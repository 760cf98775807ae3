// Stand-in for the maker's network library com.bazooka.networklibs: a Retrofit callback that hands
// a successful body to onSuccess and an HTTP error or a failure to onFailed.
package com.bazooka.networklibs.core.network;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public abstract class NetworkCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onFailed(NetworkError error);

    @Override
    public void onResponse(Response<T> response, Retrofit retrofit) {
        if (response.isSuccess()) {
            onSuccess(response.body());
        } else {
            onFailed(new NetworkError("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        onFailed(new NetworkError(String.valueOf(t.getMessage())));
    }
}
