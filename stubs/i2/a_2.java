// Stand-in for PRDownloader's Error (obfuscated as i2.a_2); see g_2.
package i2;

public final class a_2 {
    private final Exception cause;

    public a_2(Exception cause) {
        this.cause = cause;
    }

    public Exception getCause() {
        return cause;
    }
}
