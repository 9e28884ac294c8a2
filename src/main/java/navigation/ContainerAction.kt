package navigation

import app.tabs.NavTab
import app.ui.FlowHost.FlowHostUtil
import com.eldarix.savings.api.RedirectEnvelopeData
import com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainer
import navigation3.NavigationMode

/**
 * Data callback of the pay-with-savings envelope opened by [RepayWithAmaDeeplinkPageContainer]
 * (kind 1): when the envelope asks for the manage tab, the history is replaced with the payments
 * tab.
 */
class ContainerAction(private val container: Any, private val kind: Int) : (Any?) -> Unit {
  override fun invoke(data: Any?) {
    val envelopeData = data as RedirectEnvelopeData?
    if (envelopeData?.redirectToManageTab == true) {
      val page = container as RepayWithAmaDeeplinkPageContainer
      FlowHostUtil.navigateWithUpdate(
        page,
        page.homePathProvider.build(NavTab.PAYMENTS).first(),
        NavigationMode.REPLACE_HISTORY,
      )
    }
  }
}
