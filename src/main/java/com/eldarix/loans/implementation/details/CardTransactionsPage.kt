/*
 * Shows a transaction summary and a transaction list for the vcn details carried by the page's
 * navigation key. When the page attaches to a window, it finds summary text views inside the
 * collapsible nav bar and renders copy into them. It hides the used and unused rows that the data
 * lacks, sets up the list adapter and the fade listeners, and colors the header by plan length.
 * The binding is looked up lazily and throws if the list or the nav bar is missing. onChanged
 * pushes nav bar content down by an inset offset, and detaching hands the page to the leak
 * watcher.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.copy.render.CopyRenderer
import app.loans.ui.VcnTransactionAdapter
import app.loans.ui3.CardTransactionIds
import app.navigation.bindings.CollapsibleNavBarBinding
import app.resources4.ResourceIds
import app.resources8.ChangeListener
import navigation3.getKey
import androidx.viewbinding.ViewBindings
import com.eldarix.navigation.ui.widget.CollapsibleNavBar
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import bindings.CardTransactionsPageBinding
import appbar.fade.AppBarFadeListener
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode

internal class CardTransactionsPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: CopyRenderer,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs), ChangeListener {

  /**
   * The key is read from the context on first use; the cast throws if the key is not a
   * CardTransactionsPath.
   */
  private val path: CardTransactionsPath by lazy { getKey(context) as CardTransactionsPath }
  /**
   * This lazy is unsynchronized; the first access performs both child lookups.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    // PageViewAction's case 1.
    var cardTransactionsList = CardTransactionIds.cardTransactionsList
    val page = this
    val view = ViewFinder.findChildViewById(cardTransactionsList, page) as RecyclerView?
    if (view != null) {
      // The variable is reused to hold the ID being looked up, so the error below names whichever
      // view was not found.
      cardTransactionsList = CardTransactionIds.collapsibleNavBar
      val bar = ViewFinder.findChildViewById(cardTransactionsList, page) as CollapsibleNavBar?
      if (bar != null) {
        return@lazy CardTransactionsPageBinding(page, view, bar)
      }
    }
    // Reached when either view is absent.
    val resourceName = page.resources.getResourceName(cardTransactionsList)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor preview, all lookups and rendering are skipped.
    if (isInEditMode) return
    val navBarBinding = CollapsibleNavBarBinding.bind(binding.navBar)
    // This throws if the nav bar has no inner view.
    val innerView = binding.navBar.innerView!!
    // Id of the view currently looked up; reported when that view is missing
    var viewId = CardTransactionIds.cardTransactionPurchaseTotalLabel
    // Each missing view exits this block with viewId still naming that view, so control falls to
    // the throw below. The complete path returns from the method instead.
    run lookup@{
      val totalLabel = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionPurchaseTotalValue
      val totalValue = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUnusedAmountLabel
      val unusedLabel = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUnusedAmountValue
      val unusedValue = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUnusedAmountWrapper
      val unusedWrapper = ViewBindings.findChildViewById<LinearLayout>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUsedAmountLabel
      val usedLabel = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUsedAmountValue
      val usedValue = ViewBindings.findChildViewById<TextView>(innerView, viewId) ?: return@lookup
      viewId = CardTransactionIds.cardTransactionUsedAmountWrapper
      val usedWrapper = ViewBindings.findChildViewById<LinearLayout>(innerView, viewId) ?: return@lookup

      with(path.vcn) {
        affirmCopyParser.renderTo(navBarBinding.title, transactions.heading)
        affirmCopyParser.renderTo(totalLabel, transactions.total.label)
        affirmCopyParser.renderTo(totalValue, transactions.total.value)
        val unused = transactions.unused
        // If there is no unused amount, the whole wrapper is hidden and its label and value are
        // left unrendered; the used amount is handled the same way below.
        if (unused != null) {
          affirmCopyParser.renderTo(unusedLabel, unused.label)
          affirmCopyParser.renderTo(unusedValue, unused.value)
        } else {
          unusedWrapper.visibility = View.GONE
        }
        val used = transactions.used
        if (used != null) {
          affirmCopyParser.renderTo(usedLabel, used.label)
          affirmCopyParser.renderTo(usedValue, used.value)
        } else {
          usedWrapper.visibility = View.GONE
        }

        // The adapter receives every event in transactions.events, in the order the list holds
        // them.
        binding.transactionsList.layoutManager = LinearLayoutManager(context)
        binding.transactionsList.adapter = VcnTransactionAdapter(transactions.events, affirmCopyParser)
        // Each listener gets its own threshold, so the title and the wrapper fade at different
        // points of the nav bar's collapse.
        binding.navBar.addOnOffsetChangedListener(AppBarFadeListener(navBarBinding.title, 0.2f))
        binding.navBar.addOnOffsetChangedListener(AppBarFadeListener(navBarBinding.wrapper, 0.4f))
        setHeaderAndStatusBarColor(planLength)
      }
      return
    }
    throw NullPointerException(
      "Missing required view with ID: " + innerView.resources.getResourceName(viewId)
    )
  }

  override fun onDetachedFromWindow() {
    // The page is registered with the leak watcher before super runs detach handling.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Every call adds the offset on top of the current values, so two calls with 24 add 48 in total.
   * The layout params must be FrameLayout.LayoutParams or the cast throws.
   */
  override fun onChanged(offset: Int, animate: Boolean) {
    val layoutParams = layoutParams as FrameLayout.LayoutParams
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
    val navBarBinding = CollapsibleNavBarBinding.bind(binding.navBar)
    navBarBinding.navBar.setPadding(
      navBarBinding.navBar.paddingLeft,
      navBarBinding.navBar.paddingTop + offset,
      navBarBinding.navBar.paddingRight,
      navBarBinding.navBar.paddingBottom
    )
    // Raising the minimum height by the same offset keeps the collapsed toolbar tall enough for
    // the added top padding.
    navBarBinding.collapsingToolbar.minimumHeight += offset
    val titleLayoutParams = navBarBinding.toolbarTitle

    titleLayoutParams.setPadding(
      titleLayoutParams.paddingLeft,
      titleLayoutParams.paddingTop + offset,
      titleLayoutParams.paddingRight,
      titleLayoutParams.paddingBottom
    )
  }

  /**
   * Plan lengths 3, 6 and 12 map to indigo50, and any other length maps to gray90. For example, a
   * plan length of 9 gives gray90.
   */
  private fun setHeaderAndStatusBarColor(planLength: Int) {
    binding.navBar.setBackgroundColorAttr(
      when (planLength) {
        3 -> ResourceIds.indigo50
        6 -> ResourceIds.indigo50
        12 -> ResourceIds.indigo50
        else -> ResourceIds.gray90
      }
    )
  }
}
