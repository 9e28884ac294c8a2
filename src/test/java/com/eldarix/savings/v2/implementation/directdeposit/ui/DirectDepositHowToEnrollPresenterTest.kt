/*
 * Runs the enrollment presenter through an SDK session and checks the flow state it posts when the
 * session closes after an employer was reported. Every collaborator the test reads is a proxy
 * built by proxy(). The API proxy keeps the first argument of each call, and the user proxy keeps
 * a saved employer id. The SDK proxy keeps every startSession argument, so the test can invoke the
 * session's callbacks by position. The callbacks fire in order: the interaction first, then the
 * close.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import analytics.CombinedAnalyticsTracker
import android.content.ContextWrapper
import app.network.core.ThrottledDownloader
import app.network.result.ApiResult
import app.sdk.init.SdkInitializer
import app.user2.User2
import com.eldarix.savings.v2.network.direct_deposit.PostAtomicFlowStateRequest
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.DirectDepositPathFactory
import directdeposit.EnvelopePathFactory
import directdeposit.ManageDirectDepositPathFactory
import directdeposit.SetupDirectDepositPathProvider
import events.AtomicCloseEvent
import events.AtomicInteractionEvent
import events.UiEventHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

/** The switch left at an employer it reported: the enrollment continues with that employer. */
class DirectDepositHowToEnrollPresenterTest {

  @Test
  fun closingTheSwitchAtAnEmployerReportsContinueWithIt() {
    val posted = mutableListOf<Any?>()
    // The first argument of every call is kept before the name is checked. Only
    // postAtomicFlowState succeeds, and any other name throws. The single expected entry therefore
    // also means no other API method was called.
    val api = proxy(SavingDirectDepositApiService::class.java) { name, args ->
      posted.add(args[0])
      if (name == "postAtomicFlowState") Single.just(ApiResult.SuccessResponse(null, 200)) else error(name)
    }
    var employer: String? = null
    // Keeps the last id given to saveSelectedEmployerId and returns it from
    // directDepositCompanyId. Every other method answers null.
    val user = proxy(User2::class.java) { name, args ->
      if (name == "saveSelectedEmployerId") employer = args[0] as String?
      employer.takeIf { name == "directDepositCompanyId" }
    }
    val callbacks = mutableListOf<Any?>()
    // All startSession arguments are kept in order. The if is a statement, so the lambda returns
    // null for every call.
    val sdk = proxy(SdkInitializer::class.java) { name, args -> if (name == "startSession") callbacks.addAll(args); null }
    val presenter = DirectDepositHowToEnrollPresenter(UiEventHandler(), api, api, ContextWrapper(null), sdk,
        Schedulers.trampoline(), Schedulers.trampoline(), proxy(EnvelopePathFactory::class.java) { _, _ -> null }, user,
        ThrottledDownloader("", { OkHttpClient() }, Schedulers.trampoline()), SetupDirectDepositPathProvider(),
        ManageDirectDepositPathFactory(), DirectDepositPathFactory(), File("."),
        proxy(CombinedAnalyticsTracker::class.java) { _, _ -> null })

    presenter.openAtomicSdk("token-1")
    // Index 6 of startSession's arguments is expected to be the interaction callback. Calling it
    // reports the employer "Acme Corp".
    @Suppress("UNCHECKED_CAST")
    (callbacks[6] as (AtomicInteractionEvent) -> Unit)(AtomicInteractionEvent(null, "Acme Corp"))
    // Index 4 is expected to be the close callback. It fires after the employer was reported, so
    // the expected post is CONTINUE rather than any other state.
    @Suppress("UNCHECKED_CAST")
    (callbacks[4] as (AtomicCloseEvent) -> Unit)(AtomicCloseEvent(null))

    // The whole posted list is compared. An extra API call of any name, or a second post, fails
    // this assertion.
    assertEquals(listOf(PostAtomicFlowStateRequest("CONTINUE", "Acme Corp")), posted)
  }

  /**
   * Java passes null args for a method without arguments. This helper replaces that with an empty
   * array, so every answer lambda receives a non-null array.
   */
  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args ?: arrayOf())
    })
}
