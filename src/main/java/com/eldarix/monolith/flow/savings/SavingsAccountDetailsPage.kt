/*
 * Shows one savings account's balances, account and routing numbers, APY and year-to-date
 * interest, all read from the path resolved from the view's context. Rows are filled each time the
 * view attaches, right after the presenter is attached. Tapping a number row reports the tap and
 * copies that number with a toast, and tapping disclosures passes the disclosure text to the
 * presenter. Detaching releases the presenter and hands the view to LeakCanary's watcher.
 */
package com.eldarix.monolith.flow.savings

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsAccount
import databinding.SavingsAccountDetailsBinding
import dialogs.DialogManager
import id.ColorUtil
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import money.toMoney
import navigation3.NavigationHost
import flow.PathResolver
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import module.SavingsAccountDetailsPresenter
import tracking.TrackingGateway

/**
 * The page is built in code with its collaborators passed in, so the lint check for the standard
 * view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class SavingsAccountDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  override val flowNavigation: NavigationHost,
  private val presenter: SavingsAccountDetailsPresenter,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), SavingsAccountDetailsPresenter.Listener,
  Navigable, DependencyHost {

  /**
   * The path is resolved on first use, once the context can supply it. The cast throws
   * ClassCastException if the resolved path is another type. NONE mode adds no locking, so read it
   * from one thread only.
   */
  private val path: SavingsAccountDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsAccountDetailsPath
  }

  /**
   * The binding looks up the rows among this view's own children, which must already be inflated
   * when it is first read in onAttachedToWindow.
   */
  private val binding: SavingsAccountDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsAccountDetailsBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout editor previews stop here, so they never attach the presenter or resolve a path.
    if (isInEditMode) {
      return
    }
    // The presenter is attached before the rows are filled, so its callbacks, such as showLoading,
    // reach this view.
    presenter.attach(this)
    val account = path.account

    // Each amount passes through toMoney and then the shared formatter, so both balances and the
    // YTD interest use one display format.
    binding.savingsAccountDetailsBalance.setRightText(
      moneyFormatter.format(account.availableBalance.toMoney())
    )
    binding.savingsAccountDetailsBalanceCurrent.setRightText(
      moneyFormatter.format(
        account.current_balance.toMoney()
      )
    )

    binding.savingsAccountDetailsAccountNumber.setRightText(account.accountNumber)
    binding.savingsAccountDetailsAccountNumber.setRightTextColor(
      ColorUtil.getColor(context, ColorIds.color_primary_base)
    )
    // The listener captures this account, so the copied value is the same one the row displays.
    binding.savingsAccountDetailsAccountNumber.setOnClickListener {
      onAccountNumberClick(account, it)
    }

    binding.savingsAccountDetailsRoutingNumber.setRightText(account.routingNumber)
    binding.savingsAccountDetailsRoutingNumber.setRightTextColor(
      ColorUtil.getColor(context, ColorIds.color_primary_base)
    )
    binding.savingsAccountDetailsRoutingNumber.setOnClickListener {
      onRoutingNumberClick(account, it)
    }

    binding.savingsAccountDetailsApy.setRightText(account.apy)

    binding.savingsAccountDetailsYtd.setRightText(
      moneyFormatter.format(account.ytdInterest.toMoney())
    )

    binding.savingsAccountDetailsDisclosures.setOnClickListener {
      onDisclosuresClick(it)
    }
  }

  private fun onAccountNumberClick(
    account: SavingsAccount,
    view: View
  ) {
    // The presenter hears of the tap whether or not the copy below succeeds.
    presenter.onAccountNumberClicked()

    // The toast only runs if the clip was set without a SecurityException.
    copyToClipboard("Account Number", account.accountNumber) {
      Toast.makeText(context, "Account Number Copied!", Toast.LENGTH_SHORT)
        .show()
    }

  }

  private fun onRoutingNumberClick(
    account: SavingsAccount,
    view: View
  ) {
    presenter.onRoutingNumberClicked()

    copyToClipboard("Routing Number", account.routingNumber) {
      Toast.makeText(context, "Routing Number Copied!", Toast.LENGTH_SHORT)
        .show()
    }
  }

  private fun onDisclosuresClick(view: View) {
    // The disclosure text is resolved here from resources and passed as a plain string.
    presenter.onDisclosuresClicked(
      resources.getString(StringRes.savings_account_details_disclosures)
    )
  }

  /**
   * This is the presenter's callback, mapped straight onto LoadingLayout's overlay.
   */
  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }

  /**
   * The value goes on the system clipboard under the given label, and onCopied runs only after
   * that succeeds. A SecurityException is caught and reported to the tracking gateway, so the
   * caller gets neither the callback nor an exception.
   */
  fun copyToClipboard(
    label: String,
    value: String,
    onCopied: () -> Unit
  ) {
    try {
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clipData = ClipData.newPlainText(label, value)
      clipboard.setPrimaryClip(clipData)

      onCopied()
    } catch (se: SecurityException) {
      trackingGateway.trackError(AnalyticsEvent2.SECURITY_EXCEPTION, se)
    }
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before the view is handed to the watcher, which reports a leak if
    // the view is not garbage collected afterwards.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
