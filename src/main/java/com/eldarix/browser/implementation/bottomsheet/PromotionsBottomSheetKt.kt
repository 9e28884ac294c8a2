/*
 * Draws the promotions sheet from a PromotionsBottomSheetState and reports a tap on the close icon
 * to a UiEventHandler. A header box pins the close icon to its top end, above a centered column
 * that holds a drag handle, a checkmark Lottie animation and a title. The promotions content, when
 * the state has any, is drawn below the header. The whole column is handed to LoadingBox together
 * with isLoading. The JvmName keeps the generated Java class name fixed at
 * PromotionsBottomSheetKt.
 */
@file:JvmName("PromotionsBottomSheetKt")

package com.eldarix.browser.implementation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter.PromotionsBottomSheetState
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter.PromotionsEvent
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import icons.iconPainter
import app.lazylist.LoadingBox
import theme.colors
import theme.dimensions
import theme.typography
import events.UiEventHandler
import browser.R as BrowserR
import designsystem.R as DesignR
import strings.R as StringsR

/**
 * The function keeps no state of its own, so it recomposes only when the caller passes a new
 * state, such as the value held in PromotionsStateHolder's MutableState.
 */
@Composable
internal fun PromotionsBottomSheetContent(
    state: PromotionsBottomSheetState,
    eventHandler: UiEventHandler<PromotionsEvent>,
) {
    LoadingBox(state.isLoading) {
        Column(
            modifier = Modifier
                .padding(bottom = dimensions.contentBottomPadding),
        ) {
            // Using a Box lets the close icon overlap the centered column rather than take a row
            // of its own, and both share the horizontal content padding.
            Box(
                modifier = Modifier
                    .padding(horizontal = dimensions.contentHorizontalPadding)
                    .fillMaxWidth(),
            ) {
                // The icon only emits OnCloseClicked, and the handler decides what closing does.
                Icon(
                    painter = iconPainter(DesignR.drawable.icon_close),
                    contentDescription = stringResource(StringsR.string.accessibility_close_navigation_action),
                    modifier = Modifier
                        .padding(top = dimensions.sectionSpacing)
                        .align(Alignment.TopEnd)
                        .clickable { eventHandler.handle(PromotionsEvent.OnCloseClicked) },
                )
                Column(
                    modifier = Modifier
                        .padding(top = dimensions.sectionSpacing)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A corner radius equal to the handle's height makes both ends of the handle
                    // fully rounded.
                    Box(
                        modifier = Modifier
                            .size(
                                width = dimensions.handleWidth,
                                height = dimensions.handleHeight,
                            )
                            .background(
                                color = colors.handleColor,
                                shape = RoundedCornerShape(dimensions.handleHeight),
                            ),
                    )

                    // The composition loads from a raw resource and is null until it is ready, and
                    // LottieAnimation draws nothing while it is null.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(BrowserR.raw.browser_post_purchase_bottom_sheet_checkmark),
                    )
                    // The checkmark plays once the promotions content is available
                    val progress by animateLottieCompositionAsState(
                        composition,
                        state.promotionsContent != null,
                        false,
                    )

                    // Progress is passed as a lambda, so each animation frame is read at draw time
                    // instead of recomposing this column.
                    LottieAnimation(
                        composition,
                        { progress },
                        Modifier
                            .size(dimensions.animationSize)
                            .padding(top = dimensions.itemSpacing),
                    )
                    Text(
                        text = stringResource(BrowserR.string.browser_post_checkout_bottom_sheet_title),
                        modifier = Modifier.padding(top = dimensions.itemSpacing),
                        color = colors.gray90,
                        textAlign = TextAlign.Center,
                        style = typography.title,
                    )
                }
            }
            // Invokes the ComposableLambda directly with a modifier, the current composer and a
            // changed mask of 0, so no argument is marked as known unchanged. When the content is
            // null, nothing is drawn below the header.
            state.promotionsContent?.invoke(
                Modifier.padding(top = dimensions.itemSpacing, bottom = dimensions.sectionSpacing),
                currentComposer,
                0,
            )
        }
    }
}
