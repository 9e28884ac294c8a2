/*
 * Binds the offers section of merchant details, whose root is an MDPOfferView. bind looks up the
 * view-all link, offers list, title and shimmer in that order, keeps each child it finds and
 * throws at the first missing one.
 */
package viewbindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.feed.merchantDetails.MDPOfferView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources3.ViewIds;

import views.ViewFinder;

public final class MerchantOffersBinding {

    public final MDPOfferView rootView;

    public final TextView merchantDetailViewAll;

    public final RecyclerView merchantOffers;

    public final TextView offersTitle;

    public final ShimmerFrameLayout truncatedIconDetailShimmer;

    public MerchantOffersBinding(MDPOfferView mDPOfferView, TextView textView, RecyclerView recyclerView, TextView textView2, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = mDPOfferView;
        this.merchantDetailViewAll = textView;
        this.merchantOffers = recyclerView;
        this.offersTitle = textView2;
        this.truncatedIconDetailShimmer = shimmerFrameLayout;
    }

    public static MerchantOffersBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the ID of the child that was
        // missing. For example, with no offersTitle, id is offersTitle and the shimmer lookup
        // never runs.
        int id = ViewIds.merchantDetailViewAll;
        TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
        if (textView != null) {
            id = ViewIds.merchantOffers;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerView != null) {
                id = ViewIds.offersTitle;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                if (textView2 != null) {
                    id = ViewIds.truncatedIconDetailShimmer;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(id, view);
                    if (shimmerFrameLayout != null) {
                        // The root is cast to MDPOfferView only after all four children are found,
                        // so another root type throws ClassCastException here.
                        return new MerchantOffersBinding((MDPOfferView) view, textView, recyclerView, textView2, shimmerFrameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
