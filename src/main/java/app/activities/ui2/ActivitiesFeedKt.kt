/*
 * Renders the activity section of the savings home screen in Compose from a FeedState, with
 * ActivitiesFeed choosing what to draw for each state. A loaded feed with entries becomes a header
 * with a see-all link plus a card of tappable rows built from RecentTransactionRow and
 * TransactionAmount. A loaded, empty feed shows the header and, if one is supplied, an animated
 * empty-state card. Loading and error both show the header over a placeholder card. Taps change no
 * local state; they go out as HomeEvent values through the shared UiEventHandler,
 * FeedActivityClicked for a row and ViewAllClicked for the link or its arrow.
 */
@file:JvmName("ActivitiesFeedKt")

package app.activities.ui2

import activity.UserActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.account.metadata.EmptyState
import app.account.metadata.FeedState
import com.eldarix.savings.v2.network.consumer_savings.MobileActivityTransaction
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import design.R as DesignR
import events.UiEventHandler
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource as drawableResource
import app.checkout.ui.PlaceholderRenderer
import savings.R
import savings.home.SavingsHomePresenter.HomeEvent
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography

@Composable
fun ActivitiesFeed(
    activitiesFeedStateModel: FeedState,
    uiEventHandler: UiEventHandler<HomeEvent>,
) {
    // Error and Loading share one branch, so nothing carried by an Error is shown; the user sees
    // the same header and placeholder as while loading.
    when (activitiesFeedStateModel) {
        is FeedState.Loaded -> {
            // The list's emptiness is passed as showSeeAll, so an empty loaded feed hides the
            // see-all link and a feed with one or more entries shows it.
            ActivitiesHeader(
                activitiesFeedStateModel.feedActivities.isEmpty(),
                uiEventHandler = uiEventHandler,
            )
            if (activitiesFeedStateModel.feedActivities.isNotEmpty()) {
                // Keyed on uiEventHandler so the click lambda keeps its identity across
                // recompositions and is rebuilt only when the handler changes.
                val onTransactionClick =
                    remember(uiEventHandler) {
                        { activity: UserActivity ->
                            uiEventHandler.send(HomeEvent.FeedActivityClicked(activity))
                        }
                    }
                // Reached only with a non-empty list.
                TransactionsList(
                    activitiesFeedStateModel = activitiesFeedStateModel,
                    onTransactionClick = onTransactionClick,
                )
            } else {
                // A null emptyState leaves the area under the header blank for an empty feed, with
                // no card at all.
                activitiesFeedStateModel.emptyState?.let {
                    NoActivitiesContent(
                        it,
                    )
                }
            }
        }

        is FeedState.Error,
        FeedState.Loading,
        -> {
            // Passing true hides the see-all link and arrow, so ViewAllClicked cannot be sent
            // before data arrives or after a failure.
            ActivitiesHeader(
                showSeeAll = true,
                uiEventHandler = uiEventHandler,
            )
            // Stands in for the list card at the same margins, shape, colour and elevation, so the
            // layout keeps its place while loading.
            ActivitiesPlaceholder()
        }
    }
}

/**
 * Draws all loaded activities, in list order, as rows inside one card, turning each row tap into a
 * call to onTransactionClick with that row's activity.
 */
