/*
 * Fetches the activation state for a non-null merchant id as a Single.
 */
package app.incentives;

import activation.ActivationState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface MerchantDetailsApi {
    @NotNull
    Single<ActivationState> getMerchantDetails(@NotNull String merchantId);
}
