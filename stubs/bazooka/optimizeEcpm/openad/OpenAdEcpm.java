// Stand-in for the maker's app-open ad manager (not served), under the names the app calls,
// obfuscated short ones included. No ad ever fills: M() (load) tells the load listener
// onLoadStart, then ends at once (posted to the main thread) in onLoadFailed; y() (available) is
// false.
package bazooka.optimizeEcpm.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import adlistener.AdLoadListener;
import adlistener.AdShowListener;
import appopen.AppOpenListener;

public class OpenAdEcpm {
    /** Default time between two open ads, in ms. */
    public static final long s = 30_000L;

    private static final OpenAdEcpm INSTANCE = new OpenAdEcpm();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private String[] adUnits = new String[0];
    private boolean premium;
    private boolean resumeShowDisabled;
    private boolean fullAdShowing;
    private long showInterval = s;
    private AdLoadListener loadListener;
    private AdShowListener showListener;
    private AppOpenListener appOpenListener;
    private Activity currentActivity;

    public static OpenAdEcpm getInstance() {
        return INSTANCE;
    }

    public static OpenAdEcpm v() {
        return INSTANCE;
    }

    public void setBaseApplication(Application application) {
        this.application = application;
    }

    public void setAppOpenAdUnits(String... adUnits) {
        this.adUnits = adUnits;
    }

    /** Premium users get no open ad. */
    public void I(boolean premium) {
        this.premium = premium;
    }

    /** Turns off showing an open ad when the app comes back to the front. */
    public void F(boolean disabled) {
        resumeShowDisabled = disabled;
    }

    /** A full-screen ad is on screen, so no open ad may show. */
    public void C(boolean showing) {
        fullAdShowing = showing;
    }

    public void setOpenAdState(boolean showing) {
        C(showing);
    }

    public void setShowing(boolean showing) {
        C(showing);
    }

    /** Least time between two open ads, in ms. */
    public void K(long intervalMillis) {
        showInterval = intervalMillis;
    }

    public void G(AdLoadListener listener) {
        loadListener = listener;
    }

    public void J(AdShowListener listener) {
        showListener = listener;
    }

    public void J(AppOpenListener listener) {
        appOpenListener = listener;
    }

    /** Loads an open ad. */
    public void M() {
        final AdLoadListener listener = loadListener;
        if (listener == null) return;
        listener.onLoadStart();
        handler.post(listener::onLoadFailed);
    }

    /** Whether an open ad is loaded. */
    public boolean y() {
        return false;
    }

    public Activity u() {
        return currentActivity;
    }

    public void E(Activity activity) {
        currentActivity = activity;
    }

    /** Shows the loaded open ad; none is ever loaded. */
    public void L() {
        final AdShowListener listener = showListener;
        if (listener != null) handler.post(listener::onShowFailed);
    }

    /** Drops the loaded open ad. */
    public void r() {
    }

    /** Readies a show. */
    public void q() {
    }

    /** Releases the listeners and the activity at exit. */
    public void s() {
        loadListener = null;
        showListener = null;
        appOpenListener = null;
        currentActivity = null;
    }
}
