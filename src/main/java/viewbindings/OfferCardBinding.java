/*
 * Holds a card-view root and its two text views, each set once by the constructor in argument
 * order.
 */
package viewbindings;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class OfferCardBinding {

    public final CardView rootView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public OfferCardBinding(CardView cardView, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
