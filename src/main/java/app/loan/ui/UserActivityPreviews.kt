/*
 * Renders an activity-preview section from a UserActivitiesState. It shows nothing on a load error
 * and a shimmer while loading or refreshing. When no previews exist it shows an empty-state card,
 * and when previews are loaded it shows a list of activity rows. ActivityPreviews picks the branch
 * and composes the smaller helpers below; both content branches share the header row and an
 * optional subtitle built by AffirmCopyText. AffirmCopyText maps taps on its text to link
 * callbacks and appends a tappable info icon. The callbacks are passed down to the helpers, and
 * the only remembered state is AffirmCopyText's last text layout.
 */
package app.loan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.TextStyleLocal
import compose.NoticeRow
import compose.NoticeSize
import affirm.ui.icons.iconPainterResource
import affirm.ui.text.appendInlineImage
import affirm.ui.text.buildInlinedImageContentAnnotatedString
import app.activity.UserActivityItem
import app.activity.ui.ActivityRow
import app.activity2.UserActivity.ActivityType
import app.copy.render.renderAffirmCopy
import app.pelvofen.state.CardBannerState.DialogInfo
import app.pelvofen.state.UserActivitiesState
import app.pelvofen.state.UserActivitiesState.LoadError
import app.pelvofen.state.UserActivitiesState.Loading
import app.pelvofen.state.UserActivitiesState.NoPreviewsLoaded
import app.pelvofen.state.UserActivitiesState.PreviewsLoaded
import app.pelvofen.state.UserActivitiesState.Refreshing
import app.loan.R
import app.loan.ui.loading.renderShimmer
import app.resources.ids2.ResourceDrawables
import app.resources4.ResourceIds
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.row.RowDivider.Style.INDENTED
import com.eldarix.ui.components.row.RowDivider.Style.NONE
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point for the section. The click callback takes nullable parameters, yet it can be handed
 * to TransactionList, which expects non-null ones, because function parameter types are
 * contravariant.
 */
@Composable
fun ActivityPreviews(
    userActivityPreviewsState: UserActivitiesState,
    onSellAllTransactionsClicked: () -> Unit,
    onLinkClicked: (String?) -> Unit,
    onMoreInfoClicked: (DialogInfo?) -> Unit,
    onUserActivityClicked: (ActivityType?, String?) -> Unit,
    showBottomPadding: Boolean
) {
    // The when covers every state branch. LoadError emits no UI, so on failure the section takes
    // no space instead of showing an error.
    when (userActivityPreviewsState) {
        is LoadError -> {}
        // Loading and Refreshing share one branch, so a refresh replaces any shown previews with
        // the shimmer until a loaded state arrives.
        Loading,
        Refreshing -> {
            Column {
                renderShimmer()
            }
        }

        is NoPreviewsLoaded -> {
            // Insets the whole empty-state block horizontally and at the bottom, so the header,
            // subtitle and card line up on the same margins.
            Column(
                Modifier
                    .padding(
                        start = LocalDimensions.current.horizontalPadding,
                        end = LocalDimensions.current.horizontalPadding,
                        bottom = LocalDimensions.current.bottomPadding
                    ),
            ) {
                SellAllButton(
                    userActivityPreviewsState.widgetHeaderTitle,
                    userActivityPreviewsState.ctaCopy,
                    onSellAllTransactionsClicked
                )
                // The subtitle is optional; when it is null, the header row is followed directly
                // by the card.
                userActivityPreviewsState.widgetHeaderSubtitle?.let {
                    AffirmCopyText(
                        it,
                        userActivityPreviewsState.infoDialog,
                        onLinkClicked,
                        onMoreInfoClicked,
                    )
                }

                // Modifier order matters here. The top padding comes before background, so the gap
                // lies outside the rounded surface. The second padding comes after it, so it
                // insets the content inside the coloured shape.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = LocalDimensions.current.size20)
                        .background(
                            LocalColors.current.backgroundColors.colorBgSurfacePrimary,
                            RoundedCornerShape(LocalDimensions.current.cornerRadius)
                        )
                        .padding(
                            start = LocalDimensions.current.horizontalPadding,
                            end = LocalDimensions.current.horizontalPadding
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    RecentTransactionsGraphic()

                    // The body title goes through SectionSubtitle and the description through
                    // SectionTitle, so each line takes the style and padding of the helper it is
                    // passed to.
                    SectionSubtitle(
                        userActivityPreviewsState.widgetBodyTitle
                    )
                    SectionTitle(
                        userActivityPreviewsState.widgetBodyDescription
                    )
                }

                // The extra spacer sits inside the padded column, so it adds to the column's
                // bottom padding rather than replacing it.
                if (showBottomPadding) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.transactions_sheet_padding)))
                }
            }
        }

        is PreviewsLoaded -> {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalDimensions.current.horizontalPadding,
                        end = LocalDimensions.current.horizontalPadding,
                        bottom = LocalDimensions.current.bottomPadding
                    ),
            ) {
                SellAllButton(
                    userActivityPreviewsState.widgetHeaderTitle,
                    userActivityPreviewsState.ctaCopy,
                    onSellAllTransactionsClicked
                )

                userActivityPreviewsState.widgetHeaderSubtitle?.let {
                    AffirmCopyText(
                        it,
                        userActivityPreviewsState.infoDialog,
                        onLinkClicked,
                        onMoreInfoClicked
                    )
                }

                TransactionList(
                    userActivityPreviewsState.activities.toImmutableList(),
                    onUserActivityClicked
                )
            }

            // In this branch the spacer is emitted after the column, into the caller's layout. It
            // therefore falls outside the column's horizontal and bottom padding, unlike the
            // empty-state branch.
            if (showBottomPadding) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.transactions_sheet_padding)))
            }
        }
    }
}

