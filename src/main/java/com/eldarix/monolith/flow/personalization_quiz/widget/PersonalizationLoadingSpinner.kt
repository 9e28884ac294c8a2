/*
 * Shows a horizontal, non-touchable list of category icons that scrolls itself on a timer. On
 * attach it installs the adapter, a horizontal layout manager, spacing and a snap helper, then
 * fills the adapter with one placeholder item per category id. startAutoScroll emits ticks on the
 * io scheduler and handles them on the ui scheduler; each tick highlights the center icon and
 * smooth-scrolls to offset plus the tick. stopAutoScroll and detaching both dispose the timer, and
 * stopAutoScroll also scrolls back to the first item.
 */
package com.eldarix.monolith.flow.personalization_quiz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.ui.widget.NonTouchableRecyclerView
import gd.Spacing
import gd.SpacingItemDecoration
import id.Fastly
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import jd.IconOpacityView
import k5.R
import s8.ShopCategoryList
import com.squareup.picasso.Picasso
import u6.ShopCategoryAdapter
import u6.ShopCategoryItem

/**
 * A view that scrolls infinitely through the curated categories.
 */
@SuppressLint("ViewConstructor")
internal class PersonalizationLoadingSpinner(
  context: Context,
  attrs: AttributeSet?,
  private val fastly: Fastly,
  private val picasso: Picasso,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : NonTouchableRecyclerView(context, attrs) {

  /**
   * The category icon view currently at the center of the list.
   */
  private var currentIconView: IconOpacityView? = null

  private val shopByCategoryAdapter: ShopCategoryAdapter by lazy {
    ShopCategoryAdapter(
      horizontalMargin = null,
      picasso = picasso,
      fastly = fastly,
      imageViewDimension = 100,
      isInLoadingMode = true,
      isLightStatusBar = false
    )
  }

  /**
   * One scroller instance is reused for every tick; each tick sets a new target before starting it
   * again.
   */
  private val smoothScroller: RecyclerView.SmoothScroller = PaceSmoothScroller(context)

  private val snapHelper = LinearSnapHelper()
  /**
   * Number of whole icon columns that fit across the screen: 1080 px over a 300 px icon is 3.6,
   * truncated to 3. It is added to every tick, so the target lies that many items ahead.
   */
  private val offset: Int by lazy {
    val widthPixel = resources.displayMetrics.widthPixels
    val iconViewWidth = resources.getDimensionPixelSize(R.dimen.logo_view_three_column_width)
    val recyclerviewWidthItemCount = widthPixel.toDouble() / iconViewWidth
    recyclerviewWidthItemCount.toInt()
  }

  private var scrollDisposable: Disposable? = null

  /**
   * Sets opacity back to true on the previously highlighted icon before picking and changing the
   * new one.
   */
  fun highlightCenterIcon() {
    currentIconView?.setIconOpacity(true)
    val linearLayoutManager = layoutManager as LinearLayoutManager

    // Math to find out center of recyclerview
    val firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition()
    val midItemOffset = (lastVisibleItemPos - firstVisibleItemPos) / 2.0
    // Visible items 4 to 7 give an offset of 1.5 and a center of 5 (5.5 truncated), so item 6 is
    // the one highlighted.
    val centerViewPos = (firstVisibleItemPos + midItemOffset).toInt()

    val iconViewPos = centerViewPos + 1
    // The safe cast leaves currentIconView null if that position is not laid out or is not an
    // IconOpacityView; the next call then has nothing to reset.
    currentIconView = linearLayoutManager.findViewByPosition(iconViewPos) as? IconOpacityView
    currentIconView?.setIconOpacity(false)
  }

  fun startAutoScroll() {
    // The first tick fires after 100 ms and then one fires every 800 ms. With 10 category ids, the
    // modulo keeps ticks in 0..999 before wrapping to 0. Ticks are observed on uiScheduler because
    // scrolling touches views.
    scrollDisposable = Observable.interval(100, 800, TimeUnit.MILLISECONDS, ioScheduler)
      .map { position ->
        // Apply modulo to prevent int overflow
        position % (ShopCategoryList.ids().size * 100)
      }
      .observeOn(uiScheduler)
      .subscribe(::scrollToPosition, ::rethrowError)
  }

  fun stopAutoScroll() {
    // When no timer is running, the elvis returns early, so a repeated stop neither disposes again
    // nor scrolls back to 0.
    scrollDisposable?.dispose() ?: return
    scrollDisposable = null
    smoothScrollToPosition(0)
  }

  private fun scrollToPosition(position: Long) {
    // Offset 3 and tick 5 give target position 8.
    val i = offset + position.toInt()

    highlightCenterIcon()
    smoothScroller.targetPosition = i
    layoutManager?.startSmoothScroll(smoothScroller)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    adapter = shopByCategoryAdapter
    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    val horizontalMargin = context.resources.getDimensionPixelOffset(R.dimen.screen_horizontal_margin)
    // The guard stops repeated attaches from stacking another spacing decoration.
    if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(Spacing(start = horizontalMargin, end = horizontalMargin)))

    // Using SnapHelper creates a magnet like scroll behavior
    snapHelper.attachToRecyclerView(this)

    // Placeholder items with empty text, one per category id
    val items = ShopCategoryList.ids().map { ShopCategoryItem("", "", iconRes = it.toInt()) }.toList()
    shopByCategoryAdapter.setItems(items)
  }

  override fun onDetachedFromWindow() {
    // Disposing stops ticks from reaching a view that is no longer in the window.
    scrollDisposable?.dispose()
    super.onDetachedFromWindow()
  }

  /**
   * Rethrows errors from the scroll timer.
   */
  private fun rethrowError(t: Throwable) {
    throw t
  }
}
