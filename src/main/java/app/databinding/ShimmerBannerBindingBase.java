/*
 * Adds no views or state; its constructor just passes the component, root view and observed-field
 * count through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBannerBindingBase extends ViewDataBinding {
    public ShimmerBannerBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
