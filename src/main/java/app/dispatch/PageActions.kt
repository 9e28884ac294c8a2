/*
 * Maps an integer selector to one action on an untyped target. It can read a
 * CalvaFenCampaignPagePath key, run a callback, bind the card confirmation page's views, bind a
 * declination bottom sheet, or track an info modal. The card confirmation branch looks up seven
 * required children in a fixed order and returns CardConfirmationBindings holding the page and all
 * seven. If any child is missing, it throws with that view's resource name.
 */
package app.dispatch

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.binding2.JaldelinDeclinationBinding
import ui.settings.bindings.CardConfirmationBindings
import com.eldarix.browser.implementation.bottomsheet.JaldelinDeclinationBottomSheet
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage
import com.eldarix.pelvofen.implementation.calvafen.ui.nav.CalvaFenCampaignPagePath
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.settings.CardConfirmationPage
import com.eldarix.ui.widget.MessageTextView
import com.eldarix.validator.ExpectedLengthValidatedEditText
import com.eldarix.validator.ZipCodeFormattedEditText
import navigation3.BackstackKeys
import app.resources7.IdResources
import views.ViewFinder

// Runs one of several page actions on [target]; [from] selects which one.
class PageActions(@JvmField val target: Any, @JvmField val from: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (from) {
            0 -> {

                return BackstackKeys.getKey(target as Context) as CalvaFenCampaignPagePath
            }
            
            1 -> {
                val callback = target as () -> Unit
                callback.invoke()
                return Unit
            }
            
            2 -> {
                // Holds the ID of the view being looked up, so a missing one can be reported.
                var id = IdResources.cardConfirmationMessage
                val messagesModal = target as CardConfirmationPage
                // A null from a nullable cast means the view is absent and falls through to the
                // throw, while a view of another class throws ClassCastException instead.
                val message = ViewFinder.findChildViewById(id, messagesModal) as MessageTextView?
                if (message != null) {
                    id = IdResources.cardConfirmationNav
                    val navBar = ViewFinder.findChildViewById(id, messagesModal) as NavBar?
                    if (navBar != null) {
                        id = IdResources.cardNumber
                        val cardNumber = ViewFinder.findChildViewById(id, messagesModal) as TextView?
                        if (cardNumber != null) {
                            id = IdResources.cardSecurityCode
                            val cardSecurityCode = ViewFinder.findChildViewById(id, messagesModal) as ExpectedLengthValidatedEditText?
                            if (cardSecurityCode != null) {
                                id = IdResources.cardZip
                                val cardZip = ViewFinder.findChildViewById(id, messagesModal) as ZipCodeFormattedEditText?
                                if (cardZip != null) {
                                    id = IdResources.confirmCardButton
                                    val confirmCardButton = ViewFinder.findChildViewById(id, messagesModal) as AppCompatButton?
                                    if (confirmCardButton != null) {
                                        id = IdResources.removeCardButton
                                        val removeCardButton = ViewFinder.findChildViewById(id, messagesModal) as Button?
                                        if (removeCardButton != null) {
                                            // Arguments follow the lookup order: message, nav bar,
                                            // card number, security code, zip, confirm button,
                                            // remove button.
                                            return CardConfirmationBindings(messagesModal, message, navBar, cardNumber, cardSecurityCode, cardZip, confirmCardButton, removeCardButton)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id holds the ID of the lookup that failed. If cardZip is missing, for example,
                // the message names the cardZip resource and neither button is looked up.
                val resourceName = messagesModal.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            
            3 -> {
                return JaldelinDeclinationBinding.bind(target as JaldelinDeclinationBottomSheet)
            }
            else -> return (target as BrowserCanadaPage).trackInfoModalShown()
        }
    }
}
