/*
 * Function0 that looks up nine required child views of an IATabbedHomePage by id. If all are
 * found, it returns a new TabbedHomeBindings over the page and seven of them. The lookups run in a
 * fixed order and stop at the first missing view, throwing a NullPointerException whose message
 * names that view's resource. The separator and the navigation cover are only checked for presence
 * and are not passed on.
 */
package app.telretix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.eldarix.tabs.implementation.IATabbedHomePage;
import com.eldarix.ui.widget.NonSwipeableViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function0;

public final class TabbedHomeViewBinder implements Function0 {

    public final IATabbedHomePage page;

    public TabbedHomeViewBinder(IATabbedHomePage page) {
        this.page = page;
    }

    @Override
    public final Object invoke() {
        IATabbedHomePage page = this.page;
        int bottomNavSeparatorId = ViewIds.bottomNavSeparator;
        // Presence check only: the found view is thrown away, but a layout without it still fails
        // here.
        if (views.ViewFinder.findChildViewById(bottomNavSeparatorId, page) == null) {
            // getResourceName returns the full resource name, so the message identifies the
            // missing view by name rather than by number.
            String resourceName = page.getResources().getResourceName(bottomNavSeparatorId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int bottomNavCoverId = ViewIds.bottom_navigation_cover;
        if (views.ViewFinder.findChildViewById(bottomNavCoverId, page) == null) {
            String resourceName = page.getResources().getResourceName(bottomNavCoverId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int chatButtonId = ViewIds.chatButton;
        // If a view with this id has another class, the cast throws ClassCastException before the
        // null check is reached.
        AppCompatImageView chatButton = (AppCompatImageView) views.ViewFinder.findChildViewById(chatButtonId, page);
        if (chatButton == null) {
            String resourceName = page.getResources().getResourceName(chatButtonId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int coordinatorContainerId = ViewIds.coordinatorContainer;
        CoordinatorLayout coordinatorContainer = (CoordinatorLayout) views.ViewFinder.findChildViewById(coordinatorContainerId, page);
        if (coordinatorContainer == null) {
            String resourceName = page.getResources().getResourceName(coordinatorContainerId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int iaTabbedHomeBottonNavViewId = ViewIds.iaTabbedHomeBottomNavView;
        BottomNavigationView iaTabbedHomeBottomNavView = (BottomNavigationView) views.ViewFinder.findChildViewById(iaTabbedHomeBottonNavViewId, page);
        if (iaTabbedHomeBottomNavView == null) {
            String resourceName = page.getResources().getResourceName(iaTabbedHomeBottonNavViewId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int iaTabbedHomeLoadedId = ViewIds.iaTabbedHomeLoaded;
        ConstraintLayout iaTabbedHomeLoaded = (ConstraintLayout) views.ViewFinder.findChildViewById(iaTabbedHomeLoadedId, page);
        if (iaTabbedHomeLoaded == null) {
            String resourceName = page.getResources().getResourceName(iaTabbedHomeLoadedId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int iaTabbedHomeShimmerId = ViewIds.iaTabbedHomeShimmer;
        ShimmerFrameLayout iaTabbedHomeShimmer = (ShimmerFrameLayout) views.ViewFinder.findChildViewById(iaTabbedHomeShimmerId, page);
        if (iaTabbedHomeShimmer == null) {
            String resourceName = page.getResources().getResourceName(iaTabbedHomeShimmerId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int iaTabbedHomeViewPagerId = ViewIds.iaTabbedHomeViewPager;
        NonSwipeableViewPager iaTabbedHomeViewPager = (NonSwipeableViewPager) views.ViewFinder.findChildViewById(iaTabbedHomeViewPagerId, page);
        if (iaTabbedHomeViewPager == null) {
            String resourceName = page.getResources().getResourceName(iaTabbedHomeViewPagerId);
            throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
        }
        int overlayCoverId = ViewIds.overlayCover;
        // Plain View, so no cast is needed. Unlike the checks above, the success path returns
        // inside the test and the failure throw comes after it.
        View overlayCover = views.ViewFinder.findChildViewById(overlayCoverId, page);
        if (overlayCover != null) {
            // The page comes first, then the seven views in lookup order.
            return new binding.TabbedHomeBindings(page, chatButton, coordinatorContainer, iaTabbedHomeBottomNavView, iaTabbedHomeLoaded, iaTabbedHomeShimmer, iaTabbedHomeViewPager, overlayCover);
        }
        String resourceName = page.getResources().getResourceName(overlayCoverId);
        throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
    }
}
