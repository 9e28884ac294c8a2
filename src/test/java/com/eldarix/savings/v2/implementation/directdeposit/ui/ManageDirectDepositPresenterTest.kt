/*
 * Sends an Edit click for one company to the manage page presenter. It checks that the SDK session
 * starts with a freshly fetched token and with that company's id. The API proxy answers only
 * getAtomicPublicToken and throws on any other method name. The SDK proxy keeps startSession's
 * second and third arguments. Trampoline schedulers let the token request finish inside onEvent,
 * so the assertion can follow it directly.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import activities.ActivitiesPathFactory
import analytics.CombinedAnalyticsTracker
import android.app.Application
import app.network.result.ApiResult
import app.sdk.init.SdkInitializer
import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import com.eldarix.savings.v2.network.direct_deposit.GenerateAtomicPublicTokenResponse
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA
import directdeposit.SetupDirectDepositPathProvider
import events.UiEventHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The manage direct deposit page's Edit: the switch opens with a new token on that employer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageDirectDepositPresenterTest {

  @Test
  fun editOpensTheSwitchWithANewTokenOnThatEmployer() {
    val api = proxy(SavingDirectDepositApiService::class.java) { name, _ ->
      if (name == "getAtomicPublicToken") Single.just(ApiResult.SuccessResponse(GenerateAtomicPublicTokenResponse("token-1")))
      else error(name)
    }
    val started = mutableListOf<Any?>()
    // Keeps only the arguments at positions 1 and 2. The assertion below expects the token at
    // position 1 and the company id at position 2.
    val sdk = proxy(SdkInitializer::class.java) { name, args ->
      if (name == "startSession") started.addAll(listOf(args[1], args[2]))
      null
    }
    // One CTA fills both CTA slots of the manage page response.
    val cta = SymeDorCTA("See activity", "see_activity", "button", false, null)
    // The same API proxy object is passed for both API service parameters.
    val presenter = ManageDirectDepositPresenter(UiEventHandler(), api, Schedulers.trampoline(),
        Schedulers.trampoline(), sdk, RuntimeEnvironment.getApplication(), SetupDirectDepositPathProvider(),
        ManageDirectDepositPath(GetManageDirectDepositMobileResponse("Direct deposit", emptyList(), cta, cta)),
        ActivitiesPathFactory(), api, proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null })

    presenter.onEvent(ManageDirectDepositPresenter.Event.EditCompanyClick("company-7"))

    // The token from getAtomicPublicToken comes first, then the id carried by the click.
    assertEquals(listOf("token-1", "company-7"), started)
  }

  /**
   * Java passes null args to a method without arguments. That becomes an empty array here, so
   * answers can always index into args.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args ?: arrayOf())
    })
}
