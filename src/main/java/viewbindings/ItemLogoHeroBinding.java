/*
 * Holds the seven views of one tile: the hero and logo images, four texts and the tile's root, so
 * whoever fills the tile reads fields instead of finding views. The constructor stores each view
 * exactly as passed, with no lookup and no null check, so the caller must pass the right views in
 * the right order, and a null surfaces only when that field is used.
 */
package viewbindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout/details_vertical_item.xml (one tile of the item logo hero view all page). */
public final class ItemLogoHeroBinding {

    public final ConstraintLayout root;

    public final ImageView heroImage;

    public final TextView itemALAText;

    public final TextView itemMerchantName;

    public final TextView itemPrice;

    public final TextView itemTitle;

    public final ImageView logoImage;

    public ItemLogoHeroBinding(ConstraintLayout root, ImageView heroImage, TextView itemALAText,
            TextView itemMerchantName, TextView itemPrice, TextView itemTitle, ImageView logoImage) {
        this.root = root;
        this.heroImage = heroImage;
        this.itemALAText = itemALAText;
        this.itemMerchantName = itemMerchantName;
        this.itemPrice = itemPrice;
        this.itemTitle = itemTitle;
        this.logoImage = logoImage;
    }
}
