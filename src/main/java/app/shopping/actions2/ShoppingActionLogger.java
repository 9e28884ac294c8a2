package app.shopping.actions2;

import app.shopping.checkout.CheckoutParams;

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.guarantee.network.response.DeclineFlowCopy;
import com.eldarix.shopping.network.api.anywhere.Action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.feed.action.ShopOriginInfo;

/** Logger for a clicked {@link Action} and related events */
public interface ShoppingActionLogger {
  /** Logs a {@link Action} */
  void logAction(
      @NotNull Action action,
      @NotNull String origin,
      @NotNull InstallmentInfo installmentInfo,
      @NotNull ShopOriginInfo shopOriginInfo,
      @Nullable MarketplaceEntityMetadata feedEntity,
      @Nullable String origMerchantName,
      @Nullable DeclineFlowCopy declineFlowCopy,
      @Nullable String instrumentId,
      boolean shouldPoll,
      boolean refreshFeed);

  /** Logs a {@link CheckoutParams}-based analytic event */
  void logEvent(@NotNull String eventName, @NotNull CheckoutParams checkoutParams);

  /** Logs an {@link InstallmentInfo}-based analytic event */
  void logInstallment(@NotNull InstallmentInfo installmentInfo);

  /**
   * Default arguments for {@link ShoppingActionLogger#logAction}: each set bit of {@code mask}
   * replaces the matching argument by its default. {@code shouldPoll} is true by default, {@code
   * refreshFeed} is false by default, the nullable arguments are null by default.
   */
  public static final class ShoppingActionLoggerDefaults {
    /**
     * Bits 0x1 to 0x8 are never read, so action, origin, installmentInfo and shopOriginInfo always
     * pass through. Example: mask 0x110 sends a null feedEntity and shouldPoll true.
     */
    public static void logAction(
        ShoppingActionLogger this_,
        Action action,
        String origin,
        InstallmentInfo installmentInfo,
        ShopOriginInfo shopOriginInfo,
        MarketplaceEntityMetadata feedEntity,
        String origMerchantName,
        DeclineFlowCopy declineFlowCopy,
        String instrumentId,
        boolean shouldPoll,
        boolean refreshFeed,
        int mask) {
      // A cleared bit keeps the caller's value, so mask 0 forwards every argument as given.
      this_.logAction(
          action,
          origin,
          installmentInfo,
          shopOriginInfo,
          (mask & 0x10) != 0 ? null : feedEntity,
          (mask & 0x20) != 0 ? null : origMerchantName,
          (mask & 0x40) != 0 ? null : declineFlowCopy,
          (mask & 0x80) != 0 ? null : instrumentId,
          (mask & 0x100) != 0 ? true : shouldPoll,
          (mask & 0x200) != 0 ? false : refreshFeed);
    }
  }
}
