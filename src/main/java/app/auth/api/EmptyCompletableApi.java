package app.auth.api;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the empty completable, which completes at once without doing any work.
 */
public interface EmptyCompletableApi {
  @NotNull CompletableEmpty emptyCompletable();
}
