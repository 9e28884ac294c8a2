/*
 * Renders a savings portfolio screen that the presenter drives through the view callbacks: it
 * pushes account data into bindAccount and toggles the loading and switch states, while the page
 * sends button, switch and refresh events back to it. Attaching to the window links the presenter
 * to this page, starts the accounts request and wires the listeners; detaching clears the
 * presenter's disposables. A restored SavedState is parked until the next loading callback, which
 * applies its scroll offset and then drops it. The footer's clickable terms span is built on
 * attach and rebuilt when a disclosure URL arrives.
 */
package com.eldarix.savings.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.AbsSavedState
import android.view.Gravity
import android.widget.Toast
import androidx.core.view.isVisible
import bk.ConvertSwitchListener
import bk.DialogShowListener
import bk.ErrorLogger
import bk.FooterClicks
import bk.PortfolioMapper
import bk.PortfolioPresenter
import bk.PortfolioResultHandler
import bk.PortfolioSwitchListener
import bindings.SavingsPortfolioBinding
import com.eldarix.doubloon.network.customer.CustomerResponse
import com.eldarix.doubloon.network.trading.AccountPositions
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.savings.network.SavingsAccount
import com.squareup.leakcanary.RefWatcher
import ho.Strings
import tracking.TrackingGateway
import j80.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ke.LogHolder
import designsystem.R as DesignR
import org.joda.money.CurrencyUnit
import p9.RefreshListener
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import q9.DialogButton
import q9.DialogButtonType
import dialogs.DialogManager
import app.money.MoneyFormatter
import sf.CardUpdateType
import navigation3.NavigationHost
import sf.HostScreen
import analytics.events5.AnalyticsEvent2
import vg.ActionHandler
import app.ui.FlowHost as NavigationListener
import y6.build
import yo.clickableSpan
import yo.setSpannableAndStyle
import paths.FlowPath
import app.money.toCurrencyUnitMoney
import app.money.toCurrencyUnit

/**
 * The ViewConstructor lint check is suppressed because the constructor takes collaborators beyond
 * Context and AttributeSet, so layout inflation cannot create this view.
 */
