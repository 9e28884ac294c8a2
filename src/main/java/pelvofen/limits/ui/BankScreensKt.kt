/*
 * Builds the limits screen for a TransactionsDetail from four parts: a nav bar, an optional
 * description, a scrolling list of activity cards, and a footer with a divider and the title
 * beside the total amount. LimitsScreen is the entry point, and the only event it sends to the
 * UiEventHandler is BackButtonClicked. The smaller composables read dimensions, colours and
 * typography from the current composition locals. Any null field in the detail is skipped rather
 * than drawn empty.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activities.ui.userActivityCard
import app.activity.UserActivityInfo
import app.activity.UserActivityItem
import app.limits3.LimitsPageState2 as LimitsPageState
import app.navbar.NavBarWithClick
import events.UiEventHandler
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent
import affirm.theme.localCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import ui.copy.CopyText

/**
 * Renders copy in the body style, inset from both sides by the screen horizontal margin.
 * LimitsScreen uses it for the description.
 */
@Composable
fun CopyHeader(copy: AffirmCopy) {
    CopyText(
        copy,
        Modifier.padding(
            start = localCustomDimensions.current.screenHorizontalMargin,
            end = localCustomDimensions.current.screenHorizontalMargin,
        ),
        style = LocalTypography.current.bodyRegular
    )
}
/**
 * A full-width rule, dividerThickness tall and filled with gray30. It has no padding of its own,
 * so the caller's padding decides its inset; in the footer that is the screen horizontal margin.
 */
@Composable
fun Divider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.gray30)
            .height(localCustomDimensions.current.dividerThickness),
    )
}
/**
 * Shows copy in the semibold headline style with no padding. It fills the nav bar's title slot.
 */
@Composable
fun CopyTitle(copy: AffirmCopy) {
    CopyText(
        copy,
        style = LocalTypography.current.headlineSemibold
    )
}
/**
 * LimitsScreen Composable
 * Displays the layout of the limits screen.
 * @param data The TransactionsDetail containing transaction details.
 */
@Composable
fun LimitsScreen(data: LimitsPageState.TransactionsDetail,uiEventHandler: UiEventHandler<RecentPendingTransactionsEvent>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.background),
    ) {
        // Back presses go to the handler as BackButtonClicked; the bar shows no title when the title is
        // null.
        NavBarWithClick(
            onNavigationIconClick = { uiEventHandler.send(RecentPendingTransactionsEvent.BackButtonClicked) },
            titleContent = {
                data.title?.let { CopyTitle(it) }
            },
        )

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The list takes the page's height left above the total and scrolls itself (a lazy list
            // in a scrolled column would be given no height).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The description sits above the list, so when it is null the list starts at the
                // top of its area.
                data.description?.let { CopyHeader(it) }
                // Only entries that are UserActivityItem reach the list, and any other kind in
                // transactionList is dropped. If nothing is left, the lazy list is still created,
                // just empty.
                data.transactionList?.let { ItemList(it.filterIsInstance<UserActivityItem>()) }
            }
            // The footer comes after the weighted list, so it keeps its natural height and stays
            // at the bottom while the list scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = localCustomDimensions.current.screenHorizontalMargin,
                        end = localCustomDimensions.current.screenHorizontalMargin,
                    ),
            ) {
                Divider()
                // The title appears twice on this screen: once in the nav bar and again here, next
                // to totalAmount.
                SubtitleSection(data.title,data.totalAmount)
            }
        }
    }
}
@Composable
/**
 * This function renders the subtitle section.
 * @param  [copy] is the title
 *
 */
fun SubtitleSection(copy: AffirmCopy?,s:String?) {
    // Because the arrangement is SpaceBetween, the title goes to the start and the amount to the
    // end. If only one of them is non-null, that one sits at the start.
    Row(
        modifier = Modifier
            .padding(
                top = localCustomDimensions.current.screenVerticalMargin,
                bottom = localCustomDimensions.current.screenVerticalMargin,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        copy?.let {
            CopyText(
                copy,
                style = LocalTypography.current.headlineSemibold
            )
        }
        s?.let {
            Text(
                text=s,
                style = LocalTypography.current.bodySemibold,
            )
        }

    }

}
@Composable
fun ItemList(list: List<UserActivityItem>) {
    // The top padding separates the first card from the description, or from the nav bar when
    // there is no description.
    LazyColumn(modifier=Modifier.padding(top =localCustomDimensions.current.screenVerticalSmallMargin)) {
        // Each item becomes a card built from its own fields, with a click handler that does
        // nothing. remember keeps one empty lambda per item across recompositions.
        itemsIndexed(list){index,item->
            userActivityCard(
                UserActivityInfo(
                    item.activityType,
                    item.formattedAmount,
                    item.isCredit,
                    item.formattedDate,
                    item.dateStringRes,
                    item.transactionTitle,
                    item.transactionStatus,
                    item.transactionSubtitle,
                    item.isAchTransfer,
                    onActivityClick = remember { {} }
                )
            )

            // Separators go only between cards, never after the last one. For example, with 3
            // items lastIndex is 2, so indices 0 and 1 each get one, giving 2 separators.
            if (index<list.lastIndex) {
                // Padding is applied before background, so the grey line starts after the
                // screenVerticalSmallMargin inset instead of at the row's edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start=localCustomDimensions.current.screenVerticalSmallMargin)
                        .background(LocalColors.current.gray30)
                        .height(localCustomDimensions.current.dividerThickness),
                )
            }

        }
    }
}
