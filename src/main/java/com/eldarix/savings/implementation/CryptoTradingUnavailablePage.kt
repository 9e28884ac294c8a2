/*
 * Shows that crypto trading is unavailable, with a dismiss button and a footer containing a
 * disclosure link. On attach it registers itself with the presenter, wires the dismiss button to
 * navigate away to the cryptocurrencies deep link and builds the clickable footer. The presenter
 * supplies the disclosure URL later through setDisclosureUrl and reports failures through onError,
 * which logs them. On detach the page is handed to the leak watcher.
 */
package com.eldarix.savings.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.p_2
import views.ViewFinder
import com.eldarix.savings.api.deeplinks.CryptocurrenciesAction
import crypto.CryptoTradingUnavailablePresenter
import crypto.Ids
import com.eldarix.central.R.string as StringRes
import cryptobinding.CryptoTradingUnavailablePageBinding
import navigation3.NavigationHost
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import logconfig.LogSettings
import logoutput.LogOutput
import paths.FlowPath
import app.ui.FlowHost as NavigationListener
import spans.LinkSpans
import textstyle.TextAppearance

/** Page shown when crypto trading is unavailable. */
@SuppressLint("ViewConstructor")
class CryptoTradingUnavailablePage(
  context: Context,
  attributeSet: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenter: CryptoTradingUnavailablePresenter
) : ConstraintLayout(context, attributeSet), CryptoTradingUnavailablePresenter.Page, NavigationListener {

  /**
   * Checks six children in order, updating id each time, so the thrown exception names the first
   * missing view; only dismissButton and footer are kept in the binding.
   */
  private val binding: CryptoTradingUnavailablePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    var id = Ids.dismissButton
    val dismissButton = ViewFinder.findChildViewById(id, this) as AppCompatButton?
    if (dismissButton != null) {
      id = Ids.footer
      val footer = ViewFinder.findChildViewById(id, this) as TextView?
      if (footer != null) {
        id = Ids.guidelineCenter
        if ((ViewFinder.findChildViewById(id, this) as Guideline?) != null) {
          id = Ids.iconInfo
          if ((ViewFinder.findChildViewById(id, this) as ImageView?) != null) {
            id = com.pelleza.link.R.id.message
            if ((ViewFinder.findChildViewById(id, this) as TextView?) != null) {
              id = com.pelleza.link.R.id.title
              if ((ViewFinder.findChildViewById(id, this) as TextView?) != null) {
                return@lazy CryptoTradingUnavailablePageBinding(this, dismissButton, footer)
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }
  /**
   * Null until the presenter calls setDisclosureUrl; the footer link reads it through a property
   * reference, so a value set after attach is still used when clicked.
   */
  private var disclosureUrl: String? = null

  override fun onError(throwable: Throwable) {
    // Logs the message at error priority when that priority is enabled.
    val message = throwable.message
    val noArgs = arrayOf<Any>()
    // Builds an empty argument array that is spread into the log call, so the message is logged
    // without format arguments.
    val args = p_2.c(noArgs, "args", noArgs, 0, "args")
    val filter = LogSettings.filter
    if (filter != null && filter.isLoggable(6)) {
      LogOutput.shared.log(6, null, message, *args)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registers this page with the presenter before the button and footer are wired, so presenter
    // callbacks can reach it from attach onward.
    presenter.page = this

    // Sends CryptocurrenciesAction to the navigation host instead of simply closing the page.
    binding.dismissButton.setOnClickListener { flowNavigation.handleNavigateAway(CryptocurrenciesAction) }

    val footerRawText = context.getString(StringRes.crypto_trading_unavailable_footer_terms_message)
    val years = context.getString(StringRes.crypto_trading_unavailable_footer_terms)
    // Turns the years substring of the footer message into a link that opens disclosureUrl.
    val spannable = LinkSpans.withLink(
        footerRawText,
        years,
        TextAppearance.urlClickSpan(context, ::disclosureUrl)
    )
    // setClickableText is used rather than plain setText so taps on the span are delivered to the
    // link.
    TextAppearance.setClickableText(binding.footer, spannable)
  }

  override fun setDisclosureUrl(disclosureUrl: String) {
    this.disclosureUrl = disclosureUrl
  }

  /**
   * The base class detaches first, then the page goes to refWatcher so a lingering reference is
   * reported after detach.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(
        this, "Page"
    )
  }

  override fun setPaths(paths: List<FlowPath>) {
    throw NullPointerException()
  }

  /**
   * No action is taken for dismiss or retry callbacks.
   */
  override fun onDismissed() {}
  override fun onRetried() {}

  companion object {
    const val DEFAULT_STATE = 0
  }
}
