/*
 * Turns a layout inflation request into a RefundMatchResultPage by pairing the request's Context
 * and AttributeSet with ten dependencies fixed in the constructor. Several types are import
 * aliases: ToMoneyTabPageMapper is HomePathProvider, JsonSerializer is JsonConverter,
 * LocaleDetector is LocaleProvider and StyleDispatcher is ArrayDispatcher. The field types are
 * those underlying classes. Field names differ from both, so localeResolver, for example, holds a
 * LocaleProvider.
 */
package com.eldarix.pelvofen.implementation.refunds.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.di.providers6.RefundMatchPresenter.RefundMatchPresenterFactory
import app.network.core.ErrorToastHandler
import com.eldarix.envelope_sdk.Envelope
import com.squareup.leakcanary.RefWatcher
import app.tabs.HomePathProvider as ToMoneyTabPageMapper
import inflater.ViewCreator
import app.json2.JsonConverter as JsonSerializer
import app.input2.LocaleProvider as LocaleDetector
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as StyleDispatcher

/**
 * Builds RefundMatchResultPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class RefundMatchResultPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: RefundMatchPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: StyleDispatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val jsonToPojoSerializer: JsonSerializer,
  private val localeResolver: LocaleDetector,
  private val homePathProvider: ToMoneyTabPageMapper,
  private val envelope: Envelope,
) : ViewCreator {
  /**
   * Each call builds a new page from the same ten shared instances. The arguments are named, so
   * the page constructor's parameter names must match these, whatever their order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RefundMatchResultPage(
      attrs = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher, errorUtils = errorUtils,
      affirmThemeProvider = affirmThemeProvider, trackingGateway = trackingGateway,
      jsonToPojoSerializer = jsonToPojoSerializer, localeResolver = localeResolver,
      homePathProvider = homePathProvider, envelope = envelope,
    )
}
