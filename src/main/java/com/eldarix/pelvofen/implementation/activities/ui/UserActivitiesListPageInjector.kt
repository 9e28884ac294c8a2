/*
 * Holds eleven dependencies and builds a UserActivitiesListPage for each inflation request. Unlike
 * the other injectors, it passes them by name, so the page's parameter order can change freely,
 * but renaming a page parameter breaks this call at compile time.
 */
package com.eldarix.pelvofen.implementation.activities.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.unload.vcn.VcnUnloadPathFactory
import com.eldarix.envelope_sdk.Envelope
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import loans.paths.LoanPathFactory
import navigation3.NavigationHost

/**
 * Builds UserActivitiesListPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class UserActivitiesListPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: UserActivitiesListPresenter.PresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val jsonToPojoSerializer: JsonConverter,
  private val localeResolver: LocaleProvider,
  private val loanPathProvider: LoanPathFactory,
  private val dialogManager: DialogCallbacks,
  private val envelope: Envelope,
  private val unloadReleasePathProvider: VcnUnloadPathFactory,
) : ViewCreator {
  /**
   * Named arguments make the out-of-order context, flowNavigation, presenterFactory, attrs
   * sequence valid. The attribute set goes to the page's parameter called attrs.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    UserActivitiesListPage(
      context = context, flowNavigation = flowNavigation, presenterFactory = presenterFactory,
      attrs = attributeSet, refWatcher = refWatcher, affirmThemeProvider = affirmThemeProvider,
      trackingGateway = trackingGateway, jsonToPojoSerializer = jsonToPojoSerializer,
      localeResolver = localeResolver, loanPathProvider = loanPathProvider,
      dialogManager = dialogManager, envelope = envelope,
      unloadReleasePathProvider = unloadReleasePathProvider,
    )
}
