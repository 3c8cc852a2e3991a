/*
 * Keeps typed references to a layout of three cards, four images, a list, three frames and a
 * relative container, all handed over by the subclass that inflates it. The constructor also fills
 * a second set of fields with the same card objects and the first image, so code written against
 * either set of names reaches the same views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ListAdapterHelper;

public abstract class CardGridBinding extends BindingBase {

    public final FrameLayout frameOne;

    public final RecyclerView recyclerView;

    public final FrameLayout frameTwo;

    public final CardView cardThird;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final FrameLayout frameThree;

    public final AppCompatImageView imageFour;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    /**
     * Mutable and never set by the constructor, so it reads null until assigned.
     */
    public ListAdapterHelper listAdapter;

    public final RelativeLayout container;

    /** The names FeaturesBinding gives the three cards and the badge image. */
    public final CardView cardViewOne, cardViewTwo, cardViewThree;
    public final AppCompatImageView imageView;

    public CardGridBinding(Object obj, View root, CardView cardFirst, CardView cardSecond, CardView cardThird,
                              AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, RecyclerView recyclerView, FrameLayout frameOne,
                              FrameLayout frameTwo, FrameLayout frameThree, RelativeLayout container) {
        super(obj, root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.recyclerView = recyclerView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.container = container;
        // These assignments copy references rather than views, so cardViewOne and cardFirst are
        // the same object, and likewise for the other pairs.
        this.cardViewOne = cardFirst;
        this.cardViewTwo = cardSecond;
        this.cardViewThree = cardThird;
        // Only imageOne gets a second name; imageTwo to imageFour are reachable through a single
        // field each.
        this.imageView = imageOne;
    }

}
