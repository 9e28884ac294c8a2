/*
 * Shows a checkout step that asks for a downpayment. The presenter is built lazily from the
 * current PfDownpaymentPath. On attach the page registers itself with that presenter, fills its
 * title and message with the formatted amounts, logs analytics and wires the continue button.
 * Continuing replaces the current card with a PfSelectDownpaymentPath built from the loaded state.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import checkout.DownpaymentPresenter
import checkout.DownpaymentState
import checkout.R
import com.eldarix.navigation.ui.widget.NavBar
import databinding.DownpaymentPageBinding
import analytics.events5.AnalyticsEvent2
import com.squareup.leakcanary.RefWatcher
import money.MoneyConversions
import app.money.MoneyFormatter
import navigation.CardUpdateType
import navigation3.NavigationHost
import flow.FlowNavigationProvider
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import screens.ScreenNames
import text.FontSpanStyle
import text.SpanFormatter
import text.TextAppearance
import text.TextSpan
import views.ViewFinder

@SuppressLint("ViewConstructor")
internal class DownpaymentPage(
  context: Context,
  attributeSet: AttributeSet?,
  private val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  private val presenterFactory: DownpaymentPresenter.Factory,
  private val refWatcher: RefWatcher
) : LinearLayout(context, attributeSet), DownpaymentPresenter.View {
  /**
   * Created on first access, not at construction. Any path other than PfDownpaymentPath throws.
   * The presenter always starts in the Loaded state, taking the coordinator, response and
   * checkoutAri from the path.
   */
  val presenter: DownpaymentPresenter by lazy {
    val path = FlowNavigationProvider.currentPath(context)
    if (path !is PfDownpaymentPath) {
      throw IllegalStateException("Wrong path used: $path")
    }
    presenterFactory.create(
      DownpaymentState.Loaded(
        path.checkoutPfCoordinator,
        path.response,
        path.checkoutAri
      )
    )
  }

  // Binds the page's required child views; fails with the resource name of the first one missing.
  private val binding: DownpaymentPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // id is reassigned before each lookup, so on failure it holds the ID of the view that was
    // missing. The lookups run in this order: image, button, message, title, navbar.
    var id = R.id.dialogImage
    if ((ViewFinder.findChildViewById(id, this) as ImageView?) != null) {
      id = R.id.downpaymentContinueBtn
      val continueButton = (ViewFinder.findChildViewById(id, this) as Button?)
      if (continueButton != null) {
        id = R.id.downpaymentMessage
        val message = (ViewFinder.findChildViewById(id, this) as TextView?)
        if (message != null) {
          id = R.id.downpaymentTitle
          val title = (ViewFinder.findChildViewById(id, this) as TextView?)
          if (title != null) {
            id = R.id.navbarView
            if ((ViewFinder.findChildViewById(id, this) as NavBar?) != null) {
              // The image and navbar are only checked for presence. The binding keeps just the
              // button, message and title. LazyThreadSafetyMode.NONE adds no locking, so the
              // binding must be read from one thread.
              return@lazy DownpaymentPageBinding(this, continueButton, message, title)
            }
          }
        }
      }
    }
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Returns before the presenter is touched, because creating it needs a real navigation path in
    // the context.
    if (isInEditMode) return

    // This must come before showDownpaymentAmounts, since that call goes through presenter.page.
    presenter.page = this
    if (presenter.state is DownpaymentState.Loaded) {
      // CurrencyUnit.of throws for a currency code Joda does not know. All three amounts share
      // this unit.
      val currencyUnit = CurrencyUnit.of(presenter.currency)
      val instrumentData = (presenter.state as DownpaymentState.Loaded).instrument.data
      val totalAmount = MoneyConversions.toMoney(currencyUnit, instrumentData.totalAmount)
      val downpaymentAmount = MoneyConversions.toMoney(currencyUnit, instrumentData.depositedAmount)
      val approvedAmount = MoneyConversions.toMoney(currencyUnit, instrumentData.approvedAmount)
      // The argument order is total, approved, deposited, matching the method's parameters.
      presenter.page.showDownpaymentAmounts(totalAmount, approvedAmount, downpaymentAmount)
    }
    presenter.tracking.logEvent(AnalyticsEvent2.DOWNPAYMENT_SHOWN)
    presenter.tracking.logScreen(ScreenNames.DOWNPAYMENT)
    // Setting the listener on every attach replaces the previous one rather than adding a second.
    // The cast throws if the state is no longer Loaded when the button is clicked.
    binding.continueButton.setOnClickListener {
      with(presenter) {
        openDownpaymentPath(state as DownpaymentState.Loaded)
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Hands the detached page to the leak watcher before the framework detaches it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showDownpaymentAmounts(totalAmount: Money, approvedAmount: Money, depositedAmount: Money) {
    val formattedApprovedAmount = moneyFormatter.format(approvedAmount)
    val formattedTotalAmount = moneyFormatter.format(totalAmount)
    val formattedDownpaymentAmount = moneyFormatter.format(depositedAmount)
    val medium = TextAppearance.loadFont(design.R.font.calibre_medium, context)
    val fontSpanStyle = FontSpanStyle("calibre_medium", medium)

    // The formatted approved and total amounts fill the approved_amount and total_amount keys
    // without styling. Only the message's amount is set in the medium font.
    val title =
      SpanFormatter.format(
        context.getString(R.string.downpayment_required_title),
        TextSpan("approved_amount", formattedApprovedAmount, null),
        TextSpan("total_amount", formattedTotalAmount, null)
      )
    val message =
      SpanFormatter.format(
        context.getString(R.string.downpayment_required_message),
        TextSpan("amount", formattedDownpaymentAmount, listOf(fontSpanStyle))
      )
    binding.title.text = title
    binding.message.text = message
  }

  override fun openDownpaymentPath(downpaymentData: DownpaymentState.Loaded) {
    // The path is read again here rather than taken from the presenter. A non-downpayment path
    // throws. The coordinator comes from the path, while the instrument and checkoutAri come from
    // the passed state.
    val path = FlowNavigationProvider.currentPath(context)
    if (path !is PfDownpaymentPath) {
      throw RuntimeException("Unsupported path: $path")
    }

    flowNavigation.navigate(
      context,
      PfSelectDownpaymentPath(
        path.checkoutPfCoordinator,
        downpaymentData.instrument,
        downpaymentData.checkoutAri
      ),
      CardUpdateType.REPLACE_CURRENT
    )
  }
}
