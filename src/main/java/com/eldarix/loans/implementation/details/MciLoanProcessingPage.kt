/*
 * Shows a processing screen for a loan charge, with a button that opens the make-return page for
 * the same charge. The merchant name, charge identifier and in-store flag come from the
 * MciLoanProcessingPath key in the context. On attach it checks the required child views, titles
 * the nav bar, hides the in-store fields for non-store charges and wires the button. There is no
 * presenter, so on detach the page is only handed to the leak watcher.
 */
package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.loans.ui3.CardTransactionIds
import com.eldarix.navigation.ui.widget.NavBar
import bindings.MciLoanProcessingPageBinding
import navigation3.getKey
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost

class MciLoanProcessingPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs) {

  /**
   * Resolved lazily from the context. It is first read in onAttachedToWindow, after the edit-mode
   * check.
   */
  private val path: MciLoanProcessingPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<MciLoanProcessingPath>()
  }
  private val binding: MciLoanProcessingPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // ProcessingViewsBinder's case 0.
    val mciLoanProcessingPage = this
    // viewId is reassigned before each lookup, so the exception names the first ID whose
    // lookup returned null. Keep this order when adding views.
    var viewId = CardTransactionIds.loanInStoreFields
    val group = ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as Group?
    if (group != null) {
      viewId = CardTransactionIds.loanProcessingMakeReturn
      val button = ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as Button?
      if (button != null) {
        viewId = CardTransactionIds.loanProcessingNav
        val navBar = ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as NavBar?
        if (navBar != null) {
          viewId = CardTransactionIds.loanProcessingSub
          if (ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as TextView? != null) {
            viewId = CardTransactionIds.loanProcessingSub2
            if (ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as TextView? != null) {
              viewId = CardTransactionIds.loanProcessingTitle
              if (ViewBindings.findChildViewById<View>(mciLoanProcessingPage, viewId) as TextView? != null) {
                // The three text views only have to exist. The binding keeps the page, the group,
                // the button and the nav bar.
                return@lazy MciLoanProcessingPageBinding(mciLoanProcessingPage, group, button, navBar)
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. The message uses the resource name of the
    // current viewId.
    throw NullPointerException("Missing required view with ID: " + mciLoanProcessingPage.resources.getResourceName(viewId))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    binding.apply {
      navBar.setNavTitle(path.merchantName)
      // GONE removes the in-store group from the layout entirely, so a charge with inStore false
      // shows no space for those fields.
      if (!path.inStore) {
        group.visibility = View.GONE
      }
      binding.button.setOnClickListener {
        // The next page's key reuses this charge's chargeAri, which the make-return page reads at
        // construction.
        val nextPage = MciLoanMakeReturnPath(path.chargeAri)
        flowNavigation.navigateTo(context, nextPage)
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Nothing needs clearing here, so the page is handed to the leak watcher before the superclass
    // detach.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
