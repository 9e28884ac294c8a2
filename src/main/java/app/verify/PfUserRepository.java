/*
 * Starts, resumes and completes work on a PfUrl, each call yielding one PfResult, and updates the
 * email, yielding a User. Every call returns an RxJava Single.
 */
package app.verify;

import com.eldarix.auth.network.api.models.User;
import com.eldarix.auth.network.api.response.PfUrl;

import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PfUserRepository {
  @NotNull
  Single<PfResult> startPfFlow(@NotNull PfUrl pfUrl);

  @NotNull
  Single<PfResult> resumePfFlow(@NotNull PfUrl pfUrl);

  @NotNull
  Single<User> updateUserEmail(@NotNull String email);

  @NotNull
  Single<PfResult> completePfFlow(@NotNull PfUrl pfUrl);
}
