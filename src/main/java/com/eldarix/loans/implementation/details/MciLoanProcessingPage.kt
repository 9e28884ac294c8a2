package com.eldarix.loans.implementation.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MciLoanProcessingPageBinding
import flow.Flow
import com.squareup.leakcanary.RefWatcher
import navigation.Navigation

class MciLoanProcessingPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: Navigation,
    private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs) {

  private val path: MciLoanProcessingPath by lazy(LazyThreadSafetyMode.NONE) {
    Flow.getKey<MciLoanProcessingPath>(context)!!
  }
  private val binding: MciLoanProcessingPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    MciLoanProcessingPageBinding.bind(this)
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
