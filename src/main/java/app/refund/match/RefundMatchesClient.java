/*
 * Declares an asynchronous fetch of refund match state for a non-null id, returned as an RxJava
 * Single.
 */
package app.refund.match;

import app.refund.copy.RefundMatchState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface RefundMatchesClient {
  @NotNull Single<RefundMatchState> getRefundMatches(@NotNull String id);
}
