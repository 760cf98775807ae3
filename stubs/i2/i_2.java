// Stand-in for PRDownloader's Progress (obfuscated as i2.i_2): b = currentBytes, c = totalBytes
// (-1 when the server gives no length); see g_2.
package i2;

public final class i_2 {
    public final long b;
    public final long c;

    public i_2(long currentBytes, long totalBytes) {
        b = currentBytes;
        c = totalBytes;
    }
}
