/*
 * Adds the user to an activation by id, with the cost given as a string, and returns either the
 * response body or an ErrorResponse wrapped in an ApiResult.
 */
package app.incentives;

import com.eldarix.incentives.network.xoff.AddUserToActivationResponseBody;
import com.eldarix.network.response.ErrorResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ActivationAddUserApi {
    @NotNull
    Single<ApiResult<AddUserToActivationResponseBody, ErrorResponse>> addUserToActivation(@NotNull String activationId, @NotNull String costDollars);
}
