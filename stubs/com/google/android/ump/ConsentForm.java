// Stand-in for Google's consent SDK, user-messaging-platform (not served): the form's dismiss
// listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
