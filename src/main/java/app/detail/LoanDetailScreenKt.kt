/*
 * Builds the scrollable loan detail screen as one padded `Column`. From top to bottom it stacks
 * the non-empty purchase sections, the detail rows in their own container, an optional virtual
 * card block and an optional disclosures area under a support heading. All taps are forwarded
 * unchanged to the caller's callbacks. A page view is reported through `onSeen` with a lambda
 * remembered per `trackEvent` and `details`. Spacing between blocks comes from
 * `screenVerticalSmallMargin`, sometimes added twice because callees stack their own padding onto
 * the modifier they receive.
 */
@file:JvmName("LoanDetailScreenKt")

package app.detail

import analytics.constants.AnalyticsEvent2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.loans.ui3.StringResIds
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import app.ui.scaffold.ContentContainer
import compose.NoticeSize
import app.ui2.DetailTab
import app.ui2.VcnDetails
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.DisclosureItem
import com.eldarix.loans.network.purchaseManagement.Section
import compose.NoticeRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Suppress("LongMethod")
@Composable
fun LoanDetailContent(
    details: DetailTab,
    user: String,
    loanAri: String,
    detailActionTapped: (Action) -> Unit,
    helpCenterTapped: (Boolean) -> Unit,
    viewTransactions: (String, VcnDetails) -> Unit,
    trackEvent: (AnalyticsEvent2) -> Unit
) {
    val dimens = LocalCustomDimensions.current
    // Horizontal padding is applied before `verticalScroll`, so it sits outside the scrolling
    // viewport. Content scrolls inside the margins. The remembered `onSeen` lambda keeps the same
    // instance across recompositions until `trackEvent` or `details` changes.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(start = dimens.screenHorizontalMargin, end = dimens.screenHorizontalMargin)
                .verticalScroll(rememberScrollState())
                .onSeen(remember(trackEvent, details) { { PageViewEventAction(details, trackEvent).invoke(); Unit } })
    ) {
        // A null `purchaseDetails` becomes an empty list, so no sections are drawn. This modifier
        // already carries a top margin m, which `SectionList` stacks onto each section.
        SectionList(
            modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin),
            onActionTapped = detailActionTapped,
            sections = details.purchaseDetails.orEmpty().toImmutableList()
        )
        ContentContainer(modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin)) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalCustomDimensions.current.screenHorizontalMargin)
            ) {
                // These rows share one container and use the same action callback as the section
                // rows.
                details.details.forEach { DetailItemRow(detailItem = it, detailActionTapped = detailActionTapped) }
            }
        }
        // Without virtual card data, the whole card block is omitted.
        details.vcn?.let {
            VirtualCardDetails(
                vcn = it,
                user = user,
                loanAri = loanAri,
                helpCenterTapped = helpCenterTapped,
                viewTransactions = viewTransactions,
                modifier = Modifier.padding(top = dimens.screenVerticalSmallMargin)
            )
        }
        // Only null skips the heading and container. An empty disclosure list still draws the
        // heading and an empty container.
        details.disclosures?.let {
            NoticeRow(
                Modifier.padding(top = dimens.screenVerticalSmallMargin),
                title = stringResource(id = StringResIds.loan_detail_get_support_title),
                size = NoticeSize.SMALL
            )
            // `SectionContainer` adds its own top margin to this modifier, so the container gets
            // margin m both above and below.
            SectionContainer(
                modifier = Modifier.padding(bottom = dimens.screenVerticalSmallMargin),
                disclosures = it.toImmutableList(),
                onActionTapped = detailActionTapped
            )
        }
    }
}

@Composable
fun SectionList(
    modifier: Modifier,
    sections: ImmutableList<Section>,
    onActionTapped: (Action) -> Unit
) {
    // `index` counts every section, including skipped empty ones. If section 0 is empty, the first
    // drawn section still gets the non-zero padding.
    sections.forEachIndexed { index, section ->
        if (section.items.isNotEmpty()) {
            // With margin m, section 0 gets only the caller's m on top, while each later section
            // gets m plus m, which is 2m.
            val topPadding = if (index == 0) {
                0.dp
            } else {
                LocalCustomDimensions.current.screenVerticalSmallMargin
            }
            ContentContainer(modifier = modifier.padding(top = topPadding)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalCustomDimensions.current
                                .screenHorizontalMargin
                        )
                ) {
                    section.items.forEach {
                        DetailItemRow(
                            detailItem = it,
                            detailActionTapped = onActionTapped
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SectionContainer(
    modifier: Modifier,
    disclosures: ImmutableList<DisclosureItem>,
    onActionTapped: (Action) -> Unit
) {
    ContentContainer(
        modifier.padding(
            top = LocalCustomDimensions.current.screenVerticalSmallMargin
        )
    ) {
        DisclosureList(disclosures = disclosures, onActionClick = onActionTapped)
            .invoke(this) // DisclosureList returns the list's content: drawn only when invoked here
    }
}
