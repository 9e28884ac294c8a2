/*
 * Keeps the dependencies it is built with, including one LoanDetailPresenter2 and one Activity,
 * and passes them to a new LoanDetailPage on each createView call. Every page it builds gets that
 * same presenter and activity instance.
 */
package com.eldarix.loans.implementation.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.locale.LocaleResolver
import app.money.MoneyFormatter
import app.copy.render.CopySpanFactory as CopyMapper
import datetime.Clock
import dialogs.DialogManager
import faq.ContextualFaqList
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway

/**
 * Builds LoanDetailPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LoanDetailPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: LoanDetailPresenter2,
  private val refWatcher: LeakWatcher,
  private val contextualFAQList: ContextualFaqList,
  private val affirmThemeProvider: ThemeProvider,
  private val dialogManager: DialogManager,
  private val trackingGateway: TrackingGateway,
  private val copyMapper: CopyMapper,
  private val localeResolver: LocaleResolver,
  private val moneyFormatter: MoneyFormatter,
  private val activity: Activity,
  private val clock: Clock,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set. LeakWatcher, ThemeProvider and
   * CopyMapper are import aliases for RefWatcher, ArrayDispatcher and CopySpanFactory.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanDetailPage(
      context, attributeSet, flowNavigation, presenter, refWatcher, contextualFAQList,
      affirmThemeProvider, dialogManager, trackingGateway, copyMapper, localeResolver,
      moneyFormatter, activity, clock,
    )
}
