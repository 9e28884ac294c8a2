/*
 * Compose-based page that asks for background location permission. It shows an illustration, a
 * title, a subtitle and two description lines, plus a privacy link and a continue button. Continue
 * hands control to the presenter's onAccept. While attached, the page registers itself on the
 * presenter and listens to the presenter's permission event bus on the UI scheduler, passing each
 * event to PermissionEventListener. Detaching clears that subscription.
 */
package com.eldarix.geolocation.implementation.inject

import android.content.Context
import android.util.AttributeSet
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.geolocation.permission.GeoLocationPermissionPresenter as GeoLocationBackgroundPermissionPresenter
import app.geolocation.permission.GeoLocationPermissionBaseView
import app.geolocation.permission.OpenPrivacyPolicyAction
import app.geolocation.permission.RenderContent
import app.geolocation.permission.PermissionErrorWrapper
import app.geolocation.permission.PermissionEventListener
import app.resources4.DrawableResources
import app.ui.LoadingView
import app.web.nav.WebPathProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationHost
import geolocation.R
import kotlinx.collections.immutable.persistentListOf
import com.squareup.leakcanary.RefWatcher

class GeoLocationBackgroundAccessPermissionSeekPage(
  context: Context,
  attrs: AttributeSet?,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  internal val privacyUrl: String,
  webPathProvider: WebPathProvider,
  refWatcher: RefWatcher,
  internal val presenter: GeoLocationBackgroundPermissionPresenter,
  private val affirmThemeProvider: ArrayDispatcher
) : GeoLocationPermissionBaseView(context, attrs, dialogManager, trackingGateway, flowNavigation, webPathProvider, refWatcher),
  LoadingView {
  private val disposables = CompositeDisposable()

  @Composable
  override fun content() {
    affirmThemeProvider.dispatch {
      RenderContent(
        onPrivacyLinkClick = OpenPrivacyPolicyAction(this),
        onContinueButtonClick = {
          presenter.onAccept()
        },
        pinLogoIconRes = DrawableResources.illustration_spread_the_word,
        pinLogoIconString = R.string.geolocation_background_permission_seek_page_title,
        itemListHeaderText = R.string.geolocation_background_permission_seek_page_subtitle,
        descriptionStringIds = persistentListOf(
          R.string.geolocation_background_permission_seek_page_real_time_spending_desc,
          R.string.geolocation_background_permission_seek_page_special_deals_desc
        )
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Set before subscribing, so the presenter already holds this page when the first event is
    // delivered.
    presenter.page = this

    // The subscription goes into presenter.disposables, not this page's own set, so the clear in
    // onDetachedFromWindow is what ends it.
    presenter
      .activityPermissionEventBus
      .subject
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onError = PermissionErrorWrapper(),
        onNext = PermissionEventListener(presenter)
      ).let { presenter.disposables.add(it) }
  }

  override fun onDetachedFromWindow() {
    // Calling clear rather than dispose leaves the composite reusable, so a later re-attach can
    // add a fresh subscription without stacking duplicates.
    presenter.disposables.clear()
    disposables.clear()
    // Cleanup runs before super, and LeakCanary is then told to expect this detached page to be
    // garbage collected.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
