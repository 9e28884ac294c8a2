/*
 * Rx Action in which variant, fixed at construction, picks which screen leaves its loading state
 * when the action runs. target is cast to that screen's presenter or view model, so a mismatched
 * target throws ClassCastException.
 */
package settings.ui

import app.inappbrowser.InAppBrowserPresenter
import com.eldarix.settings.SettingsPresenter
import io.reactivex.rxjava3.functions.Action
import app.compose.ui.PromotionsViewModel
import app.payment.selection.SelectPaymentMethodPresenter
import app.paymentpage.state.InstrumentsState

class SettingsRunnable(private val target: Any, private val variant: Int) : Action {
    override fun run() {
        when (variant) {
            0 -> {
                val page = ((target as SettingsPresenter).page as SettingsPresenter.SettingsView)
                page.setLoading(false)
            }
            1 -> {
                val v = (target as SelectPaymentMethodPresenter).viewModel
                // The state is replaced by a copy with only instrumentsState changed, so every
                // other part of the view model state is kept.
                val newState = v.getState().copy(instrumentsState = InstrumentsState.InstrumentsLoaded)
                v.setState(newState)
            }
            2 -> {
                (target as PromotionsViewModel).loadingIndicator.hide()
            }
            else -> {
                (target as InAppBrowserPresenter).page.setLoading(false)
            }
        }
    }
}
