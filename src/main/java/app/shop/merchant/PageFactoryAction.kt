/*
 * Picks, by kind, one of six results from the captured target. These are running an action,
 * reading a magic moment path, binding the autopay confirmation views, sending an action-clicked
 * card event, building a shop browser handler, or wrapping an MDP sheet view model in Compose
 * state. Each kind casts the target to a fixed type, so a target that does not match its kind
 * fails with a cast exception.
 */
package app.shop.merchant

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import app.browser.PageName
import app.resources7.IdResources
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter
import com.eldarix.browser.implementation.bottomsheet.mdp.MdpBottomSheetStateFound
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.savings.implementation.path.MagicMomentPath
import com.eldarix.settings.ConfirmReplaceAutopayInstrumentPage
import navigation3.NavigationKeyExtras
import ui.settings.bindings.ConfirmReplaceAutopayInstrumentBinding
import events.UiEventHandler
import views.ViewFinder

/** Supplies one of several page values, selected by [kind], from the captured [target]. */
class PageFactoryAction(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            // The cast throws if the context's navigation key is not a MagicMomentPath.
            1 -> return NavigationKeyExtras.key(captured as Context) as MagicMomentPath
            2 -> {
                // Binds the page's required child views, failing on the first one that is missing.
                val page = captured as ConfirmReplaceAutopayInstrumentPage
                // id is set again before each lookup, so when one returns null and the chain falls
                // through, id still holds the first missing view's id. For example, with the
                // enable button absent, the thrown message names the enable button resource, not
                // the ones looked up before it.
                var id = IdResources.autopayDisclosure
                val autopayDisclosure = ViewFinder.findChildViewById(id, page) as TextView?
                if (autopayDisclosure != null) {
                    id = IdResources.cancelButton
                    val cancelButton = ViewFinder.findChildViewById(id, page) as Button?
                    if (cancelButton != null) {
                        id = IdResources.enableButton
                        val enableButton = ViewFinder.findChildViewById(id, page) as Button?
                        if (enableButton != null) {
                            id = IdResources.fullLoanList
                            val fullLoanList = ViewFinder.findChildViewById(id, page) as LinearLayout?
                            if (fullLoanList != null) {
                                id = IdResources.replaceInstrumentMessage
                                val replaceInstrumentMessage = ViewFinder.findChildViewById(id, page) as TextView?
                                if (replaceInstrumentMessage != null) {
                                    // This is reached only when all five views were found.
                                    return ConfirmReplaceAutopayInstrumentBinding(
                                        page,
                                        autopayDisclosure,
                                        cancelButton,
                                        enableButton,
                                        fullLoanList,
                                        replaceInstrumentMessage
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = page.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> {
                (captured as UiEventHandler).onEvent(CardManagementUiEvent.ActionClicked)
                return Unit
            }
            4 -> {
                val page = captured as ShopDynamicSectionsPage
                // A presenter is created for this page under the shop page name, with null as its
                // third argument, and the handler is then built around that presenter.
                val presenter = page.browserPresenterFactory.create(page, PageName.SHOP_PAGE, null)
                return page.browserHandlerFactory.create(presenter)
            }
            else -> {
                val state = (captured as BrowserMdpPresenter).state
                val sheetState = state.mdpBottomSheetState
                // mutableStateOf gives observable Compose state, so later writes to it recompose
                // the composables that read it.
                return mutableStateOf(
                    BrowserMdpBottomSheetViewModel(
                        if (sheetState is MdpBottomSheetStateFound) {
                            // For the Found variant, a new Found value is built from the presenter
                            // state's current deal module, detail card data and shop actions
                            // instead of reusing the old one. Any other sheet state passes through
                            // as is.
                            MdpBottomSheetStateFound(state.dealModule, state.detailCardV3Data, state.shopActions)
                        } else {
                            sheetState
                        }
                    )
                )
            }
        }
    }
}
