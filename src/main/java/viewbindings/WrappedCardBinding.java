/*
 * Holds a linear-layout root, an image view and a nested OfferCardBinding, so the card's views are
 * reached through offerCard.
 */
package viewbindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class WrappedCardBinding {

    public final LinearLayout rootView;

    public final ImageView imageView;

    public final OfferCardBinding offerCard;

    public WrappedCardBinding(LinearLayout linearLayout, ImageView imageView, OfferCardBinding offerCardBinding) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.offerCard = offerCardBinding;
    }
}
