/*
 * Abstract binding base that holds one TextView passed in by a subclass constructor, while the
 * component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;


    public AbstractDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
    }
}
