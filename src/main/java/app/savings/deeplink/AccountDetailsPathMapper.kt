/*
 * Maps fetched savings account details to a one-entry page list through the handler's account
 * details path factory, for use as an Rx map function.
 */
package app.savings.deeplink

import app.savings3.SavingsAccountDetails
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

internal class AccountDetailsPathMapper(private val deeplinkHandler: SavingsDeeplinkHandler) : Function<SavingsAccountDetails, List<PageOptions>> {

  override fun apply(accountDetails: SavingsAccountDetails): List<PageOptions> {
    return listOf(deeplinkHandler.savingsAccountDetailsPathProvider.createPath(accountDetails))
  }
}
