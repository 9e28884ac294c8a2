/*
 * Renders the loan card tab. CardTabContent wraps the tab's sections in pull-to-refresh and a
 * loading box. ActiveCardBox animates the card area between two constraint sets built by
 * createBottomConstraints. CardInfoButton and OneTimeUseCardBanner show the one-time-use card as a
 * button or as a notice. User actions leave these functions only as HomeEvent values sent to the
 * shared UiEventHandler; both one-time-use views send ViewOneTimeUseCardClick with the card's
 * creditInfo.
 */
package app.loan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.toAnnotatedString
import app.pelvofen.state.BottomSectionState
import app.pelvofen.state.CardBannerState
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.CardState
import app.pelvofen.state.CardTabCellState
import app.pelvofen.state.DashboardState
import app.pelvofen.state.FtueChecklistState
import app.pelvofen.state.LoadState
import app.pelvofen.state.SwipeAndDecideState
import app.pelvofen.state.extractData
import app.card.HomeEvent
import app.design.R as DesignR
import events.UiEventHandler
import app.lazylist.LoadingBox
import app.loan.R
import theme.LocalDimensions
import theme.LocalColors as LocalThemeColors
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.header.PageHeader
import androidx.compose.ui.res.painterResource
import app.ui.notice.NoticeBanner as InlineNotice
import com.eldarix.ui.components.button.IconPosition
import com.eldarix.ui.components.button.TextButton

/**
 * The pull gesture only sends UserPulledToRefresh. The spinner's refreshing flag does not come
 * from the pull: it is true exactly when the extracted data exists and its isLoanActive() returns
 * true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("CardTabContent")
fun CardTabContent(
    viewModel: LoadState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    topPadding: Dp,
    topSectionReload: () -> Unit,
    bottomSectionReload: () -> Unit,
    onChatbotIconClick: () -> Unit,
    onFAQsLinkClicked: (String) -> Unit,
    onClickTermsInfoCta: () -> Unit,
    isSwipeEnabled: Boolean,
    bottomNavigationBarCallback: (Int) -> Unit,
    trackDeclineUiShown: (String) -> Unit,
    onLearnMoreCLicked: () -> Unit,
) {
    // extractData can return null, checked on the next line; in that case refreshing is false.
    val content = viewModel.extractData()
    val isRefreshing = content != null && content.isLoanActive()
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { uiEventHandler.onUiEvent(HomeEvent.UserPulledToRefresh) },
    )
    val scrollState = rememberScrollState()

    // The pullRefresh modifier sits on the Box that holds both the loading box and the indicator,
    // so the gesture is read over the whole tab content.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // Only the LoadState.Loading case sets loading. CardTabSections receives the same state
        // object in every case.
        LoadingBox(
            loading = viewModel is LoadState.Loading,
            modifier = Modifier.fillMaxSize(),
        ) {
            CardTabSections(
                viewModel,
                scrollState,
                uiEventHandler,
                onFAQsLinkClicked,
                onClickTermsInfoCta,
                onChatbotIconClick,
                onLearnMoreCLicked,
                topPadding,
                topSectionReload,
                bottomSectionReload,
                isSwipeEnabled,
                trackDeclineUiShown,
                bottomNavigationBarCallback,
            )
        }
        // Declared after LoadingBox, so the Box draws the indicator on top of it. Its refreshing
        // flag repeats the check used for pullRefreshState, so the two always agree.
        val indicatorContent = viewModel.extractData()
        PullRefreshIndicator(
            refreshing = indicatorContent != null && indicatorContent.isLoanActive(),
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = LocalThemeColors.current.backgroundPrimary,
            contentColor = LocalThemeColors.current.primary,
        )
    }
}

// placed at the bottom center of the enclosing box
@Composable
fun BoxScope.CardInfoButton(
    oneTimeUseCard: CardBannerState.OneTimeUseCardInfo,
    uiEventHandler: UiEventHandler<HomeEvent>
) {
    // The padding is applied inside the alignment, which keeps the button paddingLarge clear of
    // the box's bottom edge.
    Row(
        modifier = Modifier
            .padding(LocalDimensions.current.paddingLarge)
            .align(Alignment.BottomCenter),
    ) {
        // For example, merchant "Shop" and amount "$40.00" give the label "Shop: $40.00". Both
        // values are used exactly as the state holds them.
        val cardInfoButtonLabel = "${oneTimeUseCard.merchantName}: ${oneTimeUseCard.amount}"
        // zIndex 2 draws the button above any sibling in the same Box that has a lower z index. A
        // click passes the card's creditInfo along with the event.
        TextButton(
            text = cardInfoButtonLabel,
            onClick = {
                uiEventHandler.onUiEvent(HomeEvent.ViewOneTimeUseCardClick(oneTimeUseCard.creditInfo))
            },
            modifier = Modifier.zIndex(2f),
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.PRIMARY,
            content = IconPosition.StartIcon(painterResource(DesignR.drawable.icon_credit_card)),
        )
    }
}


/**
 * Shows the page header above a scrolling MotionLayout whose progress moves active_card_box_bottom
 * between two positions. In the expanded set (progress 0) it sits below active_card_box_top with
 * the hidden-refresh margin. In the collapsed set (progress 1) it sits directly below
 * active_amount_info with no margin.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun ActiveCardBox(
    dashboardState: DashboardState,
    scrollState: ScrollState,
    cardInfoState: CardInfoState,
    cardTabCellState: CardTabCellState,
    cardBannerState: CardBannerState,
    bottomSectionState: BottomSectionState,
    uiEventHandler: UiEventHandler<HomeEvent>,
    swipeAndDecideState: SwipeAndDecideState,
    ftueChecklistState: FtueChecklistState,
    isCollapsed: Boolean,
    topPadding: Dp,
    topSectionReload: () -> Unit,
    bottomSectionReload: () -> Unit,
    onNavigationClick: () -> Unit,
    showTopSection: Boolean,
    showBottomSection: Boolean,
    showTermsInfo: Boolean,
    keepExpanded: Boolean,
    cardState: CardState,
    bottomNavigationBarCallback: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.backgroundPrimary)
            .padding(top = topPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PageHeader(
            onNavigationClick,
            title = stringResource(R.string.card_tab_page_header),
            leadingContent = { CardTabHeaderLeading(uiEventHandler) },
            trailingContent = { CardTabHeaderActions(uiEventHandler) },
        )
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            val startConstraints = createBottomConstraints(true)
            // When keepExpanded is true, both ends are the expanded set, so every progress value
            // gives the same layout.
            val endConstraints = if (!keepExpanded) {
                createBottomConstraints(false)
            } else {
                createBottomConstraints(true)
            }
            // progress 1 shows the end constraints, 0 the start constraints
            val progress = remember {
                // remember has no keys, so the starting value is computed only once. For example,
                // isCollapsed true with keepExpanded false starts at 1 with no animation. Later
                // changes go through the effect below.
                Animatable(if (isCollapsed && !keepExpanded) 1f else 0f)
            }
            if (!keepExpanded) {
                // The effect restarts each time isCollapsed changes, cancelling any unfinished
                // animation and heading to 1 for collapsed or 0 for expanded. On its first run the
                // target equals the initial value. While keepExpanded is true the effect is
                // skipped and progress stays where it was; with identical sets this has no visible
                // effect.
                LaunchedEffect(isCollapsed) {
                    progress.animateTo(if (isCollapsed) 1f else 0f)
                }
            }
            // Reading progress.value here makes this part recompose on every animation frame.
            MotionLayout(
                start = startConstraints,
                end = endConstraints,
                progress = progress.value,
                modifier = Modifier,
            ) {
                ActiveCardLayoutContent(
                    isCollapsed,
                    swipeAndDecideState,
                    dashboardState,
                    uiEventHandler,
                    keepExpanded,
                    cardState,
                    bottomSectionState,
                    ftueChecklistState,
                    topSectionReload,
                    bottomSectionReload,
                    showTopSection,
                    showBottomSection,
                    showTermsInfo,
                    bottomNavigationBarCallback,
                    cardInfoState,
                    cardTabCellState,
                    cardBannerState,
                )
            }
        }
    }
}

/**
 * Shows the one-time-use card as a notice that cannot be dismissed; its button opens that card.
 */
