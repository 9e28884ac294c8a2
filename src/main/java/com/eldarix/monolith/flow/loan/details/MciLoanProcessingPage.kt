/*
 * Shows a processing loan's merchant name and, for in-store loans, an in-store section, plus a
 * button that opens the make-return page for the same charge. All of this setup runs on attach,
 * using the resolved MciLoanProcessingPath.
 */
package com.eldarix.monolith.flow.loan.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver
import w5.MciLoanProcessingBinding

@SuppressLint("ViewConstructor")
class MciLoanProcessingPage(
  context: Context,
  attrs: AttributeSet?,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ConstraintLayout(context, attrs) {

  private val path: MciLoanProcessingPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as MciLoanProcessingPath
  }

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanProcessingBinding.bind(this)
  }

  /**
   * The unused View parameter lets this function be passed directly as the click listener.
   */
  private fun openMakeReturn(@Suppress("UNUSED_PARAMETER") view: View) {
    flowNavigation.open(context, MciLoanMakeReturnPath(path.chargeAri))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    binding.navBar.setNavTitle(path.merchantName)
    // The in-store section is only ever hidden here, so when inStore is true its visibility comes
    // from the layout.
    if (!path.inStore) {
      binding.inStoreView.visibility = View.GONE
    }

    binding.makeReturnButton.setOnClickListener(::openMakeReturn)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
