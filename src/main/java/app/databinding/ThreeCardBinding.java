/*
 * Abstract binding base that stores three CardView references given by a subclass in first,
 * second, third order, and forwards the component, root and local field count to ViewDataBinding.
 * The fields are final, so the cards cannot change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView firstCardView;
    @NonNull
    public final CardView secondCardView;
    @NonNull
    public final CardView thirdCardView;


    public ThreeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , CardView firstCardView,
                CardView secondCardView,
                CardView thirdCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdCardView = thirdCardView;
    }
}
