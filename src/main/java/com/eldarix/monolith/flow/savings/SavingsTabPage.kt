/*
 * A coordinator-layout page that holds at most one swapped-in child at a time (a retry view, the
 * content view or a placeholder), as the presenter calls the show methods. Each show method first
 * calls resetContentView, which removes the child tracked in currentView and sets the title's
 * visibility, then adds and records its own child. The presenter is attached in onAttachedToWindow
 * and detached in onDetachedFromWindow. On save, the hierarchy state of the current child is
 * stored only if it is a SavingsHomePage. On restore, that state is held in pendingState until the
 * next showContent applies it to the newly inflated content.
 */
package com.eldarix.monolith.flow.savings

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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.view.AbsSavedState
import app.core.DimensionUtils as Dimens
import com.squareup.leakcanary.RefWatcher
import databinding.SavingsTabBinding
import databinding.SavingsTabContentBinding
import databinding.SavingsTabPlaceholderBinding
import behaviors.NavTitleFadeBehavior
import screens.ScreenListener
import app.ui.PageView
import pages.SectionsDelegate
import presenters.SavingsTabPresenter
import expandable.ExpandablePage
import widgets.RetryView

@SuppressLint("ViewConstructor")
class SavingsTabPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenter: SavingsTabPresenter,
  private val refWatcher: RefWatcher
) : CoordinatorLayout(context, attrs), PageView, SavingsTabPresenter.View, ScreenListener,
  ExpandablePage {
  /**
   * Assigned from outside; setLoading reads it, so calling setLoading before assignment throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var delegate: SectionsDelegate

  /**
   * The one child added by a show method; null after resetContentView or before any show call.
   */
  private var currentView: View? = null
  /**
   * Set only by onRestoreInstanceState and used once by the next showContent; showRetryView and
   * showPlaceholder leave it in place.
   */
  private var pendingState: SavedState? = null

  /**
   * Binds to children this layout already has, without synchronization; first use happens on
   * attach or in a show method.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsTabBinding.bind(this)
  }

  override fun showRetryView() {
    resetContentView(displayTitle = true)
    // The retry view fills the width, is 178 converted to pixels tall, and is centered.
    val retryView = RetryView(context, null)
    retryView.layoutParams = CoordinatorLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      Dimens.toPx(178, context)
    ).also { it.gravity = Gravity.CENTER }
    // The button calls presenter.reload(), while onRetry calls presenter.retry().
    retryView.setRetryButton { presenter.reload() }
    addView(retryView)
    currentView = retryView
  }

  override fun setLoading(loading: Boolean) {
    delegate.setLoading(loading)
  }

  override fun showContent() {
    resetContentView(displayTitle = true)
    // Inflated without attaching so it gets this parent's layout params; index 0 places it first
    // in the child list, so it draws beneath the other children.
    val contentBinding = SavingsTabContentBinding.inflate(LayoutInflater.from(context), this, false)
    // INVISIBLE hides the balance but keeps its space in the header layout.
    contentBinding.header.balance.visibility = View.INVISIBLE
    addView(contentBinding.root, 0)
    currentView = contentBinding.root
    // Restores saved hierarchy state into the fresh root; clearing it afterwards means a later
    // showContent starts from an empty state.
    pendingState?.let {
      contentBinding.root.restoreHierarchyState(it.hierarchyState)
    }
    pendingState = null
  }

  override fun showPlaceholder() {
    resetContentView(displayTitle = false)
    val binding = SavingsTabPlaceholderBinding.inflate(LayoutInflater.from(context), this, false)
    // INVISIBLE keeps the shimmer's space in the placeholder.
    binding.body.shimmer.visibility = View.INVISIBLE
    addView(binding.root)
    currentView = binding.root
  }

  override fun onRetry() {
    presenter.retry()
  }

  /**
   * Title becomes GONE when displayTitle is false, as for the placeholder; does nothing to
   * children when currentView is null.
   */
  fun resetContentView(displayTitle: Boolean) {
    binding.savingsTabTitle.visibility = if (displayTitle) View.VISIBLE else View.GONE
    currentView?.let {
      removeView(it)
      currentView = null
    }
  }

  fun expandHomePage() {
    // Scroll is reset only when the current child is a SavingsHomePage; the app bar expands in
    // every case.
    val homePage = currentView as? SavingsHomePage
    homePage?.resetScroll()
    binding.appBar.setExpanded(true)
  }

  /**
   * Adds top to the existing top padding, so calls add up: padding 10 with top 24 applied twice
   * gives 58.
   */
  override fun applyTopInset(top: Int, bottom: Int, animate: Boolean) {
    binding.contentLayout.setPadding(
      binding.contentLayout.paddingLeft,
      binding.contentLayout.paddingTop + top,
      binding.contentLayout.paddingRight,
      binding.contentLayout.paddingBottom
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor, returns before the presenter is attached and before the title and app
    // bar are changed.
    if (isInEditMode) return
    // Needed so the framework calls onSaveInstanceState and onRestoreInstanceState for this view.
    isSaveEnabled = true
    presenter.attach(this)
    val savingsTabTitleLp = binding.savingsTabTitle.layoutParams as MarginLayoutParams
    savingsTabTitleLp.topMargin = 0
    // Registers a NavTitleFadeBehavior built with the title and 0.4f as an offset listener on the
    // app bar.
    binding.appBar.addOnOffsetChangedListener(NavTitleFadeBehavior(binding.savingsTabTitle, 0.4f))
  }

  override fun onDetachedFromWindow() {
    // Presenter is detached before the view is handed to the leak watcher and before super runs.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Holds on to the saved state until the content view is shown.
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      // Only the base state is restored now; the hierarchy state waits because the content view
      // may not exist yet.
      pendingState = state
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * Saves the home page's view hierarchy state along with the base state.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val baseState = super.onSaveInstanceState()
    // A null base state is returned as is, with no SavedState wrapper.
    baseState ?: return baseState
    // Any other child, or none, gives an empty SparseArray in the saved state.
    val layout = currentView as? SavingsHomePage
    val bundle = SparseArray<Parcelable>()
    layout?.saveHierarchyState(bundle)
    val state = SavedState(baseState)
    state.hierarchyState = bundle
    return state
  }

  /**
   * Keeps track of the home page view's state.
   */
  class SavedState : AbsSavedState {
    /**
     * Starts empty so it is never null, even when the state is built from a base state alone.
     */
    var hierarchyState: SparseArray<Parcelable> = SparseArray()

    constructor(superState: Parcelable) : super(superState)

    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      // Falls back to an empty array when the parcel yields null.
      hierarchyState = source.readSparseArray(loader) ?: SparseArray()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeSparseArray(hierarchyState)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
        object : Parcelable.ClassLoaderCreator<SavedState> {
          // The loader-less form passes a null class loader.
          override fun createFromParcel(source: Parcel): SavedState =
            SavedState(source, null)

          override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState =
            SavedState(source, loader)

          override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
  }
}
