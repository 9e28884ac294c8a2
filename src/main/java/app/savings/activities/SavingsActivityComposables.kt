/*
 * Renders a paged, filterable list of account activity with pull to refresh, driven by the state
 * returned from PageStateHolder.getState() and reporting user actions as ActivitiesUiEvent values
 * to the given handler. ActivityScreen is the entry point. It stacks the back bar, then the filter
 * row when filters exist, then chooses by page state between an error banner with placeholder
 * sections, the placeholder sections alone, or ActivityContent. ActivityContent splits pending and
 * completed activities into TransactionSection cards of TransactionRow items, and asks for the
 * next page once the user scrolls to the bottom. Apart from the selected filter index and the
 * scroll position, everything shown is read from getState() each time these composables recompose.
 */
package app.savings.activities

import app.resources4.DrawableResources
import app.resources4.ResourceIds
import theme.LocalColors as LocalAffirmColors
import theme.LocalSpacing as LocalAffirmSpacing
import theme.LocalTypography as LocalAffirmTypography
import events.UiEventHandler
import app.navbar.NavBar
import com.eldarix.navigation.ui.widget.NavBarProperties
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesEvent as ActivitiesUiEvent
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState as ActivitiesState
import com.eldarix.savings.v2.implementation.activities.ui.AllActivitiesState2 as ActivitiesPageState
import com.eldarix.savings.v2.network.consumer_savings.MobileActivityTransaction
import app.resources.savings.StringIds
import app.resources8.StringIds as CommonStringIds
import app.capture.toAnnotatedString
import icons.iconPainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import activity.UserActivity
import app.callbacks5.PageStateHolder
import filters2.FilterRow
import app.ui.notice.NoticeBanner
import app.ui.notice.Severity

/**
 * Draws the filter chips for state.filters and tracks which one is selected. A tap updates the
 * local index at once and then sends FilterClicked with the tapped filter object, so the highlight
 * moves without waiting for any new state.
 */
@Composable
internal fun showActivityList(
    state: ActivitiesState,
    uiEventHandler: UiEventHandler<ActivitiesUiEvent>?,
) {
    val filterOptions = state.filters
    val defaultFilterValue = state.defaultFilterValue
    // Collects every filter whose value equals the default, but only the first match is used
    // below.
    val matchingFilters = filterOptions.filter { it.value == defaultFilterValue }

    // Starts on the filter matching the default value, or on the first one
    val selectedFilterIndex = remember {
        // remember has no keys, so the start index is worked out once, and later changes to
        // filters or defaultFilterValue do not move the selection. Example: values [A, B, C] with
        // default B give index 1, while a null default or one that matches no filter gives 0.
        mutableIntStateOf(
            if (defaultFilterValue != null && matchingFilters.isNotEmpty()) {
                filterOptions.indexOf(matchingFilters[0])
            } else {
                0
            }
        )
    }

    // The chip titles are mapped from filterOptions in order, so a tapped index is also a valid
    // index into filterOptions for the filter to report.
    FilterRow(
        modifier = Modifier
            .padding(
                start = LocalAffirmSpacing.current.standardPadding,
                top = LocalAffirmSpacing.current.itemPadding,
                end = LocalAffirmSpacing.current.standardPadding,
                bottom = LocalAffirmSpacing.current.standardPadding
            ),
        filters = filterOptions.map { it.title }.toImmutableList(),
        uiEvent = { index ->
            selectedFilterIndex.intValue = index
            uiEventHandler?.handle(ActivitiesUiEvent.FilterClicked(filterOptions[index]))
        },
        filterState = selectedFilterIndex.intValue,
    )
}

@Composable
private fun LoadingPlaceholder() {
    // A muted bar of the row's height stands in for the rows while they load.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(LocalAffirmSpacing.current.standardPadding)
            .height(LocalAffirmSpacing.current.placeholderHeight)
            .background(LocalAffirmColors.current.backgroundNeutralSubtle)
    )
}

/**
 * Heading shared by the real and placeholder sections. The caller's modifier is applied first,
 * then the list-item side padding and a bottom gap above the card that follows.
 */
