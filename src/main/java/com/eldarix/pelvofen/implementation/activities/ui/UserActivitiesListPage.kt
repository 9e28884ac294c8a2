/*
 * Android view that hosts Compose content for the user activities list and ties a lazily created
 * presenter to the view lifecycle. The presenter is built from the factory with this page's event
 * handler. On attach, the page registers itself, subscribes presenter.onEvent to UI events and
 * fetches activities. On detach, it clears the presenter's subscriptions. Content renders inside
 * the theme dispatcher and the enabled-flag provider. loadNextPage reads paging parameters from a
 * next-page URL and asks the presenter to fetch and append.
 */
package com.eldarix.pelvofen.implementation.activities.ui

import activity2.UserActivitiesState
import app.activity.UserActivityItem
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.DialogCallbacks
import com.eldarix.envelope_sdk.Envelope
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.addTo
import java.net.URI
import java.net.URLDecoder
import app.json2.JsonConverter
import com.squareup.leakcanary.RefWatcher
import loans.paths.LoanPathFactory
import app.input2.LocaleProvider
import navigation3.NavigationHost
import theme.ProvideEnabledFlag
import app.ui.ErrorHost
import app.unload.vcn.VcnUnloadPathFactory

class UserActivitiesListPage(
  context: Context,
  override val flowNavigation: NavigationHost,
  val presenterFactory: UserActivitiesListPresenter.PresenterFactory,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  override val trackingGateway: CombinedAnalyticsTracker,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  val loanPathProvider: LoanPathFactory,
  override val dialogManager: DialogCallbacks,
  val envelope: Envelope,
  val unloadReleasePathProvider: VcnUnloadPathFactory,
) : AbstractComposeView(context, attrs),
  ErrorHost,
  UserActivitiesListPresenter.View {
  val eventSubject: UiEventHandler<ActivitiesListEvent> = UiEventHandler()

  /**
   * LazyThreadSafetyMode.NONE creates the presenter on first access without synchronization, so it
   * relies on being touched from a single thread.
   */
  private val presenter: UserActivitiesListPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(eventSubject)
  }

  @Composable
  override fun Content() {
    val presenter = remember { this.presenter }
    affirmThemeProvider.dispatch {
      ProvideEnabledFlag {
        UserActivitiesListLambda(presenter, this@UserActivitiesListPage).invoke(currentComposer, 0)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is set before subscribing and fetching, so results from the fetch below can reach
    // this page.
    presenter.page = this
    // Each attach adds a new subscription to presenter.disposables, which is cleared on
    // detach.
    presenter.uiEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe { presenter.onEvent(it) }
      .addTo(presenter.disposables)
    presenter.fetchActivities()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Detach is treated as end of life for leak watching. Clearing the disposables ends the event
    // subscription that onAttachedToWindow added.
    refWatcher.watch(this, "Page")
    presenter.disposables.clear()
  }

  fun loadNextPage(
    nextPageUrl: String,
    currentList: List<UserActivityItem>,
    currentFilter: UserActivitiesState.ActivityFilter2,
  ) {
    // Decode the "key=value" pairs of the next page URL's query string.
    val queryMaps = LinkedHashMap<String, String>()
    // For a query of start_time=abc&count=20 this yields start_time to abc and count to 20. When a
    // key repeats, the later value overwrites the earlier one.
    for (pair in URI.create(nextPageUrl).query.split("&")) {
      val separatorIndex = pair.indexOf("=")
      val key = URLDecoder.decode(pair.substring(0, separatorIndex), "UTF-8")
      queryMaps[key] = URLDecoder.decode(pair.substring(separatorIndex + 1), "UTF-8")
    }
    // A missing start_time or count is passed as null. A count that is not numeric makes toInt
    // throw NumberFormatException.
    presenter.fetchActivities(
      activityFilter = currentFilter,
      cursor = queryMaps["start_time"],
      pageSize = queryMaps["count"]?.toInt(),
      currentList = currentList,
      addToList = true,
    )
  }
}
