/*
 * Success handler for the account-details fetch: turns the loaded details into a path and appends
 * it to the page's navigation.
 */
package savings.injection

import app.savings3.SavingsAccountDetails
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

public class AccountDetailsConsumer(
  val presenter: SavingsManagementPresenter,
) : Consumer<SavingsAccountDetails> {
  override fun accept(accountDetails: SavingsAccountDetails) {
    presenter.page.showItem(
        presenter.savingsAccountDetailsPathProvider.createPath(accountDetails),
        NavigationMode.APPEND,
    )
  }
}
