/*
 * Groups the eleven widget references of an exposure limit declination page into final fields, so
 * code can reach each view through one object.
 */
package views.timeline;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.HighlightMessageTextView;

public final class ExposureLimitViews {

    /**
     * Each view argument goes into the final field of the same name without null checks, so a null
     * argument is stored as is and fails only when that field is used.
     */
    public ExposureLimitViews(
        ExposureLimitDeclinationPage clickListeners,
        AppCompatButton actionButton,
        TextView titleView,
        TextView subtitleView,
        TextView bodyView,
        NavBar navBar,
        TextView footerView,
        TextView primaryLabel,
        TextView secondaryLabel,
        TextView detailView,
        TextView noteView,
        HighlightMessageTextView highlightView
    ) {
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.navBar = navBar;
        this.footerView = footerView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.detailView = detailView;
        this.noteView = noteView;
        this.highlightView = highlightView;
    }

    /**
     * The only button among the held views, typed as AppCompatButton rather than a plain View.
     */
    public final AppCompatButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    /**
     * The navigation bar is the one held view of the custom NavBar type.
     */
    public final NavBar navBar;
    public final TextView footerView;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView detailView;
    public final TextView noteView;
    /**
     * Typed as HighlightMessageTextView, unlike the other text fields, which are plain TextView.
     */
    public final HighlightMessageTextView highlightView;
}
