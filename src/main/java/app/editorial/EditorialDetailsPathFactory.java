package app.editorial;

import app.feed.action.ShopOriginInfo;
import app.lookup.api.LandingPageData;

import com.eldarix.feed.editorialDetails.EditorialDetailsPathImpl;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Factory for EditorialDetailsPathImpl. A card id, shop origin info and the editorial details
 * origin are required, while installment info and the promotional bottom-sheet data may be null.
 */
public interface EditorialDetailsPathFactory {

  @NotNull EditorialDetailsPathImpl create(
      @NotNull String cardId,
      @Nullable InstallmentInfo installmentInfo,
      @NotNull ShopOriginInfo shopOriginInfo,
      @Nullable LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet,
      @NotNull EditorialDetailsOrigin editorialDetailsOrigin);
}
