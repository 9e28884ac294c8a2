/*
 * Builds the card tab from its CardState. CardTabSections picks a layout by state kind, and the
 * loaded default state goes to ActiveCardBox, whose MotionLayout children come from
 * ActiveCardLayoutContent. Every user action leaves either as a HomeEvent on the shared
 * UiEventHandler or through the callbacks passed in for reloads, links and the bottom bar. The
 * only remembered state is the checklist sheet's; every other section redraws from the state
 * objects it is handed. A failed section shows a retry that either calls a reload callback or
 * posts a refresh event.
 */
package app.loan.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.card.HomeEvent
import app.checklist.showChecklist
import app.helpcenter.HelpCenterBottomSheet
import app.loan.R
import app.pelvofen.state.BottomSectionState
import app.pelvofen.state.CardBannerState
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.CardState
import app.pelvofen.state.CardTabCellState
import app.pelvofen.state.DashboardState
import app.pelvofen.state.DeclineRecoveryPromptState
import app.pelvofen.state.FaqState
import app.pelvofen.state.FtueChecklistState
import app.pelvofen.state.LoadState
import app.pelvofen.state.OneTimeUseCardState
import app.pelvofen.state.SwipeAndDecideState
import app.pelvofen.state.extractData
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.stripFormatting
import events.UiEventHandler
import kotlinx.collections.immutable.toImmutableList
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import theme.LocalColors
import theme.LocalDimensions

// The card tab's sections as CardTabContent and ActiveCardBox (SheetLayouts.kt) call them: the
// active card box with its header, the four MotionLayout children ActiveCardConstraints places,
// and the one-time-use card's button over the box.

/** The loaded card tab: the active card box, with the one-time-use card's button over it. */
@Composable
fun CardTabSections(
    viewModel: LoadState,
    scrollState: ScrollState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    onFAQsLinkClicked: (String) -> Unit,
    onClickTermsInfoCta: () -> Unit,
    onChatbotIconClick: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    topPadding: Dp,
    topSectionReload: () -> Unit,
    bottomSectionReload: () -> Unit,
    isSwipeEnabled: Boolean,
    trackDeclineUiShown: (String) -> Unit,
    bottomNavigationBarCallback: (Int) -> Unit,
) {
    // When extractData gives null the function returns before drawing anything, so the tab stays
    // empty, with no loader.
    val data = viewModel.extractData() ?: return
    // The Box fills the tab so the one-time-use button, the help and checklist sheets and the
    // terms row can draw over the card box; the row is aligned to its bottom.
    Box(modifier = Modifier.fillMaxSize()) {
        when (data) {
            is CardState.CardLoadedDefault -> {
                val declineRecovery = data.declineRecoveryState
                if (declineRecovery is DeclineRecoveryPromptState.DeclineRecoveryState) {
                    val reason = declineRecovery.selmeMexResponse.promptType
                    // The decline UI is tracked only for a recovery prompt that has a prompt type.
                    // Keying the effect on that type logs it once when it enters composition and
                    // again whenever the type changes, not on each recomposition.
                    if (reason != null) LaunchedEffect(reason) { trackDeclineUiShown(reason) }
                }
                // Swipe state reaches the box only when swiping is enabled; otherwise it gets
                // SwipeAndDecideIneligible. isCollapsed and keepExpanded both come from
                // cardInfoFullyVisible, so the test !isCollapsed || keepExpanded holds exactly
                // when the card info is fully visible.
                ActiveCardBox(
                    dashboardState = data.topSectionState,
                    scrollState = scrollState,
                    cardInfoState = data.cardInfoState,
                    cardTabCellState = data.cardTabCellState,
                    cardBannerState = data.cardTabInfoState,
                    bottomSectionState = data.bottomSectionState,
                    uiEventHandler = uiEventHandler,
                    swipeAndDecideState = data.swipeAndDecideState.takeIf { isSwipeEnabled }
                        ?: SwipeAndDecideState.SwipeAndDecideIneligible,
                    ftueChecklistState = data.checkListState,
                    isCollapsed = !data.cardInfoFullyVisible,
                    topPadding = topPadding,
                    topSectionReload = topSectionReload,
                    bottomSectionReload = bottomSectionReload,
                    onNavigationClick = onChatbotIconClick,
                    showTopSection = true,
                    showBottomSection = true,
                    showTermsInfo = data.showSwipeAndDecideInfo,
                    keepExpanded = data.cardInfoFullyVisible,
                    cardState = data,
                    bottomNavigationBarCallback = bottomNavigationBarCallback,
                )
                // The button shows only for a loaded one-time-use card; any other card state draws
                // nothing here.
                val oneTimeUseCard = (data.oneTimeUseCardState as? OneTimeUseCardState.OneTimeUseCardLoaded)?.oneTimeUseCardInfo
                if (oneTimeUseCard != null) CardInfoButton(oneTimeUseCard, uiEventHandler)
                // Whether the help sheet is composed is decided by showHelpCenterBottomSheet. It
                // is always passed true with an empty trailing lambda.
                if (data.showHelpCenterBottomSheet) HelpCenterBottomSheet(true, uiEventHandler) {}
                // Copying the state into a local lets the smart cast to CheckListInfo apply. The
                // sheet needs both the checklist mode and loaded checklist info.
                val checkList = data.checkListState
                if (data.cardBottomSheetMode == FtueChecklistState.FtueChecklistEvent.CheckListSheet && checkList is FtueChecklistState.CheckListInfo) {
                    CheckListContent(checkList, uiEventHandler)
                }
                if (data.showSwipeAndDecideInfo) {
                    // The terms and learn-more buttons sit at the bottom of the Box whenever the
                    // swipe-and-decide info is shown.
                    Row(modifier = Modifier.align(Alignment.BottomCenter)) {
                        TextButton(onClick = onClickTermsInfoCta) { Text(stringResource(R.string.fe_terms_conditions)) }
                        TextButton(onClick = onLearnMoreClicked) { Text(stringResource(R.string.learn_more)) }
                    }
                }
            }
            is CardState.CardLoadedActiveLoan -> Column(
                modifier = Modifier.padding(top = topPadding).padding(LocalDimensions.current.paddingLarge),
            ) {
                // The active-loan layout shows only the card and, once loaded, the FAQ links.
                CardInfoSection(data.cardInfoState, uiEventHandler)
                val faqs = data.activeLoanFAQsState
                if (faqs is FaqState.FAQsLoaded) {
                    // filterIsInstance skips any FAQ entry that is not a String. Each remaining
                    // string is both the label shown and the value sent to onFAQsLinkClicked.
                    faqs.faqs.filterIsInstance<String>().forEach { link ->
                        Text(link, modifier = Modifier.clickable { onFAQsLinkClicked(link) }.padding(LocalDimensions.current.paddingSmall))
                    }
                }
            }
        }
    }
}

