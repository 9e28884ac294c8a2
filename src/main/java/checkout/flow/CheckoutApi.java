/*
 * Declares three checkout calls on top of CheckoutService, each returning a Single that emits a
 * PfResult for the caller to subscribe to.
 */
package checkout.flow;

import app.onboarding.state.PfResult;
import app.shopping.checkout.CheckoutService;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckoutApi extends CheckoutService {
    /**
     * Of the six strings, only the second, fifth and sixth may be null.
     */
    @NotNull
    Single<PfResult> createCheckout(@NotNull String first, @Nullable String second, @NotNull String third, @NotNull String fourth,
            @Nullable String fifth, @Nullable String sixth);

    @NotNull
    Single<PfResult> fetchTerms(@NotNull String value);

    @NotNull
    Single<PfResult> submitPaymentPlan(@NotNull String first, @NotNull String second, @NotNull String third);
}
