/*
 * Shows the shop tab as a RecyclerView of sections under a collapsing app bar that holds a search
 * bar, a cards section, a pull-to-refresh spinner and an error state. The presenter drives the
 * page through its View callbacks (setSections, onSectionData, onVcnCard and others), which hand
 * data to the section adapter or the cards section. User actions from the adapter and the helpers
 * come back through the callback interfaces and are forwarded to the presenter or the referral and
 * share managers. A scroll listener keeps the first visible position and offset; these go into
 * SavedState and are applied on the next setSections after a restore. delegate must be assigned
 * before the view is attached, because onAttachedToWindow reads it.
 */
package com.eldarix.monolith.flow.ia.tabs.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.view.AbsSavedState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import authflow.AuthFlow
import authpage.AuthPageCallbacks
import bindings.ShopBinding
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.models.anywhere.MerchantCreditClarityInfo
import com.eldarix.network.models.loan.MciLoanSummary
import com.eldarix.network.response.shop.SearchBarData
import com.eldarix.network.response.shop.ShopTabSection
import com.google.android.material.appbar.AppBarLayout
import com.squareup.leakcanary.RefWatcher
import com.squareup.picasso.Picasso
import settings.confirmation.ConfirmationPathProvider
import dialogs.DialogManager
import expandable.ExpandablePage
import expandable.ExpandableRecyclerHelper
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation.BackstackProvider
import navigation3.NavigationHost
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import kotlin.math.abs
import app.money.MoneyFormatter
import app.browser.PageName as PageSource
import jaldelin.ErrorHandlingView
import jaldelin.ObtainJaldelinPresenter
import jaldelin.PageStateView
import jaldelin.SectionCallbacks
import referral.ReferralSettingsPresenter
import com.eldarix.central.R.string as StringRes
import screens.ScreenListener
import app.ui.PageView
import sections.SectionsDelegate
import sharing.ShareChannel
import share.ShareManager
import shopaction.ShopActionClickHandler
import shopsections.ShopSectionView
import shoptab.ShopSectionData
import shoptab.ShopTabAction
import shoptab.ShopTabPageCallbacks
import shoptab.ShopTabPresenter
import tracking.TrackingGateway
import app.network.core.ErrorToastHandler as ErrorUtils
import id.Fastly

/**
 * The constructor takes injected dependencies in addition to Context and AttributeSet, so the
 * framework's two-argument inflation constructor does not exist and the page must be built in
 * code.
 */
