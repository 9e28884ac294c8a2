/*
 * Shows how to return an item bought with a loan: a barcode, the merchant's logo, and an
 * additional-info text with two clickable links. The page reads its charge identifier from the
 * Flow key in its context. On attach it registers itself with the presenter and asks it to load
 * the return info. The presenter drives setLoading2 and is expected to deliver the loaded data
 * through showReturnInfo. On detach the presenter's disposables are cleared and the page goes to
 * the leak watcher.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import coil.ImageLoader
import coil.request.ImageRequest
import com.eldarix.loans.network.loan.models.MciReturnInfo
import bindings.MciLoanMakeReturnPageBinding
import dialogs.DialogManager
import flow.Flow
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import res.DimenIds
import app.loans.ui3.StringResIds
import app.capture.StyleStringReplacement
import android.widget.TextView
import app.capture.buildOptimizedUrl
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.help.HelpScreen
import app.loans.ui3.CardTransactionIds
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.ui.widget.LoanBarcodeView
import views.ViewFinder
import app.identity.ui.disableAutofill
import app.web.nav.WebPathProvider

class MciLoanMakeReturnPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    val dialogManager: DialogManager,
    val presenter: MciLoanMakeReturnPresenter,
    private val refWatcher: RefWatcher,
    val webPathProvider: WebPathProvider,
    private val imageLoader: ImageLoader
) : LinearLayout(context, attrs), MciLoanMakeReturnPresenter.MciLoanMakeReturnView, FlowHost {

  /**
   * Logo height in pixels, used as the height passed when building the logo URL.
   */
  private val maxLogoHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
    context.resources.getDimensionPixelSize(DimenIds.mci_merchant_logo_height)
  }
  private val path: MciLoanMakeReturnPath by lazy(LazyThreadSafetyMode.NONE) {
    // The !! throws if the context holds no MciLoanMakeReturnPath.
    Flow.getKey<MciLoanMakeReturnPath>(context)!!
  }
  /**
   * Read during construction, so the Flow key must be present before the page is built.
   */
  override val chargeAri: String = path.chargeAri
  /**
   * The lookups run in a fixed order, and id is updated before each one. The first null stops the
   * chain, and the exception names that id.
   */
  private val binding: MciLoanMakeReturnPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // MciLoanMakeReturnActions' case 0.
    var id = CardTransactionIds.loanMakeReturnAddInfo
    val page = this
    val addInfo = ViewFinder.findChildViewById(id, page) as TextView?
    if (addInfo != null) {
      id = CardTransactionIds.loanMakeReturnAddInfoTitle
      val addInfoTitle = ViewFinder.findChildViewById(id, page) as TextView?
      if (addInfoTitle != null) {
        id = CardTransactionIds.loanMakeReturnBarcodeWrap
        val barcodeWrap = ViewFinder.findChildViewById(id, page) as LoanBarcodeView?
        if (barcodeWrap != null) {
          id = CardTransactionIds.loanMakeReturnLoading
          val loading = ViewFinder.findChildViewById(id, page) as LoadingLayout?
          if (loading != null) {
            id = CardTransactionIds.loanMakeReturnSub
            val subtitle = ViewFinder.findChildViewById(id, page) as TextView?
            if (subtitle != null) {
              return@lazy MciLoanMakeReturnPageBinding(page, addInfo, barcodeWrap, loading)
            }
          }
        }
      }
    }
    val resourceName = page.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Passes the presenter's loading state through to the loading layout.
   */
  override fun setLoading2(loading: Boolean) {
    binding.loadingLayout.setLoading(loading)
  }

  fun showReturnInfo(mciReturnInfo: MciReturnInfo) {
    binding.barcodeView.apply {
      // The barcode is drawn from the string in the loaded return info.
      setBarcodeFromString(mciReturnInfo.barcode)

      // The URL is built from the info's merchantAri and sized to maxLogoHeight.
      val logoUrl = buildOptimizedUrl(mciReturnInfo.run {
        "https://cdn-assets.lender.example/omnichannel_checkout/$merchantAri/card/white_logo.png"
      }, height = maxLogoHeight)
      val request = ImageRequest.Builder(context)
          .data(logoUrl)
          .target(merchantIcon)
          .build()
      // The request runs asynchronously, and the loader places the image into the barcode view's
      // merchantIcon.
      imageLoader.enqueue(request)
    }

    // Two placeholders in the additional-info string become clickable spans. One opens the FAQ
    // path for POS_LOAN_DETAIL from the presenter's help center gateway. The other opens a web
    // page for the info's termsLink.
    val termsText = context.getString(StringResIds.loan_make_return_additional_info).buildReplacedSpannable(
        StyleStringReplacement("", context.getString(StringResIds.affirm_faqs_link), createClickableSpans(context) {
          flowNavigation.navigateTo(context, presenter.helpCenterGateway.faqPath(HelpScreen.POS_LOAN_DETAIL))
        }),
        StyleStringReplacement(
            "code_terms_link",
            context.getString(StringResIds.code_terms),
            createClickableSpans(context) {
              flowNavigation.navigateTo(context, webPathProvider.getPath(mciReturnInfo.termsLink))
            }
        )
    )

    binding.titleText.apply {
      // LinkMovementMethod is what lets the TextView pass taps to the clickable spans. Without it
      // the links would not respond.
      movementMethod = LinkMovementMethod.getInstance()
      text = termsText

      // Turn off autofill for this text on Android O and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        disableAutofill()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    // The page must be set before loadReturnInfo is called, so that results have a view to reach.
    presenter.page = this
    presenter.loadReturnInfo()
  }

  override fun onDetachedFromWindow() {
    // Clears the presenter's disposables before the leak watch and before the superclass detach.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
