/*
 * Loads tokenizer data for a phone number and a CSRF token, both required. The Single emits an
 * ApiResult holding either PublicPushTokenizerData or an ErrorResponse.
 */
package alerts;

import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import affirm.state.PublicPushTokenizerData;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface CardDetailsSource {
    @NotNull
    Single<ApiResult<PublicPushTokenizerData, ErrorResponse>> loadCardInfo(@NotNull String phoneNumber, @NotNull String csrfToken);
}
