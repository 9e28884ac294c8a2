/*
 * Renders the savings account home screen as a custom view driven by SavingsHomePresenter.
 * Attaching to the window registers the view with the presenter and wires the deposit, withdraw
 * and pull-to-refresh actions. The presenter then pushes data back through showAccount and
 * setRefreshing. showAccount rebuilds the recent-activity and details sections on each call and
 * shows either the action bar or a frozen banner, depending on account status. The scroll offset
 * is saved through ScrollState, held after restore in scrollState, and applied inside the loading
 * block that setRefreshing runs.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.customview.view.AbsSavedState
import com.eldarix.monolith.flow.savings.transactions.SavingsRecurringDepositListPath
import com.eldarix.monolith.flow.savings.transactions.SavingsTransactionDetailsPath
import com.eldarix.monolith.flow.savings.transactions.SavingsTransactionListPath
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsAccount
import com.eldarix.network.models.savings.SavingsTransaction
import com.eldarix.ui.widget.TableCellView
import com.eldarix.ui.widget.TableHeaderView
import id.Fastly
import common.childViews
import common.contextColor
import databinding.BadgedSavingsCellBinding
import databinding.SavingsFrozenBannerBinding
import databinding.SavingsHomeBinding
import dialogs.DialogManager
import flow.BackstackAware
import navigation3.NavigationHost
import com.squareup.picasso.Picasso
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import money.of
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.layout as PageName
import com.eldarix.central.R.string as StringRes
import savingspresenter.DepositOrWithdrawForm
import savingspresenter.SavingsHomePresenter
import tracking.TrackingGateway
import transactionrow.TransactionRowFactory
import java.util.Locale

@SuppressLint("ViewConstructor")
class SavingsHomePage(
    context: Context,
    attributeSet: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val moneyFormatter: MoneyFormatter,
    private val locale: Locale,
    private val presenter: SavingsHomePresenter,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val refWatcher: RefWatcher,
    private val picasso: Picasso,
    private val fastly: Fastly,
) : LoadingLayout(context, attributeSet), SavingsHomePresenter.View, Navigable, DependencyHost, BackstackAware {

  /**
   * Saved-state wrapper that adds the scroll offset to the parent's state. The offset is written
   * after the super state and read back in the same order in the parcel constructor, so the two
   * must stay in step.
   */
  class ScrollState : AbsSavedState {

    var scrollY: Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(scrollY)
    }

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      scrollY = source.readInt()
    }

    companion object {

      /**
       * Required by the Parcelable contract to rebuild ScrollState from a parcel; the overload
       * without a loader passes null to the parcel constructor.
       */
      @JvmField val CREATOR: Parcelable.ClassLoaderCreator<ScrollState> = object : Parcelable.ClassLoaderCreator<ScrollState> {
        override fun createFromParcel(source: Parcel): ScrollState = ScrollState(source, null)

        override fun createFromParcel(source: Parcel, loader: ClassLoader): ScrollState = ScrollState(source, loader)

        override fun newArray(size: Int): Array<ScrollState?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Built once on first use and reused by every showAccount call, which removes it along with the
   * other non-header rows and then adds it back. Its click listener is replaced each time so it
   * captures the latest account.
   */
  private val seeAllRow by lazy(LazyThreadSafetyMode.NONE) {
    TableCellView(
        context = context,
        text = resources.getString(StringRes.savings_home_view_all_activity),
        textColor = context.contextColor(ColorIds.color_primary_base),
        textAppearance = ColorIds.body_medium_style,
        rightIcon = ColorIds.icon_arrow_right,
        rightIconTint = ColorIds.icon_primary_theme,
        divider = TableCellView.DividerStyle.DIVIDER_GONE,
        height = TableCellView.Height.HEIGHT_SMALL)
  }
  /**
   * Offset restored from saved state; it stays set until a setRefreshing(false) call applies it,
   * and is then cleared.
   */
  private var scrollState: ScrollState? = null
  /**
   * Looks up the layout's children from this view on first access, so the first use has to come
   * after those children are in place.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { SavingsHomeBinding.bind(this) }

  /**
   * Chooses between two cell layouts. A positive badge count uses the badged inner layout and
   * ignores hasChevron; a null, zero or negative count gives a plain text cell with an optional
   * disclosure icon. For example, badgeValue 3 shows a badge reading 3, while badgeValue 0 shows a
   * plain cell with a chevron.
   */
  fun createTableCell(
      title: String,
      onClickListener: OnClickListener,
      hasChevron: Boolean = true,
      badgeValue: Int? = null,
  ): TableCellView {
    return if (badgeValue != null && badgeValue > 0) {
      TableCellView(
          context = context,
          innerLayout = PageName.badged_savings_cell_layout).apply {
        // The !! throws if the cell exposes no inner view.
        val cellBinding = BadgedSavingsCellBinding.bind(innerView!!)
        cellBinding.savingsCellLabel.text = title
        cellBinding.badgeValue.text = badgeValue.toString()
      }
    } else {
      TableCellView(
          context = context,
          text = title,
          textAppearance = ColorIds.body_regular_style,
          rightIcon = if (hasChevron) ColorIds.icon_disclosure_right else null)
    }.also { it.setOnClickListener(onClickListener) }
  }

  fun resetScroll() {
    // 33 is View.FOCUS_UP: scroll back to the top.
    binding.savingsHomeScrollView.savingsHomeScroll.fullScroll(33)
  }

  /**
   * Hides the action bar and shows the frozen banner. Existing children of frozenContainer are
   * removed before inflating, so repeated calls from showAccount do not stack banners.
   */
  fun showFrozenState() {
    with(binding.savingsHomeScrollView) {
      savingsHomeActionBar.isVisible = false
      frozenContainer.isVisible = true
      frozenContainer.childViews().forEach { frozenContainer.removeView(it) }
      val frozenState = SavingsFrozenBannerBinding.inflate(LayoutInflater.from(context), frozenContainer, true)
      frozenState.frozenBanner.setOnClickListener { presenter.onClickFrozenBanner() }
      frozenState.frozenBanner.isVisible = true
    }
  }

  /**
   * Looks up the platform status bar height dimension by name on every read and returns 0 when
   * getIdentifier finds no such resource.
   */
  private val statusBarHeight: Int
    get() {
      val result: Int
      val resourceId = resources.getIdentifier(
          "status_bar_height",
          "dimen",
          "android")

      result = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
      } else {
        0
      }

      return result
    }

  /**
   * Save is enabled here so that onSaveInstanceState runs for this view. The presenter is attached
   * before the listeners are wired, and the main layout is pushed below the status bar through its
   * top margin.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    isSaveEnabled = true
    presenter.attachView(this)

    with(binding) {
      refreshableLoadingLayout.setLoading(false)
      savingsHomeScrollView.savingsHomeHeaderDeposit.setOnClickListener {
        openDepositOrWithdraw(SavingsDepositOrWithdrawPath.DepositOrWithdrawMode.DEPOSIT)
      }
      savingsHomeScrollView.savingsHomeHeaderWithdraw.setOnClickListener {
        openDepositOrWithdraw(SavingsDepositOrWithdrawPath.DepositOrWithdrawMode.WITHDRAW)
      }
      swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }

      // Edits the existing params object in place; the cast throws if the parent does not supply
      // margin params.
      with(savingsHomeMainLayout.layoutParams as ViewGroup.MarginLayoutParams) {
        topMargin = statusBarHeight
      }
    }
  }

  /**
   * Asks the leak watcher to track this view before the presenter is detached.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    presenter.detachView()
  }

  /**
   * When the parent has no state to save, null is returned and no scroll offset is kept.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val parent = super.onSaveInstanceState() ?: return null
    return ScrollState(parent).also {
      it.scrollY = binding.savingsHomeScrollView.savingsHomeScroll.scrollY
    }
  }

  /**
   * Unwraps ScrollState so the parent gets its own state back. The offset is only stored here and
   * is applied later from setRefreshing.
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is ScrollState) {
      super.onRestoreInstanceState(state.superState)
      scrollState = state
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * The same flag drives both the page's loading state and the swipe-refresh spinner.
   */
  override fun setRefreshing(refreshing: Boolean) {
    showLoading(refreshing) {
      // The saved offset is set inside the block handed to showLoading. It is cleared once applied
      // at the end of loading, so later calls keep the current position.
      scrollState?.let { binding.savingsHomeScrollView.savingsHomeScroll.scrollY = it.scrollY }
      if (!refreshing) scrollState = null
    }
    binding.swipeRefreshLayout.isRefreshing = refreshing
  }

  /**
   * Removes every non-header row from both sections before adding new ones, so each call rebuilds
   * them without duplicates while the headers stay in place.
   */
  override fun showAccount(
      account: SavingsAccount,
      linkedInstrumentCount: Int,
      featuredTransactions: List<SavingsTransaction>,
  ) = with(binding.savingsHomeScrollView) {
    savingsRecentActivity.childViews()
        .filter { it !is TableHeaderView }
        .forEach { savingsRecentActivity.removeView(it) }

    savingsDetails.childViews()
        .filter { it !is TableHeaderView }
        .forEach { savingsDetails.removeView(it) }
    savingsHomeBalance.text = moneyFormatter.format(of(account.balance))
    savingsHomeYtdEarnings.text = moneyFormatter.format(of(account.ytdInterest))
    // Withdraw is shown only for a positive balance; for example, a balance of 0 hides it.
    savingsHomeHeaderWithdraw.isVisible = account.balance > 0
    savingsHomeApy.text = account.apy
    savingsHomeHeaderWithdraw.isVisible = account.balance > 0

    // Any status other than ACTIVE shows the frozen banner in place of the action bar.
    when (account.status) {
      SavingsAccount.SavingsAccountStatus.ACTIVE -> {
        frozenContainer.isVisible = false
        savingsHomeActionBar.isVisible = true
      }
      else -> showFrozenState()
    }

    // With an empty list, no transaction rows and no see-all row are added.
    if (featuredTransactions.isNotEmpty()) {
      savingsRecentActivity.isVisible = true
      featuredTransactions.forEach { featuredTransaction ->
        savingsRecentActivity.addView(TransactionRowFactory.create(context,
            featuredTransaction,
            moneyFormatter.format(of(featuredTransaction.amount)),
            locale,
            picasso,
            fastly).apply {

          setOnClickListener {
            navigate(SavingsTransactionDetailsPath(featuredTransaction), NavigationEvent.APPEND)
          }
        })
      }
      // The see-all target carries both the pending and the posted lists from the account.
      seeAllRow.setOnClickListener {
        navigate(
            SavingsTransactionListPath(pending = account.pendingTransactions, posted = account.transactions),
            NavigationEvent.APPEND)
      }
      savingsRecentActivity.addView(seeAllRow)
    }

    // Recurring deposits and linked bank accounts show badges from their counts, while the other
    // three cells are plain and have chevrons. Statements and tax documents go through the
    // presenter with the cell title; the other cells navigate directly.
    val cells = listOf(
        createTableCell(resources.getString(StringRes.savings_home_account_details),
            onClickListener = {
              navigate(SavingsAccountDetailsPath(account), NavigationEvent.APPEND)
            }),
        createTableCell(resources.getString(StringRes.savings_home_recurring_deposits),
            badgeValue = account.recurringDeposits.size,
            onClickListener = {
              navigate(SavingsRecurringDepositListPath(), NavigationEvent.APPEND)
            }),
        createTableCell(resources.getString(StringRes.savings_home_linked_bank_accounts),
            badgeValue = linkedInstrumentCount,
            onClickListener = {
              navigate(SavingsSelectInstrumentPath(), NavigationEvent.APPEND)
            }),
        createTableCell(resources.getString(StringRes.savings_home_statements),
            onClickListener = {
              presenter.onStatementsClicked(resources.getString(StringRes.savings_home_statements))
            }),
        createTableCell(resources.getString(StringRes.savings_home_tax_documents),
            onClickListener = {
              presenter.onTaxDocumentsClicked(resources.getString(StringRes.savings_home_tax_documents))
            }))

    cells.forEach(savingsDetails::addView)
  }

  fun openDepositOrWithdraw(mode: SavingsDepositOrWithdrawPath.DepositOrWithdrawMode) =
    navigate(SavingsDepositOrWithdrawPath(form = DepositOrWithdrawForm(depositOrWithdraw = mode)), NavigationEvent.APPEND)

  /**
   * Always reports the press as handled. While loading it only shows a toast; otherwise it asks
   * the navigation host to go back.
   */
  override fun onBackPressed(): Boolean {
    if (!isLoading()) {
      flowNavigation.goBack(context)
    } else {
      Toast.makeText(
          context,
          StringRes.cannot_go_back_msg,
          Toast.LENGTH_SHORT,
      ).show()
    }

    return true
  }
}
