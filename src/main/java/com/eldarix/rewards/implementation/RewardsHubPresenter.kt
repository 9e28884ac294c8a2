package com.eldarix.rewards.implementation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.result.ApiResult
import app.user2.User2
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.api.network.cache.REWARDS_CACHE_TIME_IN_MIN
import com.eldarix.rewards.implementation.detail.RewardsHubDetailPath
import com.eldarix.rewards.network.RewardsActivityTabResponse
import com.eldarix.rewards.network.RewardsEarnTabResponse
import com.eldarix.rewards.network.RewardsPointBalanceExpirationBanner
import com.eldarix.rewards.network.RewardsRedeemTabResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import pagebehavior.JaldelinEventsView
import java.util.Optional
import java.util.concurrent.TimeUnit
import rewardshub.R

/** What the rewards hub page sends its presenter: pull to refresh, tab changes and a promo's view all. */
sealed class RewardsHubAction {
  object Refresh : RewardsHubAction()
  data class SelectTab(val tab: RewardsHubTab) : RewardsHubAction()
  /** A redeem section's view all: its promo's detail page. */
  data class ViewAll(val promoId: String) : RewardsHubAction()
}

/** The hub's tabs; key is the tab name a [RewardsHubPath] asks for. */
enum class RewardsHubTab(val key: String, val titleRes: Int) {
  EARN("earn", R.string.rewards_hub_tab_earn),
  REDEEM("redeem", R.string.rewards_hub_tab_redeem),
  ACTIVITY("activity", R.string.rewards_hub_tab_activity),
}

/** A dialog the hub shows over its content. */
data class RewardsHubDialog(val title: String, val message: String)

/** The hub as drawn: the header's balance and copy, the tabs and the expiration banner. */
data class RewardsHubState(
  val isRefreshing: Boolean = false,
  val infoUrl: String? = null,
  val headerTitle: String = "",
  val pointBalance: Int = 0,
  val pointValue: String? = null,
  val tabs: List<RewardsHubTab> = RewardsHubTab.values().toList(),
  val showExpirationBanner: Boolean = false,
  val expirationBanner: RewardsPointBalanceExpirationBanner? = null,
  val hasError: Boolean = false,
)

/** The Compose state of one hub page: read by its composables, written by the presenter. */
class RewardsHubStateHolder(initialTab: RewardsHubTab) {
  var state: RewardsHubState by mutableStateOf(RewardsHubState(isRefreshing = true))
  val showTabs: MutableState<Boolean> = mutableStateOf(false)
  val dialog: MutableState<RewardsHubDialog?> = mutableStateOf(null)
  val selectedTab: MutableState<RewardsHubTab> = mutableStateOf(initialTab)
  val earn: MutableState<RewardsEarnTabResponse?> = mutableStateOf(null)
  val redeem: MutableState<RewardsRedeemTabResponse?> = mutableStateOf(null)
  val activity: MutableState<RewardsActivityTabResponse?> = mutableStateOf(null)
}

/**
 * Loads the user's rewards hub (points balance, headline, help link, expiring points) and keeps the
 * page's state holder up to date; [RewardsHubAction]s from the page refresh it or change the tab.
 */
