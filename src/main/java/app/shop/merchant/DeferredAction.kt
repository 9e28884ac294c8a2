/*
 * Runs one of several unrelated jobs chosen by the integer kind. Each job casts the stored target
 * to the type that kind expects, so a target of the wrong type fails with ClassCastException when
 * invoked. Kinds 0 and 4 perform side effects and return Unit. Kind 1 builds Compose state for the
 * home feed from a cached data state, kind 2 returns a type's classifier, and kind 3 binds the
 * required child views of the bank account confirmation page. Any other kind wraps a promotions
 * bottom sheet in its binding. Both fields are fixed at construction, so one instance always
 * performs the same job.
 */
package app.shop.merchant

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.mutableStateOf
import androidx.viewbinding.ViewBindings
import app.binding2.PostPurchasePromotionsBinding
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.settings.BankAccountConfirmationPage
import com.eldarix.superapp.api.models.IAHomeFeedDataStateCache
import com.eldarix.superapp.implementation.ui.HomeFeedPresenter
import com.eldarix.ui.widget.MessageTextView
import com.eldarix.validator.NonEmptyValidatedEditText
import dispatch.UiEventDispatcher
import homefeed.HomeFeedState
import settings.R
import settingsbinding.BankAccountConfirmationPageBinding
import kotlin.reflect.KType

/** Deferred action whose work is chosen by [kind] and applied to [target] when invoked. */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            1 -> {
                val presenter = target as HomeFeedPresenter
                // When restoring from cache, the cached state must convert successfully: a missing
                // cache or a null conversion reaches the non-null assertion below and throws
                // NullPointerException.
                val restoreFromCache = presenter.shouldRestoreFromCache()
                val repository = presenter.dataStateRepository
                val state: HomeFeedState?
                if (restoreFromCache) {
                    val cache: IAHomeFeedDataStateCache? = repository.cachedDataState()
                    state = if (cache != null) HomeFeedPresenter.toFeedState(cache) else null
                    state!!
                } else {
                    // Without a restore, a cached state is shown marked as refreshing; for
                    // example, no cache and a cache that converts to null both fall back to
                    // HomeFeedState.EMPTY.
                    val cache: IAHomeFeedDataStateCache? = repository.cachedDataState()
                    state = if (cache != null) {
                        val cachedState = HomeFeedPresenter.toFeedState(cache)
                        if (cachedState != null) cachedState.toRefreshing() else HomeFeedState.EMPTY
                    } else {
                        HomeFeedState.EMPTY
                    }
                }
                // Wrapping the UI state in mutableStateOf lets composables that read it recompose
                // when the value is later replaced.
                mutableStateOf(presenter.toUiState(state))
            }
            // Only the first element of the list is read, and it must be a KType; an empty list
            // throws IndexOutOfBoundsException.
            2 -> ((target as ArrayList<*>)[0] as KType).classifier
            3 -> {
                val page = target as BankAccountConfirmationPage
                // id is reassigned before each lookup, so when a lookup returns null it still
                // holds the ID of the first missing view, which the error message below reports.
                var id = R.id.accountNumber
                val accountNumber = ViewBindings.findChildViewById<TextView>(page, id)
                if (accountNumber != null) {
                    id = R.id.accountNumberInput
                    val accountNumberInput = ViewBindings.findChildViewById<NonEmptyValidatedEditText>(page, id)
                    if (accountNumberInput != null) {
                        id = R.id.accountNumberTitle
                        // The title and navigation bar are only checked for presence; neither is
                        // passed to the binding.
                        if (ViewBindings.findChildViewById<TextView>(page, id) != null) {
                            id = R.id.achConfirmationNav
                            if (ViewBindings.findChildViewById<NavBar>(page, id) != null) {
                                id = R.id.confirmBankAccountButton
                                val confirmBankAccountButton = ViewBindings.findChildViewById<AppCompatButton>(page, id)
                                if (confirmBankAccountButton != null) {
                                    id = R.id.confirmationMessage
                                    val confirmationMessage = ViewBindings.findChildViewById<MessageTextView>(page, id)
                                    if (confirmationMessage != null) {
                                        id = R.id.removeBankAccountButton
                                        val removeBankAccountButton = ViewBindings.findChildViewById<Button>(page, id)
                                        if (removeBankAccountButton != null) {
                                            id = R.id.routingNumber
                                            val routingNumber = ViewBindings.findChildViewById<TextView>(page, id)
                                            if (routingNumber != null) {
                                                id = R.id.routingNumberTitle
                                                val routingNumberTitle = ViewBindings.findChildViewById<TextView>(page, id)
                                                if (routingNumberTitle != null) {
                                                    return BankAccountConfirmationPageBinding(
                                                        page,
                                                        accountNumber,
                                                        accountNumberInput,
                                                        confirmBankAccountButton,
                                                        confirmationMessage,
                                                        removeBankAccountButton,
                                                        routingNumber,
                                                        routingNumberTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child was not found; for example, if the confirm
                // button is missing, id equals R.id.confirmBankAccountButton and its resource name
                // appears in the message.
                val resourceName = page.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            4 -> {
                (target as UiEventDispatcher).dispatch(CardManagementUiEvent.BackClicked)
                Unit
            }
            else -> {
                // The sheet acts as the binding's root view, so a null target is rejected with a
                // NullPointerException naming rootView.
                val sheet = target as BrowserPostPurchasePromotionsBottomSheet?
                if (sheet == null) {
                    throw NullPointerException("rootView")
                }
                PostPurchasePromotionsBinding(sheet)
            }
        }
    }
}
