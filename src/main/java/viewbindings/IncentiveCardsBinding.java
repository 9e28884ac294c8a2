/*
 * Holds four slots for an incentive card layout. They contain either the card's views or empty
 * collections, depending on which constructor built the instance.
 */
package viewbindings;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.incentives.api.ui.GardaRoIncentiveCardView;

public final class IncentiveCardsBinding {

    /**
     * Typed Object because the two constructors store unrelated types here. Check the runtime type
     * before casting, since casting to ConstraintLayout fails on an instance built by the
     * no-argument constructor.
     */
    public final Object root;
    public final Object card;
    public final Object title;
    public final Object subtitle;

    // Fills the fields with empty collections instead of views.
    public IncentiveCardsBinding() {
        this.root = new androidx.collection.ArrayMap<>();
        this.card = new SparseArray<>();
        this.title = new androidx.collection.ArraySet<>();
        this.subtitle = new androidx.collection.ArrayMap<>();
    }

    public IncentiveCardsBinding(ConstraintLayout constraintLayout, GardaRoIncentiveCardView gardaRoIncentiveCardView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.card = gardaRoIncentiveCardView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
