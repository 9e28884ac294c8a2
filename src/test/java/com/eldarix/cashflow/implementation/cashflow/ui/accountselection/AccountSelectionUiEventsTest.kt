package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import Q5.CashflowLimitsCalculator
import analytics.CombinedAnalyticsTracker
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.implementation.cashflow.path.CashflowCelebrationPagePath
import com.eldarix.cashflow.network.cashflow.AffirmarkCopyItem
import com.eldarix.cashflow.network.cashflow.CashflowApiService
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse
import com.eldarix.cashflow.network.cashflow.PostEnableCashflowInstrumentRequest
import com.eldarix.cashflow.network.cashflow.PostEnableCashflowInstrumentResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import events.UiEventHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import navigation3.NavigationMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** Continue with a connected bank: the bank is enabled for cashflow, then the celebration page replaces the flow. */
class AccountSelectionUiEventsTest {

  @Test
  fun continueWithAConnectedBankEnablesItAndOpensTheCelebration() {
    val calls = mutableListOf<Any?>()
    val result = PostCalculateResponse("$500", true, emptyList(), emptyList(), AffirmarkCopyItem("Done", null), "")
    val api = proxy(CashflowApiService::class.java) { name, args ->
      calls += if (name == "postEnableCashflowInstrument") args[0] else name
      Single.just(ApiResult.SuccessResponse(if (name == "postCalculate") result else PostEnableCashflowInstrumentResponse(), 200))
    }
    val presenter = AccountSelectionPresenter(
      UiEventHandler(), arrayListOf(), Schedulers.trampoline(), Schedulers.trampoline(), api, CashflowLimitsCalculator(),
      stub(), stub(),
      SavingsGateway(stub(), stub(), stub(), stub(), stub(), stub(), stub()), EventRelay(), false,
      proxy(CombinedAnalyticsTracker::class.java) { name, args -> calls += "$name ${args[0]}"; null },
    )
    presenter.page = proxy(AccountSelectionPresenter.AccountSelectionPage::class.java) { name, args -> calls += name to args.toList(); null }
    val bank = CashflowInstrumentData("instrument-1", "Bank", "", "item-1", true, true, "")

    presenter.handleUiEvent(AccountSelectionPresenter.AccountSelectionEvent.ContinueClick(bank))

    assertEquals("trackEvent CFU_3P_linking_choose_existing_bank", calls[0])
    assertEquals(PostEnableCashflowInstrumentRequest("instrument-1"), calls[1])
    assertEquals("postCalculate", calls[2])
    val (name, args) = calls.last() as Pair<*, *>
    assertEquals("navigate", name)
    assertEquals(result, ((args as List<*>)[0] as CashflowCelebrationPagePath).postCalculateResponse)
    assertEquals(NavigationMode.REPLACE_HISTORY, args[1])
    assertEquals(false, presenter.state.isLoading)
  }

  private inline fun <reified T> stub(): T = proxy(T::class.java) { _, _ -> null }

  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf()) })
}