@Composable
internal fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .padding(
                start = LocalAffirmSpacing.current.listItemStartPadding,
                end = LocalAffirmSpacing.current.listItemStartPadding,
                bottom = LocalAffirmSpacing.current.sectionTitleBottomPadding
            ),
        text = title,
        style = LocalAffirmTypography.current.subheadSemibold,
        color = LocalAffirmColors.current.text.primary
    )
}

/**
 * Top-level screen. getState() is called afresh at each use, so each check sees the holder's state
 * at that moment of composition. Any pull to refresh sends RefreshClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("ActivityScreen")
internal fun ActivityScreen(
    viewModel: PageStateHolder,
    uiEventHandler: UiEventHandler<ActivitiesUiEvent>,
    topPadding: Dp,
) {
    // Example: initialLoading true with a Loading page gives false, so only the placeholder
    // sections show. initialLoading false with a Loading page gives true, and the pull spinner
    // appears above them.
    val isLoading =
        !viewModel.getState().initialLoading && viewModel.getState().pageState is ActivitiesPageState.Loading

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { uiEventHandler.handle(ActivitiesUiEvent.RefreshClicked) },
    )

    // The error state has no scrolling content of its own, so it scrolls here to allow pull to refresh
    val refreshModifier = if (viewModel.getState().pageState is ActivitiesPageState.Error) {
        Modifier.pullRefresh(pullRefreshState).verticalScroll(rememberScrollState())
    } else {
        Modifier.pullRefresh(pullRefreshState)
    }

    // The Box layers the indicator over the column so it can sit at the top center. The top
    // padding shifts both down by topPadding.
    Box(
        modifier = refreshModifier
            .background(LocalAffirmColors.current.surface)
            .padding(top = topPadding)
    ) {
        Column {
            BackButton(uiEventHandler = uiEventHandler)
            // The filter row is drawn only when the state carries filters, so an empty list puts
            // the content right under the back bar.
            if (viewModel.getState().filters.isNotEmpty()) {
                showActivityList(state = viewModel.getState(), uiEventHandler = uiEventHandler)
            }
            // Loaded and LoadingMoreContent share ActivityContent, so the list stays on screen
            // while a further page is fetched.
            when (viewModel.getState().pageState) {
                is ActivitiesPageState.Error -> {
                    val title = stringResource(StringIds.error_in_app_notification_some_difficulties)
                    val message = stringResource(StringIds.error_in_app_notification_pull_down).toAnnotatedString()
                    // In the error state, an attention-level banner with a title and message is
                    // drawn first, followed by the same placeholder sections used while loading.
                    NoticeBanner(
                        message,
                        {},
                        {},
                        Modifier.padding(
                            start = LocalAffirmSpacing.current.standardPadding,
                            end = LocalAffirmSpacing.current.standardPadding,
                            bottom = LocalAffirmSpacing.current.standardPadding
                        ),
                        Severity.ATTENTION,
                        title,
                        false,
                    )
                    EmptyStateIllustration()
                }

                is ActivitiesPageState.Loading -> {
                    EmptyStateIllustration()
                }

                is ActivitiesPageState.Loaded, is ActivitiesPageState.LoadingMoreContent -> {
                    ActivityContent(
                        uiEventHandler = uiEventHandler,
                        viewModel = viewModel
                    )
                }
            }
        }

        // Like the refresh state, this spins only for later reloads, not the initial load.
        PullRefreshIndicator(
            refreshing = isLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = LocalAffirmColors.current.surface,
            contentColor = LocalAffirmColors.current.backgroundAccent,
        )
    }
}

/**
 * Draws the nav bar with a back arrow. With a null handler the icon still shows, but a tap does
 * nothing.
 */
@Composable
internal fun BackButton(
    uiEventHandler: UiEventHandler<ActivitiesUiEvent>?
) {
    NavBar(
        navigationIcon = NavBarProperties.NavBarIcon(
            iconPainter(DrawableResources.icon_arrow_left),
            stringResource(CommonStringIds.accessibility_back_navigation_action),
            { uiEventHandler?.handle(ActivitiesUiEvent.BackButtonClicked) },
        ),
        color = LocalAffirmColors.current.surface,
    )
}

