/*
 * Shows the wish list as a page view that reads its path from the context and builds a presenter
 * from the path's credit info. It forwards user actions to the presenter, which sends loading
 * state and items back through the View methods. The recycler is added to the loading container
 * and the presenter is attached only when the view joins a window. Detaching releases the
 * presenter and hands the view to the leak watcher.
 */
package com.eldarix.monolith.flow.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.network.models.anywhere.WishListItemSourceData
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import h9.WishListItemAdapter
import h9.WishListPresenter
import h9.WishListRecycler
import app.money.MoneyFormatter
import kotlin.LazyThreadSafetyMode.NONE
import flow.BackstackAware
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager
import com.squareup.picasso.Picasso
import w5.WishListListBinding
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable

@SuppressLint("ViewConstructor")
class WishListListPage constructor(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: WishListPresenter.Factory,
  override val dialogManager: DialogManager,
  private val picasso: Picasso,
  private val moneyFormatter: MoneyFormatter,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher
) : ConstraintLayout(context, attrs),
    WishListPresenter.View,
    WishListItemAdapter.Listener,
    DependencyHost,
    Navigable,
    BackstackAware {

  /**
   * Resolved at construction, so the context must already carry a WishListListPath or the cast
   * throws.
   */
  private val path = PathResolver.resolve(context) as WishListListPath

  private val presenter: WishListPresenter by lazy(NONE) {
    presenterFactory.create(path.creditInfo)
  }

  private val wishListRecycler: WishListRecycler by lazy(NONE) {
    WishListRecycler(context, picasso, moneyFormatter, this)
  }

  private val binding by lazy(NONE) {
    WishListListBinding.bind(this)
  }

  /**
   * Notifies the presenter before going back; the navigation result tells the caller whether back
   * was handled.
   */
  override fun onBackPressed(): Boolean {
    presenter.onBack()
    return flowNavigation.navigateBack(context)
  }

  override fun setLoading(isLoading: Boolean) {
    binding.loadingContainer.setLoading(isLoading)
  }

  override fun setItems(wishListItems: List<WishListItemSourceData>) {
    wishListRecycler.setItems(wishListItems)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.loadingContainer.addView(wishListRecycler)
    presenter.attach(this)
    binding.backButton.setOnClickListener {
      presenter.onBack()
    }
  }

  /**
   * Watches the page for leaks once it leaves the window, after the presenter is detached.
   */
  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onItemSelected(wishListItem: WishListItemSourceData) {
    presenter.onItemSelected(wishListItem)
  }
}