@Composable
fun TransactionsList(
    activitiesFeedStateModel: FeedState.Loaded,
    onTransactionClick: (UserActivity) -> Unit,
) {
    Card(
        modifier =
            Modifier
                .padding(
                    start = getDimensions().horizontalMargin,
                    end = getDimensions().horizontalMargin,
                    bottom = getDimensions().sectionBottomMargin,
                ),
        shape = RoundedCornerShape(getDimensions().mediumSpacing),
        backgroundColor = getColors().backgroundColors.colorBgSurfacePrimary,
        elevation = getDimensions().cardElevation,
    ) {
        Column {
            // Rows are emitted positionally, so each remember below is tied to its index; a
            // changed activity or callback at that index rebuilds the row's lambda.
            activitiesFeedStateModel.feedActivities.forEachIndexed { index, item ->
                val activity = item as UserActivity
                // Keying on both the callback and the activity keeps the row's onClick identical
                // across recompositions while neither changes, and makes sure a tap never reports
                // a stale activity.
                RecentTransactionRow(
                    recentTransaction = activity,
                    onClick =
                        remember(onTransactionClick, activity) {
                            { onTransactionClick(activity) }
                        },
                )
                // Dividers go only between rows: with three activities lastIndex is 2, so dividers
                // follow indices 0 and 1 and the card has two.
                if (index != activitiesFeedStateModel.feedActivities.lastIndex) {
                    Divider(modifier = Modifier.padding(horizontal = getDimensions().horizontalMargin))
                }
            }
        }
    }
}

// The "see all" link and arrow are only shown when showSeeAll is false.
@Composable
fun ActivitiesHeader(
    showSeeAll: Boolean,
    uiEventHandler: UiEventHandler<HomeEvent>,
) {
    // The row spans the full width so the title sits at the start and the link group is pushed to
    // the end.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = getDimensions().mediumSpacing,
                    end = getDimensions().mediumSpacing,
                    bottom = getDimensions().mediumSpacing,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is shown in every state; only the link part below depends on showSeeAll.
        Text(
            text = stringResource(R.string.savings_home_activity),
            style = getTypography().appRefreshTypographies.title3,
            color = getColors().textColors.primary,
        )
        if (!showSeeAll) {
            // The weighted spacer takes all free width, keeping the link text and arrow together
            // at the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // The text and the arrow are separate click targets; both send ViewAllClicked.
            Text(
                text = stringResource(R.string.savings_home_see_all_activity),
                modifier =
                    Modifier
                        .clickable(
                            onClick = {
                                uiEventHandler.send(HomeEvent.ViewAllClicked)
                            },
                        ),
                style = getTypography().appRefreshTypographies.bodyMedium,
                color = getColors().textColors.link,
            )
            // The arrow reuses the see-all string as its content description, so screen readers
            // announce it the same as the text beside it.
            Image(
                painter = drawableResource(id = DesignR.drawable.icon_disclosure_right),
                contentDescription = stringResource(R.string.savings_home_see_all_activity),
                modifier =
                    Modifier
                        .clickable(
                            onClick = {
                                uiEventHandler.send(HomeEvent.ViewAllClicked)
                            },
                        ),
                colorFilter = ColorFilter.tint(getColors().textColors.link),
            )
        }
    }
}

/**
 * Shows the empty-state card: a looping animation above the header and subheader taken from the
 * given EmptyState, all centred.
 */
@Composable
fun NoActivitiesContent(emptyState: EmptyState) {
    Card(
        modifier =
            Modifier.Companion
                .padding(
                    start = getDimensions().horizontalMargin,
                    end = getDimensions().horizontalMargin,
                    bottom = getDimensions().sectionBottomMargin,
                ),
        shape = RoundedCornerShape(getDimensions().mediumSpacing),
        backgroundColor = getColors().backgroundColors.colorBgSurfacePrimary,
        elevation = getDimensions().cardElevation,
    ) {
        Column(
            modifier =
                Modifier.Companion
                    .fillMaxWidth(1f)
                    .padding(
                        start = getDimensions().emptyStatePadding,
                        top = getDimensions().emptyStatePadding,
                        end = getDimensions().emptyStatePadding,
                        bottom = getDimensions().emptyStateBottomPadding,
                    ),
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // The composition is loaded from the raw resource and remembered; its value is null
            // until parsing finishes, so the animation area draws nothing at first.
            val composition =
                rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_activities_preview))
            // With isPlaying true and Int.MAX_VALUE iterations the animation keeps looping for as
            // long as the card stays composed.
            LottieAnimation(
                composition = composition.value,
                modifier =
                    Modifier.Companion
                        .padding(
                            bottom = getDimensions().itemPadding,
                        ),
                isPlaying = true,
                iterations = Int.MAX_VALUE,
            )
            Text(
                text = emptyState.header,
                style = getTypography().appRefreshTypographies.title4,
                textAlign = TextAlign.Companion.Center,
                color = getColors().textColors.primary,
            )
            // Only the subheader gets top padding, which sets the gap between the two centred text
            // lines.
            Text(
                text = emptyState.subheader,
                modifier =
                    Modifier.Companion
                        .padding(
                            top = getDimensions().textSpacing,
                        ),
                style = getTypography().appRefreshTypographies.bodyRegular,
                textAlign = TextAlign.Companion.Center,
                color = getColors().textColors.secondary,
            )
        }
    }
}

