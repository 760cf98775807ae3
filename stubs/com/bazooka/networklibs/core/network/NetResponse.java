// Stand-in for the maker's network library com.bazooka.networklibs (not served by any registry):
// the server's envelope {"meta":{"success":…,"message":…},"data":…}.
package com.bazooka.networklibs.core.network;

import com.google.gson.annotations.SerializedName;

public class NetResponse<T> {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
