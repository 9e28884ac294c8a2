/*
 * Shows the transactions of one loan's card under a collapsible header, with all data taken from
 * the CardTransactionsPath resolved from the context. Nothing is filled in until
 * onAttachedToWindow. That method writes the title with the card's last four digits, the total,
 * and the optional funds rows, then builds the transaction list and hooks title fades to the
 * header's scroll offset. applyBottomInset works separately, pushing the page's bottom margin and
 * the nav bar's top inset. On detach the view is handed to the leak watcher.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ad.NavTitleFadeBehavior
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.leakcanary.RefWatcher
import theme.ColorResolver
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import app.money.MoneyFormatter
import com.eldarix.central.R.string as StringRes
import l7.TransactionAdapter
import flow.PathResolver
import com.eldarix.navigation.ui.widget.CollapsibleNavBar
import java.util.Locale
import vc.lastFourCardNumber
import w5.CardTransactionsPageBinding
import w5.CollapsibleNavBarBinding
import zc.ExpandablePage

@SuppressLint("ViewConstructor")
class CardTransactionsPage(
  context: Context,
  attrs: AttributeSet,
  private val moneyFormatter: MoneyFormatter,
  private val locale: Locale,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs), ExpandablePage {
  /**
   * The path is resolved once, on first use, and cached for the life of this page.
   */
  private val path: CardTransactionsPath by lazy {
    PathResolver.resolve<CardTransactionsPath>(context)
  }

  /**
   * The binding is lazy so that it binds only after the child views exist; it has no locking, so
   * it must be used from the UI thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    CardTransactionsPageBinding.bind(this)
  }

  /**
   * The plan length picks a color attribute, which is applied only to the nav bar background here.
   */
  private fun setHeaderAndStatusBarColor(planLength: Int) {
    val barColorAttr = ColorResolver.resolve(planLength)
    binding.collapsibleNavBar.setBackgroundColorAttr(barColorAttr)
  }

  override fun applyBottomInset(
    top: Int,
    bottom: Int,
    animated: Boolean
  ) {
    // The cast assumes the parent is a FrameLayout; any other parent throws ClassCastException.
    val params = layoutParams as FrameLayout.LayoutParams
    // The inset is added to the current bottom margin rather than replacing it, so two calls with
    // bottom = 48 on a zero margin leave 96.
    params.setMargins(
      params.leftMargin,
      params.topMargin,
      params.rightMargin,
      params.bottomMargin + bottom
    )
    binding.collapsibleNavBar.setTopInset(top)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The layout preview has no path or formatter to read, so all binding is skipped there.
    if (isInEditMode) {
      return
    }

    val collapsibleNavBar = CollapsibleNavBar.bind(binding.collapsibleNavBar)
    // This throws if the collapsible nav bar has no inner view.
    val navBinding = CollapsibleNavBarBinding.bind(binding.collapsibleNavBar.innerView!!)

    val vcnDetails = path.vcnDetails
    // The card_last_four placeholder in the title string is replaced with the last four digits of
    // the card number.
    collapsibleNavBar.navTitleView.text = TemplateFormatter.format(
        context.getString(StringRes.card_transactions_nav_title),
        TemplateArg("card_last_four", lastFourCardNumber(vcnDetails.number))
    ).toString()
    navBinding.totalAmountView.text = moneyFormatter.format(path.totalAmount)
    val fundsRemaining = vcnDetails.fundsRemaining
    val fundsUsed = vcnDetails.fundsUsed
    // A funds row is shown only for a positive amount; null, zero or negative hide its wrapper
    // instead.
    if (fundsRemaining != null && fundsRemaining.isPositive) {
      navBinding.fundsRemainingView.text = moneyFormatter.format(fundsRemaining)
    } else {
      navBinding.fundsRemainingWrapper.visibility = View.GONE
    }

    if (fundsUsed != null && fundsUsed.isPositive) {
      navBinding.fundsUsedView.text = moneyFormatter.format(fundsUsed)
    } else {
      navBinding.fundsUsedWrapper.visibility = View.GONE
    }

    binding.transactionsList.apply {
      layoutManager = LinearLayoutManager(this@CardTransactionsPage.context)
      // This throws if the card details carry no transaction list (null); an empty list just shows
      // no rows.
      val transactions = vcnDetails.cardTransactions!!
      adapter = TransactionAdapter(transactions, moneyFormatter, locale)
    }

    // Each attach adds both listeners again, with thresholds of 0.2 for the title and 0.4 for the
    // collapse wrapper.
    binding.collapsibleNavBar.addOnOffsetChangedListener(NavTitleFadeBehavior(collapsibleNavBar.navTitleView, 0.2f))
    binding.collapsibleNavBar.addOnOffsetChangedListener(NavTitleFadeBehavior(collapsibleNavBar.collapseNavWrapper, 0.4f))
    setHeaderAndStatusBarColor(path.planLength)
  }

  override fun onDetachedFromWindow() {
    // The view is watched before the superclass detach runs.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
