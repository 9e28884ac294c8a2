/*
 * Draws the screen for releasing unloaded funds, driven by a page state that is loading, loaded or
 * an error. ReleaseFundsContent always shows a close bar and then picks what to draw from the
 * state. Loading raises the LoadingBox indicator, an error sends ShowDataLoadError and draws
 * nothing, and loaded draws ReleaseFundsLayout. That layout stacks an icon, a title, a body and
 * the ReleaseFundsAmounts card. The card turns the loaded state's strings into a merchant line, a
 * spent-of-original message with both amounts in bold, and a release button. Clicks and errors
 * reach the presenter only through the nullable event handler.
 */
@file:JvmName("VcnUnloadReleaseScreen")

package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import events.UiEventHandler
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource as painterFromResource
import app.lazylist.LoadingBox
import app.navbar.CloseNavBar
import theme.AppTheme
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.ui.button.ButtonSize
import vcn.unloadrelease.UnloadReleaseState.VcnUnloadReleasePageStateError as UnloadReleaseStateError
import vcn.unloadrelease.UnloadReleaseState.VcnUnloadReleaseStateLoaded as UnloadReleaseStateLoaded
import vcn.unloadrelease.UnloadReleaseState.VcnUnloadReleaseStateLoading as UnloadReleaseStateLoading
import vcn.unloadrelease.VcnUnloadReleasePageState as UnloadReleaseUiState
import app.pelvofen.envelope2.StringResIds
import com.eldarix.pelvofen.implementation.unload.ui.ReleasePresenter.ReleaseUiEvent as UnloadReleaseUiEvent
import com.eldarix.ui.components.button.TextButton as ActionButton

/**
 * Screen title, using the title2 style, with the small margin below it.
 */
@Composable
fun ReleaseFundsTitle() {
    Text(
        text = stringResource(StringResIds.vcn_unload_release_funds_title),
        modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenHorizontalSmallMargin),
        style = LocalTypography.current.title2SemiBold,
    )
}

/**
 * Explanatory body text, with the large margin before the amounts card.
 */
@Composable
fun ReleaseFundsBody() {
    Text(
        text = stringResource(StringResIds.vcn_unload_release_funds_body),
        modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenHorizontalLargeMargin),
        style = LocalTypography.current.bodyRegular,
    )
}

/**
 * Card that shows the loaded amounts. The clip comes before the background, so the rounded corners
 * also cut the fill. Only the loaded state is accepted, so every field read here is already
 * present.
 */
@Composable
fun ReleaseFundsAmounts(
    viewState: UnloadReleaseStateLoaded,
    uiEventHandler: UiEventHandler<UnloadReleaseUiEvent>?,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimensions.cardCornerRadius))
            .background(color = AppTheme.colors.cardBackground, shape = RectangleShape),
    ) {
        Text(
            text = viewState.merchantName,
            modifier = Modifier.padding(
                start = AppTheme.dimensions.screenHorizontalMargin,
                top = AppTheme.dimensions.screenVerticalMargin,
                bottom = AppTheme.dimensions.screenVerticalXSmallMargin,
            ),
            style = AppTheme.typography.title3SemiBold,
        )
        // The placeholder names are the tokens inside the label resource that get replaced by the
        // amounts. Each replacement passes a null style, so the bold styling is added separately
        // further down.
        val spentMessage = stringResource(StringResIds.vcn_unload_spent_label)
        val originalAmountPlaceholder = "original_amount"
        val spendAmountPlaceholder = "spend_amount"
        // The result is turned into a plain String. The positions of the amounts have to be found
        // again in that text before any styling can be applied.
        val amountMsg = buildReplacedSpannable(
            spentMessage,
            StyleStringReplacement<Any>(spendAmountPlaceholder, viewState.totalSpendAmount, null),
            StyleStringReplacement<Any>(originalAmountPlaceholder, viewState.originalLoanAmount, null),
        ).toString()
        // Ranges are found by searching the final text. For example, "Spent $40.00 of $100.00"
        // gives 6 to 12 and 16 to 23. If both amounts are the same string, the original amount is
        // searched for after the spent amount, so each range covers its own occurrence.
        val spendStart = amountMsg.indexOf(viewState.totalSpendAmount)
        // Example with equal amounts: in "Spent $50.00 of $50.00" both searches first return 6.
        // The second search then restarts at 6 + 6 = 12 and finds 16. If there is no later match,
        // it falls back to the first one.
        val originalStart = amountMsg.indexOf(viewState.originalLoanAmount).let { first ->
            if (first == spendStart) {
                amountMsg.indexOf(viewState.originalLoanAmount, spendStart + viewState.totalSpendAmount.length)
                    .takeIf { it >= 0 } ?: first
            } else {
                first
            }
        }
        // Each range's end is exclusive, worked out as start plus the amount's length. For
        // example, a start of 6 with "$40.00" (length 6) gives an end of 12. Both ranges use the
        // same bold span.
        val boldTokens = listOf(
            AnnotatedString.Range(
                start = spendStart,
                end = spendStart + viewState.totalSpendAmount.length,
                item = SpanStyle(fontWeight = FontWeight.Bold),
            ),
            AnnotatedString.Range(
                start = originalStart,
                end = originalStart + viewState.originalLoanAmount.length,
                item = SpanStyle(fontWeight = FontWeight.Bold),
            ),
        )
        // Combines the plain text with the bold ranges, so only the two amounts are bold.
        val richText = AnnotatedString(amountMsg, boldTokens)
        Text(
            text = richText,
            modifier = Modifier.padding(
                start = AppTheme.dimensions.screenHorizontalMargin,
                bottom = AppTheme.dimensions.screenVerticalSmallMargin,
            ),
            style = AppTheme.typography.bodyRegular,
        )
        // The label formats the eligible amount into the string resource. The button is centered
        // horizontally in the card and, on click, sends ReleaseFundsClicked.
        ActionButton(
            onClick = { uiEventHandler?.onEvent(UnloadReleaseUiEvent.ReleaseFundsClicked) },
            text = stringResource(StringResIds.vcn_unload_release_label, viewState.unloadEligibleAmount),
            modifier = Modifier.Companion
                .testTag("VcnUnloadReleaseButton")
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = AppTheme.dimensions.screenHorizontalMargin,
                    end = AppTheme.dimensions.screenHorizontalMargin,
                    bottom = AppTheme.dimensions.screenVerticalMargin,
                )
                .fillMaxWidth(),
            size = ButtonSize.LARGE,
        )
    }
}

