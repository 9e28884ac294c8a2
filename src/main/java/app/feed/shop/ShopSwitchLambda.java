/*
 * Zero-argument callback whose branch is picked by kind. Kind 0 treats target as a shop page and
 * argument as a promotional bottom sheet. It records a shop event with metadata built from the
 * sheet's tracker, then reloads the deals mall presenter. Any other kind passes argument, as a
 * shop section item, to target called as a one-argument function.
 */
package app.feed.shop;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.feed.shop.ShopDynamicSectionsPage;
import com.eldarix.network.models.TrackerV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lookup.api.LandingPageData;

import app.feed.metadata.MarketplaceMetadataMapper;

import sections.ShopSection;

import app.providers4.PromotionalLandingPageTracker;

public final class ShopSwitchLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ShopSwitchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ShopDynamicSectionsPage shopDynamicSectionsPage = (ShopDynamicSectionsPage) this.target;
                    PromotionalLandingPageTracker promotionalLandingPageTracker = shopDynamicSectionsPage.landingPageBottomSheetTracker;
                    TrackerV3 trackerV3 = ((LandingPageData.PromotionalLandingPageBottomSheet) this.argument).getTrackerV3();
                    // Stays null if the sheet has no TrackerV3 or no interaction metadata;
                    // trackShop then receives null.
                    MarketplaceEntityMetadata marketplaceEntityMetadata = null;
                    if (trackerV3 != null) {
                        TrackerV3.EventMetadata interactionMetadata = trackerV3.getInteractionMetadata();
                        if (interactionMetadata != null) {
                            marketplaceEntityMetadata = MarketplaceMetadataMapper.toMarketplaceEntityMetadata(interactionMetadata, null, null);
                        }
                    }
                    promotionalLandingPageTracker.trackShop(marketplaceEntityMetadata);
                    // The presenter comes from a static accessor on the page class, and loading
                    // starts only after the event is tracked.
                    ShopDynamicSectionsPage.dealsMallPresenterOf(shopDynamicSectionsPage).load();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) this.target).invoke((ShopSection.Item) this.argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
