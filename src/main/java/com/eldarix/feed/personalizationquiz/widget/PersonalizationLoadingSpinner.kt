/*
 * A horizontal RecyclerView that, each time it is attached, installs its adapter, layout manager,
 * spacing and snapping, then fills itself with one icon per id in CategoryDataSource.iconResIds.
 * Detaching clears the disposable set. The public scroller and readOffset let outside code drive
 * smooth scrolling. The offset is fixed on its first read, so it should be read only after layout.
 */
package com.eldarix.feed.personalizationquiz.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CircularIconView
import app.category.CategoryDataSource
import ui.circularicon.CircularIconAdapter
import ui.circularicon.CircularIconModel
import coil.ImageLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.resources4.Dimens
import app.ui.spacing.ItemSpacingDecoration
import app.ui.spacing.SpacingDecoration

/**
 * A horizontally scrolling row of category icons shown while the personalization quiz is loading.
 */
class PersonalizationLoadingSpinner(
  context: Context,
  attrs: AttributeSet?,
  @JvmField val imageLoader: ImageLoader,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) : RecyclerView(context, attrs) {

  companion object {
    const val ZERO = 0
  }

  /**
   * An adapter used to display the shop by category carousel.
   */
  private val shopByCategoryAdapter by lazy {
    CircularIconAdapter(imageLoader)
  }

  var listener: CircularIconView? = null

  /**
   * Disposable for the shop by category carousel.
   */
  val disposables = CompositeDisposable()

  val scroller = object : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
      return if (displayMetrics == null) {
        super.calculateSpeedPerPixel(displayMetrics)
      } else {
        // Returns milliseconds per pixel. At 400 dpi this gives 0.5 ms per pixel, so a 1000 px
        // scroll takes about 500 ms. Null metrics fall back to the default speed.
        200f / displayMetrics.densityDpi
      }
    }
  }

  /**
   * Horizontal offset, computed on first use.
   */
  private val offset by lazy {
    // Lazy, so the width is captured on the first read only. If it is read before layout, width is
    // 0 and the offset stays 0 for this view's lifetime.
    width / 2
  }

  private val snapHelper = LinearSnapHelper()

  /** The horizontal offset that [app.ui.factories.SpinnerScrollConsumer] scrolls from. */
  fun readOffset(): Int = offset

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    adapter = shopByCategoryAdapter

    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    context.resources
      .getDimensionPixelOffset(Dimens.screen_horizontal_margin)
      .let { margin ->
        SpacingDecoration(margin, margin, 3)
      }.let {
        ItemSpacingDecoration(it)
      }.let {
        // onAttachedToWindow can run again after a detach, and this guard keeps a second spacing
        // decoration from being added.
        if (itemDecorationCount == 0) addItemDecoration(it)
      }

    snapHelper.attachToRecyclerView(this)

    CategoryDataSource.iconResIds.map { CircularIconModel(it) }.toList()
      .let { models ->
        shopByCategoryAdapter.items.clear()
        shopByCategoryAdapter.items.addAll(models)
        shopByCategoryAdapter.notifyDataSetChanged()
      }

  }

  override fun onDetachedFromWindow() {
    // clear() disposes the current subscriptions but leaves the container usable after a later
    // re-attach.
    disposables.clear()
    super.onDetachedFromWindow()
  }

}
