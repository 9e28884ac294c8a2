/*
 * Renders the finished state of the checklist as a centred column: a visual, the page title, its
 * description, then up to two full-width buttons. CompleteScreen reads every piece of text and
 * each button from the page state, and hands that same page object back through whichever click
 * callback fires, so the caller decides what each button does. CompleteBody chooses the visual: an
 * inline Lottie animation when the page supplies JSON, else a bundled drawable. The only state
 * kept here is the remembered Lottie composition.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.pelvofen.envelope2.DrawableResources
import app.pelvofen.state.FtueChecklistState
import theme.LocalDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Composes the "complete" state of the FTUE checklist.
 * Displays an animation or image, a title, a description and the call-to-action buttons.
 */

@Composable
fun CompleteScreen(
    ftueChecklistCompletePage: FtueChecklistState.FtueChecklistCompletePage,
    onPrimaryCtaClick: (FtueChecklistState.FtueChecklistCompletePage) -> Unit,
    onSecondaryCtaClick: (FtueChecklistState.FtueChecklistCompletePage) -> Unit,
    modifier: Modifier
) {
    val colors = getColors()
    // Only the message of the primary cta is checked for null, so the page must carry a cta
    // object; a null message just hides the primary button.
    val cta = ftueChecklistCompletePage.cta
    // Here both the object and its message may be null, and either being null drops the secondary
    // button.
    val secondaryCta = ftueChecklistCompletePage.secondaryCta

    // The caller's modifier is applied first, and background comes before padding, so the surface
    // colour also fills the side and bottom margins; there is no top padding, so the visual starts
    // at the top edge.
    Column(
        modifier = modifier
            .background(colors.backgroundColors.colorBgSurfacePrimary, RectangleShape)
            .padding(
                start = getDimensions().screenHorizontalMargin,
                end = getDimensions().screenHorizontalMargin,
                bottom = getDimensions().screenVerticalXLargeMargin
            )
            .testTag("checklist_complete_bottom_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The visual is placed first so it sits above the title and description.
        CompleteBody(ftueChecklistCompletePage)
        Text(
            text = ftueChecklistCompletePage.title,
            modifier = Modifier.padding(top = getDimensions().activityHorizontalMargin),
            textAlign = TextAlign.Center,
            style = getTypography().appRefreshTypographies.title2
        )
        Text(
            text = ftueChecklistCompletePage.description,
            modifier = Modifier.padding(top = getDimensions().screenVerticalXSmallMargin),
            textAlign = TextAlign.Center,
            style = getTypography().appRefreshTypographies.bodyRegular
        )
        // The button is built only inside let, so a page without a primary message shows the text
        // with no primary action.
        cta.message?.let { message ->
            TextButton(
                text = message,
                onClick = { onPrimaryCtaClick(ftueChecklistCompletePage) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimensions().screenVerticalMargin),
                size = ButtonSize.MEDIUM,
                emphasis = ButtonEmphasis.PRIMARY
            )
        }
        // The top padding here is the small margin, so this button sits closer to the primary one
        // than the primary sits to the description.
        secondaryCta?.message?.let { message ->
            TextButton(
                text = message,
                onClick = { onSecondaryCtaClick(ftueChecklistCompletePage) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimensions().screenVerticalSmallMargin),
                size = ButtonSize.MEDIUM,
                emphasis = ButtonEmphasis.SECONDARY
            )
        }
    }
}

/**
 * Shows the page's Lottie animation looping forever when the page has one,
 * otherwise a static image.
 */
@Composable
fun CompleteBody(ftueChecklistCompletePage: FtueChecklistState.FtueChecklistCompletePage) {
    // When the JSON string is null, let is skipped and the elvis branch draws the static image
    // instead; a page with a string shows the looping animation and no image.
    ftueChecklistCompletePage.lottieAnimationString?.let { jsonString ->
        val compositionResult =
            rememberLottieComposition(LottieCompositionSpec.JsonString(jsonString))
        // The composition's value stays null until the JSON is parsed, so the animation appears
        // only once loading finishes; remembering keyed on the spec avoids reparsing on each
        // recomposition.
        LottieAnimation(
            composition = compositionResult.value,
            iterations = LottieConstants.IterateForever
        )
    } ?: Image(
        painter = painterResource(DrawableResources.one_easy_application),
        contentDescription = null,
        modifier = Modifier.padding(
            vertical = LocalDimensions.current.screenVerticalMargin
        )
    )
}