/**
 * Loaded-state body: a full-size column with the screen background and side margins, holding the
 * icon, the title, the body and the amounts card in that order.
 */
@Composable
fun ReleaseFundsLayout(
    viewState: UnloadReleaseStateLoaded,
    uiEventHandler: UiEventHandler<UnloadReleaseUiEvent>?,
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = LocalColors.current.background, shape = RectangleShape)
            .padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                end = LocalCustomDimensions.current.screenHorizontalMargin,
            ),
    ) {
        // The deposit icon is drawn with its own colors and is not tinted.
        Image(
            painter = painterFromResource(DrawableResources.icon_deposit),
            contentDescription = stringResource(StringResIds.accessibility_deposit_icon),
            modifier = Modifier.padding(
                top = LocalCustomDimensions.current.screenHorizontalMargin,
                bottom = LocalCustomDimensions.current.screenHorizontalMargin,
            ),
        )
        ReleaseFundsTitle()
        ReleaseFundsBody()
        ReleaseFundsAmounts(viewState, uiEventHandler)
    }
}

/**
 * Top-level content that chooses what to draw from the page state and routes nav-bar and error
 * events to the handler.
 */
@Composable
fun ReleaseFundsContent(
    uiState: UnloadReleaseUiState,
    uiEventHandler: UiEventHandler<UnloadReleaseUiEvent>?,
) {
    Column {
        // The close bar sits outside LoadingBox, so it is shown in every state and sends
        // BackButtonClicked.
        CloseNavBar({ uiEventHandler?.onEvent(UnloadReleaseUiEvent.BackButtonClicked) })
        val pageState = uiState.pageState
        // The loading indicator is shown only for a loading state built from the current page data
        LoadingBox(pageState is UnloadReleaseStateLoading) {
            // The state is read again into a when subject, so each branch gets the smart-cast type
            // and can use fields such as errorResponse.
            when (val currentState = uiState.pageState) {
                is UnloadReleaseStateError -> {
                    // This event is sent from an effect keyed on the state, so it is sent once per
                    // error state, not on every recomposition. Nothing is drawn for errors.
                    LaunchedEffect(currentState) {
                        uiEventHandler?.onEvent(UnloadReleaseUiEvent.ShowDataLoadError(currentState.errorResponse))
                    }
                }
                is UnloadReleaseStateLoading -> Unit
                is UnloadReleaseStateLoaded -> {
                    // Only the loaded state gets the full layout, which is given this state and
                    // the same handler.
                    ReleaseFundsLayout(currentState, uiEventHandler)
                }
            }
        }
    }
}
