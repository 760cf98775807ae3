// Stand-in for PRDownloader's OnDownloadListener; see PRDownloader.
package com.downloader;

public interface OnDownloadListener {
    void onError(Error error);

    void onDownloadComplete();
}
