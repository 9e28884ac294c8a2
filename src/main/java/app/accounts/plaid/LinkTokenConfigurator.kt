/*
 * Fills a Link token configuration builder with the given token, and picks the log level from the
 * presenter's enabled flag.
 */
package app.accounts.plaid

import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration

internal class LinkTokenConfigurator(
  private val accountsScreen: SavingsPagePresenter<*>,
  private val linkToken: String,
) : (LinkTokenConfiguration.Builder) -> Unit {
  override fun invoke(builder: LinkTokenConfiguration.Builder) {
    builder.setToken(linkToken)
    // When enabled is true, logging is verbose; otherwise only ASSERT-level messages are logged.
    builder.setLogLevel(if (accountsScreen.enabled) LinkLogLevel.VERBOSE else LinkLogLevel.ASSERT)
  }
}
