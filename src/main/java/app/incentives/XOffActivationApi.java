/*
 * Activates for a merchant id that may be null, emitting an ApiResult that carries either the
 * response body or an ErrorResponse.
 */
package app.incentives;

import com.eldarix.incentives.network.response.XOffActivationResponseBody;
import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XOffActivationApi {
    @NotNull
    Single<ApiResult<XOffActivationResponseBody, ErrorResponse>> activate(@Nullable String merchantId);
}
