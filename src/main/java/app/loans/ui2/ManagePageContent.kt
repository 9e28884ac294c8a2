package app.loans.ui2

import androidx.compose.runtime.MutableState
import app.loans.handlers.ManagePageViewStateCache
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.ManagePageModule.Banner
import com.eldarix.loans.network.ManagePageModule.BannerCarousel
import com.eldarix.loans.network.ManagePageModule.ActiveLoans
import com.eldarix.loans.network.ManagePageModule.ActiveLoansV2
import com.eldarix.loans.network.ManagePageModule.Header
import com.eldarix.loans.network.ManagePageModule.EmptyPastLoans
import com.eldarix.loans.network.ManagePageModule.YearLabel
import com.eldarix.loans.network.ManagePageModule.MonthLabel
import com.eldarix.loans.network.ManagePageModule.PastLoans
import com.eldarix.loans.network.ManagePageModule.PastLoansV2
import com.eldarix.loans.network.ManagePageModule.PromotionalContent
import com.eldarix.loans.network.ManagePageModule.PaymentsTabbed
import com.eldarix.loans.network.ManagePageModule.PaymentsTabbedV2
import com.eldarix.loans.network.ManagePageModule.DuePayments
import com.eldarix.loans.network.ManagePageModule.DuePaymentsV2
import com.eldarix.loans.network.ManagePageModule.BalanceSummary
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList
import app.lanes.ModuleVisibility

/**
 * Builds the manage page list: called with a LazyListScope, it adds at most one item per module,
 * in module order. A module type not matched below adds no item.
 */
