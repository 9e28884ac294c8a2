package app.auth.api;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;

import org.jetbrains.annotations.NotNull;

/**
 * Logout returns a chained completable that runs one completable after another.
 */
public interface LogoutApi {
  @NotNull CompletableAndThenCompletable logout();
}
