// A stand-in for the androidx view-binding runtime, which is not served: ViewBinding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
