/*
 * Shows a merchant's details to a signed-out user in a FrameLayout that is also the presenter's
 * view, a FlowHost and a MerchantDealsView. On attach it links the presenter and sets the recycler
 * adapter. It routes taps and back presses as Action events through a UiEventHandler consumed by
 * GuestMerchantDetailsEventConsumer, and starts the guest merchant details request on the
 * presenter's io scheduler with delivery on its ui scheduler. Loading toggles the shimmer, a
 * result fills the toolbar, hero image, copy modules and Compose offers area, and errors set
 * presenter.state to Error and show a toast. Subscriptions live in presenter.disposables and are
 * cleared on detach, after which the RefWatcher watches the page.
 */
package com.eldarix.feed.guestMerchantDetails

import analytics.CombinedAnalyticsTracker
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import viewbindings.ComposeSections
import views.ViewFinder
import flow.PathResolver
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import coil.ImageLoader
import coil.load
import com.squareup.leakcanary.RefWatcher
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.feed.actions.DetailsDismissAction
import app.feed.actions.DialogDismissCallback
import app.network.result.ApiResult
import app.resources3.StringIds
import app.ui.FlowHost
import androidx.compose.runtime.Composable
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.network.response.ErrorResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import events.UiEventHandler
import feed.R
import feed.merchantdetails.adapter.MerchantDealsView
import feed.merchantdetails.adapter.MerchantDetailsAdapter
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import viewbindings.GuestMerchantDetailsBinding

/**
 * Merchant details for a signed-out user: the merchant's hero image, copy modules and offers.
 * Any offer or deal starts sign-in; leaving the page first shows the lending partners disclosure.
 */