/**
 * Draws one titled card of rows, or nothing at all (not even the title) for an empty list. Each
 * row reports UserActivityClicked with its own activity. isLastElement decides where dividers go:
 * for three rows with lastIndex 2, dividers follow rows 0 and 1 only.
 */
@Composable
internal fun TransactionSection(
    titleId: Int,
    transactions: ImmutableList<UserActivity>,
    uiEventHandler: UiEventHandler<ActivitiesUiEvent>,
    isLastElement: (index: Int) -> Boolean
) {

    if (transactions.isEmpty()) return

    SectionTitle(title = stringResource(titleId))

    Card(
        modifier = Modifier.padding(
            start = LocalAffirmSpacing.current.listItemStartPadding,
            end = LocalAffirmSpacing.current.listItemStartPadding,
            bottom = LocalAffirmSpacing.current.cardBottomPadding
        ),
        shape = RoundedCornerShape(LocalAffirmSpacing.current.standardPadding),
        backgroundColor = LocalAffirmColors.current.cardBackground,
        elevation = LocalAffirmSpacing.current.cardElevation,
    ) {
        Column {
            transactions.forEachIndexed { index, recentTransaction ->
                TransactionRow(
                    recentTransaction = recentTransaction,
                    onClick = { uiEventHandler.handle(ActivitiesUiEvent.UserActivityClicked(recentTransaction)) }
                )

                if (!isLastElement(index)) {
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = LocalAffirmSpacing.current.listItemStartPadding
                        )
                    )
                }
            }
        }
    }
}

/**
 * Placeholder layout for the Loading and Error states. It shows the pending and completed titles,
 * each over a card holding one muted bar, so the screen keeps its shape before any activity is
 * known.
 */
@Composable
internal fun EmptyStateIllustration() {
    SectionTitle(title = stringResource(StringIds.savings_activity_pending))
    Card(
        modifier = Modifier.padding(horizontal = LocalAffirmSpacing.current.listItemStartPadding),
        shape = RoundedCornerShape(LocalAffirmSpacing.current.standardPadding),
        backgroundColor = LocalAffirmColors.current.cardBackground,
        elevation = LocalAffirmSpacing.current.cardElevation,
    ) {
        LoadingPlaceholder()
    }

    Spacer(Modifier.height(LocalAffirmSpacing.current.sectionSpacing))

    SectionTitle(title = stringResource(StringIds.savings_activity_completed))
    Card(
        modifier = Modifier.padding(horizontal = LocalAffirmSpacing.current.listItemStartPadding),
        shape = RoundedCornerShape(LocalAffirmSpacing.current.standardPadding),
        backgroundColor = LocalAffirmColors.current.cardBackground,
        elevation = LocalAffirmSpacing.current.cardElevation,
    ) {
        LoadingPlaceholder()
    }
}

/**
 * Draws a card with the section card's shape, color and elevation and no content. ActivityContent
 * shows it when the state's allActivities list is empty.
 */
@Composable
internal fun PlaceholderIllustration() {
    Card(
        modifier = Modifier.padding(horizontal = LocalAffirmSpacing.current.listItemStartPadding),
        shape = RoundedCornerShape(LocalAffirmSpacing.current.standardPadding),
        backgroundColor = LocalAffirmColors.current.cardBackground,
        elevation = LocalAffirmSpacing.current.cardElevation,
    ) {

    }
}

/**
 * Scrollable pending and completed sections, with a bottom spinner during LoadingMoreContent and a
 * request for the next page when the scroll reaches its end.
 */
