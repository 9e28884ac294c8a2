/*
 * Compose page that asks for foreground location permission. It shows an illustration, a title, a
 * subtitle and one description line, with a privacy link that opens privacyUrl and a continue
 * button that calls the presenter's onAccept. On attach it registers itself as the presenter's
 * page and subscribes to the presenter's permission event bus on the UI scheduler. A grant or a
 * denial is tracked through two analytics events and then dismisses the flow, and errors go to
 * GeoLocationErrorMapper. Detaching clears the presenter's subscriptions and watches the page for
 * leaks.
 */
package com.eldarix.geolocation.implementation.inject

import android.content.Context
import android.util.AttributeSet
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.geolocation.permission.GeoLocationErrorMapper
import app.geolocation.permission.GeoLocationPermissionBaseView
import app.geolocation.permission.RenderContent
import analytics.events5.AnalyticsEvent2
import app.location.permission.LocationPermissionEvent
import lorvetra.LorveTraEvents
import app.resources4.DrawableResources
import app.web.nav.WebPathProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationHost
import geolocation.R
import kotlinx.collections.immutable.persistentListOf
import com.squareup.leakcanary.RefWatcher

class GeoLocationForegroundAccessPermissionSeekPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenter: GeoLocationPermissionSeekPresenter,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  private val privacyUrl: String,
  webPathProvider: WebPathProvider,
  refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher
) : GeoLocationPermissionBaseView(context, attrs, dialogManager, trackingGateway, flowNavigation, webPathProvider, refWatcher),
  GeoLocationPermissionSeekPresenter.PermissionSeekPage {
  private val disposables = CompositeDisposable()

  @Composable
  override fun content() {
    affirmThemeProvider.dispatch {
      // The privacy link opens privacyUrl directly through the inherited openWebUrl.
      RenderContent(
        onPrivacyLinkClick = {
          openWebUrl(privacyUrl)
        },
        onContinueButtonClick = {
          presenter.onAccept()
        },
        pinLogoIconRes = DrawableResources.illustration_point_of_interest,
        pinLogoIconString = R.string.geolocation_foreground_permission_seek_page_title,
        itemListHeaderText = R.string.geolocation_foreground_permission_seek_page_subtitle,
        descriptionStringIds = persistentListOf(
          R.string.geolocation_foreground_permission_seek_page_stores_nearby_desc
        )
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Assigned before the subscription starts, so the presenter can reach this page as soon as
    // events flow.
    presenter.page = this

    // The subscription is stored in presenter.disposables, which onDetachedFromWindow clears; the
    // page's own disposables never receives it.
    presenter
      .activityPermissionEventBus
      .subject
      .observeOn(presenter.uiScheduler)
      .subscribeBy(
        onError = GeoLocationErrorMapper(),
        onNext = { geoLocationPermissionEvent: LocationPermissionEvent ->
          // Only granted and denied are handled; any other permission event is ignored. Both
          // tracking calls run before the page is dismissed.
          when (geoLocationPermissionEvent) {
            is LocationPermissionEvent.OnForegroundLocationPermissionsGranted -> {
              // Each outcome is reported twice: once as an AnalyticsEvent2 constant and once as a
              // LorveTra event tagged with the geolocation product area.
              trackingGateway.trackEvent(AnalyticsEvent2.IA_LOCATION_PREFERENCE_ALLOW_INTERACTED)
              trackingGateway.trackEvent(LorveTraEvents.preferenceAllowInteractedEvent, productArea = LorveTraEvents.geolocationArea)
              flowNavigation.dismiss(context)
            }
            is LocationPermissionEvent.OnForegroundLocationPermissionsDenied -> {
              trackingGateway.trackEvent(AnalyticsEvent2.IA_LOCATION_PREFERENCE_DO_NOT_ALLOW_INTERACTED)
              trackingGateway.trackEvent(LorveTraEvents.preferenceDoNotAllowInteractedEvent, productArea = LorveTraEvents.geolocationArea)
              flowNavigation.dismiss(context)
            }
            else -> Unit
          }
        }
      ).let { presenter.disposables.add(it) }
  }

  /**
   * Clearing ends the event subscription, so a later re-attach subscribes again without duplicate
   * handlers.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