/**
 * Header row for both content branches. A null subtitle is passed straight to NoticeRow, and the
 * whole row is the click target for onClick.
 */
@Composable
fun SellAllButton(
    title: String,
    subtitle: String?,
    onClick: () -> Unit
) {
    NoticeRow(
        title = title,
        subtitle = subtitle,
        onClick = onClick,
        size = NoticeSize.LARGE,
    )
}

/**
 * Centred body text with padding only above and below, so the horizontal inset comes from the
 * surrounding card.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = LocalDimensions.current.topPadding,
                end = 0.dp,
                bottom = LocalDimensions.current.size4
            ),
        style = LocalTypography.current.subheadRegular,
        textAlign = TextAlign.Center,
    )
}

/**
 * Has no padding of its own and reads its style from TextStyleLocal rather than LocalTypography.
 */
@Composable
fun SectionSubtitle(title: String) {
    Text(
        text = title,
        modifier = Modifier,
        style = TextStyleLocal.current.appRefreshTypographies.subheadRegular,
        textAlign = TextAlign.Center,
    )
}

/**
 * The graphic's width is fixed by a dimension token, and its vertical spacing separates it from
 * the text beneath.
 */
@Composable
fun RecentTransactionsGraphic() {
    Image(
        painter = painterResource(id = R.drawable.card_tab_recent_transactions_graphic),
        contentDescription = stringResource(R.string.accessibility_transactions_card),
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = LocalDimensions.current.size4,
                end = 0.dp,
                bottom = LocalDimensions.current.size7
            )
            .width(LocalDimensions.current.size1),
    )
}


/**
 * Renders copy text with tappable link spans and a trailing info icon. Text taps are resolved
 * through the stored layout, while the icon has its own click handler.
 */
