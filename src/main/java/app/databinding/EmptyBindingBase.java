/*
 * Abstract data-binding base with no view fields that only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

	public EmptyBindingBase(Object component, View view, int fieldCount) {
		super(component, view, fieldCount);
	}

}
