/*
 * Hosts the loans screen. On attach it sets up the list, pull-to-refresh, loading-layout sizing
 * and the collapsing toolbar, then attaches the presenter, which drives render with LoansModel
 * states. render first hides or resets every state-dependent view, then shows only what the
 * current model needs, so two states never show at once. Adapter taps go to the presenter through
 * onLoanTapped, and the presenter navigates back through openLoan or openPastLoans. On detach the
 * presenter is released before super runs, and the page is passed to refWatcher.
 */
package com.eldarix.monolith.flow.loan

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.monolith.flow.loan.details.PastLoansPath
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.network.models.loan.Loan
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.core.DimensionUtils as Dimens
import com.squareup.leakcanary.RefWatcher
import i7.LoansPresenter
import i7.flowPathFor
import id.children
import id.doOnHeightChange
import jd.RetryBlockingView
import app.money.MoneyFormatter
import com.eldarix.central.R.id as IdRes
import com.eldarix.central.R.string as StringRes
import k7.LoansModel
import kotlin.LazyThreadSafetyMode.NONE
import navigation3.NavigationHost
import app.ui.FlowHost as Navigable
import y3.consume

@SuppressLint("ViewConstructor")
internal class LoansPage(
  context: Context,
  attributeSet: AttributeSet?,
  private val moneyFormatter: MoneyFormatter,
  override val flowNavigation: NavigationHost,
  private val presenter: LoansPresenter,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attributeSet), LoansPresenter.View, LoansAdapter.Listener, Navigable {

  private val loansAdapter by lazy(NONE) { LoansAdapter(this) }

  private val binding by lazy(NONE) { w5.LoansPageBinding.bind(this) }

  /**
   * Created on first use, which happens in the error state, and added to loanContentWrapper at
   * that moment. Later renders find it by scanning the wrapper's children. The new FrameLayout
   * params keep the view's own size and add a 24-unit top margin converted to pixels.
   */
  private val blockingView by lazy(NONE) {
    val view = RetryBlockingView(context)
    view.layoutParams = FrameLayout.LayoutParams(
        view.layoutParams.width,
        view.layoutParams.height
    ).apply {
      topMargin = Dimens.toPx(24, context)
    }

    view.setOnRefreshClicked { presenter.refresh() }

    binding.loanContentWrapper.addView(view)

    view
  }

  override fun openLoan(loan: Loan.LoanSummary) {
    // flowPathFor may return null, and then nothing opens.
    flowPathFor(loan)?.apply {
      flowNavigation.open(context, this)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // In the layout editor the page skips list, toolbar and presenter setup.
    if (isInEditMode) {
      return
    }

    binding.loansList.also {
      it.layoutManager = LinearLayoutManager(it.context)
      it.adapter = loansAdapter
    }

    // Stretch the loading layout down to the given bottom edge
    binding.loansLoadingLayout.doOnHeightChange { view, _, screenHeight ->
      val layoutParams = view.layoutParams
      layoutParams.height = screenHeight - view.top
      view.layoutParams = layoutParams
    }

    // Remove the nav wrapper's padding and set the collapsing toolbar's scroll flags
    val collapseNavWrapper = findViewById<LinearLayout>(IdRes.collapseNavWrapper)
    val collapsingToolbar = findViewById<CollapsingToolbarLayout>(IdRes.collapsingToolbar)
    collapseNavWrapper.setPadding(0, 0, 0, 0)
    val layoutParams = collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
    layoutParams.setScrollFlags(13)
    // Reassigning the params object applies the new scroll flags.
    collapsingToolbar.layoutParams = layoutParams

    binding.loansRefresh.setOnRefreshListener {
      presenter.refresh()
    }

    // Attached last so the first render finds the adapter and refresh listener already in place.
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")

    super.onDetachedFromWindow()
  }

  override fun render(model: LoansModel) {
    binding.asyncAmountView.visibility = GONE
    binding.loansLoadingLayout.setLoading(false)
    binding.loansList.visibility = GONE
    binding.loansRefresh.isRefreshing = false
    binding.loansLoadingLayout.setOverlayVisible(false)
    // Scanning the children instead of using blockingView avoids creating the retry view when no
    // error has occurred. If it is absent, firstOrNull yields null and nothing changes.
    binding.loanContentWrapper
        .children()
        .firstOrNull {
          it is BlockingView
        }
        ?.visibility = GONE

    val lineAndLoansNavBinding =
      w5.LineAndLoansNavBinding.bind(binding.lineAndLoansNav.innerView!!)

    when (model) {
      is LoansModel.LoansModelLoading -> {
        binding.loansLoadingLayout.setLoading(true)
        lineAndLoansNavBinding.loadingDotsText.startLoading()
      }
      is LoansModel.LoansModelError -> {
        binding.loansRefresh.isRefreshing = model.isRefreshing
        blockingView.visibility = VISIBLE
      }
      is LoansModel.LoansModelAsyncAmount -> {
        binding.loansRefresh.isRefreshing = model.isRefreshing
        binding.asyncAmountView.visibility = VISIBLE
        lineAndLoansNavBinding.loadingDotsText.showText(context.getString(StringRes.async_amount))
      }
      is LoansModel.LoansModelLoaded -> {
        binding.loansRefresh.isRefreshing = model.isRefreshing
        binding.loansList.visibility = VISIBLE
        // A zero total shows the async_amount text instead of a formatted zero.
        if (model.amount().isZero) {
          lineAndLoansNavBinding.loadingDotsText.showText(context.getString(StringRes.async_amount))
        } else {
          lineAndLoansNavBinding.loadingDotsText.showText(moneyFormatter.format(model.amount()))
        }
        loansAdapter.setLoans(model.loans())
      }
    }.consume()
  }

  override fun onLoanTapped(loan: Loan.LoanSummary) {
    presenter.loanTapped(loan)
  }

  override fun openPastLoans() {
    flowNavigation.open(context, PastLoansPath.instance)
  }
}
