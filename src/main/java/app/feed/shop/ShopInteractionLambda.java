/*
 * Callback that records an exit from a promotional landing-page bottom sheet and then reloads the
 * shop page's deals mall content. It builds marketplace metadata from the sheet's tracker
 * interaction metadata and hands it to the page's bottom-sheet tracker. It then asks the page's
 * deals mall presenter to load content.
 */
package app.feed.shop;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.feed.shop.ShopDynamicSectionsPage;
import com.eldarix.network.models.TrackerV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lookup.api.LandingPageData;

import app.feed.metadata.MarketplaceMetadataMapper;

import app.providers4.PromotionalLandingPageTracker;

public final class ShopInteractionLambda implements Function0 {
    public final ShopDynamicSectionsPage page;
    public final LandingPageData.PromotionalLandingPageBottomSheet bottomSheet;

    public ShopInteractionLambda(ShopDynamicSectionsPage shopDynamicSectionsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
        this.page = shopDynamicSectionsPage;
        this.bottomSheet = promotionalLandingPageBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShopDynamicSectionsPage shopDynamicSectionsPage = this.page;
        PromotionalLandingPageTracker promotionalLandingPageTracker = shopDynamicSectionsPage.landingPageBottomSheetTracker;
        TrackerV3 trackerV3 = this.bottomSheet.getTrackerV3();
        // Metadata stays null when the sheet has no TrackerV3 or the tracker has no interaction
        // metadata. trackExit is still called in those cases, with null.
        MarketplaceEntityMetadata marketplaceEntityMetadata = null;
        if (trackerV3 != null) {
            TrackerV3.EventMetadata interactionMetadata = trackerV3.getInteractionMetadata();
            if (interactionMetadata != null) {
                // The two extra arguments are passed as null, so the mapped metadata comes only
                // from the interaction metadata.
                marketplaceEntityMetadata = MarketplaceMetadataMapper.toMarketplaceEntityMetadata(interactionMetadata, null, null);
            }
        }
        promotionalLandingPageTracker.trackExit(marketplaceEntityMetadata);
        // Loading starts after tracking, so the exit is already recorded if loadContent throws.
        shopDynamicSectionsPage.getDealsMallPresenter().loadContent();
        return Unit.INSTANCE;
    }
}