class ManagePageContent(
    val modules: ImmutableList<ManagePageModule>,
    val selectedTabState: MutableState<Int?>,
    val selectedTabHolder: ManagePageViewStateCache,
    val onImpression: (ImpressionTrackerEvent) -> Unit,
    val onDuePaymentTap: (InteractionTrackerEvent, String) -> Unit,
    val onDuePaymentV2Tap: (InteractionTrackerEvent, String) -> Unit,
    val mode: Int,
    val onTabChange: (Int) -> Unit,
    val onBannerTap: (InteractionTrackerEvent, String) -> Unit,
    val onBannerImpression: (ImpressionTrackerEvent) -> Unit,
    val onLoanTap: (InteractionTrackerEvent, String) -> Unit,
    val promotionCopy: ModuleVisibility.Copy,
    val onPromoTap: (PromotionalContentDetail) -> Unit,
    val onPromoImpression: (PromotionalContentDetail) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) = with(listScope) {
        modules.forEach { module ->

            val impressionEvent = module.impression

            when (module) {
                is ActiveLoans -> {
                    // item is called without a key, so list items are identified by position;
                    // reordering or removing modules shifts item state onto different modules.
                    item {
                        ActiveLoansItem(
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onTap = onLoanTap,
                            mode = mode
                        )
                    }
                }
                is ActiveLoansV2 -> {
                    item {
                        ActiveLoansItem2(
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onTap = onLoanTap
                        )
                    }
                }
                is PaymentsTabbed -> {
                    // A stored tab index past the last tab is cleared; otherwise the tabs are shown.
                    val selectedPaymentsTab = selectedTabState.value
                    // Both the state and the cache are cleared (e.g. stored 3 with 3 tabs), and no
                    // item is added on this pass. The MutableState write makes readers recompose,
                    // so a later pass shows the tabs with a null index.
                    if (selectedPaymentsTab != null && selectedPaymentsTab >= module.tabs.size) {
                        selectedTabState.value = null
                        selectedTabHolder.selectedPaymentsTabbedSelectedTabIndex = null
                    } else {
                        // selectedPaymentsTab may still be null here; the item then gets a null
                        // index.
                        item {
                            PaymentsTabbedItem(
                                mode = mode,
                                selectedTabHolder = selectedTabHolder,
                                module = module,
                                impressionEvent = impressionEvent,
                                selectedTabIndex = selectedPaymentsTab,
                                onImpression = onImpression,
                                onTabChange = onTabChange,
                                onDuePaymentTap = onDuePaymentTap,
                                onDuePaymentV2Tap = onDuePaymentV2Tap,
                                selectedTabState = selectedTabState
                            )
                        }
                    }
                }
                is PaymentsTabbedV2 -> {
                    // Without a valid stored tab index, the module's own selection (or the first tab) is stored instead.
                    val selectedPaymentsTab = selectedTabState.value
                    // Tabs are shown only for a stored index from 0 to tabs.size - 1; a null index
                    // also takes the else path.
                    if (selectedPaymentsTab != null && selectedPaymentsTab < module.tabs.size) {
                        item {
                            PaymentsTabsContent(
                                mode = mode,
                                selectedTabHolder = selectedTabHolder,
                                module = module,
                                impressionEvent = impressionEvent,
                                selectedTabIndex = selectedPaymentsTab,
                                onImpression = onImpression,
                                onTabChange = onTabChange,
                                onDuePaymentTap = onDuePaymentTap,
                                onDuePaymentV2Tap = onDuePaymentV2Tap,
                                selectedTabState = selectedTabState
                            )
                        }
                    } else {
                        // No item is added on this pass. State and cache get the same value (e.g.
                        // module index null gives 0 in both), and the state write makes readers
                        // recompose with that index.
                        selectedTabState.value = module.selectedTabIndex ?: 0
                        selectedTabHolder.selectedPaymentsTabbedSelectedTabIndex = module.selectedTabIndex ?: 0
                    }
                }
                is Header -> {
                    item {
                        HeaderItem(module = module)
                    }
                }
                is EmptyPastLoans -> {
                    item {
                        EmptyPastLoansItem(module = module)
                    }
                }
                is PromotionalContent -> {
                    // The module's own fields are not used; the promotion copy and promo callbacks
                    // given to this class drive the section.
                    item {
                        SectionItem(
                            promoContent = promotionCopy,
                            onPromoCtaTap = onPromoTap,
                            onPromoImpression = onPromoImpression,
                        )
                    }
                }
                is BannerCarousel -> {
                    // An empty carousel adds no item, so it takes no list slot and reports no
                    // impression.
                    if (module.banners.isNotEmpty()) {
                        item {
                            BannerCarouselItem(
                                module = module,
                                onImpression = onImpression,
                                onTap = onBannerTap,
                                onBannerImpression = onBannerImpression,
                                impressionEvent = impressionEvent
                            )
                        }
                    }
                }
                is YearLabel -> {
                    item {
                        YearLabelItem(module = module)
                    }
                }
                is MonthLabel -> {
                    item {
                        MonthLabelItem(module = module)
                    }
                }
                is PastLoans -> {
                    // Past-loan items get no impression event or impression callback, so they
                    // report no impressions from here.
                    item {
                        PastLoansItem(
                            module = module,
                            onTap = onLoanTap,
                            mode = mode
                        )
                    }
                }
                is PastLoansV2 -> {
                    item {
                        PastLoansV2Item(
                            module = module,
                            onTap = onLoanTap
                        )
                    }
                }
                is BalanceSummary -> {
                    item {
                        BalanceSummaryItem(
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression
                        )
                    }
                }
                is Banner -> {
                    item {
                        BannerItemContent(
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onBannerTap = onBannerTap,
                            onBannerImpression = onBannerImpression,
                            mode = mode
                        )
                    }
                }
                is DuePayments -> {
                    item {
                        DuePaymentsItem(
                            mode = mode,
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onDuePaymentTap = onDuePaymentTap,
                            onDuePaymentV2Tap = onDuePaymentV2Tap
                        )
                    }
                }
                is DuePaymentsV2 -> {
                    item {
                        DuePaymentsV2Item(
                            mode = mode,
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onDuePaymentTap = onDuePaymentTap,
                            onDuePaymentV2Tap = onDuePaymentV2Tap
                        )
                    }
                }
            }
        }
    }
}
