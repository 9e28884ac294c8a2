/*
 * Renders the split-pay autopay step, where the user picks a payment instrument, sees a disclosure
 * and confirms with a signature. The page resolves its SplitPayAutopayPath from the context and
 * builds its presenter from that path's coordinator, autopay data, default instrument and
 * checkoutAri. Both are lazy, so the path must be resolvable before the presenter is first
 * touched. The presenter drives the view back through the SplitPayAutopayPresenter.View overrides,
 * while onAttachedToWindow fills and wires the UI and onDetachedFromWindow detaches the presenter
 * and hands the page to the leak watcher.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.eldarix.checkout.api.network.models.AutopayPaymentSection
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.ui.widget.HighlightMessageTextView
import com.eldarix.ui.widget.TableCellView
import tracking.TrackingGateway
import page.BaseCheckoutPage
import selectinstrument.SelectInstrumentPageBinding
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import app.help.HelpScreen as FaqType
import com.squareup.leakcanary.RefWatcher
import checkout.CheckoutStrings
import checkout.CheckoutTokens
import checkout.SplitPayAutopayPresenter
import autopay.SplitPayAutopayBinding
import uikit.LinkMovementHandler
import app.capture.TemplateArg
import app.capture.formatTemplate
import uikit.childViews
import uikit.colorOf
import uikit.linkSpans
import uikit.signatureBytes
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver
import app.web.nav.WebPathProvider
import dialogs.DialogManager
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class SplitPayAutopayPage(
  context: Context,
  attrs: AttributeSet,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  private val presenterFactory: SplitPayAutopayPresenter.Factory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
) : BaseCheckoutPage(
  context, attrs, flowNavigation, faqPathProvider, contextualFAQList, refWatcher,
), BackstackAware, SplitPayAutopayPresenter.View {

  /**
   * Resolved on first use rather than in the constructor, and every later read, including the
   * label calls, gets the same instance.
   */
  private val path by lazy { PathResolver.resolve<SplitPayAutopayPath>(context) }

  /**
   * Built once on first access from the path's fields, so whichever callback touches it first
   * triggers creation.
   */
  override val presenter: SplitPayAutopayPresenter by lazy {
    presenterFactory.create(
      SplitPayAutopayPresenter.Params.Config(
        path.checkoutPfCoordinator,
        path.splitPaySelectAutopayInstrument,
        path.defaultInstrument,
        path.checkoutAri,
      ),
    )
  }

  /**
   * NONE skips locking; both bindings wrap this same view and are read only from view callbacks.
   */
  private val binding: SplitPayAutopayBinding by lazy(NONE) { SplitPayAutopayBinding.bind(this) }
  private val selectInstrumentPageBinding: SelectInstrumentPageBinding by lazy(NONE) {
    SelectInstrumentPageBinding.bind(
      this,
    )
  }

  /**
   * The chosen instrument row shows a small checkmark in the primary theme colour, while
   * unselectedIconParams keeps the same size with an empty icon.
   */
  override val selectedIconParams: TableCellView.IconParams =
    TableCellView.IconParams(
      CheckoutTokens.icon_circle_checkmark,
      CheckoutTokens.icon_primary_theme,
      TableCellView.Size.SIZE_X_SMALL,
    )

  override val unselectedIconParams: TableCellView.IconParams =
    TableCellView.IconParams(CheckoutTokens.empty, size = TableCellView.Size.SIZE_X_SMALL)

  /**
   * Undoes showSelectPaymentPrompt by putting dividers back to neutral and hiding the error text.
   * Every child is cast to TableCellView, so a child of another type throws ClassCastException.
   */
  fun resetInstrumentSelection() {
    selectInstrumentPageBinding.selectPaymentInstrumentView.childViews().forEach { (it as TableCellView).bottomDividerColor = context.colorOf(CheckoutTokens.border_neutral_1) }
    selectInstrumentPageBinding.errorText.visibility = View.GONE
  }

  /**
   * Fills title and body from the autopay payment section, then shows them together with the
   * footer, whose text is not set here.
   */
  fun showAutopaySection() {
    val section = path.splitPaySelectAutopayInstrument.data.copy.paymentSection
    selectInstrumentPageBinding.sectionTitle.text = section.title
    selectInstrumentPageBinding.sectionDescription.text = section.body
    listOf(
      selectInstrumentPageBinding.sectionTitle,
      selectInstrumentPageBinding.sectionDescription,
      selectInstrumentPageBinding.sectionFooter,
    ).forEach { it.visibility = View.VISIBLE }
  }

  /**
   * Clears any error prompt and shows the disclosure before passing the selection on to the base
   * page.
   */
  override fun onInstrumentSelected(instrument: Instrument) {
    resetInstrumentSelection()
    binding.autopayDisclosure.visibility = View.VISIBLE
    super.onInstrumentSelected(instrument)
  }

  override fun showDisclosure() {
    binding.autopayDisclosure.visibility = View.VISIBLE
  }

  /**
   * Unlike showDisclosure, this also calls the base implementation.
   */
  override fun hideDisclosure() {
    binding.autopayDisclosure.visibility = View.GONE
    super.hideDisclosure()
  }

  // Turns the "payment authorization" part of the disclosure into a link to its web page
  fun setupDisclosure() {
    // formatTemplate puts the payment-authorization text, carrying these spans, in place of the
    // "disclosure" key of the full disclosure string. Tapping it navigates with APPEND to the web
    // path for disclosureUrl.
    val url = path.splitPaySelectAutopayInstrument.data.clientData.disclosureUrl
    val spans = linkSpans(context) {
      navigate(
        webPathProvider.webPathFor(url),
        NavigationEvent.APPEND,
      )
    }
    val link = TemplateArg(
      key = "disclosure",
      value = context.getString(CheckoutStrings.payment_authorization),
      spans = spans,
    )
    binding.autopayDisclosure.apply {
      text = context.getString(CheckoutStrings.full_autopay_disclosure)
        .formatTemplate(link)
      // Without this movement method the link spans would not receive taps.
      movementMethod = LinkMovementHandler()
      linksClickable = true
      // importantForAutofill exists only from API 26 (O), hence the guard; it keeps this text out
      // of autofill.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }
  }

  /**
   * Both label calls hand the resolved path to the presenter along with the labels.
   */
  override fun saveUserLabels(userLabels: List<String>) {
    presenter.saveUserLabels(path, userLabels)
  }

  override fun submitUserLabels(userLabels: List<String>) {
    presenter.submitUserLabels(path, userLabels)
  }

  override fun showTooltip(tooltip: AutopayPaymentSection.Tooltip) {
    selectInstrumentPageBinding.tooltipView.apply {
      set(HighlightMessageTextView.Style.NEUTRAL, tooltip.title, tooltip.message)
      visibility = View.VISIBLE
    }
  }

  /**
   * Sets the error state, giving every instrument row a destructive divider and showing the prompt
   * text; resetInstrumentSelection reverses it.
   */
  override fun showSelectPaymentPrompt() {
    selectInstrumentPageBinding.selectPaymentInstrumentView.childViews().forEach { (it as TableCellView).bottomDividerColor = context.colorOf(CheckoutTokens.color_destructive_base) }
    selectInstrumentPageBinding.errorText.text = resources.getText(CheckoutStrings.select_a_payment_method)
    selectInstrumentPageBinding.errorText.visibility = View.VISIBLE
  }

  /**
   * Always returns true, so the back press is consumed here and the presenter decides what
   * follows. The toolbar navigation icon reuses this.
   */
  override fun onBackPressed(): Boolean {
    presenter.onBack()
    return true
  }

  override fun setupFaqAction() {
    // With no FAQ entry for SPAA_AUTOPAY the toolbar action is hidden; otherwise tapping it opens
    // that FAQ titled with the learn-more string.
    if (contextualFAQList[FaqType.SPAA_AUTOPAY] == null) {
      binding.toolbar.setActionVisible(false)
    } else {
      binding.toolbar.setOnActionClick {
        flowNavigation.navigate(
          context,
          faqPathProvider.pathFor(
            FaqType.SPAA_AUTOPAY,
            context.getString(CheckoutStrings.split_pay_learn_more_autopay),
          ),
        )
      }
    }
  }

  override fun hideLoading() {
    binding.loadingButton.setLoading(false)
  }

  override fun showLoading() {
    binding.loadingButton.setLoading(true)
  }

  override fun showAutopayText(autopayText: String) {
    binding.autopayTextView.apply {
      text = autopayText
      visibility = View.VISIBLE
    }
  }

  /**
   * Section text, disclosure link and click handlers are set again on every attach. The confirm
   * button sends the context's signature bytes to the presenter.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    selectInstrumentPageBinding.divider.setBackgroundColor(
      context.colorOf(
        CheckoutTokens.border_neutral_1,
      ),
    )
    showAutopaySection()
    setupDisclosure()
    binding.confirmButton.setOnClickListener { presenter.submitSignature(context.signatureBytes()) }
    binding.toolbar.apply {
      setOnSecondaryActionClicked { presenter.onSecondaryAction() }
      setOnNavigationClick { onBackPressed() }
    }
  }

  /**
   * Detaches the presenter first, then registers the page with the leak watcher before the base
   * detach runs.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
