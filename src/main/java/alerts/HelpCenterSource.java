/*
 * Fetches help center content as a Single. It emits an ApiResult holding either a
 * HelpCenterResponse or an ErrorResponse.
 */
package alerts;

import com.eldarix.pelvofen.network.edu.HelpCenterResponse;
import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface HelpCenterSource {
    @NotNull
    Single<ApiResult<HelpCenterResponse, ErrorResponse>> getHelpCenter();
}