/**
 * The checklist's sheet: its page copy and items ([showChecklist]), the item just completed
 * animated; hiding it tells the tab (HomeEvent.CheckListDismissed).
 */
@Composable
private fun CheckListContent(checkList: FtueChecklistState.CheckListInfo, uiEventHandler: UiEventHandler<HomeEvent>) {
    // The sheet starts expanded, so it is open as soon as the tab enters the checklist mode.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded)
    // The effect reruns each time the sheet's value changes, so CheckListDismissed is posted once
    // when the user hides the sheet. The sheet stays composed until the state leaves the checklist
    // mode.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) uiEventHandler.onUiEvent(HomeEvent.CheckListDismissed)
    }
    // The content slot is empty, so this layout draws only the sheet and its scrim over what the
    // tab has already drawn.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            showChecklist(uiEventHandler, checkList.checklistItems.toImmutableList(), checkList.ftueChecklistPageCopy,
                checkList.animatedChecklistIdentifier, {}, Modifier)
        },
        content = {},
    )
}

/** The header's leading icon: the card tab's help. */
@Composable
fun CardTabHeaderLeading(uiEventHandler: UiEventHandler<HomeEvent>) {
    // Help is not opened here; a tap only posts HelpClicked to the handler.
    IconButton(onClick = { uiEventHandler.onUiEvent(HomeEvent.HelpClicked) }) {
        Icon(Icons.Outlined.HelpOutline, contentDescription = null, tint = LocalColors.current.text.primary)
    }
}

/** The header's trailing action: the card's settings ([SettingsButton]). */
@Composable
fun CardTabHeaderActions(uiEventHandler: UiEventHandler<HomeEvent>) {
    SettingsButton(uiEventHandler)
}

/**
 * The MotionLayout children of [ActiveCardBox], each with the layout id ActiveCardConstraints
 * places: the top section, the tab's cells, the card and the bottom section.
 */
