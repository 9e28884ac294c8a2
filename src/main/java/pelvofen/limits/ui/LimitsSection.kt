/*
 * Draws a bordered card of spend-limit lines from a loaded limits page state and sends row taps to
 * the UI event handler as LimitsAction events. LimitsSection picks which rows appear from which
 * titles in the state are non-null. Each row is drawn by CopyRow as styled copy, optional plain
 * text and an optional trailing icon. CopyText draws a lone piece of copy in the body style. No
 * state is kept here; everything comes from the state object and composition locals.
 */
package pelvofen.limits.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.resources4.ColorResources
import designsystem.R as DesignR
import theme.ColorResolver.resolve
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import icons.iconPainter as loadPainter
import events.UiEventHandler
import app.limits3.LimitsPageState2.LimitsPageStateLoaded
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.getDimensions
import ui.copy.AffirmCopyText as StyledCopyText

/**
 * Card layout: an optional header, up to four optional rows each followed by a spacer, a divider,
 * and a final row that is always present.
 */
@Composable
internal fun LimitsSection(
    modifier: Modifier,
    stateLoaded: LimitsPageStateLoaded,
    uiEventHandler: UiEventHandler<LimitsAction>
) {
    Column(
        modifier = modifier
            .border(getDimensions().size025, resolve(ColorResources.gray30), RoundedCornerShape(getDimensions().borderRadius2))
            .padding(getDimensions().size4)
    ) {
        // Only the header depends on availableToSpendTitle; the spacer below it is drawn either
        // way.
        stateLoaded.availableToSpendTitle?.let { CopyText(it) }

        Spacer(Modifier.height(getDimensions().size3))

        // spendLimitCrossedOut is unwrapped with !!, so whenever spendLimitLineTitle is non-null
        // the crossed-out flag must also be set, or composition throws a NullPointerException.
        stateLoaded.spendLimitLineTitle?.let { title ->
            CopyRow(
                copy = title,
                text = stateLoaded.spendLimitLineInfo,
                icon = DesignR.drawable.icon_circle_question,
                onClick = {
                    uiEventHandler.invoke(LimitsAction.NavigateToHowThisWorksScreen)
                },
                selected = stateLoaded.spendLimitCrossedOut!!
            )

            Spacer(Modifier.height(getDimensions().size3))
        }

        // The info icon shows only when the spend-limit row is absent. The click handler is always
        // attached, so the row still opens the bottom sheet when no icon is drawn.
        stateLoaded.availableToSpendDebitLimitTitle?.let { title ->
            CopyRow(
                copy = title,
                text = stateLoaded.availableToSpendDebitLimitInfo,
                icon = DesignR.drawable.icon_circle_info.takeIf { stateLoaded.spendLimitLineTitle == null },
                onClick = {
                    uiEventHandler.invoke(LimitsAction.OpenBottomSheetClicked)
                }
            )

            Spacer(Modifier.height(getDimensions().size3))
        }

        // Icon and handler both hinge on recentTransactions. When it is null, onClick is null, and
        // CopyRow swaps in an empty lambda, so the row is still clickable but does nothing.
        stateLoaded.availableToSpendRecentTransactionTitle?.let { title ->
            CopyRow(
                copy = title,
                text = stateLoaded.availableToSpendRecentTransactionInfo,
                icon = DesignR.drawable.icon_single_chevron_right.takeIf { stateLoaded.recentTransactions != null },
                onClick = stateLoaded.recentTransactions?.let {
                    {
                        uiEventHandler.invoke(LimitsAction.OpenRecentTransactionClicked(it))
                    }
                }
            )

            Spacer(Modifier.height(getDimensions().size3))
        }

        // Same pattern as the recent-transaction row, driven by pendingTransactions.
        stateLoaded.availableToSpendPendingTransferTitle?.let { title ->
            CopyRow(
                copy = title,
                text = stateLoaded.availableToSpendPendingTransferInfo,
                icon = DesignR.drawable.icon_single_chevron_right.takeIf { stateLoaded.pendingTransactions != null },
                onClick = stateLoaded.pendingTransactions?.let {
                    {
                        uiEventHandler.invoke(LimitsAction.OpenPendingTransactionClicked(it))
                    }
                }
            )

            Spacer(Modifier.height(getDimensions().size3))
        }

        Divider(color = resolve(ColorResources.gray30), thickness = getDimensions().size025)

        Spacer(Modifier.height(getDimensions().size3))

        // Drawn unconditionally with no icon or handler; a null title or info just leaves that
        // part of the row out.
        CopyRow(
            copy = stateLoaded.availableToSyroRenTitle,
            text = stateLoaded.availableToSyroRenInfo
        )
    }
}

/**
 * Shared row layout. With selected set to true, both the copy and the text are struck through and
 * muted, which marks a limit as crossed out.
 */
@Composable
fun CopyRow(
    copy: AffirmCopy?,
    text: String?,
    @DrawableRes icon: Int? = null,
    onClick: (() -> Unit)? = null,
    selected: Boolean = false
) {
    // clickable is applied even without a handler, using a no-op in place of null, so every row
    // gets click handling regardless of its action.
    Row(
        modifier = Modifier.clickable(onClick = onClick ?: {}),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the copy take the leftover width, which pushes the text and icon to the
        // end. With null copy nothing is weighted, so the text sits at the start.
        copy?.let { copyToRender ->
            StyledCopyText(
                copy = copyToRender,
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.bodyRegular.let { baseStyle ->
                    when (selected) {
                        true -> baseStyle.copy(textDecoration = TextDecoration.LineThrough)
                        false -> baseStyle
                    }
                },
                color = when (selected) {
                    true -> LocalColors.current.contentNeutralMuted
                    false -> androidx.compose.ui.graphics.Color.Unspecified
                }
            )
        }

        text?.let { textToRender ->
            Text(
                text = textToRender,
                modifier = Modifier.padding(start = LocalCustomDimensions.current.screenHorizontalXSmallMargin),
                style = LocalTypography.current.bodyRegular.let { baseStyle ->
                    when (selected) {
                        true -> baseStyle.copy(
                            color = LocalColors.current.contentNeutralMuted,
                            textDecoration = TextDecoration.LineThrough
                        )

                        false -> baseStyle
                    }
                }
            )
        }

        // A painter is loaded only when a drawable id is given, and its nullness also decides
        // whether the spacer below is used.
        val iconPainter = icon?.let { loadPainter(it) }

        iconPainter?.let { painter ->
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(LocalCustomDimensions.current.iconNormal)
                    .padding(start = LocalCustomDimensions.current.screenHorizontalSmallMargin)
            )
        }

        // Without an icon, keep the trailing space the icon would take
        if (iconPainter == null) {
            Spacer(Modifier.width(LocalCustomDimensions.current.size5))
        }
    }
}

/**
 * Body-style copy with no modifier, used for the card header.
 */
@Composable
fun CopyText(copy: AffirmCopy) {
    StyledCopyText(
        copy = copy,
        style = LocalTypography.current.bodyRegular
    )
}
