/*
 * Wraps the browser toolbar and action controls found under one root view into final fields, so
 * callers reach each control without repeated lookups. The static bind walks a fixed list of child
 * ids, casts each hit to its expected widget type and builds the holder only when every lookup
 * succeeds. The first id that finds nothing is turned into a NullPointerException naming that
 * resource. The constructor does no checking of its own, so building the holder directly bypasses
 * those presence checks.
 */
package app.binding2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;

import com.eldarix.browser.implementation.ui.BrowserVCNMerchantButton;
import com.eldarix.browser.implementation.ui.VCNAutomagicalBrowserButton;

import app.browser.ui.ViewIdResources;
import androidx.viewbinding.ViewBindings;

public final class BrowserBinding {

    @NonNull
    public final AppCompatButton aiSearchOffersButton;

    @NonNull
    public final TextView aiSearchOffersCount;

    @NonNull
    public final AppCompatButton payInStoreButton;

    /**
     * Four image buttons share one declaration; the constructor fills them from its infoIcon,
     * navBack, navForward and rewardsIcon parameters, in that order.
     */
    @NonNull
    public final AppCompatImageButton infoIcon, navBack, navForward, rewardsIcon;

    @NonNull
    public final VCNAutomagicalBrowserButton vcnMerchantAutomagicalButton;

    @NonNull
    public final ComposeView vcnMerchantComposeView;

    @NonNull
    public final AppCompatButton vcnCreateCardButton;

    @NonNull
    public final BrowserVCNMerchantButton vcnMerchantButton;

    public BrowserBinding(@NonNull View rootView,
            @NonNull AppCompatButton aiSearchOffersButton,
            @NonNull TextView aiSearchOffersCount,
            @NonNull AppCompatButton payInStoreButton,
            @NonNull AppCompatImageButton infoIcon,
            @NonNull AppCompatImageButton navBack,
            @NonNull AppCompatImageButton navForward,
            @NonNull AppCompatImageButton rewardsIcon,
            @NonNull VCNAutomagicalBrowserButton vcnMerchantAutomagicalButton,
            @NonNull ComposeView vcnMerchantComposeView,
            @NonNull AppCompatButton vcnCreateCardButton,
            @NonNull BrowserVCNMerchantButton vcnMerchantButton) {
        this.aiSearchOffersButton = aiSearchOffersButton;
        this.aiSearchOffersCount = aiSearchOffersCount;
        this.payInStoreButton = payInStoreButton;
        this.infoIcon = infoIcon;
        this.navBack = navBack;
        this.navForward = navForward;
        this.rewardsIcon = rewardsIcon;
        this.vcnMerchantAutomagicalButton = vcnMerchantAutomagicalButton;
        this.vcnMerchantComposeView = vcnMerchantComposeView;
        this.vcnCreateCardButton = vcnCreateCardButton;
        this.vcnMerchantButton = vcnMerchantButton;
    }
    
    /**
     * The root's subtree must hold every listed id; ViewBindings.findChildViewById searches the
     * root's children, so a view placed elsewhere in the window counts as missing.
     */
    @NonNull
    public static BrowserBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block to the shared error path below, and only a run
        // where all lookups succeed reaches the return inside it, so id always holds the lookup
        // that failed.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest one; for example, a layout lacking both navBack and rewardsIcon reports
            // navBack.
            id = ViewIdResources.aiSearchOffers;
            // The cast runs before the null check, so a view found under this id but of another
            // widget type fails with ClassCastException rather than the missing-view error.
            AppCompatButton aiSearchOffersButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (aiSearchOffersButton == null) {
                break missingId;
            }

            id = ViewIdResources.aiSearchOffersCount;
            TextView aiSearchOffersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiSearchOffersCount == null) {
                break missingId;
            }

            id = ViewIdResources.aiSearchPayInStore;
            AppCompatButton payInStoreButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (payInStoreButton == null) {
                break missingId;
            }

            id = ViewIdResources.browserInfoIcon;
            AppCompatImageButton infoIcon = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = ViewIdResources.browserNavBack;
            AppCompatImageButton navBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break missingId;
            }

            id = ViewIdResources.browserNavForward;
            AppCompatImageButton navForward = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (navForward == null) {
                break missingId;
            }

            id = ViewIdResources.browserRewardsIcon;
            AppCompatImageButton rewardsIcon = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rewardsIcon == null) {
                break missingId;
            }

            id = ViewIdResources.browserVCNMerchantAutomagicalButton;
            VCNAutomagicalBrowserButton vcnMerchantAutomagicalButton =
                    (VCNAutomagicalBrowserButton) ViewBindings.findChildViewById(rootView, id);
            if (vcnMerchantAutomagicalButton == null) {
                break missingId;
            }

            id = ViewIdResources.browserVCNMerchantAutomagicalButtonV2;
            ComposeView vcnMerchantComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (vcnMerchantComposeView == null) {
                break missingId;
            }

            id = ViewIdResources.browserVCNMerchantAutomagicalCreateCardButton;
            AppCompatButton vcnCreateCardButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (vcnCreateCardButton == null) {
                break missingId;
            }

            id = ViewIdResources.browserVCNMerchantAutomagicalExistingCardButton;
            AppCompatButton existingCardButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (existingCardButton == null) {
                break missingId;
            }

            id = ViewIdResources.browserVCNMerchantButton;
            BrowserVCNMerchantButton vcnMerchantButton = (BrowserVCNMerchantButton) ViewBindings.findChildViewById(rootView, id);
            if (vcnMerchantButton == null) {
                break missingId;
            }

            // Every view passed here has cleared its null check, which is what keeps the holder's
            // non-null fields true.
            return new BrowserBinding(rootView, aiSearchOffersButton, aiSearchOffersCount, payInStoreButton, infoIcon, navBack,
                    navForward, rewardsIcon, vcnMerchantAutomagicalButton, vcnMerchantComposeView,
                    vcnCreateCardButton, vcnMerchantButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message, and throws Resources.NotFoundException itself if the id
        // is not a known resource.
        Resources rsrcs = rootView.getResources();
        String missingId = rsrcs.getResourceName(id);
        // Thrown instead of returning null, so bind never hands back a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
