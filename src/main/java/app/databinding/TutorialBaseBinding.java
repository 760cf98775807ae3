/*
 * Abstract base holding the seven tutorial-screen views: a pager, a dots indicator, an image, a
 * next button, a text view and two RelativeLayout containers. ActivityTutorialBinding fills them
 * from its slot array. Each field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterSemiBold;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class TutorialBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionContainer;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final TextViewInterSemiBold gotItText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ViewPager pager;

    /**
     * Parameter order (dotsIndicator first, pager last) differs from the field declaration order,
     * and ActivityTutorialBinding passes slots 3, 4, 7, 2, 6, 5, 1 against it. actionContainer and
     * adContainer are both RelativeLayout, so swapping them compiles without error.
     */
    public TutorialBaseBinding(Object obj, View view, int fieldCount, DotsIndicator dotsIndicator, ImageButton nextButton, ImageView imageView, RelativeLayout actionContainer, RelativeLayout adContainer, TextViewInterSemiBold gotItText, ViewPager pager) {
        super(obj, view, fieldCount);
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.actionContainer = actionContainer;
        this.adContainer = adContainer;
        this.gotItText = gotItText;
        this.pager = pager;
    }
}
