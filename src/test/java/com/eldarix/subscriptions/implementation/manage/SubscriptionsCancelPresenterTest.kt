/*
 * Feeds cancel events to the presenter through an EventRelay and records plan API calls and
 * navigation. A proxy answers every plan call with a 204 success whose body is null, and it logs
 * the method name with its arguments. The attached view records navigateTo and throws if its other
 * members are used. Submit must come before Confirm.
 */
package com.eldarix.subscriptions.implementation.manage

import android.content.Context
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import navigation3.NavigationHost
import navigation3.NavigationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import paths.PageOptions

/** Cancelling a membership: only a confirmed cancel unsubscribes, then the manage page loads again. */
class SubscriptionsCancelPresenterTest {

  @Test
  fun aConfirmedCancelUnsubscribesThePlanAndShowsTheManagePageAgain() {
    val calls = mutableListOf<String>()
    // Each call is logged as its name followed by args?.toList(), such as "v1UnsubscribeFromPlan
    // [subscription-1]".
    val plans = PlansApiService::class.java.cast(
      Proxy.newProxyInstance(PlansApiService::class.java.classLoader, arrayOf(PlansApiService::class.java)) { _, method, args ->
        calls += "${method.name} ${args?.toList()}"
        Single.just(ApiResult.SuccessResponse<Void>(null, 204))
      })
    val events = EventRelay<SubscriptionsCancelEvent>()
    val presenter = SubscriptionsCancelPresenter(events, SubscriptionsCancelPath("Membership", "subscription-1",
      AffirmCopy.AffirmPlainText("")), plans, Schedulers.trampoline(), Schedulers.trampoline())
    val shown = mutableListOf<Pair<PageOptions, NavigationMode>>()
    // flowNavigation and getContext throw if touched, so the flow is expected to reach neither of
    // them.
    presenter.attach(object : SubscriptionsCancelPresenter.View {
      override val flowNavigation: NavigationHost get() = error("not used")
      override fun getContext(): Context = error("not used")
      override fun navigateTo(path: PageOptions, mode: NavigationMode) {
        shown += path to mode
      }
    })

    // Submit with true and a reason only moves the state to confirming. No plan call is made yet.
    events.emit(SubscriptionsCancelEvent.Submit(true, "too expensive"))
    assertTrue(presenter.state().value.confirming)
    assertEquals(emptyList<String>(), calls)

    events.emit(SubscriptionsCancelEvent.Confirm)

    // The one unsubscribe call carries the subscription id from the path.
    assertEquals(listOf("v1UnsubscribeFromPlan [subscription-1]"), calls)
    // The manage page is shown with GO_BACK_REPLACE_CURRENT, which replaces the cancel page rather
    // than adding a page on top of it.
    assertEquals(listOf(SubscriptionsManagePath() to NavigationMode.GO_BACK_REPLACE_CURRENT), shown)
  }
}