@SuppressLint("ViewConstructor")
class GuestMerchantDetailsPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: GuestMerchantDetailsPresenter.Factory,
  private val routerFactory: GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory,
  private val refWatcher: RefWatcher,
  private val dialogCallbacks: DialogCallbacks,
  override val flowNavigation: NavigationHost,
  val trackingGateway: CombinedAnalyticsTracker,
  private val imageLoader: ImageLoader,
  val themeProvider: ArrayDispatcher,
  private val copyRenderer: CopyRenderer,
) : FrameLayout(context, attrs), GuestMerchantDetailsPresenter.View, FlowHost, MerchantDealsView,
  Dismissible {

  /** What the user does on the page; the presenter's event consumer acts on each. */
  sealed interface Action {
    /**
     * This is dispatched by each offer, deal and incentive callback further down.
     */
    data object StartAuth : Action
    /**
     * This is dispatched both by a tap on binding.imageView and by onBackPressed.
     */
    data object Back : Action
    data object ShowLenders : Action
  }

  /**
   * The path is resolved on first access and cast to GuestMerchantDetailsPath. A context resolving
   * to another path type throws ClassCastException. NONE skips locking, which assumes access from
   * one thread only.
   */
  val path: GuestMerchantDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolvePath(context) as GuestMerchantDetailsPath
  }

  /**
   * Page callbacks dispatch into this handler. It is also passed to presenterFactory.create, and
   * the subscription made in onAttachedToWindow forwards each Action to
   * GuestMerchantDetailsEventConsumer.
   */
  val actions = UiEventHandler<Action>()

  /**
   * The binding is built on first use in onAttachedToWindow. Reading it before the layout children
   * exist would throw the missing-view error below.
   */
  private val binding: GuestMerchantDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
    val page = this
    // Each lookup records its id so a missing view can be reported by name.
    var id = merchantdetails.R.id.backButton
    // Views are looked up in a fixed order, and the first missing one ends the chain.
    // [id] then still holds that view's id for the error below.
    val backButton = ViewFinder.findChildViewById(id, page) as ImageView?
    if (backButton != null) {
        id = merchantdetails.R.id.merchantDetailRecyclerView
        val merchantDetailRecyclerView = ViewFinder.findChildViewById(id, page) as RecyclerView?
        if (merchantDetailRecyclerView != null) {
            id = merchantdetails.R.id.merchantDetailsAppBar
            // The app bar is only checked for presence and is not passed to the
            // binding.
            if ((ViewFinder.findChildViewById(id, page) as AppBarLayout?) != null) {
                id = merchantdetails.R.id.merchantDetailsOffers
                val merchantDetailsOffers = ViewFinder.findChildViewById(id, page) as ComposeView?
                if (merchantDetailsOffers != null) {
                    id = merchantdetails.R.id.merchantDetailsShimmer
                    val merchantDetailsShimmer = ViewFinder.findChildViewById(id, page) as ShimmerFrameLayout?
                    if (merchantDetailsShimmer != null) {
                        id = merchantdetails.R.id.merchantDetailsToolbar
                        val merchantDetailsToolbar = ViewFinder.findChildViewById(id, page) as Toolbar?
                        if (merchantDetailsToolbar != null) {
                            id = merchantdetails.R.id.pageLayout
                            val pageLayout = ViewFinder.findChildViewById(id, page) as CoordinatorLayout?
                            if (pageLayout != null) {
                                id = merchantdetails.R.id.topSection
                                // topSection is not passed to the binding directly. It
                                // is wrapped by ComposeSections.bind instead.
                                val topSection = ViewFinder.findChildViewById(id, page)
                                if (topSection != null) {
                                    // GuestMerchantDetailsBinding takes the root first and then
                                    // the views in lookup order, with topSection last as its
                                    // ComposeSections wrapper. The unchecked app bar is left out.
                                    return@lazy GuestMerchantDetailsBinding(
                                        page,
                                        backButton,
                                        merchantDetailRecyclerView,
                                        merchantDetailsOffers,
                                        merchantDetailsShimmer,
                                        merchantDetailsToolbar,
                                        pageLayout,
                                        ComposeSections.bind(topSection)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // This line runs only when a lookup returned null. getResourceName turns [id] into
    // its full name, such as "<package>:id/topSection", so the message names the
    // missing view.
    throw NullPointerException("Missing required view with ID: ".plus(page.resources.getResourceName(id)))
  }

  /**
   * The page passes itself as the first argument. It implements MerchantDealsView, whose callbacks
   * further down all dispatch StartAuth.
   */
  private val adapter: MerchantDetailsAdapter by lazy(LazyThreadSafetyMode.NONE) {
    MerchantDetailsAdapter(this, copyRenderer, themeProvider)
  }

  /**
   * The presenter is created on first access with the merchantAri from the path, the shared
   * actions handler and a router created for the same merchantAri. Its first use is in
   * onAttachedToWindow.
   */
  private val presenter: GuestMerchantDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.merchantAri, actions, routerFactory.create(path.merchantAri))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode (layout preview) the method returns before touching the presenter or binding.
    // Those need a resolved path and inflated children.
    if (isInEditMode) return
    presenter.page = this
    binding.recyclerView.adapter = adapter
    binding.imageView.setOnClickListener { actions.dispatch(Action.Back) }
    // Each attach subscribes again. onDetachedFromWindow clears presenter.disposables, so an
    // attach, detach, attach sequence leaves only one live subscription.
    presenter.disposables += actions.events.subscribe(GuestMerchantDetailsEventConsumer(presenter))
    // The request is made again on every attach. doOnSubscribe sits below subscribeOn, so it runs
    // on the thread calling onAttachedToWindow. doFinally runs DetailsDismissAction after success,
    // error or disposal. The result reaches GuestMerchantDetailsResultConsumer on the ui
    // scheduler.
    presenter.disposables += presenter.merchantGateway.getGuestMerchantDetails(presenter.merchantAri)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(GuestMerchantDetailsLoadingConsumer(this))
      .doFinally(DetailsDismissAction(this))
      .subscribe(GuestMerchantDetailsResultConsumer(presenter, this))
  }

  override fun onDetachedFromWindow() {
    // clear() disposes the event and request subscriptions but, unlike dispose(), leaves the
    // CompositeDisposable usable for the next attach.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
    // The page is watched only after it is detached. If it stays reachable afterwards, the watcher
    // reports it as retained.
    refWatcher.watch(this, "Page")
  }

  /** Back asks the presenter, which shows the disclosure; the page leaves from there. */
  override fun onBackPressed(): Boolean {
    // Returning true marks the press as handled, so the host does not navigate back on its own.
    actions.dispatch(Action.Back)
    return true
  }

  /**
   * true shows and animates the shimmer and hides the list. false stops the shimmer, hides it and
   * shows the list again.
   */
  fun setLoading(loading: Boolean) {
    with(binding.shimmerLayout) {
      visibility = if (loading) View.VISIBLE else View.GONE
      if (loading) startShimmer() else stopShimmer()
    }
    binding.recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
  }

  /**
   * Every call replaces the Compose content of the offers area. The new content is built from a
   * Loaded state wrapping this model.
   */
  override fun setModel(model: GuestMerchantDetailsResponse) {
    binding.toolbar.title = model.merchantName
    binding.imageView.load(model.heroImageUrl, imageLoader)
    adapter.setModules(model.copyModules)
    // The unchecked cast lets setContent accept OffersContent's result as composable content.
    @Suppress("UNCHECKED_CAST")
    binding.composeView.setContent(
      OffersContent(GuestMerchantDetailsState.Loaded(model), this) as @Composable () -> Unit
    )
  }

  /**
   * Sets presenter.state to Error, then shows the fixed no-internet message as a long toast.
   */
  fun showNoInternetError(error: ApiResult.NetworkError) {
    presenter.state.value = GuestMerchantDetailsState.Error
    Toast.makeText(context, R.string.no_internet_error_message, Toast.LENGTH_LONG).show()
  }

  fun showError(error: ApiResult.ServerErrorResponse<*>) {
    presenter.state.value = GuestMerchantDetailsState.Error
    // The server's message is shown only when body is an ErrorResponse whose message is not null.
    // A body with message "Merchant not found" shows that text; any other body, or a null message,
    // shows the generic network error string.
    val message = (error.body as? ErrorResponse)?.message
    if (message != null) {
      Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    } else {
      Toast.makeText(context, R.string.network_error_message, Toast.LENGTH_LONG).show()
    }
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) = showError(error)

  /**
   * A NetworkError delivered through onSuccess is handled by showNoInternetError.
   */
  override fun onSuccess(result: ApiResult.NetworkError) = showNoInternetError(result)

  /**
   * The lending partners disclosure: "partners" opens the lenders page, leaving goes back.
   */
  fun showJaldelinDisclosure() {
    // The holder lets button listeners that are created before the dialog exists reach it once it
    // is assigned below.
    val dialogRef = kotlin.jvm.internal.Ref.ObjectRef<BottomSheetDialog?>()
    val content = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      addView(TextView(context).apply { setText(StringIds.guest_mdp_jaldelin_disclosure_title) })
      addView(TextView(context).apply { setText(StringIds.guest_mdp_jaldelin_disclosure_message) })
      addView(Button(context).apply {
        setText(StringIds.guest_mdp_jaldelin_disclosure_partners)
        // The callback is created once with 0, the dialog holder and this page, then invoked on
        // every tap of the partners button.
        val showLenders = DialogDismissCallback(0, dialogRef, this@GuestMerchantDetailsPage)
        setOnClickListener { showLenders.invoke() }
      })
      addView(Button(context).apply {
        setText(android.R.string.ok)
        setOnClickListener {
          // ?. skips dismiss while element is still null, and the page goes back anyway.
          dialogRef.element?.dismiss()
          this@GuestMerchantDetailsPage.close(null, NavigationMode.GO_BACK)
        }
      })
    }
    // The dialog is assigned to dialogRef before show(), so the listeners find it by the time any
    // button can be tapped.
    dialogRef.element = BottomSheetDialog(context).apply {
      setContentView(content)
      // dialogCallbacks configures the dialog before it is shown. The cancel listener only
      // notifies dialogCallbacks.onCancel and does not itself navigate.
      dialogCallbacks.onConfigure(this)
      setOnCancelListener { dialogCallbacks.onCancel() }
      show()
    }
  }

  /** Leaves the page, or shows [pageOptions] with [navigationMode]. */
  fun close(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    // For example, close(null, NavigationMode.GO_BACK) ignores the mode and calls
    // flowNavigation.goBack(context).
    if (pageOptions == null) {
      flowNavigation.goBack(context)
    } else {
      navigateWithUpdate(pageOptions, navigationMode)
    }
  }

  override fun showItems(list: List<PageOptions>) = navigatePath(list)

  /**
   * super<FlowHost> selects FlowHost's implementation for the call.
   */
  override fun showEmpty() = super<FlowHost>.showEmpty()

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) =
    super<FlowHost>.showItem(pageOptions, navigationMode)

  // A guest can't use an offer, deal or incentive: each of them starts sign-in.
  override fun showOffer(offer: MerchantDataV2.OffersListItem) = actions.dispatch(Action.StartAuth)

  override fun showDeal(deal: TruncatedIconDetailItem) = actions.dispatch(Action.StartAuth)

  override fun showDeals(deal: List<TruncatedIconDetailItem>) = actions.dispatch(Action.StartAuth)

  override fun showIncentive(incentiveResponse: GardaRoIncentiveResponse) =
    actions.dispatch(Action.StartAuth)

  override fun onIncentiveClicked() = actions.dispatch(Action.StartAuth)

  /**
   * An empty result hides only the list, and the shimmer and offers area are left as they are.
   */
  override fun onEmpty() {
    binding.recyclerView.visibility = View.GONE
  }

  /**
   * This goes back directly through flowNavigation without dispatching an Action.
   */
  override fun onDismiss() {
    flowNavigation.goBack(context)
  }
}
