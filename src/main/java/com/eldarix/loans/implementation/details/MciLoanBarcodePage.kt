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
import app.loans.ui.MciLoanBarcodeActions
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

  private val path: MciLoanBarcodePathImpl by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<MciLoanBarcodePathImpl>()
  }

  override fun getPath(): PageOptions = path

  override val mciAri: String = path.mciAri

  private val binding: MciLoanBarcodePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanBarcodeActions(this, 0).invoke() as MciLoanBarcodePageBinding
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    binding.navBar.apply {
      setNavTitle(path.merchantName)
      setShowActionView(false)
    }
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
