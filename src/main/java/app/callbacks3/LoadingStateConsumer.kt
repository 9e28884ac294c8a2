package app.callbacks3

import app.enroll.state.HowToEnrollState
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Switches the how-to-enroll screen into its loading state once a request is subscribed. */
class LoadingStateConsumer(
    @JvmField val page: DirectDepositHowToEnrollPresenter
) : Consumer<Any> {

    /**
     * This receives the subscription's Disposable, which is only cast. The state becomes Loading
     * before any response arrives.
     */
    override fun accept(value: Any) {
        value as Disposable
        val presenter = page
        presenter.state.value = HowToEnrollState.Loading
    }
}
