/*
 * Renders the confirmation page as a column with the page's title above a checkmark animation.
 * Only the title comes from the state; the animation and its height come from fixed resources. The
 * column pads the sides and top by the screen margins but adds no bottom padding.
 */
package app.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.pelvofen.envelope2.AnimationResIds
import app.pelvofen.envelope2.DimenResources
import app.pelvofen.state.FtueChecklistState
import app.lottie.rememberRawComposition
import theme.LocalDimensions
import theme.TextStyleLocal
import com.airbnb.lottie.compose.LottieAnimation

/**
 * Composes the confirmation page of the FTUE checklist.
 * Displays a title above a checkmark animation that plays once.
 */

@Composable
fun ConfirmationScreen(ftueChecklistConfirmationPage: FtueChecklistState.FtueChecklistConfirmationPage) {
    Column(
        modifier = Modifier.padding(
            start = LocalDimensions.current.screenHorizontalMargin,
            top = LocalDimensions.current.screenVerticalMargin,
            end = LocalDimensions.current.screenHorizontalMargin,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bottom padding reuses the horizontal margin value to set the gap between the title
        // and the animation.
        Text(
            text = ftueChecklistConfirmationPage.title,
            modifier = Modifier.padding(
                bottom = LocalDimensions.current.screenHorizontalMargin
            ),
            style = TextStyleLocal.current.appRefreshTypographies.title2
        )
        // With isPlaying true and one iteration, the checkmark plays once when shown and stops
        // instead of looping; the height is fixed by the dimension resource.
        LottieAnimation(
            composition = rememberRawComposition(AnimationResIds.checkmark_complete),
            modifier = Modifier.height(dimensionResource(DimenResources.height_300)),
            isPlaying = true,
            iterations = 1
        )
    }
}
