/*
 * Loads a checkout, loads a PfResult from a connection token, or submits a username and password.
 * Each call reports one PfResult through an RxJava Single.
 */
package app.verify;

import app.onboarding.state.PfResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PfSessionRepository {
  @NotNull
  Single<PfResult> loadCheckout();

  @NotNull
  Single<PfResult> loadPfByToken(@NotNull String pfConnectionToken);

  @NotNull
  Single<PfResult> submitPfCredentials(@NotNull String username, @NotNull String password);
}
