/*
 * Renders the savings statements screen in Compose. StatementsScreen reads the page state from
 * viewModel.currentState and chooses what to show: placeholder rows, the statement list built by
 * StatementsPage, or an error dialog over placeholder rows. Nothing here changes state directly.
 * Statement clicks, close, pull-to-refresh, error dismissal and scrolling to the list end are each
 * sent as a StatementsEvent to the UiEventHandler. Every composable reads its spacing from
 * localCustomDimensions.
 */
@file:JvmName("StatementsUiKt")

package com.eldarix.savings.v2.implementation.statements.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.savings.v2.implementation.statements.ui.StatementsPresenter.StatementsEvent
import com.eldarix.ui.components.button.TextButton
import app.resources8.StringIds as CommonStringIds
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import events.UiEventHandler
import kotlinx.coroutines.flow.collectLatest
import superapp.modules.iconResourceFor
import app.statements.bindings.GetAccountStatement as AccountStatementRequest
import app.statements.bindings.StatementsPageState
import app.navbar.NavBarWithClick
import app.affirm.ui.Placeholder
import app.resources.savings.StringIds as SavingsStringIds
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState as PageState
import theme.LocalColors
import affirm.theme.localCustomDimensions
import theme.TextStyleLocal as textStyleLocal

/**
 * Lists the loaded statements, with a gray divider under each card. It asks for the next page when
 * the end of the list is visible, and shows EmptyState when there are no statements.
 */
@Composable
fun StatementsPage(
    uiEvents: UiEventHandler<StatementsEvent>,
    viewModel: StatementsPageState
) {
    // The same listState drives the LazyColumn and is the key for the paging effect below, so both
    // work from one scroll position.
    val listState = rememberLazyListState()

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(state = listState) {
            items(viewModel.currentState.statements.size) { index ->
                val item = viewModel.currentState.statements[index]
                val tokens = localCustomDimensions.current
                StatementCard(item) {
                    // The statement is looked up again by index in currentState when the click
                    // happens, instead of reusing the captured item.
                    uiEvents.onEvent(StatementsEvent.StatementClicked(viewModel.currentState.statements[index]))
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = tokens.screenHorizontalMargin, end = tokens.screenHorizontalMargin)
                        .background(LocalColors.current.gray30, RectangleShape)
                        .height(tokens.dividerThickness)
                )
            }
        }
    }

    // Requests the next page once the last loaded statement becomes visible.
    LaunchedEffect(listState) {
        snapshotFlow {
            // Only the index of the last visible row is tracked, so nothing is emitted while the
            // user scrolls within the rows already shown. Null means no rows are laid out.
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }.collectLatest { index ->
            if (index == null) {
                return@collectLatest
            }
            // Example: with 10 statements, the last index is 9. A last visible index of 9 with
            // nextPage true sends LoadMoreStatements. If nextPage is false, nothing is sent.
            if (index >= viewModel.currentState.statements.size - 1 &&
                viewModel.currentState.nextPage
            ) {
                uiEvents.onEvent(StatementsEvent.LoadMoreStatements)
            }
        }
    }

    // EmptyState is emitted after the Box rather than inside it, so it is added to the caller's
    // layout below the empty list.
    if (viewModel.currentState.statements.isEmpty()) {
        EmptyState()
    }
}

/**
 * Draws eight placeholder rows while statements load. Each row has a spacer of divider height
 * after it. The spacer has no background, so it adds gap only, with no visible line.
 */
@Composable
fun LoadingPlaceholder() {
    val tokens = localCustomDimensions.current
    repeat(8) {
        PlaceholderRow()
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = tokens.screenHorizontalMargin, end = tokens.screenHorizontalMargin)
                .height(tokens.dividerThickness)
        )
    }
}

@Composable
fun EmptyState() {
    val tokens = localCustomDimensions.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = tokens.screenHorizontalLargeMargin,
                top = tokens.screenVerticalMargin,
                end = tokens.screenHorizontalLargeMargin,
                bottom = tokens.screenVerticalXLargeMargin
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The "no statements" string is both the image's accessibility description and the visible
        // caption below it.
        Image(
            painter = painterResource(id = DrawableResources.illustration_savings_empty_statements),
            contentDescription = stringResource(SavingsStringIds.savings_no_statements),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(SavingsStringIds.savings_no_statements),
            modifier = Modifier.padding(top = tokens.size1),
            style = textStyleLocal.current.subheadRegular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * One placeholder block: a size18 square with placeholderPadding applied inside its fixed size.
 */
@Composable
fun PlaceholderRow() {
    val tokens = localCustomDimensions.current
    Placeholder(
        Modifier.size(tokens.size18)
            .padding(tokens.placeholderPadding)
    )
}

/**
 * Shows one statement's displayTitle with a chevron, and calls onClick when tapped.
 */
@Composable
fun StatementCard(statement: AccountStatementRequest, onClick: () -> Unit) {
    val tokens = localCustomDimensions.current
    Column(
        modifier = Modifier
            .padding(
                start = tokens.screenHorizontalMargin,
                top = tokens.screenVerticalMargin,
                end = tokens.screenHorizontalMargin,
                bottom = tokens.screenVerticalMargin
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = statement.displayTitle,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textStyleLocal.current.bodySemibold
            )
            // The weighted spacer takes the Row's spare width, which keeps the chevron after the
            // title.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = DrawableResources.icon_single_chevron_right),
                contentDescription = stringResource(SavingsStringIds.savings_management_see_statement),
            )
        }
    }
}

