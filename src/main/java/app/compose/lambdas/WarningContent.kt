/*
 * Draws the warning page for a loaded-but-failed refund match with the same layout as the success
 * page: a centred, scrolling column with a critical-tinted warning icon and optional header and
 * description from uiState.copy, plus an optional bottom button. Unlike the success page, the
 * button depends only on cta being present, and a click sends NavigateRefundActionError, which
 * carries no data.
 */
@file:JvmName("WarningContent")

package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import icons.iconPainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import theme.LocalTypography
import theme.ThemeColors
import affirm.theme.localCustomDimensions
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import refund.RefundMatchPageState
import app.di.providers6.RefundMatchPresenter.RefundMatchEvent
import ui.copy.AffirmCopyText

@Composable
fun showWarning(
    uiState: RefundMatchPageState.RefundMatchLoadedError,
    uiEventHandler: UiEventHandler<RefundMatchEvent>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val customDimensions = localCustomDimensions.current

        // Takes 70% of the box width and is centred; the top padding comes after verticalScroll,
        // so it scrolls away with the text.
        Column(
            modifier = Modifier
                .fillMaxWidth(.7f)
                .verticalScroll(rememberScrollState())
                .padding(top = customDimensions.screenHorizontalXLargeMargin)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icon
            Icon(
                modifier = Modifier.size(customDimensions.iconXLarge),
                painter = iconPainter(DrawableResources.icon_warning),
                tint = ThemeColors.current.contentCritical,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(customDimensions.size3))

            // The header shows only when both copy and its header are non-null.
            uiState.copy?.header?.let {
                AffirmCopyText(
                    text = it,
                    textStyle = LocalTypography.current.title3SemiBold
                )
            }

            // Kept even when the header is null, leaving a double gap between the icon and the
            // description.
            Spacer(modifier = Modifier.height(customDimensions.size3))
            uiState.copy?.description?.let {
                AffirmCopyText(
                    text = it,
                    textStyle = LocalTypography.current.bodyRegular
                )
            }
        }
        // Only cta gates this button; no redirect data is needed because the error event carries
        // none.
        uiState.copy?.cta?.let { cta ->
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(customDimensions.screenHorizontalMargin),
                horizontalAlignment = Alignment.Start,
            ){
                // Keyed only on the handler, since that is the only value the click lambda
                // captures; the accent tone and secondary emphasis style it differently from the
                // success button.
                TextButton(
                    onClick = remember(uiEventHandler) {
                        { uiEventHandler.onEvent(RefundMatchEvent.NavigateRefundActionError) }
                    },
                    tone = ButtonTone.ACCENT,
                    emphasis = ButtonEmphasis.SECONDARY,
                    modifier = Modifier.fillMaxWidth(1f),
                    text = cta,
                )
            }
        }
    }
}
