/*
 * Contract for fetching checkout type data as a single-value Rx stream, given a card use type and
 * a merchant that may each be null.
 */
package app.checkout;

import card.CardUseType;

import com.eldarix.shopping.network.api.Merchant;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MerchantSingleSource {

  @NotNull
  Single<CheckoutTypeData> fetchCheckoutSingle(
      @Nullable CardUseType cardUseType, @Nullable Merchant merchant);
}
