package flow2

import app.cardmanagement.envelope.ReorderCardEnvelope
import app.installment.action.InstallmentDependencies
import app.ui.ViewScope
import card.MerchantDeeplinkData
import com.eldarix.actions.network.models.CardReorderAction
import com.eldarix.actions.network.models.OpenURLAction
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPagePath
import com.eldarix.central.RootActivity
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import java.lang.reflect.Proxy
import navigation3.NavigationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Server-sent navigation actions through the activity's action handler: a card reorder opens the
 * reorder-card envelope, an open_url with its merchant opens the merchant's redirect page.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationActionRouterTest {
  @Test
  fun cardReorderAndOpenUrlActionsOpenTheirPages() {
    val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
    val shown = mutableListOf<Any?>()
    val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InstallmentDependencies::class.java)) { _, method, args ->
      if (method.name == "showItem") shown.addAll(args)
      null
    } as InstallmentDependencies
    val handler = activity.rootActivityComponent.screenFactory.create(ViewScope(), page)
    val credit = InstallmentInfo(financialCreditStatus = FinancialCreditStatus.NO_CREDIT)

    handler.onInstallmentAction(CardReorderAction(), credit, NavigationMode.APPEND, "card", null, null)
    handler.onInstallmentAction(OpenURLAction("https://shop.example/deal", null, "merchant-1", "Shop", "https://shop.example/logo.png"),
      credit, NavigationMode.APPEND, "card", null, null)

    assertTrue((shown[0] as EnvelopePath).experienceType is ReorderCardEnvelope)
    assertEquals(NavigationMode.APPEND, shown[1])
    assertEquals(MerchantDeeplinkRedirectPagePath(MerchantDeeplinkData("https://shop.example/deal", "https://shop.example/logo.png", "Shop", "merchant-1")), shown[2])
    assertEquals(NavigationMode.APPEND, shown[3])
  }
}
