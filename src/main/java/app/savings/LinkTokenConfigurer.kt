/*
 * Builder callback that sets the link token on a LinkTokenConfiguration. It chooses VERBOSE
 * logging when the owning presenter's plaidEnabled flag is true, and ASSERT otherwise.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration

internal class LinkTokenConfigurer(
    val owner: SavingsSelectInstrumentPresenter,
    val token: String
) : (LinkTokenConfiguration.Builder) -> Unit {
    override fun invoke(linkTokenConfiguration: LinkTokenConfiguration.Builder) {
        linkTokenConfiguration.token = token
        linkTokenConfiguration.logLevel = if (owner.plaidEnabled) LinkLogLevel.VERBOSE else LinkLogLevel.ASSERT
    }
}
