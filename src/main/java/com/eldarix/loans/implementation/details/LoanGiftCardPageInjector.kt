/*
 * Keeps twelve dependencies from its constructor, including one BarcodePresenter, and hands them
 * to a new LoanGiftCardPage on each createView call. Every page it builds therefore uses that one
 * presenter instance.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import app.money.MoneyFormatter
import app.web.nav.WebPathProvider
import datetime.Clock
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import inflater.ViewCreator
import java.util.Locale
import java.util.TimeZone
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds LoanGiftCardPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LoanGiftCardPageInjector(
  private val clock: Clock,
  private val moneyFormatter: MoneyFormatter,
  private val flowNavigation: NavigationHost,
  private val faqPathProvider: FaqPathProvider,
  private val contextualFaqList: ContextualFaqList,
  private val locale: Locale,
  private val timeZone: TimeZone,
  private val dialogManager: DialogManager,
  private val webPathProvider: WebPathProvider,
  private val presenter: BarcodePresenter,
  private val refWatcher: LeakWatcher,
  private val imageLoader: ImageLoader,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set, in the same order as the fields.
   * FaqPathProvider and LeakWatcher are import aliases for HelpService and RefWatcher.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanGiftCardPage(
      context, attributeSet, clock, moneyFormatter, flowNavigation, faqPathProvider,
      contextualFaqList, locale, timeZone, dialogManager, webPathProvider, presenter, refWatcher,
      imageLoader,
    )
}
