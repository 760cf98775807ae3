// Stand-in for the maker's network library com.bazooka.networklibs: a failed request.
package com.bazooka.networklibs.core.network;

public class NetworkError {
    private final String message;

    public NetworkError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
