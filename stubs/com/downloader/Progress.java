// Stand-in for PRDownloader's Progress: totalBytes is -1 when the server gives no length; see
// PRDownloader.
package com.downloader;

public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
