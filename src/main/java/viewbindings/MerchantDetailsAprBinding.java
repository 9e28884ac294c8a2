/*
 * Binds the APR view of merchant details, where the root view itself is the
 * MerchantDetailsAprView. bind looks up three children in order, keeping the FrameLayout container
 * and the merchant label, and checks the inner LinearLayout for presence only.
 */
package viewbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldarix.feed.merchantDetails.MerchantDetailsAprView;

import app.resources3.ViewIds;

import views.ViewFinder;

public final class MerchantDetailsAprBinding {

    public final MerchantDetailsAprView rootView;

    public final FrameLayout aprContainer;

    public final TextView merchantLabel;

    public MerchantDetailsAprBinding(MerchantDetailsAprView merchantDetailsAprView, FrameLayout frameLayout, TextView textView) {
        this.rootView = merchantDetailsAprView;
        this.aprContainer = frameLayout;
        this.merchantLabel = textView;
    }

    public static MerchantDetailsAprBinding bind(View view) {
        int id = ViewIds.aprContainer;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, view);
        if (frameLayout != null) {
            // The root is cast only after the first child is found, so a root of another type
            // throws ClassCastException here rather than the missing-view error.
            MerchantDetailsAprView merchantDetailsAprView = (MerchantDetailsAprView) view;
            int nextId = ViewIds.aprViewContainer;
            if (((LinearLayout) ViewFinder.findChildViewById(nextId, view)) != null) {
                nextId = ViewIds.merchantLabel;
                TextView textView = (TextView) ViewFinder.findChildViewById(nextId, view);
                if (textView != null) {
                    return new MerchantDetailsAprBinding(merchantDetailsAprView, frameLayout, textView);
                }
            }
            // nextId names the lookup that failed: aprViewContainer if the linear layout is
            // absent, merchantLabel if the label is. A missing aprContainer leaves id unchanged.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
