// Stand-in for the bank-link SDK's Link router (no registry serves the SDK; the Link flow itself
// runs on the SDK's server): it opens a session for the configuration that Link was started
// with and shows the root view.
package com.pelleza.internal

import android.app.Activity
import com.pelleza.internal.link.root.LinkRootView
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.configuration.LinkTokenConfiguration
import java.util.UUID

class LinkRouter(
    val component: LinkRouterDaggerComponent,
    val routerState: RouterState,
    override val view: LinkRootView,
) : Router {
    init {
        val intent = (component.parent.activityContext() as Activity).intent
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<LinkTokenConfiguration>(Plaid.EXTRA_CONFIGURATION)?.let {
            val configuration = LinkConfiguration(it.token, it.logLevel)
            Plaid.getComponent().linkSessionRepository()
                .setLinkSession(LinkSession(configuration, UUID.randomUUID().toString()))
        }
    }
}