class RewardsHubPresenter(
  selectedTab: String?,
  actions: Observable<RewardsHubAction>,
  private val rewardsGateway: RewardsGateway,
  private val user: User2,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {

  fun interface PresenterFactory {
    fun create(selectedTab: String?, actions: Observable<RewardsHubAction>): RewardsHubPresenter
  }

  interface Interface : JaldelinEventsView {
    fun getContext(): Context
  }

  var page: Interface? = null

  val disposables = CompositeDisposable()

  private val initialTab: RewardsHubTab =
    RewardsHubTab.values().firstOrNull { it.key == selectedTab } ?: RewardsHubTab.EARN

  /** The holder of the page's composition; updates and actions go to the latest one. */
  var stateHolder: RewardsHubStateHolder? = null
    private set

  /** Each value is a load request; true asks past the cache. */
  private val loads = BehaviorSubject.create<Boolean>()

  /** Whether the latest hub load asked past the cache; the open tab's content then does too. */
  private var forced = false

  /** Every load request gives a refreshing state and then the loaded (or failed) one. */
  val rewardsUpdates: Observable<RewardsHubState> = loads.switchMap { force ->
    val current = stateHolder?.state ?: RewardsHubState()
    rewardsGateway.getRewardsHub(if (force) 0 else CACHE_MILLIS, user.id.orEmpty())
      .toObservable()
      .map { result -> toState(current, result) }
      .onErrorReturnItem(current.copy(isRefreshing = false, hasError = true))
      .startWithItem(current.copy(isRefreshing = true))
  }

  init {
    disposables.add(actions.subscribe { action ->
      when (action) {
        RewardsHubAction.Refresh -> loadRewards(true)
        is RewardsHubAction.SelectTab -> {
          stateHolder?.selectedTab?.value = action.tab
          loadTab(action.tab, false)
        }
        is RewardsHubAction.ViewAll -> page?.let { it.flowNavigation.goToOrPush(it.getContext(), RewardsHubDetailPath(action.promoId)) }
      }
    })
  }

  fun createStateHolder(): RewardsHubStateHolder =
    RewardsHubStateHolder(initialTab).also { stateHolder = it }

  fun loadRewards(force: Boolean) {
    forced = force
    loads.onNext(force)
  }

  /** Puts a loaded state on the page: the tabs show once the hub has loaded. */
  fun onStateUpdate(state: RewardsHubState) {
    val holder = stateHolder ?: return
    holder.state = state
    // While a refresh runs the tabs stay as they were; a failed load shows the retry instead.
    if (!state.isRefreshing) holder.showTabs.value = !state.hasError
    // Once the hub has loaded, the open tab's content is loaded with it.
    if (!state.isRefreshing && !state.hasError) loadTab(holder.selectedTab.value, forced)
  }

  /** Loads a tab's content (earn offers, redemptions or points activity) into the state holder. */
  private fun loadTab(tab: RewardsHubTab, force: Boolean) {
    val holder = stateHolder ?: return
    val millis = if (force) 0 else CACHE_MILLIS
    val userAri = user.id.orEmpty()
    disposables.add(
      when (tab) {
        RewardsHubTab.EARN -> rewardsGateway.getRewardsHubEarnTab(millis, userAri)
          .map { bodyOf(it) }.subscribeOn(ioScheduler).observeOn(uiScheduler)
          .subscribe({ holder.earn.value = it.orElse(null) }, { onStateUpdate(holder.state.copy(isRefreshing = false, hasError = true)) })
        RewardsHubTab.REDEEM -> rewardsGateway.getRewardsHubRedeemTab(millis, userAri)
          .map { bodyOf(it) }.subscribeOn(ioScheduler).observeOn(uiScheduler)
          .subscribe({ holder.redeem.value = it.orElse(null) }, { onStateUpdate(holder.state.copy(isRefreshing = false, hasError = true)) })
        RewardsHubTab.ACTIVITY -> rewardsGateway.getRewardsHubActivityTab(millis, userAri)
          .map { bodyOf(it) }.subscribeOn(ioScheduler).observeOn(uiScheduler)
          .subscribe({ holder.activity.value = it.orElse(null) }, { onStateUpdate(holder.state.copy(isRefreshing = false, hasError = true)) })
      },
    )
  }

  private fun <T : Any> bodyOf(result: ApiResult<T, *>): Optional<T> =
    Optional.ofNullable((result as? ApiResult.SuccessResponse)?.body)

  /** Shows what the expiring points banner tells in a dialog. */
  fun onExpirationBannerClicked() {
    val banner = stateHolder?.state?.expirationBanner ?: return
    stateHolder?.dialog?.value = RewardsHubDialog(banner.title.value, banner.copy.value)
  }

  fun dismissDialog() {
    stateHolder?.dialog?.value = null
  }

  private fun toState(
    current: RewardsHubState,
    result: ApiResult<com.eldarix.rewards.network.RewardsHubResponse, *>,
  ): RewardsHubState {
    val body = (result as? ApiResult.SuccessResponse)?.body
      ?: return current.copy(isRefreshing = false, hasError = true)
    return current.copy(
      isRefreshing = false,
      hasError = false,
      infoUrl = body.helpCenterUrl,
      headerTitle = body.headline,
      pointBalance = body.pointsBalance,
      pointValue = body.pointsBalanceExpirationSubtitle?.value,
      expirationBanner = body.pointsBalanceExpirationBanner,
      showExpirationBanner = body.pointsBalanceExpirationBanner != null,
    )
  }

  private companion object {
    /** How old a cached hub may be, in milliseconds, unless a refresh asks past the cache. */
    val CACHE_MILLIS = TimeUnit.MINUTES.toMillis(REWARDS_CACHE_TIME_IN_MIN.toLong()).toInt()
  }
}
