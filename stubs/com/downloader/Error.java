// Stand-in for PRDownloader's Error; see PRDownloader.
package com.downloader;

public final class Error {
    private final Exception cause;

    public Error(Exception cause) {
        this.cause = cause;
    }

    public Exception getCause() {
        return cause;
    }
}
