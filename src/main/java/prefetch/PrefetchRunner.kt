/*
 * Implements PrefetchActions by passing invoke and invalidate straight through to the wrapped
 * coordinator.
 */
package prefetch

import app.di2.FalseProvider
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import app.startup2.GateResult
import app.startup2.PrefetchActions
import app.startup2.PrefetchCoordinator

/** Wraps a [PrefetchCoordinator]; its forced-failure branch is switched off. */
class PrefetchRunner(
  private val runPrefetchActionsImpl: PrefetchCoordinator,
  forceFailure: FalseProvider = FalseProvider.Disabled.INSTANCE
) : PrefetchActions {

  /**
   * Returns the coordinator's Single unchanged, so its results and errors reach the subscriber as
   * they are.
   */
  override fun invoke(): Single<GateResult> {
    return if (false)
      Single.error(SocketTimeoutException())
    else
      runPrefetchActionsImpl.invoke()
  }

  /**
   * Invalidation is forwarded directly, since this wrapper keeps no state of its own to reset.
   */
  override fun invalidate() = runPrefetchActionsImpl.invalidate()
}
