/*
 * Declares one asynchronous lookup of account info: the Single yields an ApiResult holding either
 * an OnboardingStep or an ErrorResponse.
 */
package alerts;

import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface AccountInfoSource {
    @NotNull
    Single<ApiResult<OnboardingStep, ErrorResponse>> getAccountInfo();
}
