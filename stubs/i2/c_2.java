// Stand-in for PRDownloader's OnDownloadListener (obfuscated as i2.c_2): a = onError,
// b = onDownloadComplete; see g_2.
package i2;

public interface c_2 {
    void a(a_2 error);

    void b();
}
