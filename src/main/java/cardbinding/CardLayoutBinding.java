/*
 * Holds a card layout's root LinearLayout and its CardView as public final fields, so callers can
 * reach them directly.
 */
package cardbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardLayoutBinding {
    public final LinearLayout rootView;
    public final CardView card;

    public CardLayoutBinding(LinearLayout rootView, TextView textView, CardView card, ImageView imageView, LinearLayout layout) {
        this.rootView = rootView;
        this.card = card;
    }
}