@Composable
fun OneTimeUseCardBanner(
    state: CardBannerState.OneTimeUseCardInfo,
    uiEventHandler: UiEventHandler<HomeEvent>
) {
    val title = stringResource(R.string.one_time_use_card_banner_title)
    // The merchant_name and card_amount placeholders in the description are replaced with the
    // state's values, with no style (null). The result is turned into a plain String before it
    // becomes an AnnotatedString.
    val description = buildReplacedSpannable(
        stringResource(R.string.one_time_use_card_banner_description),
        StyleStringReplacement<Any>("merchant_name", state.merchantName, null),
        StyleStringReplacement<Any>("card_amount", state.amount, null),
    ).toString().toAnnotatedString()
    val buttonText = stringResource(R.string.one_time_use_card_banner_button_label)
    // The notice is not dismissible, so the empty onDismiss and onSeen callbacks do nothing.
    // Clicks go only through its button (onCtaClick).
    InlineNotice(
        body = description,
        onDismiss = {},
        onSeen = {},
        modifier = Modifier.padding(
            start = LocalDimensions.current.paddingMedium,
            end = LocalDimensions.current.paddingMedium,
            bottom = LocalDimensions.current.paddingSmall,
        ),
        title = title,
        dismissable = false,
        ctaText = buttonText,
        onCtaClick = {
            uiEventHandler.onUiEvent(HomeEvent.ViewOneTimeUseCardClick(state.creditInfo))
        },
    )
}
