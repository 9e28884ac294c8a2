/*
 * Hosts the savings tab as a coordinator layout with a collapsing app bar, and swaps one child
 * page beneath or over it: the intro, savings home, portfolio or an error view. Every show method
 * first calls setContentVisible. That call toggles the toolbar and title and removes the page held
 * in savedView; the show method then inflates the new page and records it in savedView. Instance
 * state is saved from the current page's view hierarchy. On restore it waits in pendingState until
 * showPortfolio or showSavingsHome builds the next page and applies it there. Attaching registers
 * this view with the presenter, and detaching clears the presenter's subscriptions and load
 * timing.
 */
package com.eldarix.savings.implementation

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.customview.view.AbsSavedState
import androidx.viewbinding.ViewBinding
import appbar.AppBarOffsetListener
import bindings.PortfolioHomeBinding
import databinding.SavingsHomeBinding
import databinding.SavingsIntroBinding
import bindings.SavingsPortfolioBinding
import databinding.SavingsTabBinding
import com.eldarix.savings.implementation.home.SavingsHomeContainerPage
import com.eldarix.savings.implementation.portfolio.PortfolioContainerPage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dimens.DimensionConverter
import errors.EmptyStateView
import events.SavingsEvents
import app.featureflags2.ExperimentRegistry as Experimentation
import experiments.Experiments
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import pages.PageHost
import savings.LayoutRes
import savings.PortfolioContentExperiment
import savings.SavingsTabPresenter
import savings.ViewIdRes
import tabs.TabPageDelegate
import tabs.TabPageView
import ui.ExpandableHost
import ui.ExpandableView
import views.ViewFinder

/**
 * Savings tab container.
 *
 * Shows the intro, savings home, portfolio or error page below a collapsing app bar,
 * one child page at a time.
 */
