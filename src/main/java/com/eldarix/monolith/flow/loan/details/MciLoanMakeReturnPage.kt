/*
 * Shows the return barcode and merchant logo for a loan, with links to FAQs and terms, as a view
 * driven by MciLoanMakeReturnPresenter. Attaching to a window attaches the presenter, which then
 * calls back through setLoading, showReturnInfo and showError. Detaching detaches the presenter
 * and hands the view to the leak watcher. The current MciLoanMakeReturnPath is resolved from the
 * context and supplies the chargeAri exposed to the presenter. A FAQ link tap goes to the
 * presenter and a terms link tap goes to flowNavigation, while the error dialog's buttons either
 * retry through the presenter or go back.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.network.models.loan.MciReturnInfo
import app.core.DimensionUtils as Dimens
import com.squareup.leakcanary.RefWatcher
import id.Fastly
import id.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import com.eldarix.pf_android_sdk.Logger
import l7.MciLoanMakeReturnPresenter
import navigation3.NavigationHost
import flow.PathResolver
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import com.squareup.picasso.Picasso
import w5.MciLoanMakeReturnBinding
import app.ui.FlowHost as Navigable

@SuppressLint("ViewConstructor")
class MciLoanMakeReturnPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val picasso: Picasso,
  private val fastly: Fastly,
  private val dialogManager: DialogManager,
  private val presenter: MciLoanMakeReturnPresenter,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
) : LinearLayout(context, attrs), MciLoanMakeReturnPresenter.PageView, Navigable {

  /**
   * Resolved once, on first use, and the cast fails if the context's current path is not an
   * MciLoanMakeReturnPath.
   */
  private val path: MciLoanMakeReturnPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as MciLoanMakeReturnPath
  }
  /**
   * 32 converted to pixels for this display, used as the height requested for the merchant logo.
   */
  private val maxLogoHeight by lazy(LazyThreadSafetyMode.NONE) {
    Dimens.toPx(32, context)
  }
  /**
   * This is read during construction, which forces the lazy path lookup at that point, so the path
   * must already be resolvable when the view is built.
   */
  override val chargeAri = path.chargeAri

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanMakeReturnBinding.bind(this)
  }

  override fun showReturnInfo(mciReturnInfo: MciReturnInfo) {
    binding.barcodeView.run {
      setBarcodeFromString(mciReturnInfo.barcode)

      val defaultWhiteLogoUrl = "https://cdn-assets.example/omnichannel_checkout/" +
          "${mciReturnInfo.merchantAri}/card/white_logo.png"
      // The merchant-specific logo URL goes through the URL builder with maxLogoHeight, so the
      // requested image matches the logo's pixel height.
      val logoUrl = fastly.buildUrl(
        url = defaultWhiteLogoUrl,
        height = maxLogoHeight,
      )

      picasso.load(logoUrl)
        .into(merchantIcon)
    }

    val additionalInfo = context.getString(StringRes.loan_make_return_additional_info)
    val faqLink = FontLoader.clickableSpan(context) { presenter.onFaqClicked() }
    val termsLink = FontLoader.clickableSpan(context) {
      flowNavigation.open(context, webPathProvider.loanMakeReturnTerms(mciReturnInfo.termsLink))
    }
    val faqText = context.getString(StringRes.affirm_faqs_link)
    val termsText = context.getString(StringRes.code_terms)
    binding.additionalInfoText.run {
      // Without LinkMovementMethod the clickable spans would be drawn but would not react to taps.
      movementMethod = LinkMovementMethod.getInstance()
      // The template's placeholders are filled with the FAQ and terms texts, and each text carries
      // its own click span.
      text = TemplateFormatter.format(
        additionalInfo,
        TemplateArg("", faqText, faqLink),
        TemplateArg("code_terms_link", termsText, termsLink),
      )
      // importantForAutofill exists only from API 26, so older devices skip this step.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }
  }

  override fun setLoading(loading: Boolean) {
    binding.loadingView.setLoading(loading)
  }

  override fun showError(error: Throwable) {
    Logger.error("", error)
    // The dialog cannot be dismissed, so the user must choose retry, which asks the presenter to
    // try again, or cancel, which navigates back.
    DialogBuilder.builder(context, dialogManager)
      .icon(ColorIds.icon_warning, ColorIds.icon_destructive_theme)
      .message(StringRes.unknown_error_message)
      .cancelable(false)
      .options(
        DialogBuilder.Option.create(StringRes.retry, DialogBuilder.Option.Kind.POSITIVE)
          .listener(object : DialogBuilder.OptionClickListener {
            override fun onOptionClick(dialog: DialogInterface, optionView: View) {
              presenter.onRetry()
            }
          }).build(),
        DialogBuilder.Option.create(StringRes.cancel, DialogBuilder.Option.Kind.NEUTRAL)
          .listener(object : DialogBuilder.OptionClickListener {
            override fun onOptionClick(dialog: DialogInterface, optionView: View) {
              flowNavigation.back(context)
            }
          }).build(),
      )
      .build()
      .show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout previews the presenter is not attached, so no data is loaded.
    if (isInEditMode) return

    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before the view goes to the leak watcher, so the presenter no
    // longer holds this view when watching starts.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
