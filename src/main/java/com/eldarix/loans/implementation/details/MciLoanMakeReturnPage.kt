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
import uiutils.buildReplacedSpannable
import uiutils.createClickableSpans
import uiutils.optimizedImageUrl
import app.identity.ui.disableAutofill
import app.web.nav.WebPathProvider

class MciLoanMakeReturnPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val dialogManager: DialogManager,
    private val presenter: MciLoanMakeReturnPresenter,
    private val refWatcher: RefWatcher,
    private val webPathProvider: WebPathProvider,
    private val imageLoader: ImageLoader
) : LinearLayout(context, attrs), MciLoanMakeReturnPresenter.MciLoanMakeReturnView, FlowHost {

  private val maxLogoHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
    context.resources.getDimensionPixelSize(DimenIds.mci_merchant_logo_height)
  }
  private val path: MciLoanMakeReturnPath by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<MciLoanMakeReturnPath>(context)!!
  }
  override val chargeAri: String = path.chargeAri
  private val binding: MciLoanMakeReturnPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanMakeReturnPageBinding.bind(this)
  }

  override fun setLoading(loading: Boolean) {
    binding.loadingLayout.setLoading(loading)
  }

  fun showReturnInfo(mciReturnInfo: MciReturnInfo) {
    binding.barcodeView.apply {
      setBarcodeFromString(mciReturnInfo.barcode)

      val logoUrl = mciReturnInfo.run {
        "https://cdn-assets.lender.example/omnichannel_checkout/$merchantAri/card/white_logo.png"
      }.optimizedImageUrl(maxHeight = maxLogoHeight)
      val request = ImageRequest.Builder(context)
          .data(logoUrl)
          .target(merchantIcon)
          .build()
      imageLoader.enqueue(request)
    }

    val termsText = context.getString(StringResIds.loan_make_return_additional_info).buildReplacedSpannable(
        StyleStringReplacement("", context.getString(StringResIds.affirm_faqs_link), context.createClickableSpans {
          flowNavigation.navigateTo(context, webPathProvider.faqsPath())
        }),
        StyleStringReplacement(
            "code_terms_link",
            context.getString(StringResIds.code_terms),
            context.createClickableSpans {
              webPathProvider.showHelpPage(mciReturnInfo.termsUrl)
            }
        )
    )

    binding.titleText.apply {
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

    presenter.page = this
    presenter.loadReturnInfo()
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
