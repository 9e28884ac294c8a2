/*
 * Keeps eleven dependencies from its constructor, including a BarcodePresenter, and passes them to
 * a new MciLoanBarcodePage on each createView call. Every page it builds shares that presenter
 * instance.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import app.money.MoneyFormatter
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import inflater.ViewCreator
import java.util.Locale
import java.util.TimeZone
import navigation3.NavigationHost

/**
 * Builds MciLoanBarcodePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class MciLoanBarcodePageInjector(
  private val moneyFormatter: MoneyFormatter,
  private val flowNavigation: NavigationHost,
  private val contextualFaqList: ContextualFaqList,
  private val locale: Locale,
  private val timeZone: TimeZone,
  private val dialogManager: DialogManager,
  private val presenter: BarcodePresenter,
  private val refWatcher: RefWatcher,
  private val faqPathProvider: FaqPathProvider,
  private val webPathProvider: WebPathProvider,
  private val imageLoader: ImageLoader,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set, in the same order as the fields.
   * FaqPathProvider is an import alias for HelpService.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MciLoanBarcodePage(
      context, attributeSet, moneyFormatter, flowNavigation, contextualFaqList, locale, timeZone,
      dialogManager, presenter, refWatcher, faqPathProvider, webPathProvider, imageLoader,
    )
}
