/*
 * Holds two final CardView references for a bound layout. A subclass's constructor supplies both,
 * and because they share one type, swapping the arguments would still compile and swap the fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final CardView cardView2;

    public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                              CardView cardView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardView2 = cardView2;
    }
}
