/*
 * Runs one of several jobs chosen by kind on the stored target: running a function, advancing a
 * card side, resolving a backstack key as a bank account confirmation path, dispatching a done
 * click, or creating a promotions presenter.
 */
package app.shop.merchant

import android.content.Context
import androidx.compose.runtime.MutableState
import app.detail.CardSide
import navigation3.BackstackKeys
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.settings.BankAccountConfirmationPath
import dispatch.UiEventDispatcher

/** Deferred callback whose work is chosen by [kind] and applied to [target] when invoked. */
class DeferredCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            1 -> {
                val cardSide = target as MutableState<Any?>
                // The state must hold a CardSide; storing its next value notifies the composables
                // that read this state.
                cardSide.value = (cardSide.value as CardSide).next
                Unit
            }
            2 -> BackstackKeys.keyOf(target as Context) as BankAccountConfirmationPath
            3 -> {
                (target as UiEventDispatcher).dispatch(CardManagementUiEvent.DoneClicked)
                Unit
            }
            else -> {
                val sheet = target as BrowserPostPurchasePromotionsBottomSheet
                // The sheet's factory builds the presenter for the sheet's own path.
                sheet.presenterFactory.create(sheet.path)
            }
        }
    }
}
