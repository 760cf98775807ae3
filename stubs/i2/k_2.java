// Stand-in for PRDownloader's Status (obfuscated as i2.k_2); see g_2.
package i2;

public enum k_2 {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN
}
