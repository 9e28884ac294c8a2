package app.browser.magicauth

import analytics.events5.StandardNamed
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.browser.implementation.ca.BrowserCanadaPresenter
import io.reactivex.rxjava3.functions.Function

/**
 * Serves two roles: built from a browser page it maps an iovation blackbox to the magic auth URL,
 * built from an event and a state it supplies the state machine event name.
 */
internal class MagicAuthUrlMapper : StandardNamed, Function<String, Any> {

    /**
     * Holds either a BrowserCanadaPresenter or a state machine event name, depending on the
     * constructor used.
     */
    val source: Any

    constructor(browserPage: BrowserCanadaPresenter) {
        source = browserPage
    }

    constructor(event: ActivityEvent, currentState: AppStartupState<*>) {
        source = "android_state_machine_on_" + event + "_while_" + currentState
    }

    /**
     * Only valid on instances built from an event and state; otherwise the cast throws
     * ClassCastException.
     */
    override val standardName: String get() = source as String

    /**
     * Only valid on instances built from a browser page; otherwise the cast throws
     * ClassCastException.
     */
    override fun apply(iovation: String): Any {
        val browserPage = source as BrowserCanadaPresenter
        val authGateway: AuthPublicGateway = browserPage.authGateway
        val token = browserPage.path.url
        return authGateway.getMagicAuthUrl(token, token, iovation)
    }
}