/**
 * Shows a modal error dialog. The only action is an optional button that sends ErrorDismissed. The
 * dialog does not send a dismiss event itself; that happens only through the button.
 */
@Composable
fun ErrorContent(
    uiEventHandler: UiEventHandler<StatementsEvent>,
    iconName: String?,
    title: String,
    description: String,
    buttonText: String?
) {
    val dialogShape = RoundedCornerShape(localCustomDimensions.current.cornerRadius)
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        dismissButton = {
            if (buttonText != null) {
                TextButton(
                    text = buttonText,
                    onClick = { uiEventHandler.onEvent(StatementsEvent.ErrorDismissed) },
                    modifier = Modifier.fillMaxWidth(),
                    emphasis = ButtonEmphasis.PRIMARY,
                    tone = ButtonTone.ACCENT
                )
            }
        },
        icon = {
            val iconResourceId = if (iconName != null) iconResourceFor(iconName) else null
            if (iconResourceId != null) {
                Icon(
                    painter = painterResource(id = iconResourceId),
                    contentDescription = title
                )
            }
        },
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = textStyleLocal.current.title3SemiBold,
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = textStyleLocal.current.bodyRegular,
                textAlign = TextAlign.Center
            )
        },
        shape = dialogShape
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatementsScreen(
    uiEventHandler: UiEventHandler<StatementsEvent>,
    viewModel: StatementsPageState
) {
    // This flag feeds the pull-refresh state. It is true only for a load-more that happens after
    // the first load has finished.
    val isLoadingMore = !viewModel.currentState.initialLoading &&
        viewModel.currentState.pageState is PageState.StatementsLoadingMoreState
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoadingMore,
        onRefresh = { uiEventHandler.onEvent(StatementsEvent.Refresh) }
    )
    val isError = viewModel.currentState.pageState is PageState.StatementsErrorState

    val tokens = localCustomDimensions.current

    // In the error state, the content gets a vertical scroll. pullRefresh reacts to nested scroll
    // events, and this lets a pull gesture reach it even though no scrolling list is shown.
    val modifier = if (isError) {
        Modifier.pullRefresh(pullRefreshState)
            .verticalScroll(state = rememberScrollState())
    } else {
        Modifier.pullRefresh(pullRefreshState)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CloseButton(uiEventHandler)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tokens.dividerThickness)
            )

            // The close bar and divider are shown in every state. Only the content below them
            // depends on pageState.
            when (viewModel.currentState.pageState) {
                PageState.StatementsLoadingState -> {
                    LoadingPlaceholder()
                }

                // While more statements load, the list already on screen stays visible.
                PageState.StatementsLoadedState, PageState.StatementsLoadingMoreState -> {
                    StatementsPage(uiEventHandler, viewModel)
                }

                is PageState.StatementsErrorState -> {
                    // The explicit cast reaches the error payload of the state that the branch has
                    // already matched.
                    val error = (viewModel.currentState.pageState as PageState.StatementsErrorState).error
                    when (error) {
                        // The default error uses a fixed "icon_warning" name, local title and
                        // description strings, and "close" as the button label.
                        StatementResponse.DefaultResponse -> {
                            ErrorContent(
                                uiEventHandler,
                                "icon_warning",
                                stringResource(SavingsStringIds.savings_statements_error_title),
                                stringResource(SavingsStringIds.savings_statements_error_description),
                                stringResource(CommonStringIds.close)
                            )
                        }

                        is StatementResponse.ServerResponse -> {
                            // The server's footnote becomes the button label. A null footnote
                            // falls back to "close" as the button label.
                            ErrorContent(
                                uiEventHandler,
                                error.icon,
                                error.title,
                                error.description,
                                error.footnote ?: stringResource(CommonStringIds.close)
                            )
                        }
                    }
                    // The placeholder rows are drawn under the error dialog, so the screen behind
                    // it is not blank.
                    LoadingPlaceholder()
                }
            }
        }

        // The indicator is drawn last in the Box, at the top center and above the content. It
        // shows as refreshing only in StatementsLoadingState, which is a different condition from
        // the one given to rememberPullRefreshState.
        PullRefreshIndicator(
            refreshing = viewModel.currentState.pageState is PageState.StatementsLoadingState,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = LocalColors.current.surface,
            contentColor = LocalColors.current.iconColors.primary
        )
    }
}

/**
 * The navigation bar's click sends CloseClicked. It is shown at the top of every StatementsScreen
 * state.
 */
@Composable
fun CloseButton(eventHandler: UiEventHandler<StatementsEvent>) {
    NavBarWithClick(
        { eventHandler.onEvent(StatementsEvent.CloseClicked) },
    )
}
