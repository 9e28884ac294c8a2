/*
 * Binds one cashback list item: the item's root view is cast to ConstraintLayout, and its required
 * children are found by id and cast. A labeled block funnels every failed lookup to a single throw
 * naming the id, so a returned holder never has a null field. bind also requires an item button
 * container, a divider and a right button group under the root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.browser.ui.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class CashbackItemBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final FrameLayout detailsContainer;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtext;

    /**
     * subtext comes before title here although the fields declare title first; swapping them would
     * compile silently, since both are TextView.
     */
    public CashbackItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton ctaButton,
            @NonNull FrameLayout detailsContainer,
            @NonNull ConstraintLayout itemRoot,
            @NonNull ImageView icon,
            @NonNull TextView subtext,
            @NonNull TextView title
    ) {
        this.root = root;

        this.ctaButton = ctaButton;
        this.detailsContainer = detailsContainer;
        this.itemRoot = itemRoot;
        this.icon = icon;
        this.title = title;
        this.subtext = subtext;
    }

    @NonNull
    public static CashbackItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ViewIdResources.browserCashbackItemButton;
            FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            if (button == null) {
                break missingId;
            }

            id = ViewIdResources.item_cta_button;
            AppCompatButton ctaButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = ViewIdResources.item_details_button;
            FrameLayout detailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            // itemRoot is the same object as root, since both come from casting rootView; this
            // cast runs after the first three lookups, so a wrong root type only fails once those
            // ids are found.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = ViewIdResources.item_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIdResources.item_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIdResources.item_subtext;
            TextView subtext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtext == null) {
                break missingId;
            }

            id = ViewIdResources.item_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIdResources.right_button_group;
            FrameLayout group = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // rootView is cast a second time for the root argument; both casts succeed or fail
            // together.
            return new CashbackItemBinding((ConstraintLayout) rootView, ctaButton, detailsContainer,
                    itemRoot, icon, subtext, title);
        }
        // id holds whichever of the eight lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
