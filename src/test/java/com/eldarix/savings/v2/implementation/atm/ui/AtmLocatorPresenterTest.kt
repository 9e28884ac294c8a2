/*
 * Drives AtmLocatorPresenter.searchAtms against a proxied GetAtmLocationsResponseApiService, then
 * reads presenter.state. The helper builds the service so that it records the arguments of each
 * call. The service answers either a fixed metadata block with the given ATMs or the given failing
 * Single. Trampoline schedulers finish each search before searchAtms returns, so the state can be
 * checked right after.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import analytics.CombinedAnalyticsTracker
import app.bottomsheet2.AtmLocations
import com.eldarix.savings.v2.network.atm.AtmLocation
import com.eldarix.savings.v2.network.atm.LocationCoordinates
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
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The ATM locator's search: an answer without ATMs shows that none were found around the map's
 * center; one with ATMs shows them as the map's pins (a missing 24-hour flag as not open all day);
 * a search that fails shows the load error.
 */
class AtmLocatorPresenterTest {

  @Test
  fun aSearchWithoutAtmsShowsNoneFound() {
    // Collects the arguments of every service call in order.
    val asked = mutableListOf<Any?>()
    val presenter = presenter(emptyList(), asked)

    presenter.searchAtms(isUseAddress = false)

    assertEquals(AtmLocations.NoAtmLocationsFound, presenter.state.atms)
    // One call is made, so index 2 is its third argument, which the search sends as 5f.
    assertEquals(5f, asked[2])
  }

  @Test
  fun aSearchWithAtmsShowsThemAsPins() {
    // The pin's id is taken from the second argument, "SF000101", not "atm-1".
    val atm = AtmLocation("atm-1", "SF000101", "network", LocationCoordinates(37.79412f, -122.40208f),
        "Pine Street Pharmacy", "350 Pine St, San Francisco, CA 94104", "350 Pine St", "0.2 mi", false, null, false,
        true, false)
    val presenter = presenter(listOf(atm), mutableListOf())

    presenter.searchAtms(isUseAddress = false)

    val pins = (presenter.state.atms as AtmLocations.AtmLocationsLoaded).atmLocations
    // One pin comes back, with that id and available24Hours false.
    assertEquals(listOf("SF000101" to false), pins.map { it.id to it.available24Hours })
  }

  @Test
  fun aFailedSearchShowsTheLoadErrorAndStopsLoading() {
    // The service answers with an error Single carrying an IOException, in place of the success
    // answer.
    val presenter = presenter(emptyList(), mutableListOf(), Single.error<Any>(IOException("offline")))

    presenter.searchAtms(isUseAddress = false)

    assertEquals(AtmLocations.AtmLocationsLoadError, presenter.state.atms)
    // The failure must also clear the loading flag, not only set the error.
    assertEquals(false, presenter.state.isLoading)
  }

  /**
   * Builds a presenter whose service returns atms in a success answer, or returns failure when one
   * is given.
   */
  private fun presenter(atms: List<AtmLocation>, asked: MutableList<Any?>, failure: Single<Any>? = null): AtmLocatorPresenter {
    val limits = CashWithdrawalLimits("Limits", TitleItem("24 hours", "$500"), TitleItem("7 days", "$1,500"))
    val message = AtmLocatorMessage(AffirmarkCopyItem("Get the card", "plaintext"),
        ActionItem("Get the card", "card_tab", "button"), AtmLocatorMessage.Layout.warning)
    // Every method of the proxy answers the same way and adds all of its arguments to asked.
    val api = proxy(GetAtmLocationsResponseApiService::class.java) { _, args ->
      asked.addAll(args.toList())
      failure ?: Single.just(ApiResult.SuccessResponse(AtmLocationsResponse(
          AtmLocationsMetadata("ATMs", false, "", message, limits), atms)))
    }
    return AtmLocatorPresenter(UiEventHandler(), Schedulers.trampoline(), Schedulers.trampoline(), api,
        LinkAccountPathProvider(), TabsPathFactory(), ManageSpendingAccountPathProvider(),
        proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null })
  }

  /**
   * Every call on the proxy goes to answer with the method's name. A call with no arguments gets
   * an empty array in place of null.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args ?: arrayOf())
    })
}
