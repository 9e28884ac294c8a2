/*
 * Handles two RxJava consumer hooks by handlerId. Id 0 receives an error and reports a fixed
 * message on the enroll page, so the Throwable's own text is not shown. Any other id receives the
 * Disposable at subscription time and switches the card management loading state on.
 */
package app.callbacks3

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Shared consumer; [handlerId] selects which behaviour [accept] runs. */
class ErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val handlerId: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (handlerId) {
            0 -> {
                value as Throwable
                (target as DirectDepositHowToEnrollPresenter).page
                    .reportError(RuntimeException("Unable to load direct deposit flow"))
                return
            }
            else -> {
                value as Disposable
                (target as CardManagementPresenter).loadingState.setLoading2(true)
                return
            }
        }
    }
}
