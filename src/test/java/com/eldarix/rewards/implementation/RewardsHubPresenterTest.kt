package com.eldarix.rewards.implementation

import app.network.result.ApiResult
import app.user2.User2
import com.eldarix.rewards.api.network.RewardsApiService
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsHubResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rewardshub.RewardsHubStateConsumer

/** The rewards hub's load: the page's state from the hub answer, and a refresh past the cache. */
class RewardsHubPresenterTest {

  @Test
  fun aRefreshReloadsPastTheCacheAndTheLoadedBalanceShows() {
    val staleMillis = mutableListOf<Any?>()
    val service = proxy(RewardsApiService::class.java) { args ->
      staleMillis += args[0]
      Single.just(ApiResult.SuccessResponse(RewardsHubResponse("Your rewards", 120, "http://help")))
    }
    val actions = PublishSubject.create<RewardsHubAction>()
    val presenter = RewardsHubPresenter("redeem", actions, RewardsGateway(service),
        proxy(User2::class.java) { "user-1" }, Schedulers.trampoline(), Schedulers.trampoline())
    val holder = presenter.createStateHolder()
    presenter.rewardsUpdates.subscribe(RewardsHubStateConsumer(presenter))

    presenter.loadRewards(false)
    actions.onNext(RewardsHubAction.Refresh)

    assertEquals(listOf<Any?>(180_000, 0), staleMillis)
    assertEquals(120, holder.state.pointBalance)
    assertTrue(holder.showTabs.value)
    assertEquals(RewardsHubTab.REDEEM, holder.selectedTab.value)
  }

  private fun <T> proxy(type: Class<T>, answer: (Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args -> answer(args ?: arrayOf()) })
}
