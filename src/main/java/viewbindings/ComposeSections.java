/*
 * Binds a section whose root is a ConstraintLayout and keeps the nested APR binding and the top
 * background image. bind checks five children in a fixed order, stops at the first missing one and
 * throws with that child's resource name. The space, guideline and shim are checked for presence
 * only.
 */
package viewbindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources3.ViewIds;

import views.ViewFinder;

public final class ComposeSections {

    public final MerchantDetailsAprBinding aprView;

    public final ImageView topBackground;

    public ComposeSections(ConstraintLayout constraintLayout, MerchantDetailsAprBinding merchantDetailsAprBinding, ImageView imageView) {
        this.aprView = merchantDetailsAprBinding;
        this.topBackground = imageView;
    }

    public static ComposeSections bind(View view) {
        int id = ViewIds.aprView;
        View aprViewRoot = ViewFinder.findChildViewById(id, view);
        if (aprViewRoot != null) {
            // The nested binding runs its own checks on the APR child, so a gap inside it throws
            // from MerchantDetailsAprBinding.bind with that inner ID.
            MerchantDetailsAprBinding aprBinding = MerchantDetailsAprBinding.bind(aprViewRoot);
            int nextId = ViewIds.bottomImageSpace;
            if (((Space) ViewFinder.findChildViewById(nextId, view)) != null) {
                nextId = ViewIds.guideline;
                if (((Guideline) ViewFinder.findChildViewById(nextId, view)) != null) {
                    nextId = ViewIds.shim;
                    if (ViewFinder.findChildViewById(nextId, view) != null) {
                        nextId = ViewIds.topBackground;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(nextId, view);
                        if (imageView != null) {
                            return new ComposeSections((ConstraintLayout) view, aprBinding, imageView);
                        }
                    }
                    // Reached when the shim or top background is missing. nextId already holds
                    // that child's ID, so a missing topBackground is reported as topBackground
                    // rather than aprView.
                    id = nextId;
                } else {
                    id = nextId;
                }
            } else {
                id = nextId;
            }
        }
        // id still holds aprView when that first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
