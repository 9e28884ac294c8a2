/*
 * Turns a PfUrl or an approved AuthPfResponse into a PfResult delivered once by a Single.
 * retryPfUrl takes the same input as verifyPfUrl.
 */
package app.verify;

import com.eldarix.auth.network.api.response.PfUrl;
import com.eldarix.auth.network.response.AuthPfResponse;

import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PfUrlRepository {
  @NotNull
  Single<PfResult> verifyPfUrl(@NotNull PfUrl pfUrl);

  @NotNull
  Single<PfResult> submitApproval(@NotNull AuthPfResponse.Approved approvalResponse);

  @NotNull
  Single<PfResult> retryPfUrl(@NotNull PfUrl pfUrl);
}
