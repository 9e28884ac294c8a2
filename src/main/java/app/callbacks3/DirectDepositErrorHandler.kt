/*
 * Routes one callback by handlerId, and both branches return Unit. Id 0 passes the incoming
 * Throwable to the how-to-enroll presenter's page for error reporting. Any other id ignores the
 * argument and disposes the target as a Disposable.
 */
package app.callbacks3

import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.disposables.Disposable

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class DirectDepositErrorHandler(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A null argument passes this cast, but branch 0 then throws at the !!; the other branch
        // never reads it.
        val error = p1 as Throwable?
        when (handlerId) {
            0 -> {
                (target as DirectDepositHowToEnrollPresenter).page.reportError(error!!)
                return Unit
            }
            else -> {
                (target as Disposable).dispose()
                return Unit
            }
        }
    }
}
