/*
 * Declares checkout calls that each emit a PfResult through an RxJava Single. A checkout can start
 * from a bare amount with an optional merchant, or from a merchant plus CheckoutParams with
 * optional promotion, phone, financing and card-use values. The nested defaults class takes a bit
 * mask that replaces chosen optional arguments with null or false before delegating.
 */
package app.shopping.checkout;

import com.eldarix.shopping.network.api.Merchant;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.Money;

import app.onboarding.state.PfResult;
import card.CardUseType;

public interface CheckoutService {

  @NotNull Single<PfResult> createCheckoutFromAmount(
      @Nullable Merchant merchant,
      @NotNull Money amount,
      @Nullable String promoId,
      @Nullable CardUseType cardTransactionType,
      @NotNull ActionListener eventListener);

  @NotNull Single<PfResult> createCheckout(
      @NotNull Merchant merchant,
      @NotNull CheckoutParams params,
      @Nullable String promotionId,
      boolean promptPhone,
      @NotNull ActionListener eventSource,
      @Nullable String phoneNumber,
      @Nullable String financingProgram,
      @Nullable CardUseType cardUseType);

  @NotNull Single<PfResult> loadCheckout();

  /** Default-argument helpers. */
  final class CheckoutServiceDefaults {

    /**
     * Calls {@link CheckoutService#createCheckout}, replacing the optional arguments whose bit is
     * set in {@code i} with their defaults.
     */
    public static Single createCheckout(
        CheckoutService service,
        Merchant merchant,
        CheckoutParams params,
        String promotionId,
        boolean promptPhone,
        ActionListener eventSource,
        String phoneNumber,
        String financingProgram,
        CardUseType cardUseType,
        int i) {
      // Bits 4, 8, 32, 64 and 128 select promotionId, promptPhone, phoneNumber, financingProgram
      // and cardUseType, and bits 1, 2 and 16 have no effect. For example, i = 36 (4 + 32) sends
      // null for promotionId and phoneNumber and keeps the rest as given.
      return service.createCheckout(
          merchant,
          params,
          (i & 4) != 0 ? null : promotionId,
          (i & 8) != 0 ? false : promptPhone,
          eventSource,
          (i & 32) != 0 ? null : phoneNumber,
          (i & 64) != 0 ? null : financingProgram,
          (i & 128) != 0 ? null : cardUseType);
    }
  }
}
