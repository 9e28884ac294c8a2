/*
 * Wraps the user guarantee fetch in a Callable that returns a Completable, which drops the fetched
 * value and keeps only completion or error.
 */
package app.guarantee.factory

import com.eldarix.guarantee.implementation.background.GuaranteeBackgroundRefreshWorker
import java.util.concurrent.Callable

/**
 * Task to attempt the guarantee api call
 */
internal class GuaranteeRefreshTask(private val worker: GuaranteeBackgroundRefreshWorker) : Callable<Any> {

  override fun call(): Any = worker.guaranteeGateway.getUserGuarantee(true).ignoreElement()
}
