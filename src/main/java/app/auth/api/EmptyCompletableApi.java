/*
 * Declares one call with no arguments that returns an RxJava Completable.
 */
package app.auth.api;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface EmptyCompletableApi {
  @NotNull Completable emptyCompletable();
}
