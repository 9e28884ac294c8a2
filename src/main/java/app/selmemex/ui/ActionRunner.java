/*
 * Runs one of three callbacks, chosen by kind, with target and payload cast to the types that kind
 * needs. Kind 0 guards a Function0 with a String, kind 1 closes a MerchantDetailsPage bottom
 * sheet, and every other kind forwards a CarouselBanner to a two-argument callback. A wrong type
 * for the kind fails with ClassCastException when invoke runs, not at construction.
 */
package app.selmemex.ui;

import app.feed.metadata.MarketplaceMetadataMapper;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.feed.merchantDetails.MerchantDetailsPage;
import com.eldarix.loans.network.ManagePageModule;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;
import com.eldarix.network.models.TrackerV3;

import app.lookup.api.LandingPageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only whether target is null matters; its text is never read. A null target skips
                // the payload callback.
                if (((String) this.target) != null) {
                    ((Function0) this.payload).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MerchantDetailsPage page = (MerchantDetailsPage) this.target;
                LandingPageData.PromotionalLandingPageBottomSheet viewModel =
                        (LandingPageData.PromotionalLandingPageBottomSheet) this.payload;
                TrackerV3 trackerV3 = viewModel.getTrackerV3();
                MarketplaceEntityMetadata entityMetadata = null;
                // A missing tracker or missing interaction metadata leaves entityMetadata null,
                // and trackExit below still runs with that null.
                TrackerV3.EventMetadata interactionMetadata = trackerV3 == null ? null : trackerV3.getInteractionMetadata();
                if (interactionMetadata != null) {
                    entityMetadata = MarketplaceMetadataMapper.toMarketplaceEntityMetadata(interactionMetadata, null, null);
                }
                // Tracking comes before dismissal. A null dialog skips only the dismiss.
                page.getLandingPageBottomSheetTracker$central().trackExit(entityMetadata);
                androidx.appcompat.app.AppCompatDialog modalDialog = page.getLandingPageBottomSheetDialog();
                if (modalDialog != null) {
                    modalDialog.dismiss();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, for example 2 or -1, so target must be a
            // Function2 and payload a CarouselBanner.
            default:
                ManagePageModule.CarouselBanner data = (ManagePageModule.CarouselBanner) this.payload;
                InteractionTrackerEvent interaction = data.getInteraction();
                Action action = data.getAction();
                Function2 onCtaClicked = (Function2) this.target;
                onCtaClicked.invoke(interaction, action);
                return Unit.INSTANCE;
        }
    }
}
