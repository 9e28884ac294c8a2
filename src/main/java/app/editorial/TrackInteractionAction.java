/*
 * Handles the shop action of a promotional landing-page bottom sheet. It maps the sheet's
 * interaction metadata, records a shop event, dismisses the dialog and clears the promotional data
 * on the page's path, in that order on every invoke.
 */
package app.editorial;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.feed.metadata.MarketplaceMetadataMapper;
import app.lookup.api.LandingPageData;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.feed.editorialDetails.EditorialDetailsPage;
import com.eldarix.network.models.TrackerV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackInteractionAction implements Function0 {
  public final EditorialDetailsPage page;
  public final LandingPageData.PromotionalLandingPageBottomSheet context;

  public TrackInteractionAction(EditorialDetailsPage page, LandingPageData.PromotionalLandingPageBottomSheet context) {
    this.page = page;
    this.context = context;
  }

  @Override public final Object invoke() {
    EditorialDetailsPage page = this.page;

    // This stays null unless both the tracker and its interaction metadata exist, and in that case
    // trackShop receives null.
    MarketplaceEntityMetadata metadata = null;

    // The tracker and its interaction metadata may both be absent
    TrackerV3 tracker = context.getTrackerV3();
    if (tracker != null) {
      TrackerV3.EventMetadata interactionMetadata = tracker.getInteractionMetadata();
      if (interactionMetadata != null) {
        // Both extra mapper arguments are passed as null.
        metadata = MarketplaceMetadataMapper.toMarketplaceEntityMetadata(interactionMetadata, null, null);
      }
    }

    page.getLandingPageBottomSheetTracker().trackShop(metadata);
    BottomSheetDialog dialog = page.getLandingPageBottomSheetDialog();
    // getLandingPageBottomSheetDialog can return null, so dismiss runs only when a dialog is
    // present.
    if (dialog != null) {
      dialog.dismiss();
    }

    // This runs whether or not a dialog was dismissed, so the path no longer holds the
    // bottom-sheet data afterwards.
    page.getEditorialDetailsPath().setPromotionalLandingPageData(null);
    return Unit.INSTANCE;
  }
}
