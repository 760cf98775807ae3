// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry serves:
// downloads a URL into dir/name over HTTP on a worker thread, reports progress and the outcome on
// the main thread, and can pause, resume (HTTP Range) and cancel by id.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each start, or resume of a paused request, runs the request on a new daemon thread that writes
 * straight into dir/name and posts progress and the outcome to the main thread. Pause only changes
 * the status, and cancel also deletes the file; the thread then stops before writing its next
 * chunk. Unlike PRDownloader, no initialize call is needed and no temporary file is used, so a
 * partial download sits under the final name.
 */
public final class PRDownloader {

    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(1);
    private static final Handler main = new Handler(Looper.getMainLooper());

    private PRDownloader() {}

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static Status getStatus(int id) {
        DownloadRequest request = requests.get(id);
        return request == null ? Status.UNKNOWN : request.status;
    }

    public static void pause(int id) {
        DownloadRequest request = requests.get(id);
        if (request != null && request.status == Status.RUNNING) {
            request.status = Status.PAUSED;
        }
    }

    public static void resume(int id) {
        DownloadRequest request = requests.get(id);
        if (request != null && request.status == Status.PAUSED) {
            request.run();
        }
    }

    /** Stops the download and deletes the partial file. */
    public static void cancel(int id) {
        DownloadRequest request = requests.remove(id);
        if (request != null) {
            synchronized (request) {
                request.status = Status.CANCELLED;
                request.file.delete();
            }
        }
    }

    /** The progress listener passed to setOnProgressListener. */
    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    public static final class DownloadRequestBuilder {
        private final DownloadRequest request;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            request = new DownloadRequest(url, new File(dirPath, fileName));
        }

        public DownloadRequest build() {
            return request;
        }
    }

    public static final class DownloadRequest {
        final String url;
        final File file;
        volatile Status status = Status.QUEUED;
        private OnProgressListener progressListener;
        private OnDownloadListener listener;
        private int id;
        private int generation;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        /** Returns the download id. */
        public int start(OnDownloadListener listener) {
            this.listener = listener;
            // Ids count up from 1, so each start gets a new id, unlike PRDownloader, whose id is
            // derived from the url, folder and file name.
            id = ids.getAndIncrement();
            requests.put(id, this);
            file.delete();
            run();
            return id;
        }

        synchronized void run() {
            status = Status.RUNNING;
            int current = ++generation;
            Thread thread = new Thread(() -> download(current), "download-" + id);
            thread.setDaemon(true);
            thread.start();
        }

        private synchronized boolean current(int run) {
            return run == generation && status == Status.RUNNING;
        }

        /** Opens the file only while this run is current, so a cancelled run can't create it again. */
        private synchronized FileOutputStream open(int run, boolean append) throws java.io.IOException {
            return current(run) ? new FileOutputStream(file, append) : null;
        }

        private void download(int run) {
            HttpURLConnection connection = null;
            try {
                file.getParentFile().mkdirs();
                long done;
                synchronized (this) {
                    done = file.length();
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (done > 0) connection.setRequestProperty("Range", "bytes=" + done + "-");
                int code = connection.getResponseCode();
                if (code != 200 && code != 206) throw new java.io.IOException("HTTP " + code);
                if (code == 200) done = 0;
                long length = connection.getContentLengthLong();
                long total = length < 0 ? -1 : done + length;
                try (InputStream in = connection.getInputStream();
                     FileOutputStream out = open(run, done > 0)) {
                    if (out == null) return;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        synchronized (this) {
                            if (!current(run)) return;
                            out.write(buffer, 0, n);
                        }
                        done += n;
                        Progress progress = new Progress(done, total);
                        main.post(() -> {
                            if (current(run) && progressListener != null) progressListener.onProgress(progress);
                        });
                    }
                }
                if (total >= 0 && done < total) throw new java.io.IOException("Cut off at " + done + " of " + total);
                finish(run, null);
            } catch (Exception e) {
                if (current(run)) finish(run, new Error(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        private void finish(int run, Error error) {
            main.post(() -> {
                if (!current(run)) return;
                status = error == null ? Status.COMPLETED : Status.FAILED;
                requests.remove(id);
                if (error == null) {
                    listener.onDownloadComplete();
                } else {
                    file.delete();
                    listener.onError(error);
                }
            });
        }
    }
}
