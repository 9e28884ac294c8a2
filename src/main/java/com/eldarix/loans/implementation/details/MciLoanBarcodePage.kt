/*
 * Shows a loan barcode page by extending BarcodePageView and passing all its dependencies, apart
 * from the presenter, straight to it. The page's navigation key comes from the context and
 * supplies the merchant name and mciAri. On attach it checks that the page's child views exist and
 * titles the nav bar. On detach it clears the presenter's disposables and hands the page to the
 * leak watcher.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import coil.ImageLoader
import bindings.MciLoanBarcodePageBinding
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import java.util.Locale
import java.util.TimeZone
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import navigation3.NavigationHost
import navigation3.getKey
import paths.PageOptions
import android.widget.TextView
import app.loans.ui3.CardTransactionIds
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.LoanBarcodeView
import views.ViewFinder
import app.web.nav.WebPathProvider

class MciLoanBarcodePage(
    context: Context,
    attrs: AttributeSet?,
    moneyFormatter: MoneyFormatter,
    flowNavigation: NavigationHost,
    contextualFaqList: ContextualFaqList,
    locale: Locale,
    timeZone: TimeZone,
    dialogManager: DialogManager,
    override val presenter: BarcodePresenter,
    refWatcher: RefWatcher,
    faqPathProvider: FaqPathProvider,
    webPathProvider: WebPathProvider,
    imageLoader: ImageLoader
) : BarcodePageView(
    context,
    attrs,
    moneyFormatter,
    flowNavigation,
    contextualFaqList,
    locale,
    timeZone,
    dialogManager,
    refWatcher,
    faqPathProvider,
    webPathProvider,
    imageLoader
) {

  /**
   * Resolved from the context on first read. NONE mode adds no locking, so this must only be read
   * from a single thread.
   */
  private val path: MciLoanBarcodePathImpl by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<MciLoanBarcodePathImpl>()
  }

  /**
   * Returns the same key object that the page reads its fields from.
   */
  override fun getPath(): PageOptions = path

  /**
   * This initializer runs during construction, so it forces the path lookup at that point and the
   * key must already be in the context.
   */
  override val mciAri: String = path.mciAri

  private val binding: MciLoanBarcodePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // MciLoanBarcodeActions' case 0: six views must be present, but the binding holds only the
    // page and the nav bar. id tracks the latest lookup so the error names the missing view.
    var id = CardTransactionIds.loanBarcodeAlert
    // Every lookup below searches only this page's children.
    val page = this
    val loanBarcodeAlert = ViewFinder.findChildViewById(id, page) as TextView?
    if (loanBarcodeAlert != null) {
      id = CardTransactionIds.loanBarcodeBarcode
      val loanBarcodeBarcode = ViewFinder.findChildViewById(id, page) as LoanBarcodeView?
      if (loanBarcodeBarcode != null) {
        id = CardTransactionIds.loanBarcodeDisclosures
        val loanBarcodeDisclosures = ViewFinder.findChildViewById(id, page) as TextView?
        if (loanBarcodeDisclosures != null) {
          id = CardTransactionIds.loanBarcodeInfo
          val loanBarcodeInfo = ViewFinder.findChildViewById(id, page) as TextView?
          if (loanBarcodeInfo != null) {
            id = CardTransactionIds.loanBarcodeLoading
            val loanBarcodeLoading = ViewFinder.findChildViewById(id, page) as LoadingLayout?
            if (loanBarcodeLoading != null) {
              id = CardTransactionIds.loanBarcodeNav
              val loanBarcodeNav = ViewFinder.findChildViewById(id, page) as NavBar?
              if (loanBarcodeNav != null) {
                return@lazy MciLoanBarcodePageBinding(page, loanBarcodeNav)
              }
            }
          }
        }
      }
    }
    // For example, if the alert, barcode and disclosures views are found but the info view is not,
    // id holds loanBarcodeInfo here. That name then appears in the exception message.
    val resourceName = page.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // When shown in a layout editor, it returns before touching the binding or the path.
    if (isInEditMode) return

    // The nav bar title is the merchant name from the key, and the action view is hidden.
    binding.navBar.apply {
      setNavTitle(path.merchantName)
      setShowActionView(false)
    }
  }

  override fun onDetachedFromWindow() {
    // Clears the presenter's disposables before the leak watcher is given the page, and both
    // happen before the superclass detach.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