@SuppressLint("ViewConstructor")
class PortfolioPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val moneyFormatter: MoneyFormatter,
  private val presenter: PortfolioPresenter,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val locale: Locale
) : LoadingLayout(context, attrs),
  PortfolioPresenter.PortfolioView,
  ActionHandler,
  HostScreen,
  NavigationListener {

  /**
   * Bound lazily with no synchronization, so it must only be touched from the main thread; it
   * binds to this view's own children.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsPortfolioBinding.bind(this) }
  /**
   * Non-null only between a restore and the next loading callback that applies its scroll offset.
   */
  var savedState: SavedState? = null

  override fun bindAccount(
    doubloonAccountSettings: CustomerResponse,
    doubloonAccount: AccountPositions,
    account: SavingsAccount
  ) {
    // Currency comes from the injected locale, so the account amounts and the USD holding are all
    // shown in that locale's currency.
    val currencyUnit = CurrencyUnit.of(locale)

    val balance = toCurrencyUnit(currencyUnit, account.balance)
    val ytdInterest = toCurrencyUnit(currencyUnit, account.ytdInterest)

    binding.content.apply {
      balanceView.text = moneyFormatter.format(balance)
      ytdInterestView.text = moneyFormatter.format(ytdInterest)

      savingsTitleView.text =
          resources.getString(R.string.portfolio_affirm_savings_s, account.accountNumber.V())

      // A missing or unparsable usd string becomes 0, for example null gives 0f and "12.50" gives
      // 12.5f.
      val amount = doubloonAccount.usd?.toFloatOrNull() ?: 0f
      val usdMoney = amount.toCurrencyUnitMoney(currencyUnit)
      usdView.text = moneyFormatter.format(usdMoney)
      btcView.text = resources.getString(R.string.portfolio_btc_amount, doubloonAccount.btc ?: "0.0")

      // The timestamp is device time at binding, formatted with the default locale rather than the
      // injected one.
      val now =
          SimpleDateFormat("MM/dd/yy, hh:mm:ss a", java.util.Locale.getDefault()).format(Date())
      asOfView.text = resources.getString(R.string.portfolio_as_of, now)
      portfolioViewSwitch.isChecked = doubloonAccountSettings.portfolioView ?: false
      convertInterestSwitch.isChecked = doubloonAccountSettings.convertInterest ?: false
      // Enabled only when both statuses equal "active" exactly; any other value, including null,
      // disables the switch.
      convertInterestSwitch.isEnabled =
          doubloonAccountSettings.nydigAccountStatus == "active" &&
              doubloonAccountSettings.savingsAccountStatus == "active"

      val totalMoney = amount.toCurrencyUnitMoney(currencyUnit)
      val totalMonetaryMoney = toCurrencyUnit(currencyUnit, account.balance)

      // The total is the balance plus the USD holding: a balance of 100.00 and usd "12.50" give
      // 112.50. The BTC amount is not added.
      totalView.text = moneyFormatter.format(totalMonetaryMoney.plus(totalMoney))
    }
  }

  override fun refreshParentTab() {
    // Requires the root's parent to be a SavingsTabPage; any other parent throws
    // ClassCastException.
    val parent = binding.root.parent as SavingsTabPage
    parent.presenter.refreshContent(forceUpdate = true, fullRefresh = false)
  }

  override fun logError(e: Throwable) {
    val message = e.message
    val logger = LogHolder.logger
    // Logs only when a logger is registered and accepts ERROR; only the throwable's message is
    // passed on, not its stack.
    if (logger != null && logger.isLoggable(Log.ERROR)) {
      Logger.log(Log.ERROR, null, message)
    }
  }

  override fun setPortfolioViewVisible(visible: Boolean) {
    binding.content.portfolioViewSwitch.isVisible = visible
    binding.content.portfolioViewToggleDescription.isVisible = visible
    binding.content.divider2.isVisible = visible
  }

  override fun showLoading() {
    setLoading(true)
  }

  override fun hideLoading() {
    setLoading(false)
  }

  override fun setLoading(loading: Boolean) {
    // Restores the saved scroll position once loading has finished
    setLoadingState(loading) {
      savedState?.run { binding.content.scrollView.scrollY = scrollY }
      // Cleared so later loading cycles do not jump back to the old offset.
      savedState = null
    }
    binding.refreshLayout.isRefreshing = loading
  }

  override fun showHoldings(list: List<FlowPath>) {
    throw NullPointerException()
  }

  override fun setSwitchChecked(switchResult: Boolean) {
    binding.content.convertInterestSwitch.isChecked = switchResult
  }

  override fun onBackPressed(): Boolean {
    // Always returns true, so back is consumed here whether it navigates or only shows the toast.
    if (!isAtRoot) flowNavigation.goBack(context)
    else Toast.makeText(context, Strings.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    isSaveEnabled = true

    // Set before subscribing so the mapper and the result handler can reach this page through the
    // presenter.
    presenter.page = this

    // Work runs on the presenter's subscribe scheduler and results arrive on its observe
    // scheduler. The disposable is kept so that onDetachedFromWindow can cancel it.
    presenter.portfolioApi
        .accounts()
        .subscribeOn(presenter.subscribeScheduler)
        .observeOn(presenter.observeScheduler)
        .map(PortfolioMapper(presenter))
        .doOnSuccess { presenter.updateInterestRequest() }
        .subscribe(PortfolioResultHandler(presenter), ErrorLogger)
        .let { presenter.disposables.add(it) }

    presenter.analyticsContext.track(AnalyticsEvent2.SAVINGS_HOME_SHOWN)

    binding.loadingLayout.setLoading(false)
    binding.content.portfolioViewSwitch.setOnCheckedChangeListener(PortfolioSwitchListener(this))
    binding.content.convertInterestSwitch.setOnCheckedChangeListener(ConvertSwitchListener(this))
    binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    binding.content.learnMoreButton.setOnClickListener { presenter.onLearnMoreClicked() }
    binding.content.depositButton.setOnClickListener { presenter.onDepositClicked() }
    binding.content.holdingsButton.setOnClickListener { presenter.onHoldingsClicked() }
    binding.content.transferButton.setOnClickListener { presenter.onTransferClicked() }
    binding.content.withdrawButton.setOnClickListener { presenter.onWithdrawClicked() }

    // The footer starts with FooterClicks.NONE as its span action until showDisclosure replaces
    // it.
    setupFooter(FooterClicks.NONE)
  }

  override fun showDisclosure(disclosureUrl: String) {
    // Rebuilds the footer so that tapping the terms span appends a web path for the disclosure
    // URL.
    setupFooter {
      presenter.page.navigateTo(presenter.webPathProvider.create(disclosureUrl), CardUpdateType.APPEND)
    }
  }

  override fun checkPortfolioSwitch() {
    binding.content.portfolioViewSwitch.isChecked = true
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // Cancels the accounts request if it is still pending; clear leaves the container usable for a
    // later attach.
    presenter.disposables.clear()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      // Kept rather than applied now; setLoading applies the scroll offset when its loading
      // callback runs.
      savedState = state
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // Without a parent state no SavedState is produced, so the scroll offset is not saved.
    val superState = super.onSaveInstanceState() ?: return null
    return SavedState(superState).apply { scrollY = binding.content.scrollView.scrollY }
  }

  private fun setupFooter(onClickSpan: () -> Unit) {
    val footerMessage = context.getString(R.string.portfolio_foot_note)
    val termsText = context.getString(R.string.portfolio_terms)

    val spannable = footerMessage.build(termsText, clickableSpan(context, onClickSpan))
    binding.content.footerView.apply {
      setSpannableAndStyle(spannable)
      isVisible = true
    }
  }

  /**
   * The parcel holds the superclass fields followed by one int for scrollY, and the reading
   * constructor and writeToParcel must keep that order.
   */
  class SavedState : AbsSavedState {
    var scrollY: Int = 0

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      scrollY = source.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(scrollY)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
          object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel) = SavedState(source, null)
            override fun createFromParcel(source: Parcel, loader: ClassLoader) = SavedState(source, loader)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
          }
    }
  }

  /**
   * Takes a string resource id for the title and shows a centred info dialog with a single
   * positive button.
   */
  fun showInfoDialog(accountSwitcherTitle: Int) {
    val builder = DialogBuilder(context, this, null)
    builder.title = context.getString(accountSwitcherTitle)
    builder.setTitleGravity(Gravity.CENTER)
    builder.setBodyGravity(Gravity.CENTER)
    builder.setBackgroundColor(DesignR.attr.gray90)
    builder.setIcon(DesignR.attr.icon_circle_info, DesignR.attr.icon_content_neutral_theme)
    builder.setIconSize(DesignR.dimen.icon_small_dimen)
    builder.addButton(
        DialogButton(text = resources.getString(Strings.got_it), type = DialogButtonType.POSITIVE)
    )

    val dialog = builder.build()
    dialog.setOnShowListener(DialogShowListener())
    dialog.show()
  }
}
