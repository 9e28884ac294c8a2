/*
 * Callback pair: onError takes an ApiResult server error response carrying an ErrorResponse body,
 * and onSuccess takes the result argument.
 */
package app.ui;

import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import org.jetbrains.annotations.NotNull;

public interface ResponseCallbacks {
    void onError(@NotNull ApiResult.ServerErrorResponse<ErrorResponse> error);

    void onSuccess(@NotNull ApiResult.NetworkError result);
}
