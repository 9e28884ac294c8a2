/*
 * Shows a merchant details bottom sheet inside the browser as a Compose view and hands its actions
 * to a lazily built presenter. When the view is attached, it registers itself as the presenter's
 * page. It then loads merchant details and credit info at the same time on the IO scheduler and
 * delivers the combined result on the UI scheduler. Detaching clears those subscriptions. Compose
 * clicks either go to the presenter through onShopAction or open a separate disclosure dialog
 * built from view binding.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import app.bottomsheet.DialogCallbacks
import databinding.MerchantDetailsBottomSheetDisclosureInfoV2Binding
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.dialogs.HomePathListener
import app.dialogs.LifecycleListener
import app.dialogs.FenviRixDialogHost
import app.dialogs.VcnDialogHost
import app.featureflags2.ExperimentRegistry
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.guarantee.decline.JaldelinView
import app.tabs.HomePathProvider as DefaultHomePathProvider
import app.compose.BaseComposeView
import app.mdp.sheet.MdpBottomSheetContent
import app.merchantdetails.ui.DisclosureAdapter
import app.merchantdetails.ui.DisclosureViewType
import app.network.result.ApiResult
import app.resources4.ColorResources
import app.shopping.actions2.ShoppingScreenFactory
import app.shopping.actions2.ShoppingScreenListener
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.browser.PageName
import com.eldarix.browser.implementation.BrowserPath
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo
import com.eldarix.network.response.ErrorResponse
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.BackstackKeys
import navigation3.NavigationHost

class BrowserMdpBottomSheet(
  context: Context,
  attrs: AttributeSet?,
  val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: BrowserMdpPresenter.Factory,
  val affirmCopyParser: CopyRenderer,
  val shopActionClickHandlerFactory: ShoppingScreenFactory,
  val experimentation: ExperimentRegistry,
  override val dialogManager: DialogCallbacks,
  override val homePathProvider: DefaultHomePathProvider,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs),
    ListView,
    ResponseCallbacks,
    ShoppingScreenListener,
    HomePathListener,
    FlowHost,
    VcnDialogHost,
    JaldelinView,
    FenviRixDialogHost,
    ErrorHost {

  /**
   * Lazy, so browserPath, which is declared below, is already set by the first access from Content
   * or onAttachedToWindow.
   */
  private val presenter: BrowserMdpPresenter by lazy {
    // The browser presenter that carries out the sheet's shop actions is made first, because the
    // presenter factory needs it.
    presenterFactory.create(browserPath, shopActionClickHandlerFactory.create(this, PageName.MERCHANT_DETAILS, null))
  }
  /**
   * Read from the backstack key tied to this context. The cast throws if that key is not a
   * BrowserPath.
   */
  val browserPath: BrowserPath = BackstackKeys.getKey(context) as BrowserPath

  /**
   * Builds and shows a new dialog on every call, so repeated taps stack separate dialogs.
   */
  private fun setDisclosureInfoBottomSheet(disclosureInfo: DisclosureInfo) {
    val disclosureInfoAdapter = DisclosureAdapter(affirmCopyParser)
    // Nullable and assigned only after the dialog is built, so the dismiss listeners set up before
    // then can still reach it.
    var disclosureInfoV2BottomSheet: BottomSheetDialog? = null
    lateinit var rootView: View

    // Passing this as the parent without attaching gives the root layout params, which the height
    // rule below needs. If layoutParams were null, the 95% height would be skipped.
    val binding = MerchantDetailsBottomSheetDisclosureInfoV2Binding.inflate(LayoutInflater.from(context), this, false)
    run {
      rootView = binding.root
      binding.bottomSheetDisclosureV2RecyclerView.adapter = disclosureInfoAdapter
      binding.bottomSheetDisclosureV2Button.setOnClickListener { disclosureInfoV2BottomSheet?.dismiss() }
      binding.bottomSheetDisclosureV2Close.setOnClickListener { disclosureInfoV2BottomSheet?.dismiss() }
      // The sheet takes 95% of the screen height.
      rootView.layoutParams?.let { layoutParams ->
        layoutParams.height = (context.resources.displayMetrics.heightPixels * 0.95).toInt()
        rootView.layoutParams = layoutParams
      }
    }
    binding.bottomSheetDisclosureV2RecyclerView.adapter = disclosureInfoAdapter
    binding.bottomSheetDisclosureV2Button.text = disclosureInfo.ctaText
    binding.bottomSheetDisclosureV2Title.text = disclosureInfo.title
    // Cleared before filling so the list holds only this disclosure's rows.
    disclosureInfoAdapter.items.clear()

    // Flattens sections in order. A section titled "Fees" with two texts gives
    // TitleDisclosure("Fees"), ItemDisclosure, ItemDisclosure. A section with a null title adds
    // only its item rows.
    disclosureInfoAdapter.items.addAll(
       disclosureInfo.disclosureSection.flatMap { section ->
         mutableListOf<DisclosureViewType>().apply {
           section.title?.let { title ->
            add(DisclosureViewType.TitleDisclosure(title))
          }
           addAll(section.text.map { DisclosureViewType.ItemDisclosure(it) })
         }
       }
    )

    // Needed because items were changed directly on the list, so the adapter gets no finer-grained
    // notice.
    disclosureInfoAdapter.notifyDataSetChanged()

    val dialog = BottomSheetDialog(context).apply {
      setCancelable(true)
      setContentView(rootView)
      // Once shown, the content's parent, which is the sheet container, is fully expanded instead
      // of left at the peek height. If the parent is not a View, the sheet keeps its default
      // state.
      setOnShowListener {
        val parent = rootView.parent as? View ?: return@setOnShowListener
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
      }
      // Makes the sheet's container transparent so the inflated layout's own background is what
      // shows.
      window?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.setBackgroundResource(ColorResources.transparent)
    }
    // Set before show so either button can dismiss this dialog.
    disclosureInfoV2BottomSheet = dialog
    dialog.show()
  }

  @Composable
  override fun Content() {
    // remember keeps the same state holder across recompositions. Reading value here makes Content
    // recompose when the presenter updates it.
    val state = remember { presenter.viewModelState() }
    val viewModel = state.value

    // No extra composition locals are provided. The theme dispatcher only wraps the sheet content.
    affirmThemeProvider.dispatch(
        values = emptyArray<ProvidedValue<*>>()
    ) {
      MdpBottomSheetContent(
            mdpBottomSheetState = viewModel.mdpBottomSheetState,
            onShopOnlineClicked = { item: ShopActionItem -> onShopAction(item.action, item.trackingData, item.trackerV3) },
            onShopInStoreClicked = { item: ShopActionItem -> onShopAction(item.action, item.trackingData, item.trackerV3) },
            onGetJaldelinButtonClicked = { presenter.load() },
            onInfoDisclosureClicked = { disclosureInfo: DisclosureInfo -> setDisclosureInfoBottomSheet(disclosureInfo) },
            onDealClick = { action: Action, trackingData: TrackingData? -> onShopAction(action, trackingData, null) }
        )
    }
  }

  /** A shop action or deal tapped in the sheet: tracked, then carried out by the browser presenter. */
  private fun onShopAction(action: Action, trackingData: TrackingData?, v3: TrackerV3?) {
    // Tracking runs before the credit fetch for the same action, using the event id the presenter
    // derives from that action.
    presenter.onTrackingEvent(trackingData, action, v3)
    presenter.fetchCredit(action, presenter.eventIdOf(action))
  }

  /**
   * The same presenter serves both the decline callbacks and the VCN handling.
   */
  override val obtainJaldelinPresenter: GuaranteeDeclineCallbacks
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page is set before subscribing so the results below can reach this view.
    presenter.page = this
    val merchantDetails = browserPath.browserInfo.merchantAri
      .let { id -> presenter.merchantGateway.getMerchantDetailsV2(id).subscribeOn(presenter.ioScheduler) }
    val creditInfo = presenter.fetchFinancialCreditInfoUseCase
      .fetchCreditInfo()
      .subscribeOn(presenter.ioScheduler)
    // zip emits a single pair only after both calls succeed. If either one fails, the zip errors
    // instead. The result is handled by an ExposureLimitPresenter built around the presenter.
    val disposable = Singles.zip(merchantDetails, creditInfo)
      .observeOn(presenter.uiScheduler)
      .subscribe(ExposureLimitPresenter(presenter))
    // Tracked here so that onDetachedFromWindow can cancel it.
    presenter.disposables += disposable
  }

  override fun onDetachedFromWindow() {
    // Cancels pending loads. clear, unlike dispose, leaves the container usable for the next
    // attach.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onError(e: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun setLoadingVisible(isLoading: Boolean) {
    TODO("Not yet implemented")
  }

  override fun onSuccess(n: ApiResult.NetworkError) {
    throw NullPointerException()
  }

  /**
   * Snackbars and the view group below are attached to this sheet itself.
   */
  override val snackBarParent: ViewGroup
    get() = this

  /**
   * Forwards to the presenter through its decline callbacks.
   */
  fun onContinue() {
    obtainJaldelinPresenter.onContinue()
  }

  override val viewGroup: ViewGroup
    get() = this
}
