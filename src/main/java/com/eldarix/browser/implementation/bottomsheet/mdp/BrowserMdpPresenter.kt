/*
 * Holds the state of a merchant-details bottom sheet in the browser and handles its loading,
 * tracking and navigation. `stateModel` is the one source of truth: each assignment runs an
 * observer that wraps the state in a `BrowserMdpBottomSheetViewModel` and writes it to a Compose
 * `MutableState`, which the composition reads through `viewModelState`. `load()` subscribes to a
 * loader built from `guaranteeCoordinatorFactory`, doing the work on `ioScheduler` and delivering
 * on `uiScheduler`; on subscribe, `AriCallback` switches the sheet to loading. Helpers such as
 * `ExposureLimitPresenter` write `creditInfo` and `stateModel` directly through the internal
 * members. `page` and `creditInfo` are `lateinit`, so the view and the result handling must set
 * them before the methods that read them.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.browser.implementation.BrowserPath
import app.mdp.sheet.BrowserMdpBottomSheetStateModel
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import app.credit.CreditInfoRepository
import device.blackbox.DevicePrintSource
import app.featureflags2.ExperimentRegistry
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.tabs.HomePathProvider
import app.dialogs.HomePathListener
import app.dialogs.HomeScreenHost
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.properties.Delegates
import loaders.ChangeObserverFactory
import app.merchantdetails.ui.TrackingHolder
import app.onboarding.state.PfResultHandler
import app.analytics9.PageTracking
import app.analytics7.AnalyticsTracker
import app.feed.action.ShopOriginInfo
import app.shopping.actions2.ShoppingActionLogger

class BrowserMdpPresenter(
    internal val ioScheduler: Scheduler,
    internal val uiScheduler: Scheduler,
    private val path: BrowserPath,
    private val shopActionClickHandler: ShoppingActionLogger,
    internal val merchantGateway: MerchantGateway,
    private val guaranteeCoordinatorFactory: ChangeObserverFactory,
    internal val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    private val deviceIdentityManager: DevicePrintSource,
    val authGateway: AuthPublicGateway,
    private val iabMerchantDetailsTracker: TrackingHolder,
    private val sectionsTrackingGateway: AnalyticsTracker,
    val pfResultHandler: PfResultHandler,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val experimentation: ExperimentRegistry,
    override val homePathProvider: HomePathProvider
) : VcnHandlerPresenter, HomeScreenHost {

    /**
     * This is lazy so it is built from `initialStateModel`'s sheet state on first use; the
     * `stateModel` observer's first write also creates it.
     */
    private val viewModel: MutableState<BrowserMdpBottomSheetViewModel> by lazy {
        mutableStateOf(BrowserMdpBottomSheetViewModel(mdpBottomSheetState = initialStateModel.mdpBottomSheetState))
    }
    /**
     * The view must assign this before `presenter` or `onCancel` is used; reading it earlier
     * throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var page: BrowserMdpBottomSheet

    /** The sheet's state as the composition reads it. */
    internal fun viewModelState(): State<BrowserMdpBottomSheetViewModel> = viewModel
    /**
     * This is assigned when a credit-info success response is handled; calling `fetchCredit`
     * before then throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var creditInfo: InstallmentInfo

    /**
     * It collects the load subscription and any pay-over-time fetch started while that result is
     * handled, so they can be cleared together.
     */
    internal val disposables by lazy {
        CompositeDisposable()
    }
    override val presenter: HomePathListener
        get() = page

    /**
     * Both `viewModel` and `stateModel` start from this one instance, so the first view state
     * matches `stateModel`'s initial value.
     */
    private val initialStateModel by lazy {
        BrowserMdpBottomSheetStateModel()
    }

    // Every state change is pushed to the view; a found state is rebuilt from the latest modules.
    internal var stateModel: BrowserMdpBottomSheetStateModel by Delegates.observable(
        initialStateModel
    ) { _, _, newState ->
        val mdpState = newState.mdpBottomSheetState
        // For example, once the state is found, a later copy that changes only
        // `detailCardV3Data.title` still produces a new found state that carries the new title,
        // because the found state's fields are always taken from `newState`.
        val localState = if (mdpState is MdpBottomSheetStateFound) {
            MdpBottomSheetStateFound(
                dealsModule = newState.dealModule,
                detailCardData = newState.detailCardV3Data,
                shopActions = newState.shopActions
            )
        } else mdpState
        // Writing `value` on the `MutableState` is what makes the composition read the new sheet
        // state.
        viewModel.value = BrowserMdpBottomSheetViewModel(mdpBottomSheetState = localState)
    }

    fun load() {
        // The path is passed as a lambda, so it is read when the loader observes it. The
        // subscription is added to `disposables`.
        guaranteeCoordinatorFactory
            .observe({ path }, true)
            .load(null, null)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(AriCallback<Disposable>(this))
            .doFinally {
            }
            .subscribeBy(
                onError = {
                },
                onSuccess = {
                }
            )
            .addTo(disposables)
    }

    override fun onRetry() {

    }

    // Continuing from the decline sheet starts the prequal flow again, as the browser page does.
    override fun onContinue() = load()

    /**
     * `creditInfo` must already be set, which happens only after a successful credit-info
     * response.
     */
    internal fun fetchCredit(action: Action, eventId: String?) {
        // The event id goes in the logger's event id place; the action comes from the sheet, and
        // the rest are the logger's defaults.
        shopActionClickHandler.logAction(
            action,
            "",
            creditInfo,
            ShopOriginInfo(
                moduleId = null,
                moduleName = "mdp"
            ),
            null,
            null,
            null,
            eventId,
            true,
            false
        )
    }

    /**
     * Each tracking part that is present sends its own event, and only the interaction carries
     * `eventId`. For example, with both an impression and an interaction, two events are sent and
     * only the second has `eventId`.
     */
    internal fun trackEvents(
        onTrackingData: TrackingData,
        entryPoint: String?,
        eventId: String?
    ) {
        onTrackingData.impression?.let {
            trackTrackingInfo(it.eventName, it.shopData, entryPoint, null)
        }
        onTrackingData.interaction?.let {
            trackTrackingInfo(it.eventName, it.shopData, entryPoint, eventId)
        }
        onTrackingData.userBehaviorTracking?.let {
            trackTrackingInfo(it.eventName, it.shopData, entryPoint, null)
        }
    }

    private fun trackTrackingInfo(
        eventName: String?,
        data: String,
        entryPoint: String?,
        eventId: String?
    ) {
        // `path` can hold null when no entry point is given. `eventId` is added below only when it
        // is non-null.
        val properties = mutableMapOf(
            "shop_data" to data,
            "path" to entryPoint
        )
        eventId?.let {
            properties["eventId"] = it
        }
        // Events are sent through the defaults helper, with `sectionsTrackingGateway` as the
        // target.
        AnalyticsTracker.AnalyticsTrackerDefaults.trackEventDefault(sectionsTrackingGateway, eventName, properties)
    }

    internal fun onTrackingEvent(
        onTrackingData: TrackingData?,
        action: Action,
        v3: TrackerV3?
    ) {
        val page = path
        if (onTrackingData != null) {
            // If the path has no `shopOriginInfo`, or its `moduleName` is null, the entry point
            // falls back to "mdp".
            val entryPoint = page.shopOriginInfo?.moduleName ?: "mdp"
            trackEvents(onTrackingData, entryPoint, eventIdOf(action))
        }
        // A second, v3 event is sent only when `v3` and its `interaction` are both non-null. This
        // is independent of whether `onTrackingData` was present.
        val event = v3?.interaction
        val eventMetaData = v3?.interactionMetadata
        val entityMetadata = page.entityMetadata
        val iab = iabMerchantDetailsTracker
        event?.let {
            val elementName = it.elementName
            val v3Page =
                Page("in_app_browser", PageTracking.shopArea)
            val merchantAri = it.merchantAri
            // The click id from the interaction metadata is combined through `withFallback` with
            // the path's entity metadata.
            val metadata =
                MarketplaceEntityMetadata(clickId = eventMetaData?.clickId).withFallback(entityMetadata)
            iab.trackingGateway.trackEvent(
                eventName = elementName,
                page = v3Page,
                merchantAri = merchantAri,
                metadata = metadata
            )
        }

    }

    // Cancelling from the guarantee decline flow sends the user to payments.
    // Only these action types carry an eventId. Any other action is tracked without one.
    internal fun eventIdOf(action: Action): String? = when (action) {
        is Action.ActionMerchantDetails -> action.data.eventId
        is Action.ActionInAppBrowser -> action.data.eventId
        is Action.ActionVcnInStore -> action.data.eventId
        is Action.ActionInStorePos -> action.data.eventId
        is Action.ActionVcnAndBrowser -> action.data.eventId
        is Action.ActionValviRo -> action.data.eventId
        is Action.ActionJaldelin -> action.data.eventId
        else -> null
    }

    /**
     * This needs `page` to be set; otherwise it throws `UninitializedPropertyAccessException`.
     */
    override fun onCancel() {
        page.navigateToPayments()
    }

    /**
     * `create` takes only the path and the action logger; none of the other constructor arguments
     * are parameters of it.
     */
    interface Factory {
        fun create(
            path: BrowserPath,
            shopActionClickHandler: ShoppingActionLogger
        ): BrowserMdpPresenter

    }
}
