/*
 * Abstract binding base with no fields; its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public SimpleBaseBinding(Object obj, View view, int fieldCount) {
        super(obj, view, fieldCount);
    }
}
