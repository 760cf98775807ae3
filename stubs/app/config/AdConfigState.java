// Stand-in for the maker's remote ad config (not served): the states the app branches on.
package app.config;

public enum AdConfigState {
    VALID,
    CTR_SPAM
}
