/*
 * Turns the manage page's modules into lazy list rows: invoking an instance on a LazyListScope
 * walks the modules in order and adds at most one item per module, choosing the composable by
 * module type. All click, impression and dismiss handlers are held as constructor properties and
 * only routed to the items. The selected payments tab is shared state kept in two places,
 * selectedTab and viewStateCache, and both tabbed module types read it and rewrite both copies
 * when it is missing or out of range.
 */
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
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.modifier.addIf
import app.capture.onSeen
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.network.purchaseManagement.Action
import theme.LocalDimensions
import theme.LocalColors
import app.ui.button.ButtonTone

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed wherever list content is
 * expected. iconId is handed to several items under different parameter names: index, tabCount,
 * position, iconSize and the first argument of the due payments builders.
 */
class ManagePageContent(
    val modules: ImmutableList<ManagePageModule>,
    val selectedTab: MutableState<Int?>,
    val viewStateCache: ManagePageViewStateCache,
    val onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    val onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    val iconId: Int,
    val onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
    val onCtaClick: (InteractionTrackerEvent?, Action?) -> Unit,
    val onCtaCloseButtonClick: (String) -> Unit,
    val onImpression: (ImpressionTrackerEvent) -> Unit,
    val promotionalContent: ModuleVisibility,
    val onPromotionalContentClick: (InteractionMetadata) -> Unit,
    val onPromotionalContentImpress: (ImpressionMetadata) -> Unit,
    val onInteraction: (InteractionTrackerEvent) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * with makes every item call below add to listScope, so rows keep the order of modules. No key
     * is passed to item, so rows are tracked by position.
     */
    override fun invoke(listScope: LazyListScope) = with(listScope) {
        // The impression is read for every module but is only passed on by the branches that track
        // impressions.
        modules.forEach { module ->

            val impressionEvent = module.impression

            // Module types with no branch fall to else and add no row.
            when (module) {
                is ActiveLoans -> {
                    item {
                        ActiveLoansItem(
                            module = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                            onInteraction = onLoanClick,
                            index = iconId,
                        )
                    }
                }
                is ActiveLoansV2 -> {
                    // The item object is built while the list is being built, and only its content
                    // lambda is handed to item.
                    item(content = ActiveLoansItem2(module, impressionEvent, onImpression, onLoanClick).content)
                }
                is PaymentsTabbed -> {
                    // A stored tab index past the last tab is cleared; otherwise the tabs are shown.
                    val selectedPaymentsTab = selectedTab.value
                    // Example: with three tabs, a stored 3 is cleared and no row is added on this
                    // pass. A stored 2 shows the tabs with tab 2 selected, and a stored null also
                    // shows them, with no selection.
                    if (selectedPaymentsTab != null && selectedPaymentsTab >= module.tabs.size) {
                        // Both copies are cleared together so the cache never keeps an index that
                        // the state has dropped.
                        selectedTab.value = null
                        viewStateCache.selectedPaymentsTabbedSelectedTabIndex = null
                    } else {
                        // selectedIndex receives the state holder itself, so a tab change can be
                        // written back; selectedTabIndex receives only the value read above.
                        item {
                            PaymentsTabbedItem(
                                tabCount = iconId,
                                state = viewStateCache,
                                module = module,
                                impression = impressionEvent,
                                selectedTabIndex = selectedPaymentsTab,
                                onImpression = onImpression,
                                onTabSelected = onInteraction,
                                onInteraction = onPaymentClick,
                                onInteractionImpression = onPayButtonClick,
                                selectedIndex = selectedTab,
                            )
                        }
                    }
                }
                is PaymentsTabbedV2 -> {
                    // Without a valid stored tab index, the module's own selection (or the first tab) is stored instead.
                    val selectedPaymentsTab = selectedTab.value
                    // Unlike the first version, null does not show the row here. Only an index
                    // from 0 up to tabs.size minus 1 does. Example: with two tabs, a stored 1
                    // shows the row with tab 1 selected.
                    if (selectedPaymentsTab != null && selectedPaymentsTab < module.tabs.size) {
                        item {
                            PaymentsTabsContent(
                                position = iconId,
                                actions = viewStateCache,
                                module = module,
                                impression = impressionEvent,
                                selectedTab = selectedPaymentsTab,
                                tabIndex = selectedTab,
                                onTabText = onPayButtonClick,
                                onTabAction = onPaymentClick,
                                onImpression = onImpression,
                                onInteraction = onInteraction,
                            )
                        }
                    } else {
                        // Example: a stored null with a module selectedTabIndex of 1 writes 1 to
                        // both copies, and with no module index 0 is written. No row is added on
                        // this pass; a pass that reads the new value shows the tabs.
                        selectedTab.value = module.selectedTabIndex ?: 0
                        viewStateCache.selectedPaymentsTabbedSelectedTabIndex = module.selectedTabIndex ?: 0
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
                    // The module's own fields are not used; the promotional content state and
                    // callbacks given to this class drive the section.
                    item {
                        SectionItem(
                            content = promotionalContent,
                            onAction = onPromotionalContentClick,
                            onResult = onPromotionalContentImpress,
                        )
                    }
                }
                is BannerCarousel -> {
                    // An empty carousel adds no row at all rather than an empty one.
                    if (module.banners.isNotEmpty()) {
                        item {
                            // LocalDimensions is read inside the item's composable content, where
                            // composition locals are available, not while the list is being built.
                            showBannerCarousel(
                                banners = module.banners,
                                onImpression = onImpression,
                                onButtonClick = onCtaClick,
                                onCloseButtonClick = onCtaCloseButtonClick,
                                modifier = Modifier.padding(top = LocalDimensions.current.verticalLargeMargin),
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
                        MonthLabelItem(managePage = module)
                    }
                }
                is PastLoans -> {
                    item {
                        // Only this first past loans version receives iconId; both versions route
                        // clicks through onLoanClick.
                        PastLoansItem(
                            managePage = module,
                            onEvent = onLoanClick,
                            index = iconId,
                        )
                    }
                }
                is PastLoansV2 -> {
                    item {
                        PastLoansV2Item(
                            managePage = module,
                            onEvent = onLoanClick,
                        )
                    }
                }
                is BalanceSummary -> {
                    item {
                        BalanceSummaryItem(
                            managePage = module,
                            impressionEvent = impressionEvent,
                            onImpression = onImpression,
                        )
                    }
                }
                is Banner -> {
                    // The banner's button is tracked through its interaction; closing it passes
                    // its name back.
                    item {
                        // A click reaches onCtaClick only when the module has an interaction;
                        // otherwise it is dropped. addIf attaches onSeen only when impressionEvent
                        // is non-null, which is what keeps the !! inside from throwing.
                        showMessageWithActions(
                            name = module.name,
                            backgroundColor = LocalColors.current.backgroundColors.colorBgSurfacePrimary,
                            message = module.message,
                            action = module.actionLabel,
                            actionUrl = module.action,
                            actionIcon = module.actionIcon,
                            displayIcon = module.bannerIcon,
                            ctaButtonColor = ButtonTone.ACCENT,
                            onButtonClick = { action ->
                                module.interaction?.let { onCtaClick(it, action) }
                            },
                            modifier = Modifier
                                .padding(top = LocalDimensions.current.verticalLargeMargin)
                                .addIf(impressionEvent != null) { onSeen { onImpression(impressionEvent!!) } },
                            cornerRadius = LocalDimensions.current.cornerRadius,
                            showCloseButton = true,
                            onDismiss = onCtaCloseButtonClick,
                            iconSize = iconId,
                        )
                    }
                }
                is DuePayments -> {
                    item(content = duePaymentsItem(iconId, module, impressionEvent, onImpression, onPaymentClick, onPayButtonClick))
                }
                is DuePaymentsV2 -> {
                    // Like ActiveLoansV2, both due payments versions pass a content lambda
                    // straight to item and take the same arguments, with iconId first.
                    item(content = duePaymentsV2Item(iconId, module, impressionEvent, onImpression, onPaymentClick, onPayButtonClick))
                }
                else -> Unit
            }
        }
    }
}
