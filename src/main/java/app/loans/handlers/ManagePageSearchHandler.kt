/*
 * Forwards a server message string to the manage page presenter as a call-to-action closed event.
 */
package app.loans.handlers

import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage

class ManagePageSearchHandler(
    private val page: ManagePage
) : (String) -> Unit {

    override fun invoke(serverMessage: String) {
        page.presenter.handleEvent(HomeEvent.CtaClosed(serverMessage))
    }
}