@Composable
fun ActiveCardLayoutContent(
    isCollapsed: Boolean,
    swipeAndDecideState: SwipeAndDecideState,
    dashboardState: DashboardState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    keepExpanded: Boolean,
    cardState: CardState,
    bottomSectionState: BottomSectionState,
    ftueChecklistState: FtueChecklistState,
    topSectionReload: () -> Unit,
    bottomSectionReload: () -> Unit,
    showTopSection: Boolean,
    showBottomSection: Boolean,
    showTermsInfo: Boolean,
    bottomNavigationBarCallback: (Int) -> Unit,
    cardInfoState: CardInfoState,
    cardTabCellState: CardTabCellState,
    cardBannerState: CardBannerState,
) {
    // All four sections share one medium horizontal padding, so their edges line up.
    val padding = LocalDimensions.current.paddingMedium
    // Each layoutId must match an id in ActiveCardConstraints, because that is how MotionLayout
    // finds the Column to place. This Column is emitted even when the top section is hidden, so
    // the layout always has its four children.
    Column(modifier = Modifier.layoutId("active_top_nav").fillMaxWidth().padding(horizontal = padding)) {
        if (showTopSection) TopSection(dashboardState, cardBannerState, uiEventHandler, topSectionReload)
    }
    Column(modifier = Modifier.layoutId("active_amount_info").fillMaxWidth().padding(horizontal = padding)) {
        if (cardTabCellState is CardTabCellState.CardTabCells) {
            // The callback gets the cell's index in this list: 0 for the mibeRa cell and 1 for the
            // pay-in-full cell. The index stays the same when the other cell is not loaded.
            listOf(cardTabCellState.mibeRaCellState, cardTabCellState.payInFullCellState).forEachIndexed { position, cell ->
                if (cell is CardTabCellState.CellState.CellLoaded) {
                    Column(modifier = Modifier.fillMaxWidth().clickable { bottomNavigationBarCallback(position) }.padding(vertical = padding)) {
                        Text(cell.cardTabCellData.title)
                        Text(cell.cardTabCellData.main)
                    }
                }
            }
        }
    }
    Column(modifier = Modifier.layoutId("active_card_box_top").fillMaxWidth().padding(horizontal = padding)) {
        CardInfoSection(cardInfoState, uiEventHandler)
        // The checklist shows under the card whether or not the card box is collapsed.
        if (ftueChecklistState is FtueChecklistState.CheckListInfo) {
            // Joins the entry copy and the progress. For example, copy "Get started" with 2 of 5
            // tasks gives "Get started 2/5"; with no copy the text starts with a space, as " 2/5".
            Text(
                "${ftueChecklistState.entryCtaCopy.orEmpty()} ${ftueChecklistState.tasksCompleted}/${ftueChecklistState.totalTask}",
                modifier = Modifier.clickable { uiEventHandler.onUiEvent(HomeEvent.CheckListWidgetClicked) }.padding(vertical = padding),
            )
        }
    }
    Column(modifier = Modifier.layoutId("active_card_box_bottom").fillMaxWidth().padding(horizontal = padding)) {
        // Retry and terms appear only while the box is expanded, which from CardTabSections means
        // while the card info is fully visible.
        if (!isCollapsed || keepExpanded) {
            if (swipeAndDecideState is SwipeAndDecideState.SwipeAndDecideError) {
                // A swipe error retries through the same event as pull-to-refresh, not through
                // bottomSectionReload.
                TextButton(onClick = { uiEventHandler.onUiEvent(HomeEvent.UserPulledToRefresh) }) { Text(stringResource(R.string.retry)) }
            }
            if (showTermsInfo) Text(stringResource(R.string.fe_terms_conditions))
        }
        if (showBottomSection) {
            when (bottomSectionState) {
                // A loading bottom section shows a spinner only while a loan is active; otherwise
                // nothing shows until the section loads or fails.
                BottomSectionState.Loading -> if (cardState.isLoanActive()) CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                BottomSectionState.Error -> TextButton(onClick = bottomSectionReload) { Text(stringResource(R.string.retry)) }
                is BottomSectionState.Loaded -> RecentActivity(bottomSectionState, uiEventHandler)
            }
        }
    }
}

/**
 * The card's recent activity: each activity opens its page (HomeEvent.UserActivity), the header's
 * see-all the list of all activities.
 */
@Composable
private fun RecentActivity(section: BottomSectionState.Loaded, uiEventHandler: UiEventHandler<HomeEvent>) {
    val padding = LocalDimensions.current.paddingSmall
    section.title?.let { Text(it) }
    section.activities.forEach { activity ->
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { uiEventHandler.onUiEvent(HomeEvent.UserActivity(activity.activityType, activity.uuid)) }
                .padding(vertical = padding),
        ) {
            // The title takes all spare width, pushing the amount to the right end. A missing
            // title draws an empty text, so the row keeps its shape.
            Text(activity.transactionTitle?.value.orEmpty(), modifier = Modifier.weight(1f))
            // The amount is read as minor units of the activity's currency. For example, 1250 in
            // USD prints "USD 12.50". CurrencyUnit.of throws for a code it does not know.
            Text(Money.ofMinor(CurrencyUnit.of(activity.currencyCode), activity.amount.toLong()).toString())
        }
    }
    // See-all appears only when the section has its text.
    section.seeAll?.let { TextButton(onClick = { uiEventHandler.onUiEvent(HomeEvent.UserActivitySeeAllClicked) }) { Text(it) } }
}

