/*
 * Provides the checkout page where the user picks an instrument for the downpayment. It builds its
 * presenter from the flow path stored in the context, reads the coordinator, downpayment
 * instrument and checkout id from that path, and throws if the path is of any other type. The nav
 * bar and loading layout are bound lazily on first use; the help text and the disclosure text come
 * from a second binding over the same view and are filled by setupUI. Adding a debit card replaces
 * this screen with a new path that carries the presenter's state and the given labels.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.instruments.network.api.models.Instrument
import faq.FaqPage
import tracking.TrackingGateway
import kotlin.LazyThreadSafetyMode
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import textview.TextViewHelper
import com.squareup.leakcanary.RefWatcher
import casing.CasingUtils as TextCasingUtils
import dialogs.DialogManager
import checkout.DisclosureClickListener
import checkout.R
import checkout.SelectDownpaymentInstrumentPresenter
import checkout.SelectDownpaymentState
import navigation.CardUpdateType
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import bindings.SelectDownpaymentInstrumentBinding
import selectinstrument.SelectInstrumentPageBinding
import uiutils.Linkifier
import uiutils.TaggedLink
import uiutils.CustomLinkMovementMethod
import uiutils.TextAppearance
import views.ViewFinder
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
internal class SelectDownpaymentInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  private val baseUrl: String,
  private val presenterFactory: SelectDownpaymentInstrumentPresenter.Factory,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  refWatcher: RefWatcher,
  casingUtils: TextCasingUtils,
  private val webPathProvider: WebPathProvider,
) : FaqPage(
  context,
  attrs,
  flowNavigation,
  faqPathProvider,
  contextualFAQList,
  casingUtils,
  refWatcher
) {

  // binds the page's views, failing with the id of the first missing one
  private val binding: SelectDownpaymentInstrumentBinding by lazy(LazyThreadSafetyMode.NONE) {
    // viewId always holds the id being looked up, so the error names the first view that is
    // absent. For example, if the nav bar is found but the loading layout is not, the message
    // names selectDownpaymentInstrumentLoading.
    var viewId = R.id.navbarView
    val navBar = ViewFinder.findChildViewById<NavBar>(viewId, this)
    if (navBar != null) {
      viewId = R.id.selectDownpaymentInstrumentLoading
      val loadingLayout = ViewFinder.findChildViewById<LoadingLayout>(viewId, this)
      if (loadingLayout != null) {
        return@lazy SelectDownpaymentInstrumentBinding(this, navBar, loadingLayout)
      }
    }
    // Reached only when one of the two lookups returned null.
    val resourceName = resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * A second binding over the same root; only setupUI uses it, for the help and disclosure texts.
   */
  private val selectInstrumentPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    SelectInstrumentPageBinding.bind(this)
  }

  /**
   * Built once, on first access, and only when the context's flow path is a
   * PfSelectDownpaymentPath; with any other path, the first access throws.
   */
  override val presenter: SelectDownpaymentInstrumentPresenter by lazy {
    val path = FlowNavigationProvider[context]
    if (path is PfSelectDownpaymentPath) {
      val data = SelectDownpaymentState.SelectDownpaymentData(path.coordinator, path.downpaymentInstrument, path.checkoutAri)
      presenterFactory.create(data)
    } else {
      throw IllegalStateException("Wrong path used: $path")
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Layout previews run in edit mode, so the binding lookup and the string resource load are
    // skipped there.
    if (isInEditMode) {
      return
    }

    binding.navBar.setNavTitle(resources.getString(R.string.select_payment_method_title))
  }

  override fun onDownpaymentLabelsUpdated(userLabels: List<String>) {
  }

  fun setPageLoading(isLoading: Boolean) {
    // Calling this before the page is bound triggers the view lookup, which throws if the loading
    // layout is absent.
    binding.loadingLayout.isLoading = isLoading
  }

  override fun navigateToAddDebitCard(userLabels: List<String>) {
    val currentPresenter = presenter
    // In any other presenter state the call does nothing.
    if (currentPresenter.state is SelectDownpaymentState.SelectDownpaymentData) {
      currentPresenter.page.apply {
        val data = currentPresenter.state as SelectDownpaymentState.SelectDownpaymentData
        val currentFlow = FlowNavigationProvider[context]
        if (currentFlow is PfSelectDownpaymentPath) {
          // REPLACE_CURRENT swaps this screen for the add-card screen. The coordinator comes from
          // the current path, while the instrument and checkout id come from the presenter's
          // state.
          flowNavigation.navigateTo(context, PfAddDebitCardDownpaymentPath(currentFlow.coordinator, data.downpaymentInstrument, data.checkoutAri, userLabels), CardUpdateType.REPLACE_CURRENT)
        } else {
          throw RuntimeException("Unsupported path: $currentFlow")
        }
      }
    }
  }

  /**
   * checkoutAri is put straight into the disclosure path, so baseUrl needs a trailing slash. For
   * example, "A1" gives baseUrl +
   * "api/v2/disclosures/payment/A1/payment_authorization_one_time_payment/view".
   */
  fun setupUI(checkoutAri: String) {
    selectInstrumentPageBinding.helpText.isVisible = true
    selectInstrumentPageBinding.helpText.setText(R.string.downpayment_instrument_help)
    val disclosureLink = baseUrl + "api/v2/disclosures/payment/$checkoutAri/payment_authorization_one_time_payment/view"
    val tags = TextAppearance.createLinks(context, DisclosureClickListener(this, disclosureLink))
    val title = context.getString(R.string.one_time_payment_auth)
    selectInstrumentPageBinding.disclosureText.apply {
      // The link tagged "disclosure" shows the one-time payment authorization title, and
      // createLinks attaches the click listener for the disclosure URL to it.
      text = Linkifier.linkify(context.getString(R.string.downpayment_disclosure), TaggedLink(tag = "disclosure", text = title, links = tags))
      // Spans in a TextView receive taps only while a link movement method is set.
      movementMethod = CustomLinkMovementMethod()
      linksClickable = true
      // Justification is applied only on API 26 and above; older devices keep the default
      // alignment.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        TextViewHelper.setJustification(this)
      }
    }
    selectInstrumentPageBinding.disclosureText.isVisible = true
  }

  override fun onInstrumentSelected(instrument: Instrument) {
    // selected instruments in this funding flow don't do anything here
  }
}
