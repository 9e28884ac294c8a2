/*
 * Draws the overlay above a card: first a full-size tappable area that dismisses. Then, for an
 * active card only, it draws either the masked last digits with a show/hide toggle or the active
 * badge, plus a copied notice that fades in and out. The home mode and several visibility flags
 * decide which controls appear. The notice follows the shared copy state that CopyCardNumberAction
 * sets.
 */
package app.loan.ui

import android.text.format.DateUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.compose.CopyCardNumberState
import app.pelvofen.state.CardInfoState
import app.pelvofen.state.HomeMode
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

class SheetLayoutContent(
    private val state: CardInfoState,
    private val sheetType: HomeMode,
    private val isLoadingVisible: Boolean,
    private val isClosable: Boolean,
    private val showContent: Boolean,
    private val onClick: () -> Unit,
    private val isAnimated: Boolean,
    private val showDivider: Boolean,
    private val showLabel: Boolean,
    private val onAction: () -> Unit,
    private val visibilityState: CopyCardNumberState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Dimensions come from a composition local, so every size here follows the theme provided
        // above this composable.
        val customDimensions = LocalCustomDimensions.current
        Box(contentAlignment = Alignment.TopStart) {
            // Any tap that reaches this spacer calls onDismiss, whatever the card state.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .height(customDimensions.constrainsCardBoxBottomHidden)
                        .clickable { onDismiss() },
            )
        }

        // For states other than Active, only the dismiss area is drawn, because the branches below
        // need the card number and badge that only Active carries.
        if (state is CardInfoState.Active) {
            when (sheetType) {
                // In DEFAULT mode the loading flag chooses between the number row and the badge,
                // and the badge appears only when the sheet is closable or content is shown.
                HomeMode.DEFAULT -> {
                    if (isLoadingVisible) {
                        Box(contentAlignment = Alignment.TopStart) {
                            Row(
                                modifier =
                                    Modifier.align(Alignment.TopEnd),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // While showLabel is false the row shows a mask and the final four
                                // characters, so "4111 1111 1111 1234" becomes "•••• 1234";
                                // takeLast keeps a shorter number whole.
                                if (!showLabel) {
                                    Text(
                                        text =
                                            "•••• " + state.cardNumber.takeLast(4),
                                        modifier =
                                            Modifier
                                                .padding(top = customDimensions.screenVerticalSmallMargin, end = customDimensions.size3)
                                                .align(Alignment.CenterVertically),
                                        color = ThemeColors.LocalColors.current.textColors.colorTextDefaultStaticLight,
                                        style = LocalTypography.current.subheadRegular.copy(letterSpacing = 2.sp),
                                    )
                                }

                                // The toggle is hidden whenever content is shown, and its clicks
                                // go to onAction, not onClick.
                                if (!showContent) {
                                    ShowHideButton(
                                        showDivider = showDivider,
                                        showLabel = showLabel,
                                        onClick = onAction,
                                    )
                                }
                            }
                        }
                    } else if (isClosable || showContent) {
                        // A null activeBadge draws nothing here.
                        state.activeBadge?.let { ActiveBadge(activeBadge = it, onClick = onClick) }
                    }
                }

                else -> {
                    // In other modes the toggle needs isAnimated with content hidden, and the
                    // badge needs showContent, so when both flags are false neither one appears.
                    if (isAnimated && !showContent) {
                        ShowHideButton(
                            showDivider = showDivider,
                            showLabel = showLabel,
                            onClick = onAction,
                        )
                    } else if (showContent) {
                        state.activeBadge?.let { ActiveBadge(activeBadge = it, onClick = onClick) }
                    }
                }
            }

            // Visibility tracks the copied flag, and both the fade-in and the fade-out last
            // DateUtils.SECOND_IN_MILLIS, which is 1000 ms.
            AnimatedVisibility(
                visible = visibilityState.copiedLabelState.value,
                enter =
                    fadeIn(
                        animationSpec = tween(DateUtils.SECOND_IN_MILLIS.toInt()),
                    ),
                exit =
                    fadeOut(
                        animationSpec = tween(DateUtils.SECOND_IN_MILLIS.toInt()),
                    ),
                content = {
                    if (visibilityState.copiedLabelState.value) {
                        CopiedNotice(state = visibilityState)
                    }
                },
            )
        }
    }
}