@SuppressLint("ViewConstructor")
class IAShopDynamicSectionsPage(
    context: Context,
    attrs: AttributeSet?,

    private val picasso: Picasso,
    private val fastly: Fastly,
    override val trackingGateway: TrackingGateway,
    private val presenterFactory: ShopTabPresenter.Factory,
    private val shopActionClickHandlerFactory: ShopActionClickHandler.Factory,
    private val moneyFormatter: MoneyFormatter,
    override val experimentation: Experimentation,
    private val referralSettingsPresenter: ReferralSettingsPresenter,
    private val shareManager: ShareManager,
    override val confirmationPathProvider: ConfirmationPathProvider,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val errorUtils: ErrorUtils,
    override val flowNavigation: NavigationHost,

    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,

    private val refWatcher: RefWatcher,
) : FrameLayout(context, attrs),
    ShopTabPresenter.View,
    ReferralSettingsPresenter.View,
    DependencyHost,
    ShopTabPageCallbacks,
    Navigable,
    AppBarLayout.OnOffsetChangedListener,
    PageView,
    AuthPageCallbacks,
    PageStateView,
    ErrorHandlingView,
    SectionCallbacks,
    ExpandableRecyclerHelper.Listener,
    ScreenListener,
    ExpandablePage {
  /**
   * The lazy is unsynchronized, so it must only be touched from one thread. It is built on first
   * use with this page as the adapter's callback target.
   */
  private val sectionAdapter: ShopSectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
    ShopSectionAdapter(
        picasso,
        fastly,
        moneyFormatter,
        experimentation,
        this,
    )
  }

  private val linearLayoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
    LinearLayoutManager(context)
  }

  /**
   * The click handler it gets routes actions back to this page and tags them with the shop page as
   * their source. The same instance is exposed as obtainJaldelinPresenter.
   */
  private val presenter: ShopTabPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
        shopActionClickHandlerFactory.create(
            this,
            currentPageSource = PageSource.SHOP_PAGE,
        ),
    )
  }
  private val binding: ShopBinding by lazy(LazyThreadSafetyMode.NONE) { ShopBinding.bind(this) }
  /**
   * Captured on first read, which is the first onContentPaddingChanged call before any setPadding,
   * so it keeps the layout's original top padding afterwards.
   */
  private val contentBaseTopPadding by lazy(LazyThreadSafetyMode.NONE) { binding.contentContainer.paddingTop }
  override val authFlow: AuthFlow by lazy { AuthFlow() }
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter
  override val experiments: Experimentation
    get() = experimentation
  val moneyFomatter: MoneyFormatter
    get() = moneyFormatter
  /**
   * Becomes true only after setSearchBarData has given the three search views color backgrounds;
   * onOffsetChanged changes their alpha only when it is set. If setSearchBar receives null data,
   * the flag stays false and no fading happens.
   */
  private var searchBarReady = false

  /**
   * Updated on every scroll event and written into SavedState.
   */
  private var firstVisiblePosition = 0
  private var firstVisibleOffset = 0

  /**
   * true means no saved position is waiting. onRestoreInstanceState sets it to false and
   * setSections sets it back to true after scrolling, so a restore is applied once.
   */
  private var restorePending = true

  override lateinit var delegate: SectionsDelegate

  override val viewGroup: ViewGroup
    get() = this

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    setSaveEnabled(true)

    // delegate is lateinit, so reading it here throws if it has not been assigned yet.
    presenter.onAttached(
        view = this,
        isInFeedEnabled = delegate.isSearchEnabled(),
    )
    referralSettingsPresenter.attach(this)

    with(binding.recyclerView) {
      layoutManager = linearLayoutManager
      adapter = sectionAdapter
      // Records the top of the first visible child. For example, position 3 scrolled 40px above
      // the list top gives offset -40, and scrollToPositionWithOffset(3, -40) later puts it back
      // in the same place.
      addOnScrollListener(
          object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              super.onScrolled(recyclerView, dx, dy)
              firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
              firstVisibleOffset =
                  linearLayoutManager.findViewByPosition(firstVisiblePosition)?.top ?: 0
            }
          },
      )
    }

    ExpandableRecyclerHelper(binding.recyclerView, this)

    binding.titleView.setText(StringRes.ia_tabs_shop)

    // After the presenter is asked to reload and the adapter is reset, setting the adapter again
    // makes RecyclerView drop its current item views and bind them again.
    binding.swipeRefresh.setOnRefreshListener {
      presenter.onRefresh()
      sectionAdapter.reset()
      binding.recyclerView.adapter = sectionAdapter
    }

    // The error view is hidden right away; showErrorState shows it again if the reload fails.
    binding.errorState.retryButton.setOnClickListener {
      presenter.onRefresh()
      binding.errorState.root.visibility = View.GONE
    }
  }

  /**
   * The presenter is detached before the view is handed to the leak watcher, which expects the
   * page to become unreachable.
   */
  override fun onDetachedFromWindow() {
    presenter.onDetached()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * Only SavedState written by onSaveInstanceState carries a scroll position; any other state goes
   * straight to the superclass.
   */
  override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is SavedState) {
      super.onRestoreInstanceState(state.superState)
      firstVisibleOffset = state.offset
      firstVisiblePosition = state.position
      // the saved scroll position is applied once the sections are set
      restorePending = false
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // If the superclass saves nothing, nothing is saved here either, and the scroll position is
    // not kept.
    val superState: Parcelable = super.onSaveInstanceState() ?: return null
    return SavedState(superState).apply {
      offset = firstVisibleOffset
      position = firstVisiblePosition
    }
  }

  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      binding.progressIndicator.show()
      binding.progressContainer.visibility = View.VISIBLE
    } else {
      binding.progressIndicator.hide()
      binding.progressContainer.visibility = View.GONE
    }
  }

  /**
   * With totalScrollRange 200 and newOffset -50, ratio is 0.75 and alpha becomes 191. Offset 0
   * gives 255 and -200 gives 0.
   */
  override fun onOffsetChanged(appBarLayout: AppBarLayout, newOffset: Int) {
    if (searchBarReady) {
      // fade the search bar backgrounds out as the app bar collapses
      val ratio = 1.0 - abs(newOffset).toDouble() / appBarLayout.totalScrollRange.toDouble()
      setOf(
          binding.searchBarWrapper,
          binding.searchSectionTitle,
          binding.searchSectionSubtitle,
      )
          .forEach { it.background.alpha = (ratio * 255).toInt() }
    }
  }

  /**
   * The summaries, which may be null, go to the cards section unchanged, and each click is sent to
   * the presenter.
   */
  override fun onLoanSummaries(summaries: List<MciLoanSummary>?) {
    binding.cardsSection.bindLoanSummaries(summaries) { mciLoanSummary ->
      presenter.onLoanSummaryClicked(mciLoanSummary)
    }
  }

  /** Binds the VCN card together with its formatted amount. */
  override fun onVcnCard(card: VCN?, isPreloadingEnabled: Boolean) {
    // The amount is formatted, rounded, only when a card exists; otherwise null is passed.
    binding.cardsSection.bindVcn(
        card = card,
        formattedAmount = card?.let { moneyFormatter.format(amount = it.amount, isRounded = true) },
        isPreloadingEnabled = isPreloadingEnabled,
        onButtonClick = { presenter.onVcnClicked(it) },
    )
  }

  /**
   * Even when the data is null, the click handler, the offset listener and the wrapper's
   * visibility are still set up, and the views keep their layout defaults.
   */
  override fun setSearchBar(searchBarData: SearchBarData?) {
    if (searchBarData != null) {
      setSearchBarData(searchBarData)
    }
    binding.searchBar.setOnSearchClick {
      presenter.onShopTabAction(ShopTabAction.SearchBarClick)
    }
    binding.appBar.addOnOffsetChangedListener(this)
    binding.searchBarWrapper.visibility = View.VISIBLE
  }

  /**
   * Each field is applied only when present. Color.parseColor throws IllegalArgumentException for
   * a string it cannot parse, such as an empty one.
   */
  private fun setSearchBarData(searchBarData: SearchBarData) {
    searchBarData.title?.let {
      binding.searchSectionTitle.text = it
      binding.searchSectionTitle.visibility = View.VISIBLE
    }

    searchBarData.titleColor?.let {
      binding.searchSectionTitle.setTextColor(Color.parseColor(it))
    }

    searchBarData.subtitle?.let {
      binding.searchSectionSubtitle.text = it
      binding.searchSectionSubtitle.visibility = View.VISIBLE
    }
    searchBarData.subtitleColor?.let {
      binding.searchSectionSubtitle.setTextColor(Color.parseColor(it))
    }

    // The same color is set on all three views, so the app-bar fade treats them alike.
    searchBarData.backgroundColor?.let { color ->
      val hex = Color.parseColor(color)
      setOf(
          binding.searchBarWrapper,
          binding.searchSectionTitle,
          binding.searchSectionSubtitle,
      )
          .forEach { it.setBackgroundColor(hex) }
    }

    searchBarReady = true
  }

  /**
   * The saved scroll position is applied only after the adapter has the new sections, because the
   * position refers to their items.
   */
  override fun setSections(sections: List<ShopTabSection>) {
    sectionAdapter.setSections(sections)
    if (!restorePending) {
      restorePending = true
      linearLayoutManager.scrollToPositionWithOffset(
          firstVisiblePosition,
          firstVisibleOffset,
      )
      // The app bar is collapsed along with the restored scroll position.
      binding.appBar.setExpanded(false)
    }
  }

  override fun onSummaryCardsUpdated() {
    // Reports whether the cards section holds at least one child to the adapter's empty state.
    val hasCards = binding.cardsSection.count() > 0
    sectionAdapter.setEmptyState(hasCards)
  }

  override fun setTabRefresh(isRefreshing: Boolean) {
    // The spinner follows isRefreshing.
    binding.swipeRefresh.isRefreshing = isRefreshing
  }

  /**
   * The range is inclusive. With first 2 and last 5, position 6 is ignored and position 5 is
   * forwarded.
   */
  override fun onItemInView(itemPosition: Int) {
    val first = linearLayoutManager.findFirstVisibleItemPosition()
    val last = linearLayoutManager.findLastVisibleItemPosition()
    if (itemPosition in first..last) {
      presenter.onItemVisible(itemPosition)
    }
  }

  /**
   * Nothing happens if the position has no laid-out view or that view is not a ShopSectionView.
   */
  override fun onItemRefresh(itemPosition: Int) {
    linearLayoutManager.findViewByPosition(itemPosition)?.let {
      if (it is ShopSectionView) {
        it.refresh()
      }
    }
  }

  /**
   * Only the section position is forwarded; the visible range arguments are not used.
   */
  override fun onSectionImpression(position: Int, firstVisibleItem: Int, lastVisibleItem: Int) {
    presenter.onItemVisible(position)
  }

  /**
   * Smooth-scrolls to the first section and expands the app bar, so the search bar comes back into
   * view.
   */
  fun scrollToTop() {
    binding.recyclerView.smoothScrollToPosition(0)
    binding.appBar.setExpanded(true)
  }

  override fun showErrorState() {
    binding.errorState.root.visibility = View.VISIBLE
  }

  override fun onError(throwable: Throwable) {
    errorUtils.report(throwable)
  }

  /**
   * Passes the expanded state on to the delegate.
   */
  override fun onExpandedChanged(isExpanded: Boolean) {
    delegate.setExpandable(isExpanded)
  }

  override fun onContentPaddingChanged(topPx: Int, bottomPx: Int, animate: Boolean) {
    // topPx is added to the layout's own top padding, so repeated calls do not accumulate. animate
    // is not used here.
    binding.contentContainer.setPadding(
        binding.contentContainer.paddingLeft,
        contentBaseTopPadding + topPx,
        binding.contentContainer.paddingRight,
        binding.contentContainer.paddingBottom,
    )
  }

  override fun onShopTabAction(action: ShopTabAction) {
    presenter.onShopTabAction(action)
  }

  override fun onSectionRemoved(position: Int) {
  }

  override fun onSectionsCleared() {
    sectionAdapter.clear()
  }

  override fun onSectionData(position: Int, sectionData: ShopSectionData) {
    sectionAdapter.setSection(position, sectionData)
  }

  override fun onMerchantCreditClarityInfo(
      position: Int,
      merchantCreditClarityInfo: List<MerchantCreditClarityInfo>,
  ) {
    sectionAdapter.setMerchantCreditClarityInfo(position, merchantCreditClarityInfo)
  }

  override fun onLoadMore() {
    presenter.onLoadMore()
  }

  override fun onShareLink(message: String?) {
    referralSettingsPresenter.shareLink(ShareChannel.Destination.Shop, message)
  }

  override fun onOpenUrl(url: String, title: String?) {
    shareManager.open(url, ShareChannel.Destination.Shop, title)
  }

  /**
   * Holds the scroll position and offset on top of the superclass state. They are written and read
   * in the same order: position, then offset.
   */
  class SavedState : AbsSavedState {
    var position = 0
    var offset = 0

    constructor(superState: Parcelable) : super(superState)

    /**
     * The reads must match the order used in writeToParcel.
     */
    constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader) {
      position = `in`.readInt()
      offset = `in`.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeInt(position)
      out.writeInt(offset)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
          object : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState {
              return SavedState(`in`, null)
            }

            override fun createFromParcel(`in`: Parcel, loader: ClassLoader): SavedState {
              return SavedState(`in`, loader)
            }

            override fun newArray(size: Int): Array<SavedState?> {
              return arrayOfNulls(size)
            }
          }
    }
  }
}
