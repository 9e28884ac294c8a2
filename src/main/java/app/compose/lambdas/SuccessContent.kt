/*
 * Draws the success page for a loaded refund match: a centred, scrolling column with a positive
 * checkmark, then optional header and description text, and an optional full-width button pinned
 * to the bottom start. All text comes from uiState.copy, and each piece is skipped when copy or
 * that field is null. The button needs cta, redirectScreenType and redirectScreenData all to be
 * non-null, and a click sends NavigateRefundActionSuccess with the screen data and type through
 * the given handler.
 */
@file:JvmName("SuccessContent")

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
import theme.LocalTypography
import theme.ThemeColors
import affirm.theme.localCustomDimensions
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import refund.RefundMatchPageState
import app.di.providers6.RefundMatchPresenter.RefundMatchEvent
import ui.copy.AffirmCopyText

@Composable
fun showSuccess(uiState: RefundMatchPageState.RefundMatchLoaded,
                uiEventHandler: UiEventHandler<RefundMatchEvent>) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val customDimensions = localCustomDimensions.current

        // Takes 70% of the box width, so a 400dp box gives a 280dp column; the top padding follows
        // verticalScroll, so it scrolls with the content instead of staying fixed.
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
                painter = iconPainter(DrawableResources.icon_circle_checkmark),
                tint = ThemeColors.current.contentPositive,
                contentDescription = null
            )
            // Both spacers are unconditional, so without a header the description sits two size3
            // gaps below the icon.
            Spacer(modifier = Modifier.height(customDimensions.size3))

            uiState.copy?.header?.let {
                AffirmCopyText(
                    text = it,
                    textStyle = LocalTypography.current.title3SemiBold
                )
            }

            Spacer(modifier = Modifier.height(customDimensions.size3))
            uiState.copy?.description?.let {
                AffirmCopyText(
                    text = it,
                    textStyle = LocalTypography.current.bodyRegular
                )
            }
        }
        // Drawn after the text column inside the same Box, so this button layer sits on top of it
        // wherever the two overlap.
        uiState.copy?.cta?.let { cta ->
            val redirectScreenData = uiState.redirectScreenData
            val redirectScreenType = uiState.redirectScreenType
            // The button is only shown when there is a screen to redirect to
            redirectScreenType?.let { type ->
                redirectScreenData?.let { screenData ->
                    Column(
                        modifier = Modifier.align(Alignment.BottomStart).padding(customDimensions.screenHorizontalMargin),
                        horizontalAlignment = Alignment.Start,
                    ){
                        // The click lambda is remembered on all three values it captures, so
                        // recompositions reuse one instance and a new one is built only when the
                        // screen data, type or handler changes.
                        TextButton(
                            onClick = remember(screenData, uiEventHandler, type) {
                                { uiEventHandler.onEvent(RefundMatchEvent.NavigateRefundActionSuccess(screenData, type)) }
                            },
                            modifier = Modifier.fillMaxWidth(1f),
                            text = cta,
                        )
                    }
                }
            }
        }
    }
}
