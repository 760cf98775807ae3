/*
 * Abstract data-binding base for a collection item row that holds five view references. A subclass
 * passes them in once, and they stay fixed afterwards because every field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.musicmixer.djmixer.ui.font.TextViewInterRegular;

public abstract class AbstractItemCollectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextViewInterRegular durationText;
    @NonNull
    public final TextViewInterRegular nameText;

    /**
     * Arguments arrive in the order more, play, image, duration, name. ItemCollectionBinding
     * relies on this order when it hands over its mapped views.
     */
    public AbstractItemCollectionBinding(Object component, View view, int fieldCount, ImageButton more, ImageButton play, ImageView imageView, TextViewInterRegular duration, TextViewInterRegular name) {
        super(component, view, fieldCount);
        moreButton = more;
        playButton = play;
        image = imageView;
        durationText = duration;
        nameText = name;
    }
}
