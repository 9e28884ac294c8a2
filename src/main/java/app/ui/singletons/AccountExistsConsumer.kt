/*
 * Routes a repay deep link by the savings account state that an RxJava stream hands to accept. An
 * active account gets a two-step path: the savings home tab, then the pay-with-savings page. Any
 * other case replaces history with just the savings home tab.
 */
package app.ui.singletons

import app.tabs.NavTab
import app.ui.FlowHost.FlowHostUtil
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainer
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional
import navigation.ContainerAction
import navigation3.NavigationMode

class AccountExistsConsumer<T>(val container: RepayWithAmaDeeplinkPageContainer) :
    Consumer<Optional<SavingsAccountState>> {
  override fun accept(accountExists: Optional<SavingsAccountState>) {

    // An empty Optional and any status other than ACTIVE both fall through to the else branch.
    if (accountExists.isPresent &&
        accountExists.get().accountStatus == SavingsAccountStatus.ACTIVE) {
      // Both branches use only the first path that the home path builder returns for the SAVINGS
      // tab.
      FlowHostUtil.navigatePath(
          container,
          listOf(
              container.homePathProvider
                  .build(NavTab.SAVINGS)
                  .first(),
              container.payWithSavingsPathProvider.create(
                  ContainerAction(container, 1))))
    } else
        FlowHostUtil.navigateWithUpdate(
          container,
          container.homePathProvider
            .build(NavTab.SAVINGS)
            .first(),
          NavigationMode.REPLACE_HISTORY)
  }
}
