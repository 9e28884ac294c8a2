/*
 * Shows a gift card loan page on top of BarcodePageView, taking its data from the LoanGiftCardPath
 * stored as the context's key. It overrides the base page's hooks for the path, the merchant logo
 * and the info text, filling the card's logo or merchant name, user name, amount and expiry date
 * through a view binding. On attach it titles the nav bar with the summary's merchant name and
 * hides its action view, and on detach it clears the presenter's subscriptions.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.eldarix.loans.network.api.response.MciInfo
import bindings.LoanGiftCardPageBinding
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import navigation3.NavigationHost
import navigation3.getKey
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loans.R
import app.money.MoneyFormatter
import datetime.Clock
import app.web.nav.WebPathProvider
import java.util.Locale
import java.util.TimeZone

class LoanGiftCardPage(
  context: Context,
  attrs: AttributeSet?,
  val clock: Clock,
  moneyFormatter: MoneyFormatter,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFaqList: ContextualFaqList,
  locale: Locale,
  timeZone: TimeZone,
  dialogManager: DialogManager,
  webPathProvider: WebPathProvider,
  override val presenter: BarcodePresenter,
  refWatcher: LeakWatcher,
  imageLoader: ImageLoader,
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
  imageLoader,
) {

  /**
   * Read lazily from the context key, but the mciAri initializer below forces it during
   * construction, so the key must already be set when the page is built.
   */
  private val path: LoanGiftCardPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<LoanGiftCardPath>()
  }

  override fun getPath(): PageOptions = path

  /**
   * Throws NullPointerException while the page is constructed if the summary has no mciInfo.
   */
  override val mciAri: String = path.mciLoanSummary.mciInfo!!.ari

  private val binding: LoanGiftCardPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    LoanGiftCardPageBinding.bind(this)
  }

  // Falls back to the plain merchant name when the logo cannot be loaded.
  override fun loadLogo(mciInfo: MciInfo, userName: String) {
    // The URL is a string resource formatted with the merchant ari; enqueue returns at once, so
    // the target callbacks run later, not within this call.
    val logoUrl = context.getString(R.string.omni_white_logo_url, mciInfo.merchantAri)
    val request = ImageRequest.Builder(context)
      .data(logoUrl)
      .target(object : Target {
        override fun onSuccess(result: Drawable) {
          binding.giftCard.merchantIcon.load(result)
          binding.giftCard.showMerchantIcon()
        }

        override fun onStart(placeholder: Drawable?) {}

        override fun onError(error: Drawable?) {
          setInfoText(mciInfo, userName)
          binding.giftCard.setMerchantText(mciInfo.merchantName)
        }
      })
      .build()
    imageLoader.enqueue(request)
  }

  override fun setInfoText(mciInfo: MciInfo, userName: String) {
    // The initial amount is resolved for the page's locale before it is formatted for display.
    val initialAmount = mciInfo.getInitialAmount(locale)
    val amount = moneyFormatter.format(initialAmount, true)
    binding.giftCard.setMerchantText(mciInfo.merchantName)
    binding.userName.text = userName
    binding.amount.text = amount
    binding.expiration.endDate = mciInfo.expirationDate
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode the method stops before it touches the binding or the path.
    if (isInEditMode) {
      return
    }
    val navBar = binding.navBar
    navBar.setNavTitle(path.mciLoanSummary.merchantName)
    navBar.setShowActionView(false)
  }

  override fun onDetachedFromWindow() {
    // The presenter's set is cleared, not disposed, so it can take new subscriptions if the page
    // is attached again.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
