/*
 * Fills the screen with a centred error view: an illustration, a centred error message and a
 * full-width retry button. Sizes, colors and type come from the theme locals, and text comes from
 * string resources. No state is held, so retrying is left to the caller.
 */
package app.loans.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldarix.ui.components.button.PrimaryButton
import app.images.drawablePainter
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.loans.ui3.StringResIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * onRefreshButtonClick is called on each tap of the retry button; this view does not disable the
 * button or track repeated taps.
 */
@Composable
fun PaymentsErrorState(onRefreshButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = LocalDimensions.current.pagePadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description leaves the image out of accessibility descriptions; its
        // height is fixed at 184 dp whatever the screen size.
        Image(drawablePainter(DrawableResources.dandelion), null, Modifier.height(184.dp))
        val textModifier = Modifier.padding(
            top = LocalDimensions.current.textVerticalPadding,
            bottom = LocalDimensions.current.textVerticalPadding,
        )
        val textStyle = LocalTypography.current.body
        val textColors = LocalColors.current.text
        val errorLabel = stringResource(StringResIds.manage_page_error)
        Text(
            text = errorLabel,
            modifier = textModifier,
            color = textColors.default,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
        // The button fills the width left after the page padding.
        PrimaryButton(stringResource(StringResIds.try_again), onRefreshButtonClick, Modifier.fillMaxWidth())
    }
}
