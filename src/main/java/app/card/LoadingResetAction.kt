/*
 * Runs as an Rx Action: with kind 0 it hides the card number in the CardTabPresenter state,
 * otherwise it turns off loading on the ConfirmAddressPresenter page.
 */
package app.card

import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter
import io.reactivex.rxjava3.functions.Action

public class LoadingResetAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as CardTabPresenter).reduce(
                (target as CardTabPresenter).state.copy(
                    cardNumberVisible = false
                )
            )
            else -> (target as ConfirmAddressPresenter).page.setLoading(false)
        }
    }
}