/**
 * A card styled like the list and empty-state cards, whose body comes from placeholderContent.
 */
@Composable
fun ActivitiesPlaceholder() {
    Card(
        modifier =
            Modifier
                .padding(
                    start = getDimensions().horizontalMargin,
                    end = getDimensions().horizontalMargin,
                    bottom = getDimensions().sectionBottomMargin,
                ),
        shape = RoundedCornerShape(getDimensions().mediumSpacing),
        backgroundColor = getColors().backgroundColors.colorBgSurfacePrimary,
        elevation = getDimensions().cardElevation,
        content = placeholderContent,
    )
}

/**
 * Shows the amount right-aligned, with an optional status line under it.
 */
@Composable
fun TransactionAmount(
    recentTransaction: UserActivity,
) {
    Column(
        horizontalAlignment = Alignment.End,
    ) {
        // DEBIT amounts use the primary text colour; every other transaction type, including any
        // value not equal to DEBIT, gets the success colour.
        Text(
            text = recentTransaction.amount,
            color =
                if (recentTransaction.simplifiedTransactionType ==
                    MobileActivityTransaction.SimplifiedTransactionType.DEBIT
                ) {
                    getColors().textColors.primary
                } else {
                    getColors().textColors.colorTextUsercommSuccess
                },
            style = getTypography().appRefreshTypographies.bodyMedium,
        )
        // An empty status string adds no second line, so the amount stands alone in the column.
        if (recentTransaction.status.isNotEmpty()) {
            Text(
                text = recentTransaction.status,
                color = getColors().textColors.secondary,
                style = getTypography().appRefreshTypographies.footnoteRegular,
            )
        }
    }
}

/**
 * Lays out one tappable activity row: title and second line on the left, amount and status on the
 * right, then a disclosure arrow.
 */
@Composable
fun RecentTransactionRow(
    modifier: Modifier = Modifier,
    recentTransaction: UserActivity,
    onClick: () -> Unit,
) {
    // Clickable comes before padding in the chain, so the ripple and touch area cover the padded
    // space too, not only the content.
    Row(
        modifier =
            modifier
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onClick,
                ).padding(
                    all = getDimensions().itemPadding,
                ),
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = recentTransaction.title,
                style = getTypography().appRefreshTypographies.bodyMedium,
                color = getColors().textColors.primary,
            )
            Text(
                text = recentTransaction.amountTextColor,
                style = getTypography().appRefreshTypographies.bodyRegular,
                color = getColors().textColors.secondary,
            )
        }
        // The weighted spacer pushes the amount column and arrow to the trailing edge, however
        // long the title is.
        Spacer(modifier = Modifier.weight(1f))
        TransactionAmount(recentTransaction = recentTransaction)
        // The arrow is drawn at the fixed icon size and has its own accessibility description; it
        // has no click handler of its own, and taps on it fall to the row.
        Image(
            painter = drawableResource(id = DesignR.drawable.icon_disclosure_right),
            contentDescription = stringResource(R.string.savings_accessibility_disclosure_right),
            modifier =
                Modifier
                    .size(
                        getDimensions().iconSize,
                    ),
        )
    }
}
