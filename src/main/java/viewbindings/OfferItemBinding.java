/*
 * Holds the views of one offer row: title, detail and extra info texts, an image, a divider and
 * the row's root. The public constructor stores what it is given with no lookup and no null check,
 * so the caller that builds it decides which view goes in which field.
 */
package viewbindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one merchant offer row (layout merchant_details_offer_item). */
public final class OfferItemBinding {

    public final ConstraintLayout root;

    public final TextView offerAdditionalInfo;

    public final TextView offerDetail;

    public final View offerDivider;

    public final ImageView offerImage;

    public final TextView offerTitle;

    public OfferItemBinding(ConstraintLayout root, TextView offerAdditionalInfo, TextView offerDetail, View offerDivider, ImageView offerImage, TextView offerTitle) {
        this.root = root;
        this.offerAdditionalInfo = offerAdditionalInfo;
        this.offerDetail = offerDetail;
        this.offerDivider = offerDivider;
        this.offerImage = offerImage;
        this.offerTitle = offerTitle;
    }
}
