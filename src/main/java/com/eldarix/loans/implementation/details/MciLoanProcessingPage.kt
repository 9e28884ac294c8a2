package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.loans.ui.ProcessingViewsBinder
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

  private val path: MciLoanProcessingPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<MciLoanProcessingPath>()
  }
  private val binding: MciLoanProcessingPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    ProcessingViewsBinder(this, 0).invoke() as MciLoanProcessingPageBinding
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    binding.apply {
      navBar.setNavTitle(path.merchantName)
      if (!path.inStore) {
        group.visibility = View.GONE
      }
      binding.button.setOnClickListener {
        val nextPage = MciLoanMakeReturnPath(path.chargeAri)
        flowNavigation.navigateTo(context, nextPage)
      }
    }
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
