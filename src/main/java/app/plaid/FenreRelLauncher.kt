/*
 * Bridges FenreRelHandler to the Plaid Link SDK: configure creates a session from the application
 * and token configuration, then opens it over the activity.
 */
package app.plaid

import android.app.Activity
import app.loanamount.ignoreLinkEvent
import app.savings.instruments.FenreRelHandler
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent

class FenreRelLauncher(private val activity: Activity) : FenreRelHandler {
    override fun configure(linkTokenConfiguration: LinkTokenConfiguration) {
        val plaid = Plaid.create(activity.application, linkTokenConfiguration)
        plaid.open(activity)
    }

    override fun setEventListener(onEvent: (LinkEvent) -> Unit) {
        // Each event goes to onEvent as a LinkEvent, as LinkEventForwarder's kind 0 does.
        Plaid.setLinkEventListener(onEvent)
    }

    override fun dismiss() {
        // Swaps the global listener for ignoreLinkEvent, so the callback from setEventListener
        // stops receiving events.
        Plaid.setLinkEventListener(ignoreLinkEvent)
    }
}
