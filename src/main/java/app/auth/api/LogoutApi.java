/*
 * Declares one logout call whose completion or failure is reported through an RxJava Completable.
 */
package app.auth.api;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface LogoutApi {
  @NotNull Completable logout();
}
