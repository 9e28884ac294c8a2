package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.copy.render.CopyRenderer
import app.help.HelpScreen
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.ui.FlowHost
import checkout.flow.DeclinationPageClickListener
import checkout.flow.ExposureLimitClickListener
import checkout.flow.PaymentEventAction
import checkout.flow.ViewIds
import com.eldarix.checkout.api.network.models.ExposureLimitUI
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.widget.HighlightMessageTextView
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import paths.PageOptions
import views.timeline.ExposureLimitViews

/**
 * Shown when a split-pay checkout is declined because the purchase is above the user's exposure
 * limit. It shows the declination copy of the response, lets the user go back to adjust the
 * purchase, and opens the help and notice links.
 */
@SuppressLint("ViewConstructor")
class ExposureLimitDeclinationPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: ExposureLimitDeclinationPresenter.PresenterFactory,
  private val screenFaqRegistry: ScreenFaqRegistry,
  private val helpService: HelpService,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val copyRenderer: CopyRenderer,
) : LoadingLayout(context, attrs), ExposureLimitDeclinationPresenter.DeclinationPageView, FlowHost {

  private val path: ExposureLimitDeclinationPath by lazy(LazyThreadSafetyMode.NONE) {
    getKey(context) as ExposureLimitDeclinationPath
  }

  /** Throws naming the first missing view when the layout lacks one. */
  private val views: ExposureLimitViews by lazy(LazyThreadSafetyMode.NONE) {
    val page = this
    // id of the view currently looked up; reported when that view is missing
    var id = ViewIds.adjustPurchaseButton
    run {
      val adjustPurchaseButton = ViewBindings.findChildViewById<AppCompatButton>(page, id) ?: return@run
      id = ViewIds.declinationGreeting
      val declinationGreetingView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.declinationMain
      val declinationMainView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.declinationSub
      val declinationSubView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      // This view must be present for the bind to succeed, but it is only checked.
      id = ViewIds.declinationTitle
      ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.exposureLimitNav
      val navBar = ViewBindings.findChildViewById<NavBar>(page, id) ?: return@run
      id = ViewIds.exposureLimitTitle
      val exposureLimitTitleView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.exposureLimitUi
      ViewBindings.findChildViewById<ConstraintLayout>(page, id) ?: return@run
      id = ViewIds.limitAmount
      val limitAmountView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.limitTitle
      val limitTitleView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.purchaseAmount
      val purchaseAmountView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.purchaseTitle
      val purchaseTitleView = ViewBindings.findChildViewById<TextView>(page, id) ?: return@run
      id = ViewIds.tooltipBody
      val highlightMessageTextView = ViewBindings.findChildViewById<HighlightMessageTextView>(page, id) ?: return@run
      return@lazy ExposureLimitViews(
        page, adjustPurchaseButton, declinationGreetingView, declinationMainView, declinationSubView, navBar, exposureLimitTitleView, limitAmountView, limitTitleView,
        purchaseAmountView, purchaseTitleView, highlightMessageTextView
      )
    }
    throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(id))
  }

  private val presenter: ExposureLimitDeclinationPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.flow)
  }

  override val checkoutAri: String?
    get() = path.checkoutAri

  override val merchantAri: String?
    get() = path.merchantAri

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    presenter.page = this

    val data = path.splitPayDeclined.data
    val copy = data.declinationCopyV2
    with(views) {
      titleView.text = path.firstName
      // Without the v2 copy, the server's reason is the main text and there is no body.
      if (copy != null) {
        copyRenderer.renderTo(subtitleView, copy.header)
        bodyView.text = copy.body.joinToString("\n\n") { it.value }
        actionButton.text = copy.primaryCta.value
      } else {
        subtitleView.text = data.response.declinedDecision.reasonUI?.main
        bodyView.visibility = View.GONE
      }
      actionButton.setOnClickListener(DeclinationPageClickListener(this@ExposureLimitDeclinationPage))
      // The purchase beside the limit; the limit's title shows and hides the tooltip.
      val exposureLimit = data.response.exposureLimitUI
      footerView.text = exposureLimit.header
      noteView.text = exposureLimit.purchaseData.title
      detailView.text = exposureLimit.purchaseData.amount
      secondaryLabel.text = exposureLimit.limitData.title
      primaryLabel.text = exposureLimit.limitData.amount
      secondaryLabel.setOnClickListener(ExposureLimitClickListener(this@ExposureLimitDeclinationPage, exposureLimit))
      // The notice link, when the response has one, opens from the body and the limit title.
      data.declinationTemplateData?.noticeLink?.let { link ->
        val onBody = PaymentEventAction(0, this@ExposureLimitDeclinationPage, link)
        bodyView.setOnClickListener { onBody.invoke() }
        val onTitle = { handleTextSelection(this@ExposureLimitDeclinationPage, link) }
        footerView.setOnClickListener { onTitle.invoke() }
      }
      navBar.setOnNavigationClick { flowNavigation.goBack(context) }
      val onHelp = { handleAction(this@ExposureLimitDeclinationPage) }
      navBar.setOnSecondaryActionClicked { onHelp.invoke() }
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showItems(list: List<PageOptions>) = navigatePath(list)

  override fun showEmpty() = super<FlowHost>.showEmpty()

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) =
    super<FlowHost>.showItem(pageOptions, navigationMode)

  override fun setLoading2(isLoading: Boolean) {
    setLoading(isLoading)
  }

  companion object {
    /** Flags of the view lookup of [views]; none are set. */
    @JvmField
    val defaultFlag: Int = 0

    /** Adjust purchase: back to the page before checkout's decline, where the amount is chosen. */
    @JvmStatic
    fun handleClick(page: ExposureLimitDeclinationPage) {
      page.flowNavigation.goBack(page.context)
    }

    /** The nav bar's help action: the checkout help page. */
    @JvmStatic
    fun handleAction(page: ExposureLimitDeclinationPage): Any {
      page.navigate(page.helpService.faqPath(HelpScreen.BUY, null), NavigationMode.APPEND)
      return Unit
    }

    /** A link in the declination body: tracked and opened by the presenter. */
    @JvmStatic
    fun handleTextAction(page: ExposureLimitDeclinationPage, url: String): Any {
      page.presenter.openExposureLimitLink(url)
      return Unit
    }

    /** A link on the exposure-limit title: tracked and opened by the presenter. */
    @JvmStatic
    fun handleTextSelection(page: ExposureLimitDeclinationPage, url: String): Any {
      page.presenter.openExposureLimitLink(url)
      return Unit
    }

    /** Shows or hides the exposure limit's tooltip under the limit amounts. */
    @JvmStatic
    fun handleExposureLimitClick(page: ExposureLimitDeclinationPage, exposureLimit: ExposureLimitUI) {
      val tooltip = page.views.highlightView
      if (tooltip.visibility == View.VISIBLE) {
        tooltip.visibility = View.GONE
      } else {
        tooltip.showMessage(
          HighlightMessageTextView.MessageType.NEUTRAL,
          exposureLimit.tooltip.title,
          exposureLimit.tooltip.description
        )
        tooltip.visibility = View.VISIBLE
      }
    }
  }
}
