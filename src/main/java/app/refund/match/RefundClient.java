/*
 * Declares an asynchronous fetch of refund copy state for a required id and an optional match id,
 * returned as an RxJava Single.
 */
package app.refund.match;

import app.refund.copy.RefundCopyState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefundClient {
  @NotNull Single<RefundCopyState> fetchRefund(@NotNull String id, @Nullable String matchId);
}
