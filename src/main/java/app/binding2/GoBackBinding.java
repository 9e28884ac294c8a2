/*
 * Binds the go-back view: the root must be a LinearLayout holding an ImageView under goBackButton,
 * which becomes goBackIcon.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.browser.ui.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class GoBackBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView goBackIcon;

    public GoBackBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView goBackIcon
    ) {
        this.root = root;
        this.goBackIcon = goBackIcon;
    }

    @NonNull
    public static GoBackBinding bind(@NonNull View rootView) {
        int id = ViewIdResources.goBackButton;
        ImageView goBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // With a single lookup, the check throws directly rather than using a labeled block, with
        // the same message format as the other binders.
        if (goBackButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GoBackBinding((LinearLayout) rootView, goBackButton);
    }

}
