// Stand-in for PRDownloader (com.mindorks.android:prdownloader, obfuscated here as i2.g_2), which
// no registry serves: downloads a URL into dir/name over HTTP on a worker thread, reports progress
// and the outcome on the main thread, and can pause, resume (HTTP Range) and cancel by id.
package i2;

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

public final class g_2 {

    private static final Map<Integer, Request> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(1);
    private static final Handler main = new Handler(Looper.getMainLooper());

    private g_2() {}

    /** download(url, dirPath, fileName) */
    public static Builder b(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    /** getStatus(id) */
    public static k_2 c(int id) {
        Request request = requests.get(id);
        return request == null ? k_2.UNKNOWN : request.status;
    }

    /** pause(id) */
    public static void d(int id) {
        Request request = requests.get(id);
        if (request != null && request.status == k_2.RUNNING) {
            request.status = k_2.PAUSED;
        }
    }

    /** resume(id) */
    public static void e(int id) {
        Request request = requests.get(id);
        if (request != null && request.status == k_2.PAUSED) {
            request.run();
        }
    }

    /** cancel(id): stops it and deletes the partial file. */
    public static void a(int id) {
        Request request = requests.remove(id);
        if (request != null) {
            synchronized (request) {
                request.status = k_2.CANCELLED;
                request.file.delete();
            }
        }
    }

    /** The progress listener passed to setOnProgressListener. */
    public interface ProgressListener {
        void onProgress(i_2 progress);
    }

    public static final class Builder {
        private final Request request;

        Builder(String url, String dirPath, String fileName) {
            request = new Request(url, new File(dirPath, fileName));
        }

        /** build() */
        public Request a() {
            return request;
        }
    }

    public static final class Request {
        final String url;
        final File file;
        volatile k_2 status = k_2.QUEUED;
        private ProgressListener progressListener;
        private c_2 listener;
        private int id;
        private int generation;

        Request(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /** setOnProgressListener */
        public Request F(ProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        /** start(listener): returns the download id. */
        public int K(c_2 listener) {
            this.listener = listener;
            id = ids.getAndIncrement();
            requests.put(id, this);
            file.delete();
            run();
            return id;
        }

        synchronized void run() {
            status = k_2.RUNNING;
            int current = ++generation;
            Thread thread = new Thread(() -> download(current), "download-" + id);
            thread.setDaemon(true);
            thread.start();
        }

        private synchronized boolean current(int run) {
            return run == generation && status == k_2.RUNNING;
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
                        i_2 progress = new i_2(done, total);
                        main.post(() -> {
                            if (current(run) && progressListener != null) progressListener.onProgress(progress);
                        });
                    }
                }
                if (total >= 0 && done < total) throw new java.io.IOException("Cut off at " + done + " of " + total);
                finish(run, null);
            } catch (Exception e) {
                if (current(run)) finish(run, new a_2(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        private void finish(int run, a_2 error) {
            main.post(() -> {
                if (!current(run)) return;
                status = error == null ? k_2.COMPLETED : k_2.FAILED;
                requests.remove(id);
                if (error == null) {
                    listener.b();
                } else {
                    file.delete();
                    listener.a(error);
                }
            });
        }
    }
}
