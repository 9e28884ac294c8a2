/*
 * Shows a merchant's offers as a single Compose section inside a classic Android view, and opens a
 * detail bottom sheet when an offer is tapped. The offers come from the navigation path read from
 * the context. They are converted to deal UI models once, at construction, and a map pairs each UI
 * model with its source offer so click handlers can give the presenter the original offer. The
 * loading flag and the bottom-sheet flag are Compose state, so changing either recomposes Content.
 * The presenter is created lazily and only gets this page as its reference when the view is
 * attached to a window.
 */
package com.eldarix.feed.merchantDetails.offers.v2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.eldarix.feed.api.network.response.merchantdetails.deals.MDPOffer
import com.eldarix.feed.api.network.response.merchantdetails.deals.OfferModel
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.feed.merchantDetails.offers.v1.MerchantDetailsOffersPresenter
import dealmappers.toDealUiModel
import deals.DealType
import deals.DealUiModel
import dealsheet.DealBottomSheet
import dealsheet.DealBottomSheetModel
import dealsui.DealsSection
import dealsui.MerchantDetailsOfferCollection
import designsystem.Spinner
import dialogs.DialogManager
import errordialog.ErrorDialogView
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.HomePathProvider
import homepathimpl.DefaultHomePathProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import navigation3.NavigationHost
import offerspath.MerchantDetailsOffersPathContract
import navigation3.getKey as getPath
import jaldelin.ObtainJaldelinPresenter
import jaldelin.ObtainJaldelinView
import prequalevents.JaldelinEventsView
import prequalevents.JaldelinListener
import resources.R
import shopactions.ShopActionClickHandlerFactory
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

class MerchantDetailsOffersPageV2(
    context: Context,
    attributeSet: AttributeSet?,
    private val flowNavigation: NavigationHost,
    private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
    private val trackingGateway: TrackingGateway,
    override val dialogManager: DialogManager,
    private val homePathProvider: DefaultHomePathProvider,
    val experimentation: Experimentation,
    private val presenterFactory: MerchantDetailsOffersPresenter.Factory,
    private val affirmThemeProvider: AffirmThemeProvider,
) : AbstractComposeView(context, attributeSet),
    MerchantDetailsOffersPresenter.Page,
    JaldelinEventsView,
    JaldelinListener,
    ObtainJaldelinView,
    ErrorDialogView {

    /**
     * Set when an offer is tapped, before showBottomSheet turns true; Content requires it to be
     * non-null whenever the sheet is shown.
     */
    var selectedOfferKey: DealUiModel? = null

    private val path by lazy(LazyThreadSafetyMode.NONE) { context.getPath<MerchantDetailsOffersPathContract>() }
    /**
     * Compose state, so writes from either loading callback trigger recomposition and swap the
     * offer list for the spinner.
     */
    private var isLoading by mutableStateOf(false)
    private var showBottomSheet by mutableStateOf(false)
    /**
     * Lazy, so the factory runs only on first use, which can be attach, Content or startJaldelin.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(path) }

    /**
     * Built during construction, so this already forces the lazy path, and the context must carry
     * the path by then.
     */
    private val offerCollection = buildOfferCollection(path)

    // Maps each displayed deal back to the offer it was built from.
    private val dealsModels = readDealsModels(offerCollection, path)

    override fun getFlowNavigation(): NavigationHost = flowNavigation
    override fun getHomePathProvider(): HomePathProvider = homePathProvider
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter get() = presenter
    override fun getTrackingGateway(): TrackingGateway = trackingGateway
    override val viewGroup: ViewGroup get() = this

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter has no page reference until the view is attached.
        presenter.page = this
    }

    override fun showLoading(loading: Boolean) { isLoading = loading }
    /**
     * Both loading signals write the same flag, so whichever call comes last decides whether the
     * spinner shows.
     */
    override fun showJaldelinLoading(loading: Boolean) { isLoading = loading }

    @Composable
    override fun Content() =
        affirmThemeProvider.dispatch {
            if (isLoading) {
                Spinner(
                    modifier = i.d(Modifier, 1.0f),
                )
            } else {
                // Keyed on Unit, so it runs each time this branch enters composition; when a
                // loading phase ends and the branch returns, onPageShown runs again.
                LaunchedEffect(Unit) {
                    presenter.onPageShown()
                }

                // The first callback opens the sheet for the tapped deal, and the second sends
                // shop-online straight to the presenter.
                MerchantDetailsOfferCollection(
                    offerCollection,
                    { deal ->
                        selectedOfferKey = deal
                        showBottomSheet = true
                    },
                    { deal ->
                        presenter.onShopOnlineClicked(getDealModel(deal))
                    },
                )
            }
            if (showBottomSheet) {
                // Throws if the sheet flag is true with no selected offer; the tap callback sets
                // the key before the flag to prevent this.
                val dealKey = requireNotNull(selectedOfferKey)
                val dealModel = getDealModel(dealKey)

                // Only promo-code deals get shareable text, which is the code itself; other types
                // pass null.
                val sharedText =
                    when (val type = dealKey.type) {
                        is DealType.PromoCode -> type.code
                        else -> null
                    }

                // Dismissing the sheet clears only the flag and leaves selectedOfferKey as it is.
                DealBottomSheet(
                    dealModel = DealBottomSheetModel(
                        offerTitle = dealKey.title,
                        merchantName = path.merchantName,
                        amountOff = dealKey.amountOff,
                        moreAboutThisDeal = stringResource(R.string.more_about_this_deal),
                        dealDetailAndAvailability = stringResource(R.string.deal_detail_and_availability),
                        merchantDetailsShopOnline = stringResource(R.string.merchant_details_shop_online),
                        sharedText = sharedText,
                    ),
                    { presenter.onShopOnlineClicked(dealModel) },
                    { showBottomSheet = false },
                )
            }
        }

    private fun buildOfferCollection(path: MerchantDetailsOffersPathContract): PersistentList<DealsSection> {
        // The when has no else branch, so as an expression it must cover every MDPOffer subtype; a
        // new subtype needs a branch here.
        val items =
            path.offers.map { offer ->
                when (offer) {
                    is OfferModel -> offer.toDealUiModel()
                    is TruncatedIconDetailItem -> offer.toDealUiModel()
                }
            }

        val offerData: ImmutableList<DealUiModel> = items.toImmutableList()
        // Always exactly one section, which readDealsModels relies on.
        return persistentListOf(
            DealsSection(offerData),
        )
    }

    private fun readDealsModels(
        offerCollection: PersistentList<DealsSection>,
        path: MerchantDetailsOffersPathContract,
    ): Map<DealUiModel, MDPOffer> {
        // single() throws unless there is exactly one section. zip pairs by position because map
        // keeps order: offers [A, B] give deals [a, b] and the map {a: A, b: B}. If two deals are
        // equal as keys, the later offer wins.
        val offersKeys = offerCollection.single().deals
        return offersKeys.zip(path.offers).toMap()
    }

    private fun getDealModel(key: DealUiModel): MDPOffer {
        // Throws IllegalStateException for a deal that was not built from this page's offers.
        return dealsModels[key]
            ?: error("No model in \"dealsModels\" for $key")
    }

    override fun startJaldelin() {
        // Goes through the same lazily created presenter that the page uses.
        obtainJaldelinPresenter.onObtainJaldelinClicked()
    }
}
