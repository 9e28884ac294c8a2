/*
 * Builds a RewardsHubPresenter for the "redeem" tab over a proxied RewardsApiService. Every call
 * logs its method name and first argument and gets a success answer. The test runs one load, then
 * pushes a Refresh through the actions subject. It checks the logged calls and the state holder's
 * values.
 */
package com.eldarix.rewards.implementation

import app.network.result.ApiResult
import app.user2.User2
import com.eldarix.rewards.api.network.RewardsApiService
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsHubResponse
import com.eldarix.rewards.network.RewardsRedeemTabResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rewardshub.RewardsHubStateConsumer

/**
 * The rewards hub's load: the page's state from the hub answer, the open tab's content loaded with
 * it, and a refresh past the cache.
 */
class RewardsHubPresenterTest {

  @Test
  fun aRefreshReloadsTheHubAndItsOpenTabPastTheCache() {
    val calls = mutableListOf<String>()
    // Records each call as its method name and first argument; a getRewardsHub call gets the hub
    // answer and any other call an empty redeem tab.
    val service = proxy(RewardsApiService::class.java) { name, args ->
      calls += "$name ${args[0]}"
      Single.just(ApiResult.SuccessResponse(
          if (name == "getRewardsHub") RewardsHubResponse("Your rewards", 120, "http://help")
          else RewardsRedeemTabResponse(emptyList())))
    }
    val actions = PublishSubject.create<RewardsHubAction>()
    // Trampoline schedulers keep every load on the test thread, so the calls are all made before
    // the assertions run.
    val presenter = RewardsHubPresenter("redeem", actions, RewardsGateway(service),
        proxy(User2::class.java) { _, _ -> "user-1" }, Schedulers.trampoline(), Schedulers.trampoline())
    // The holder and the state consumer are wired before any load, and the assertions read the
    // holder afterward.
    val holder = presenter.createStateHolder()
    presenter.rewardsUpdates.subscribe(RewardsHubStateConsumer(presenter))

    presenter.loadRewards(false)
    actions.onNext(RewardsHubAction.Refresh)

    // Each load asks for the hub, then the open tab: first with 180000, and after the refresh with
    // 0.
    assertEquals(listOf("getRewardsHub 180000", "getRewardsHubRedeemTab 180000", "getRewardsHub 0",
        "getRewardsHubRedeemTab 0"), calls)
    // 120 is the hub answer's point balance.
    assertEquals(120, holder.state.pointBalance)
    assertTrue(holder.showTabs.value)
    assertEquals(RewardsHubTab.REDEEM, holder.selectedTab.value)
    assertEquals(RewardsRedeemTabResponse(emptyList()), holder.redeem.value)
  }

  private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
      answer(method.name, args ?: arrayOf())
    })
}
