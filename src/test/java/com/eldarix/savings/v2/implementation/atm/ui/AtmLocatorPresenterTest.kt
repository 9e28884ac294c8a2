package com.eldarix.savings.v2.implementation.atm.ui

import analytics.CombinedAnalyticsTracker
import app.bottomsheet2.AtmLocations
import app.deeplink.spendingaccount.ManageSpendingAccountPathProvider
import app.network.result.ApiResult
import app.savings.path2.LinkAccountPathProvider
import app.telretix.TabsPathFactory
import com.eldarix.savings.v2.network.atm.ActionItem
import com.eldarix.savings.v2.network.atm.AffirmarkCopyItem
import com.eldarix.savings.v2.network.atm.AtmLocationsMetadata
import com.eldarix.savings.v2.network.atm.AtmLocationsResponse
import com.eldarix.savings.v2.network.atm.AtmLocatorMessage
import com.eldarix.savings.v2.network.atm.CashWithdrawalLimits
import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService
import com.eldarix.savings.v2.network.atm.TitleItem
import events.UiEventHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ATM locator's search: an answer without ATMs shows that none were found around the map's center. */
class AtmLocatorPresenterTest {

  @Test
  fun aSearchWithoutAtmsShowsNoneFound() {
    val asked = mutableListOf<Any?>()
    val limits = CashWithdrawalLimits("Limits", TitleItem("24 hours", "$500"), TitleItem("7 days", "$1,500"))
    val message = AtmLocatorMessage(AffirmarkCopyItem("Get the card", "plaintext"),
        ActionItem("Get the card", "card_tab", "button"), AtmLocatorMessage.Layout.warning)
    val api = proxy(GetAtmLocationsResponseApiService::class.java) { _, args ->
      asked.addAll(args.toList())
      Single.just(ApiResult.SuccessResponse(AtmLocationsResponse(
          AtmLocationsMetadata("ATMs", false, "", message, limits), emptyList())))
    }
    val presenter = AtmLocatorPresenter(UiEventHandler(), Schedulers.trampoline(), Schedulers.trampoline(), api,
        LinkAccountPathProvider(), TabsPathFactory(), ManageSpendingAccountPathProvider(),
        proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null })

    presenter.searchAtms(isUseAddress = false)

    assertEquals(AtmLocations.NoAtmLocationsFound, presenter.state.atms)
    assertEquals(5f, asked[2])
  }

  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args ?: arrayOf())
    })
}
