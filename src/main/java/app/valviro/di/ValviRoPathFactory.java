/*
 * Declares how a merchant browser path is built, and adds a helper that fills optional arguments
 * from a bit mask.
 */
package app.valviro.di;

import com.eldarix.feed.valviRo.ValviRoPath;
import com.eldarix.guarantee.api.models.InstallmentInfo;

import app.feed.action.ShopOriginInfo;
import paths.PageOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates a new merchant browser path.
 */
public interface ValviRoPathFactory {
  @NotNull ValviRoPath createValviRoPath(
      @NotNull InstallmentInfo installmentInfo,
      @Nullable String merchantId,
      @Nullable String merchantName,
      @Nullable String merchantLogoUrl,
      @NotNull ShopOriginInfo originInfo,
      @Nullable String sourceTag
  );

  final class ValviRoPathFactoryDefaults {
    public static PageOptions createValviRoPathWithDefaults(ValviRoPathFactory factory, InstallmentInfo installmentInfo, String merchantId, String merchantName, String merchantLogoUrl, ShopOriginInfo shopOriginInfo, String sourceTag, int mask) {
      // Mask bit 4 nulls merchantName, bit 8 nulls merchantLogoUrl and bit 64 nulls sourceTag,
      // while the other arguments always pass through. With mask 12, name and logo become null and
      // sourceTag is kept.
      return factory.createValviRoPath(installmentInfo, merchantId, (mask & 4) != 0 ? null : merchantName, (mask & 8) != 0 ? null : merchantLogoUrl, shopOriginInfo, (mask & 64) != 0 ? null : sourceTag);
    }
  }
}
