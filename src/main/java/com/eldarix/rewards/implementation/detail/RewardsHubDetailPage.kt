/*
 * Hosts the rewards promo detail screen as an Android view that renders Compose content. The promo
 * id comes from the navigation path found on the context. A lazily built presenter receives that
 * id together with the subject through which the page emits events. Content watches the
 * presenter's states, showing a loader until a success response arrives and then a list of
 * sections. Attaching to the window binds the presenter to this page, starts the detail load and
 * event subscriptions, and records analytics. Detaching disposes those subscriptions and hands the
 * view to the leak watcher.
 */
package com.eldarix.rewards.implementation.detail

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.eldarix.rewards.network.RewardsHubDetailPageResponse

import detail.RewardsHubDetailEvent

import analytics.events5.AnalyticsEvent2

import app.resources4.DrawableResources as IconDrawables

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.LazyThreadSafetyMode
import kotlin.NotImplementedError

import com.squareup.leakcanary.RefWatcher

import loading.LoadingContent

import navigation3.NavigationHost
import app.resources8.StringIds as NavigationStrings
import navigation.findNavigationPath

import icons.iconPainter

import screens.RewardsScreens

import app.copy.compose.ArrayDispatcher as ThemeProvider
import theme.LocalColors
import theme.LocalDimensions as LocalDimens

import topbar.IconTextAlignedStartCenteredParams
import topbar.TopBar

import views.PrequalEventsView

internal class RewardsHubDetailPage internal constructor(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val presenterFactory: RewardsHubDetailPresenter.Factory,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ThemeProvider,
) : AbstractComposeView(context, attrs), RewardsHubDetailPresenter.Page, PrequalEventsView {

  /**
   * A PublishSubject keeps no past items, so only subscribers that are present when an event is
   * sent receive it.
   */
  internal val promoSubject: PublishSubject<RewardsHubDetailEvent> = PublishSubject.create()

  /**
   * Resolved on first use from the context's navigation path, and the cast fails if that path is
   * not a RewardsHubDetailPath. NONE skips locking, so first access must happen on a single
   * thread.
   */
  private val path: RewardsHubDetailPath by lazy(LazyThreadSafetyMode.NONE) {
    context.findNavigationPath() as RewardsHubDetailPath
  }

  /**
   * Created once, on first access from either onAttachedToWindow or Content. Creating it reads
   * path, so the context must already resolve a detail path at that point.
   */
  private val presenter: RewardsHubDetailPresenter by lazy {
    presenterFactory.create(path.promoId, promoSubject)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // The state stays Loading until the presenter's states stream emits, and each new state
      // triggers recomposition.
      val response by presenter.states.subscribeAsState(RewardsHubDetailState.Loading)
      when (val state = response) {
        is RewardsHubDetailState.Success -> {
          renderSections(state.response)
        }
        RewardsHubDetailState.Loading -> {
          LoadingContent(
            isLoading = true,
            modifier = Modifier.fillMaxSize(fraction = 1f),
            content = {},
          )
        }
        RewardsHubDetailState.Error -> {
          // An exception that is thrown when a code path in Kotlin code has not been implemented.
          throw NotImplementedError()
        }
        else -> Unit
      }
    }
  }

  @Composable
  private fun renderSections(response: RewardsHubDetailPageResponse) {
    // The list fills the screen on the theme background colour, and the test tag lets UI tests
    // find it.
    LazyColumn(
      modifier = Modifier
        .background(
          color = LocalColors.current.backgroundColor,
          shape = RectangleShape,
        )
        .fillMaxSize(fraction = 1f)
        .testTag("sections list"),
    ) {
      // The response's modules are handed to sectionItems as the list items, together with this
      // page.
      with(response.modules) {
        sectionItems(
          responseSections = this,
          page = this@RewardsHubDetailPage,
        )
      }
    }
  }

  @Composable
  private fun renderHeader(title: String, promoId: String) {
    Column(
      modifier = Modifier.fillMaxWidth(fraction = 1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      TopBar(
        onBackClick = { flowNavigation.back(context) },
        title = { Text(text = title) },
        action = IconTextAlignedStartCenteredParams(
          icon = iconPainter(IconDrawables.icon_circle_question),
          contentDescription = stringResource(NavigationStrings.accessibility_more_info),
          onTap = { presenter.onInfoTapped(promoId) },
        ),
      )
      Divider(
        color = LocalColors.current.divider,
        thickness = LocalDimens.current.dividerThickness,
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Set first, so the presenter already holds this page before the load and event subscriptions
    // below start.
    presenter.page = this

    // Promo details are only fetched when a user id is available.
    val userId = presenter.user.id
    if (userId != null) {
      // firstOrError keeps only the first result from the store. The work runs on the IO
      // scheduler, and the result reaches onDetailPageLoaded on the main scheduler. getRx receives
      // false and a pair of the promo id and user id as its arguments.
      presenter.disposables += presenter
        .promoDetailsStore
        .getRx(false, Pair(presenter.promoId, userId))
        .firstOrError()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.mainScheduler)
        .subscribeBy(onSuccess = presenter::onDetailPageLoaded, onError = { })
    }

    // Forwards each presenter event to onEvent until the disposables are disposed.
    presenter.disposables += presenter.events
      .subscribe(presenter::onEvent) { }

    // Runs on every attach: it sends the promo id with the module-shown event, then records a page
    // view for the detail screen.
    presenter.trackingGateway.track(
      AnalyticsEvent2.REWARDS_PROMO_MODULE_SHOWN,
      mapOf("rewards_promo_module" to presenter.promoId),
    )
    presenter.trackingGateway.trackPageView(RewardsScreens.DETAIL)
  }

  override fun onDetachedFromWindow() {
    // Ends the store load and the event subscriptions that were started on attach.
    presenter.disposables.dispose()
    // The view is handed to the leak watcher only after its subscriptions are disposed, so the
    // watcher can report if the page is still being held.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
