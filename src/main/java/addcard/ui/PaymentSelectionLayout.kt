/*
 * Provides an abstract RelativeLayout that renders a payment-instrument picker for a presenter and
 * hands flow and error calls to the FlowHost and ErrorHost defaults. Subclasses supply the
 * presenter, the tracker and the dialog callbacks. The presenter is attached when the view joins a
 * window, except in edit mode. On detach, its disposables are cleared and the view is passed to
 * the leak watcher. Rows are added to a lazily bound container, where selectedCell tracks the row
 * showing the selected icon and newCell names the row to select next.
 */
package addcard.ui

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.bottomsheet.DialogCallbacks
import app.help.HelpScreen
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import app.network.result.ApiResult
import app.resources4.ResourceIds
import app.ui.ErrorHost
import app.ui.FlowHost
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import cardform.binding.PaymentInstrumentViews
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.TableCellView
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher

/**
 * Base layout implementing the [AbstractInstrumentPresenter.PaymentMethodView] interface.
 */
abstract class PaymentSelectionLayout(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  val faqPathProvider: HelpService,
  val contextualFAQList: ScreenFaqRegistry,
  val casingUtils: LocaleTranslator,
  val refWatcher: RefWatcher
) : RelativeLayout(context, attrs),
    AbstractInstrumentPresenter.PaymentMethodView,
    FlowHost,
    ErrorHost {
  /**
   * The presenter is read on attach and detach and by every click handler here.
   */
  abstract val presenter: AbstractInstrumentPresenter
  abstract override val trackingGateway: CombinedAnalyticsTracker
  abstract override val dialogManager: DialogCallbacks

  /**
   * Set by showInstrument for the default instrument and replaced by newCell in
   * showSelectedInstrument.
   */
  @JvmField var selectedCell: TableCellView? = null
  /**
   * showSelectedInstrument dereferences this with !!, so it must be set before that call.
   */
  @JvmField var newCell: TableCellView? = null
  /**
   * Both defaults come from defaultIconParams, so selected and unselected rows look the same
   * unless a subclass overrides one of them.
   */
  open val selectedIconParams: TableCellView.IconParams = defaultIconParams()
  open val unselectedIconParams: TableCellView.IconParams = defaultIconParams()

  private fun defaultIconParams(): TableCellView.IconParams {
    // Both states share the same icon by default
    return TableCellView.IconParams(
        drawableAttr = ResourceIds.icon_disclosure_right,
        themeAttr = ResourceIds.icon_content_accent_theme,
        iconSize = TableCellView.IconSize.SIZE_SMALL)
  }

  /**
   * The binding is created on first access without locking, so it should be reached from one
   * thread only.
   */
  private val bindingDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) { PaymentInstrumentViews.bind(this) }

  private val binding: PaymentInstrumentViews
    get() = bindingDelegate.value as PaymentInstrumentViews

  override fun showPendingState() {}

  override fun showInstrument(instrument: Instrument, isDefault: Boolean) {
    // For example, isDefault true picks selectedIconParams and also records this cell as
    // selectedCell.
    val iconParams = if (isDefault) selectedIconParams else unselectedIconParams
    val instrumentCell =
        TableCellView(context = context,
            title = InstrumentViewHelper.getDisplayName(instrument, casingUtils, context),
            leftIcon = InstrumentViewHelper.getIconForType(instrument::class.java),
            rightIcon = iconParams.drawableAttr,
            rightIconTheme = iconParams.themeAttr,
            rightIconSize = iconParams.iconSize)

    if (isDefault) selectedCell = instrumentCell
    // Each row's listener carries its own instrument.
    instrumentCell.setOnClickListener(ClickListener(0, this@PaymentSelectionLayout, instrument))
    binding.instrumentContainer.addView(instrumentCell)
  }

  final override fun setAddCardVisible(show: Boolean) {
    // The lambda repeats type 0 of PaymentOptionClickListener: it logs the event, tracks the tap,
    // then passes the requested types to the page.
    InstrumentViewHelper.addDebitOrCreditOption(show, binding.instrumentContainer) {
      presenter.trackingGateway.logEventDefaults(
          AnalyticsEvent2.ADD_DEBIT_CARD_SELECTED, mapOf("app_context" to presenter.screenName))
      presenter.trackingGateway.trackAction("payment_method_add_card_tapped")
      presenter.page.setSupportedTypes(presenter.getRequestedTypes())
    }
  }

  override fun showSelectedInstrument(instrument: Instrument) {
    // The previously selected row, if any, switches to the unselected icon.
    selectedCell?.let {
      val iconParams = unselectedIconParams
      if (iconParams != null) {
        it.setRightIconParams(iconParams)
        it.setRightIconVisible(true)
      } else {
        it.setRightIconVisible(false)
      }
    }
    // This throws if newCell was never set.
    val cell = newCell!!
    cell.let {
      val iconParams = selectedIconParams
      if (iconParams != null) {
        it.setRightIconParams(iconParams)
        it.setRightIconVisible(true)
      } else {
        it.setRightIconVisible(false)
      }
    }
    // The new row becomes selectedCell, so a later call demotes it.
    selectedCell = cell
  }

  final override fun replaceHistory(pageOptions: List<PageOptions>) {
    super<FlowHost>.replaceHistory(pageOptions)
  }

  final override fun showInstrumentList() {
    val wrapper = binding.instrumentContainer
    // Tapping the new-payment-method row asks the page to show its empty state.
    val onClickListener = View.OnClickListener { presenter.page.showEmptyState() }
    val optionCell =
        TableCellView(context = wrapper.context,
            title = wrapper.context.getString(R.string.select_payment_method_new),
            leftIcon = ResourceIds.icon_bank,
            rightIcon = ResourceIds.icon_disclosure_right,
            rightIconTheme = ResourceIds.icon_content_accent_theme)
    optionCell.setOnClickListener(onClickListener)
    optionCell.id = R.id.add_new_payment_method_option
    wrapper.addView(optionCell)
  }

  override fun showEmptyState() {}

  final override fun onError(serverError: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super<ErrorHost>.onError(serverError)
  }

  final override fun hideDefaultInstrument() {
    InstrumentViewHelper.addAchOption(binding.instrumentContainer,
        AddAchClickListener(this@PaymentSelectionLayout))
  }

  final override fun showContent() {
    binding.loadingLayout.setLoading(false)
  }

  final override fun showLoading() {
    binding.loadingLayout.setLoading(true)
  }

  final override fun showItem(target: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(target, navigationMode)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The layout preview skips attaching, so the presenter is not used in the editor.
    if (isInEditMode) {
      return
    }
    presenter.attachView(this@PaymentSelectionLayout)
  }

  final override fun onDetachedFromWindow() {
    // Clearing first ends pending subscriptions before the view is handed to the leak watcher.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  final override fun showEmpty() {
    super<FlowHost>.showEmpty()
  }

  final override fun onSuccess(notAuthorized: ApiResult.NetworkError) {
    super<ErrorHost>.onSuccess(notAuthorized)
  }

  final override fun hideContent() {
    val navBar = findViewById<NavBar>(R.id.navbarView)
    // If the layout has no nav bar, nothing changes.
    if (navBar != null) {
      // With no FAQs for the select-payment screen the nav action is hidden. Otherwise it opens
      // that screen's contextual FAQ path.
      if (contextualFAQList.getFaqs(HelpScreen.SELECT_PAYMENT) == null) {
        navBar.setActionVisible(false)
      } else {
        navBar.setOnActionClick { flowNavigation.navigateTo(context, faqPathProvider.contextualFaqPath(HelpScreen.SELECT_PAYMENT, null, null)) }
      }
    }
  }
}