@Composable
internal fun ActivityContent(
    uiEventHandler: UiEventHandler<ActivitiesUiEvent>,
    viewModel: PageStateHolder
) {
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the at-end answer flips, not on every
    // scrolled pixel. When the content is shorter than the viewport, both value and maxValue are
    // 0, so this is true straight away.
    val isScrolledToEnd by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }

    Box {
        Column(
            modifier = Modifier.verticalScroll(scrollState)
        ) {
            // Each list is copied to an ImmutableList for its section, but isLastElement compares
            // against the original list's lastIndex. Both have the same size, so the last row is
            // still found correctly.
            val pendingTransactions = viewModel.getState().pendingActivities
            if (pendingTransactions.isNotEmpty()) {
                TransactionSection(
                    titleId = StringIds.savings_activity_pending,
                    transactions = pendingTransactions.toImmutableList(),
                    uiEventHandler = uiEventHandler,
                    isLastElement = { index -> index == pendingTransactions.lastIndex }
                )
            }

            val completedTransactions = viewModel.getState().completedActivities
            if (completedTransactions.isNotEmpty()) {
                TransactionSection(
                    titleId = StringIds.savings_activity_completed,
                    transactions = completedTransactions.toImmutableList(),
                    uiEventHandler = uiEventHandler,
                    isLastElement = { index -> index == completedTransactions.lastIndex },
                )
            }
        }

        // The spinner overlays the bottom center of the list instead of being added to it, so the
        // scroll length does not change while the next page loads.
        if (viewModel.getState().pageState is ActivitiesPageState.LoadingMoreContent) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(bottom = LocalAffirmSpacing.current.iconSize)
                    .align(Alignment.BottomCenter)
                    .size(LocalAffirmSpacing.current.progressIndicatorSize),
                color = LocalAffirmColors.current.backgroundAccent,
                strokeWidth = LocalAffirmSpacing.current.progressStrokeWidth,
                backgroundColor = LocalAffirmColors.current.surface,
            )
        }
    }

    // The effect is keyed on Unit but sits inside this if. It starts each time the list reaches
    // its end and is dropped when the user scrolls away, so staying at the end sends the request
    // once. nextPage is checked when the effect runs, so no request goes out when the state
    // reports no next page.
    if (isScrolledToEnd) {
        LaunchedEffect(Unit) {
            if (viewModel.getState().nextPage) {
                uiEventHandler.handle(ActivitiesUiEvent.LoadMoreActivities)
            }
        }
    }

    // This checks allActivities, a separate list from the two sections above. The card is drawn
    // after the Box, outside the scrolling column.
    if (viewModel.getState().allActivities.isEmpty()) {
        PlaceholderIllustration()
    }
}

/**
 * Right-aligned amount with an optional status line. Only the DEBIT type gets the primary text
 * color, and every other type uses the success color. An empty status hides the second line.
 */
@Composable
internal fun TransactionDescription(recentTransaction: UserActivity) {
    Column(
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = recentTransaction.amount,
            style = LocalAffirmTypography.current.footnoteSemiBold,
            color = if (recentTransaction.simplifiedTransactionType == MobileActivityTransaction.SimplifiedTransactionType.DEBIT) {
                LocalAffirmColors.current.text.primary
            } else {
                LocalAffirmColors.current.textColors.colorTextUsercommSuccess
            }
        )

        if (recentTransaction.status.isNotEmpty()) {
            Text(
                text = recentTransaction.status,
                style = LocalAffirmTypography.current.footnoteRegular,
                color = LocalAffirmColors.current.text.secondary
            )
        }
    }
}

/**
 * A single tappable row: title and creation time on the left, then the amount block and a
 * disclosure arrow. The interaction source is remembered so the ripple keeps its state across
 * recompositions. Because padding comes after clickable, the whole padded area is the tap target
 * and shows the ripple.
 */
@Composable
fun TransactionRow(
    modifier: Modifier = Modifier,
    recentTransaction: UserActivity,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(LocalAffirmSpacing.current.itemPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = recentTransaction.title,
                style = LocalAffirmTypography.current.footnoteSemiBold,
                color = LocalAffirmColors.current.text.primary
            )
            Text(
                text = recentTransaction.createdAt,
                style = LocalAffirmTypography.current.footnoteRegular,
                color = LocalAffirmColors.current.text.secondary
            )
        }

        // The weighted spacer takes the leftover width, pushing the amount block and the arrow to
        // the end of the row.
        Spacer(Modifier.weight(1f))

        TransactionDescription(recentTransaction)

        Image(
            painter = iconPainter(DrawableResources.icon_disclosure_right),
            contentDescription = stringResource(StringIds.savings_accessibility_disclosure_right),
            modifier = Modifier.size(LocalAffirmSpacing.current.iconSize),
        )
    }
}
