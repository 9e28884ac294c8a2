/*
 * Binds the Canada browser page by looking up each required child of a BrowserCanadaPage through
 * one shared helper that throws on the first absent id. Two of the found views are handed to
 * nested binders, so a view missing inside the info or education sheet fails in that binder
 * instead. The holder ends up with eight references, two of them nested bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.browser.ui.ViewIdResources;
import views.ViewFinder;

import com.eldarix.browser.implementation.ca.BrowserCanadaPage;
import com.eldarix.navigation.ui.widget.NavBar;

/**
 * Holder for the Canada browser page views: root is the action overflow layout, divider the
 * overlay cover, goBack the point-of-sale education sheet, navBar the top nav and titleText its URL.
 */
public final class BrowserCanadaPageBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BrowserInfoBinding info;

    @NonNull
    public final View divider;

    @NonNull
    public final GoBackBinding goBack;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    public BrowserCanadaPageBinding(
            @NonNull BrowserCanadaPage rootView,
            @NonNull LinearLayout root,
            @NonNull BrowserInfoBinding info,
            @NonNull View divider,
            @NonNull GoBackBinding goBack,
            @NonNull ProgressBar progress,
            @NonNull NavBar navBar,
            @NonNull TextView titleText,
            @NonNull FrameLayout contentFrame)
    {
        this.root = root;
        this.info = info;
        this.divider = divider;
        this.goBack = goBack;
        this.progress = progress;
        this.navBar = navBar;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
    }

    /**
     * Looks the page's views up in a fixed order and stops at the first missing one, which it
     * names. The bottom nav, the progress bar's wrapper, the coordinator wrapper and the sheet
     * overlay are checked for presence only.
     */
    @NonNull
    public static BrowserCanadaPageBinding bind(@NonNull BrowserCanadaPage page) {
        // Each cast fails with ClassCastException if the view under that id has another widget
        // type, before any later id is checked.
        LinearLayout root = (LinearLayout) find(page, ViewIdResources.browserActionsOverflowLayout);
        ConstraintLayout bottomNav = (ConstraintLayout) find(page, ViewIdResources.browserBottomNav);
        // The sheet view is found first, then BrowserInfoBinding.bind checks its children; a
        // missing child there throws that binder's error, naming the inner id rather than the
        // sheet.
        BrowserInfoBinding info = BrowserInfoBinding.bind(find(page, ViewIdResources.browserInfoBottomSheet));
        View divider = find(page, ViewIdResources.browserOverlayCover);
        // Same two-stage check; GoBackBinding.bind also casts the sheet to LinearLayout, so the
        // education sheet must be one.
        GoBackBinding goBack = GoBackBinding.bind(find(page, ViewIdResources.browserPOSEducationBottomSheet));
        ProgressBar progress = (ProgressBar) find(page, ViewIdResources.browserProgressBar);
        FrameLayout progressWrapper = (FrameLayout) find(page, ViewIdResources.browserProgressBarWrapper);
        NavBar navBar = (NavBar) find(page, ViewIdResources.browserTopNav);
        TextView titleText = (TextView) find(page, ViewIdResources.browserURL);
        FrameLayout contentFrame = (FrameLayout) find(page, ViewIdResources.browserWebViewContainer);
        CoordinatorLayout coordinator = (CoordinatorLayout) find(page, ViewIdResources.coordinatorLayoutWrapper);
        find(page, ViewIdResources.mdpBottomSheetOverlayCover);
        // Reached only when all twelve find calls and both nested binds have returned.
        return new BrowserCanadaPageBinding(page, root, info, divider, goBack, progress, navBar, titleText, contentFrame);
    }

    /**
     * Shared by every lookup in bind so each miss yields the same message; it returns the view
     * uncast and leaves the type check to the caller's cast.
     */
    private static View find(BrowserCanadaPage page, int id) {
        View view = ViewFinder.findChildViewById(id, page);
        if (view == null) {
            // The page's resources turn the id into its full name; an id unknown to them makes
            // getResourceName throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + page.getResources().getResourceName(id));
        }
        return view;
    }
}
