/*
 * Holds the views of a guest merchant details page: header image, list, Compose host, shimmer
 * layout, toolbar, coordinator layout and the nested section binding. The constructor sets each
 * one once.
 */
package viewbindings;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class GuestMerchantDetailsBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final ComposeView composeView;

    public final ShimmerFrameLayout shimmerLayout;

    public final Toolbar toolbar;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * A full ComposeSections binding, so its APR binding and top background are reached through
     * this field and not directly.
     */
    public final ComposeSections composeSections;

    /**
     * The arguments after the page map to the fields in declared order, and none of them is
     * checked for null here.
     */
    public GuestMerchantDetailsBinding(GuestMerchantDetailsPage guestMerchantDetailsPage, ImageView imageView, RecyclerView recyclerView, ComposeView composeView, ShimmerFrameLayout shimmerFrameLayout, Toolbar toolbar, CoordinatorLayout coordinatorLayout, ComposeSections composeSections) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.composeView = composeView;
        this.shimmerLayout = shimmerFrameLayout;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.composeSections = composeSections;
    }
}
