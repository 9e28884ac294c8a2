/*
 * Inflates the landing-page bottom sheet layout and binds its LinearLayout root and ComposeView
 * container, both kept in final fields.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import views.ViewFinder;

public final class LandingPageBottomSheetBinding {

    public final LinearLayout rootView;

    public final ComposeView composeContainer;

    public LandingPageBottomSheetBinding(LinearLayout linearLayout, ComposeView composeView) {
        this.rootView = linearLayout;
        this.composeContainer = composeView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LandingPageBottomSheetBinding inflate(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        // The frame layout supplies layout parameters only. With attachToRoot false the view is
        // not added to it, so the caller must attach getRoot itself.
        View view = layoutInflater.inflate(LayoutIds.landing_page_bottom_sheet, frameLayout, false);
        int id = ViewIds.composeContainer;
        ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(id, view);
        if (composeView != null) {
            return new LandingPageBottomSheetBinding((LinearLayout) view, composeView);
        }
        // Reached when no composeContainer child exists, and the message carries that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
