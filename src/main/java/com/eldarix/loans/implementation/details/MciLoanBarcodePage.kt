package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import coil.ImageLoader
import bindings.MciLoanBarcodePageBinding
import dialogs.DialogManager
import faq.ContextualFaqs
import app.help.HelpService as FaqPathProvider
import flow.Flow
import java.util.Locale
import java.util.TimeZone
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import navigation.Navigation
import app.web.nav.WebPathProvider

class MciLoanBarcodePage(
    context: Context,
    attrs: AttributeSet?,
    moneyFormatter: MoneyFormatter,
    flowNavigation: Navigation,
    contextualFaqList: ContextualFaqs,
    locale: Locale,
    timeZone: TimeZone,
    dialogManager: DialogManager,
    override val presenter: BarcodePresenter,
    private val refWatcher: RefWatcher,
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

  override val path: MciLoanBarcodePathImpl by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<MciLoanBarcodePathImpl>(context)!!
  }

  override val mciAri: String = path.mciAri

  private val binding: MciLoanBarcodePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanBarcodePageBinding.bind(this)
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