@SuppressLint("ViewConstructor")
public class SavingsTabPage public constructor(
  context: Context,
  attrs: AttributeSet?,
  val presenter: SavingsTabPresenter,
  private val refWatcher: RefWatcher,
  private val experimentation: Experimentation
) : CoordinatorLayout(context, attrs), TabPageView, SavingsTabPresenter.SavingsTabView, PageHost, ExpandableHost {

  /**
   * Delegate notified when the tab visibility changes.
   */
  override lateinit var delegate: TabPageDelegate

  /**
   * Cached binding to this view, fetched on demand.
   */
  private val binding: SavingsTabBinding by lazy(LazyThreadSafetyMode.NONE) {
    // Tracks the id being looked up so the error names the missing view.
    var missingId = ViewIdRes.savingsTabAppBar
    // Views are looked up in the order app bar, collapsing toolbar, title, and missingId is
    // advanced before each lookup. So if the app bar is found but the collapsing toolbar is not,
    // the exception names the collapsing toolbar id.
    val appBarLayout = ViewFinder.findChildViewById(missingId, this) as AppBarLayout?
    if (appBarLayout != null) {
      missingId = ViewIdRes.savingsTabCollapsingToolbar
      val collapsingToolbarLayout = ViewFinder.findChildViewById(missingId, this) as CollapsingToolbarLayout?
      if (collapsingToolbarLayout != null) {
        missingId = ViewIdRes.savingsTabTitle
        val tabTitle = ViewFinder.findChildViewById(missingId, this) as TextView?
        if (tabTitle != null) {
          return@lazy SavingsTabBinding(
            this,
            appBarLayout,
            collapsingToolbarLayout,
            tabTitle
          )
        }
      }
    }
    // Reached only when a lookup returned null. Since the initializer throws, the lazy value stays
    // unset and the next access runs the lookups again.
    throw NullPointerException(
      "Missing required view with ID: ${resources.getResourceName(missingId)}"
    )
  }

  /**
   * The child page most recently added by a show method, or null. setContentVisible removes it,
   * and onSaveInstanceState saves its hierarchy.
   */
  private var savedView: View? = null

  /**
   * Restored state waiting for the next portfolio or savings home page; it is cleared as soon as
   * one of them applies it.
   */
  private var pendingState: SavedState? = null

  override fun refresh() {
    // The flag lets only the first refresh start a load; later calls do nothing while it stays
    // set.
    if (!presenter.loadRequested) {
      presenter.loadRequested = true
      presenter.load(true, false)
    }
  }

  override fun showPortfolio() {
    setContentVisible(false)
    val portfolio: ViewBinding =
      if (Experiments.isEnabled(experimentation, PortfolioContentExperiment)) {
        val rootView = LayoutInflater.from(context).inflate(
          LayoutRes.portfolio_home_container,
          this,
          false
        ) ?: throw NullPointerException("rootView")
        PortfolioHomeBinding(rootView as PortfolioContainerPage)
      } else {
        SavingsPortfolioBinding.bind(
          LayoutInflater.from(context).inflate(LayoutRes.portfolio_page, this, false)
        )
      }

    val portfolioView = portfolio.root

    // Index 0 puts the page before the existing children, so it is drawn beneath the app bar.
    addView(portfolioView, 0)
    savedView = portfolioView

    // Applied after addView so the saved states land on the newly inflated views. It is cleared
    // right after so a later page switch does not apply the same state again.
    pendingState?.let {
      portfolioView.restoreHierarchyState(it.viewHierarchyState)
    }
    pendingState = null
  }

  override fun showSavingsHome() {
    setContentVisible(false)
    val rootView = LayoutInflater.from(context).inflate(
      LayoutRes.savings_home_container,
      this,
      false
    ) ?: throw NullPointerException("rootView")
    val savingsHome = SavingsHomeBinding(rootView as SavingsHomeContainerPage)

    val savingsHomView = savingsHome.root
    addView(savingsHomView, 0)
    savedView = savingsHomView

    pendingState?.let {
      savingsHomView.restoreHierarchyState(it.viewHierarchyState)
    }
    pendingState = null
  }

  /**
   * The offset is added to the current top padding, so repeated calls accumulate: two calls with
   * 10 px raise the padding by 20 px in total.
   */
  override fun setToolbarOffset(offsetPx: Int, shouldAnimate: Boolean) {
    binding.savingsTabCollapsingToolbar.setPadding(
      binding.savingsTabCollapsingToolbar.paddingLeft,
      binding.savingsTabCollapsingToolbar.paddingTop + offsetPx,
      binding.savingsTabCollapsingToolbar.paddingRight,
      binding.savingsTabCollapsingToolbar.paddingBottom
    )
  }

  override fun showIntro() {
    setContentVisible(false)
    val intro =
      SavingsIntroBinding.bind(
        LayoutInflater.from(context).inflate(
          LayoutRes.savings_intro_page,
          this,
          false
        )
      )

    // INVISIBLE hides the intro's own toolbar but keeps its space in the layout.
    intro.header
      .toolbar
      .visibility = View.INVISIBLE

    // Unlike the other pages, the intro is appended after the app bar and so is drawn above it.
    addView(intro.rootView)
    savedView = intro.rootView
  }

  override fun trackTabEvent() {
    presenter.eventTracker.track(
      SavingsEvents.SAVINGS_TAB
    )
  }

  /**
   * Each show method calls this first, so the previous page is detached before the next one is
   * added.
   */
  public fun setContentVisible(visible: Boolean) {

    // Expand the app bar when the collapsing toolbar becomes visible.
    if (binding.savingsTabCollapsingToolbar.isVisible != visible && visible) {
      binding.savingsTabAppBar.setExpanded(true)
    }

    // Toolbar and tab title are shown together.
    binding.savingsTabCollapsingToolbar.isVisible = visible

    binding.savingsTabTitle.isVisible = visible

    // Remove the current child page.
    savedView?.let {
      removeView(it)
      savedView = null
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In layout previews the method stops here, so no presenter wiring or listener setup runs in
    // the editor.
    if (isInEditMode) return
    // Enables state saving so that onSaveInstanceState runs for this view.
    isSaveEnabled = true

    presenter.page = this
    val toolbarTitleLayoutParams = binding.savingsTabTitle.layoutParams as ViewGroup.MarginLayoutParams
    // The title's top margin is reset to 0 before the offset listener is attached to the app bar.
    toolbarTitleLayoutParams.topMargin = 0

    // Update the tab title as the app bar offset changes.
    binding.savingsTabAppBar
      .addOnOffsetChangedListener(
        AppBarOffsetListener(
          binding.savingsTabTitle,
          0.4f
        )
      )
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared and the pending load-time measurement is cancelled so neither
    // outlives the detached view. The leak watcher is armed before the superclass call.
    presenter.disposables.clear()
    presenter.performanceTracker.cancel(AnalyticsEvent2.SAVINGS_TAB_LOAD_TIME)
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // The parent's state is restored at once, but the child state is kept until a page exists to
    // receive it.
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      pendingState = state
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    val parentState = super.onSaveInstanceState()

    // Save the view hierarchy of the current child page.
    val sparseArray = SparseArray<Parcelable>()
    // With no current page the array stays empty, and it is still written.
    savedView?.saveHierarchyState(sparseArray)

    // The cast holds because the superclass is CoordinatorLayout, whose saved state is wrapped
    // here.
    val savedState = SavedState(parentState as CoordinatorLayout.SavedState)
    savedState.viewHierarchyState = sparseArray
    return savedState
  }

  override fun expandAppBar() {
    (savedView as? ExpandableView)?.expandAppBar()
    val appBarLayout = binding.savingsTabAppBar
    appBarLayout.setExpanded(true)
  }

  public override fun showError() {
    // Passing true, unlike the other pages, shows the toolbar and title above the error view and
    // expands the app bar if the toolbar was hidden.
    setContentVisible(true)
    val errorView = EmptyStateView(context).apply {
      layoutParams = CoordinatorLayout.LayoutParams(
        CoordinatorLayout.LayoutParams.MATCH_PARENT,
        DimensionConverter.dpToPx(178, context)
      ).apply {
        gravity = Gravity.CENTER
      }

      // Retry loads through the presenter directly, without the loadRequested guard that refresh
      // uses.
      setRetryButton {
        presenter.load(true, false)
      }
    }
    addView(errorView)
    savedView = errorView
  }

  override fun onVisibilityChanged(isVisible: Boolean) {
    delegate.onVisibilityChanged(isVisible)
  }

  /**
   * Extends the parent's saved state with the view hierarchy state of the current page.
   */
  public class SavedState : AbsSavedState {
    public var viewHierarchyState: SparseArray<Parcelable> = SparseArray()

    public constructor(superState: CoordinatorLayout.SavedState) : super(superState)

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Writes the superState first and the sparse array second. The Parcel constructor reads them
      // in that order, with super reading the superState.
      dest.writeParcelable(this.superState, flags)
      dest.writeSparseArray(this.viewHierarchyState)
    }

    /**
     * The variant that takes a loader reads nested Parcelables from child views with that class
     * loader; the other variant passes null.
     */
    public companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
      override fun createFromParcel(
        `in`: Parcel,
        loader: ClassLoader
      ): SavedState {
        return SavedState(`in`, loader)
      }

      override fun createFromParcel(`in`: Parcel): SavedState {
        return SavedState(`in`, null)
      }

      override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
      }
    }

    public constructor(
      input: Parcel,
      loader: ClassLoader?
    ) : super(input, loader) {
      // An absent array falls back to an empty one, so viewHierarchyState is never null.
      val sparseArray: SparseArray<Parcelable>? = input.readSparseArray(loader)
      this.viewHierarchyState = sparseArray ?: SparseArray()
    }
  }
}
