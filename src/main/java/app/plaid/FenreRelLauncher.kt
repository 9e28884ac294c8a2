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
        // Kind 0 routes each event to onEvent as a LinkEvent.
        Plaid.setLinkEventListener(LinkEventForwarder(onEvent, 0))
    }

    override fun dismiss() {
        // Replaces the global listener, so the onEvent callback is no longer reached.
        Plaid.setLinkEventListener(ignoreLinkEvent)
    }
}
