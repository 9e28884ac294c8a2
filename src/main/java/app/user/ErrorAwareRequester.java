/*
 * Issues a request for a string and returns a Single ApiResult with a Void body or an
 * ErrorResponse.
 */
package app.user;

import app.network.result.ApiResult;

import com.eldarix.network.response.ErrorResponse;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface ErrorAwareRequester {
  @NotNull
  Single<ApiResult<Void, ErrorResponse>> request(@NotNull String error);
}