/** The pay-over-time banner and the card's state notice, or a reload when the section failed. */
@Composable
private fun TopSection(
    dashboardState: DashboardState,
    cardBannerState: CardBannerState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    topSectionReload: () -> Unit,
) {
    // While the dashboard is loading, the banner and notice come from the card banner state if
    // that has loaded; otherwise the section stays blank.
    when (dashboardState) {
        DashboardState.Error -> TextButton(onClick = topSectionReload) { Text(stringResource(R.string.retry)) }
        is DashboardState.Loaded -> {
            BannerInfo(dashboardState.loanBannerInfo)
            CardStateNotice(dashboardState.cardStateInfo, uiEventHandler)
        }
        DashboardState.Loading -> if (cardBannerState is CardBannerState.CardBannerLoaded) {
            BannerInfo(cardBannerState.loanBannerInfo)
            CardStateNotice(cardBannerState.cardStateInfo, uiEventHandler)
        }
    }
}

/**
 * Draws the banner the state holds: pay-over-time info with its subtitle, or ready-for-checkout
 * with its expiry text. Null draws nothing.
 */
@Composable
private fun BannerInfo(info: CardBannerState.MibeRaState?) {
    when (info) {
        is CardBannerState.MibeRaState.MibeRaInfo -> {
            info.title?.let { Text(it) }
            info.amountString?.let { Text(it) }
            info.subTitle?.let { Text(it) }
        }
        is CardBannerState.MibeRaState.ReadyForCheckout -> {
            info.title?.let { Text(it) }
            info.amountString?.let { Text(it) }
            // Unlike the optional lines above it, the expiry text is always drawn for a
            // ready-for-checkout banner.
            Text(info.loanExpiresInDisplayable)
        }
        null -> Unit
    }
}

@Composable
private fun CardStateNotice(info: CardBannerState.CardStateInfo?, uiEventHandler: UiEventHandler<HomeEvent>) {
    if (info == null) return
    info.title?.let { Text(it.plain()) }
    info.description?.let { Text(it.plain()) }
    val action = info.ctaAction
    // The button needs both its text and its action; if either is missing, only the title and
    // description show.
    if (info.cta != null && action != null) {
        TextButton(onClick = { uiEventHandler.onUiEvent(HomeEvent.PelvoFenActionClick(action)) }) { Text(info.cta) }
    }
}

/** The card: the last digits of its number, expiration and name, or its load state. */
@Composable
private fun CardInfoSection(cardInfoState: CardInfoState, uiEventHandler: UiEventHandler<HomeEvent>) {
    // Only the loaded card is clickable, posting ShowHideCardNumberClicked. The available card
    // shows the same lines without a click, with fullName in place of nameOnCard.
    when (cardInfoState) {
        CardInfoState.Loading -> CircularProgressIndicator()
        is CardInfoState.Loaded -> Column(
            modifier = Modifier.fillMaxWidth().clickable { uiEventHandler.onUiEvent(HomeEvent.ShowHideCardNumberClicked) },
        ) {
            // The number's last group only; the full number stays with the card's own pages.
            Text("•••• " + cardInfoState.cardNumber.takeLast(4))
            Text(cardInfoState.expiration)
            cardInfoState.nameOnCard?.let { Text(it) }
            // potplan: the active pay-over-time purchase's time left opens its loan page.
            cardInfoState.loanExpiresRemainingTime?.let {
                Text(it, modifier = Modifier.clickable { uiEventHandler.onUiEvent(HomeEvent.LoanBannerCTAClick) })
            }
        }
        is CardInfoState.Available -> Column(modifier = Modifier.fillMaxWidth()) {
            // Masked like the loaded card. takeLast(4) of a number shorter than four characters
            // returns the whole number.
            Text("•••• " + cardInfoState.cardNumber.takeLast(4))
            Text(cardInfoState.expiration)
            cardInfoState.fullName?.let { Text(it) }
        }
        is CardInfoState.Failed, is CardInfoState.LoadError ->
            TextButton(onClick = { uiEventHandler.onUiEvent(HomeEvent.CardInfoDataRefreshClick) }) { Text(stringResource(R.string.retry)) }
        // Create-card, default and empty states leave the section blank, with no retry.
        CardInfoState.CreateCardView, CardInfoState.Default, CardInfoState.Empty -> Unit
    }
}

/**
 * Turns the copy into a plain String through stripFormatting, so Text can show it.
 */
private fun AffirmCopy.plain(): String = stripFormatting()
