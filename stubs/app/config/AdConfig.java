// Stand-in for the maker's remote ad config (not served), under the names the app reads it by
// (getters both as methods and as Kotlin properties, hence Java). It answers the defaults: state
// VALID (setState switches it, e.g. to CTR_SPAM), primary ad ids first.
package app.config;

import mediation.LoaderMode;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    private AdConfigState state = AdConfigState.VALID;
    private boolean reversedIdOrder = false;
    private int loaderMode = LoaderMode.MEDIATION_DROP.getValue();

    public static AdConfig getInstance() {
        return instance;
    }

    public static AdConfig instance() {
        return instance;
    }

    public static AdConfig getConfig() {
        return instance;
    }

    public AdConfigState getState() {
        return state;
    }

    public AdConfigState state() {
        return state;
    }

    public AdConfigState getAdState() {
        return state;
    }

    public void setState(AdConfigState state) {
        this.state = state;
    }

    /** Whether each pair of ad ids is tried fallback first. */
    public boolean isReversedIdOrder() {
        return reversedIdOrder;
    }

    public void setReversedIdOrder(boolean reversed) {
        reversedIdOrder = reversed;
    }

    public boolean isAltOrder() {
        return reversedIdOrder;
    }

    public boolean isAlternate() {
        return reversedIdOrder;
    }

    public boolean isSwapped() {
        return reversedIdOrder;
    }

    public boolean isPrimaryFirst() {
        return !reversedIdOrder;
    }

    public boolean isPrimaryOrder() {
        return !reversedIdOrder;
    }

    public boolean isMediationFirst() {
        return !reversedIdOrder;
    }

    /** Records which loader mode (LoaderMode.value) the app runs. */
    public void logLoaderMode(int mode) {
        loaderMode = mode;
    }

    /** The id under which full-ad shows are counted. */
    public String frequencyId() {
        return "full_ad";
    }

    /** Least time between two open ads, in ms. */
    public long openAdId() {
        return 30_000L;
    }
}
