/*
 * Provides a click Modifier extension and an observer of redirect data. When a redirect is
 * requested, the observer sends the container to the first home path of the payments tab.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import navigation3.NavigationMode
import app.tabs.NavTab
import app.ui.FlowHost.FlowHostUtil
import com.eldarix.savings.api.RedirectEnvelopeData
import com.eldarix.savings.v2.implementation.repay.RepayWithAmaDeeplinkPageContainer
import androidx.compose.foundation.clickable

fun clickModifier(onClick: (() -> Unit)?): Modifier.() -> Modifier = {
    clickable(onClick!!)
}

fun repayRedirectObserver(
    container: RepayWithAmaDeeplinkPageContainer
): (RedirectEnvelopeData?) -> Unit = { data ->
    // open the payments tab in place of the current history
    if (data?.shouldRedirect == true) {
        // Null data, or a shouldRedirect that is false or null, leaves navigation unchanged.
        FlowHostUtil.navigateTo(
            container,
            container.homePathProvider.homePaths(NavTab.PAYMENTS).first(),
            NavigationMode.REPLACE_HISTORY
        )
    }
}