@Composable
fun AffirmCopyText(
    affirmCopy: AffirmCopy,
    infoDialog: DialogInfo?,
    onLinkClicked: (String?) -> Unit,
    onMoreInfoClicked: (DialogInfo?) -> Unit
) {
    // renderAffirmCopy returns an annotated string whose string annotations mark the link ranges
    // used below.
    val bodyText = renderAffirmCopy(
        copy = affirmCopy,
        inDialog = false,
        xray = null
    )

    // Filled by onTextLayout after the first layout pass. While it is still null, taps are
    // ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Resolves a tapped character offset to the link annotation under it
    val onTextOffset: (Int) -> Unit = { offset ->
        bodyText.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClicked(it.item) }
    }
    // The tap position becomes a character offset via the stored layout. For example, a tap
    // mapping to offset 12, inside an annotation covering 10 to 20, passes that annotation's item
    // to onLinkClicked, while a tap outside every annotation does nothing. onTextOffset is a new
    // lambda on each composition, so this key changes and the detector restarts on every
    // recomposition.
    val clickableModifier = Modifier.pointerInput(onTextOffset, {
        detectTapGestures(onTap = { position ->
            layoutResult?.let { onTextOffset(it.getOffsetForPosition(position)) }
        })
    })
    val style = LocalTypography.current.subheadRegular
    // The placeholder reuses the inline icon's dp value as sp, so the icon slot scales with the
    // font setting.
    val (annotatedString, inlineContent) = buildInlinedImageContentAnnotatedString(
        {
            append(bodyText)
            // Only the first annotation in the whole text gets the link colour. Taps still resolve
            // against any annotation at the tapped offset.
            bodyText.getStringAnnotations(0, bodyText.length).firstOrNull()?.let {
                addStyle(SpanStyle(color = LocalColors.current.textColors.colorTextLink), it.start, it.end)
            }
            // Adds the placeholder at the end of the text, where the inline content below is
            // drawn.
            appendInlineImage()
        },
        Placeholder(
            LocalDimensions.current.inlineIconSize.value.sp,
            LocalDimensions.current.inlineIconSize.value.sp,
            PlaceholderVerticalAlign.TextCenter
        ),
        {
            // The icon carries its own clickable, so a tap on it calls onMoreInfoClicked with
            // infoDialog (possibly null) instead of going through the text tap handler.
            Image(
                painter = iconPainterResource(ResourceDrawables.icon_circle_info),
                contentDescription = stringResource(R.string.accessibility_pending_circle_question_icon),
                modifier = Modifier
                    .padding(
                        start = LocalDimensions.current.iconStartPadding,
                        top = LocalDimensions.current.iconTopPadding
                    )
                    .width(LocalDimensions.current.iconSize)
                    .clickable { onMoreInfoClicked(infoDialog) },
            )
        }
    )

    // The line height comes from a resource rather than the base style, and the supplementary
    // colour applies wherever the link span sets no colour.
    Text(
        text = annotatedString,
        modifier = clickableModifier,
        color = LocalColors.current.textColors.colorTextSupplementary,
        inlineContent = inlineContent,
        style = style.copy(lineHeight = dimensionResource(ResourceIds.headlineLineHeight).value.sp),
        onTextLayout = { layoutResult = it })
}

/**
 * Lays out activity rows on a rounded surface, spaced from the header by top padding.
 */
@Composable
fun TransactionList(
    activities: ImmutableList<UserActivityItem>,
    onUserActivityClicked: (ActivityType, String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = LocalDimensions.current.size20,
                end = 0.dp,
                bottom = 0.dp
            )
            .background(
                LocalColors.current.backgroundColors.colorBgSurfacePrimary,
                RoundedCornerShape(LocalDimensions.current.cornerRadius)
            ),
    ) {
        // Every row except the last gets an indented divider. With three items lastIndex is 2, so
        // rows 0 and 1 are INDENTED and row 2 is NONE. An empty list leaves only the empty padded
        // column.
        activities.forEachIndexed { index, activity ->
            ActivityRow(
                item = activity,
                rowStyle = if (index < activities.lastIndex) INDENTED else NONE,
                onClick = onUserActivityClicked
            )
        }
    }
}
