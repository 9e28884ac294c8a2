/*
 * Renders a full-screen killswitch notice: a disconnected illustration, a title and body text
 * centred vertically, and a full-width text button at the bottom that calls onButtonClick.
 * Colours, spacing and typography are read from composition locals rather than passed in.
 */
package app.splash3

import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.splash.SplashStrings
import com.eldarix.ui.components.button.TextButton

@Composable
fun KillswitchPage(onButtonClick: () -> Unit) {
    val colors = ThemeColors.LocalColors.current
    val dimensions = LocalCustomDimensions.current
    val typography = TextStyleDefaults.textStyleLocal.current
    val spacing = dimensions.spacing

    // The test tag "KillswitchPage" lets UI tests find this root, and the horizontal page padding
    // applies to every child, including the button.
    Column(
        modifier =
            Modifier
                .testTag("KillswitchPage")
                .fillMaxSize()
                .background(colors.background)
                .padding(horizontal = spacing.spacingOnPageDefaultHorizontal),
    ) {
        // This spacer and the one below split the leftover height equally (weight 1 each), so the
        // text block sits midway between the top and the button.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.fillMaxWidth(1f),
        ) {
            // With contentDescription set to null, accessibility services treat the illustration
            // as decorative and skip it.
            Image(
                painter = painterResource(DrawableResources.illustration_disconnected),
                contentDescription = null,
                modifier = Modifier.padding(bottom = spacing.spacingOnSurfaceVerticalXLarge),
            )
            Text(
                text = stringResource(SplashStrings.killswitch_title),
                style = typography.headlineMedium,
                color = colors.contentNeutral,
                modifier = Modifier.padding(bottom = spacing.spacingOnSurfaceVerticalSmall),
            )
            Text(
                text = stringResource(SplashStrings.killswitch_body),
                style = typography.bodyLarge,
                color = colors.contentNeutral,
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button holds no logic of its own: taps go straight to the caller's onButtonClick,
        // and bottomSpacing keeps it clear of the bottom edge.
        TextButton(
            text = stringResource(SplashStrings.killswitch_status_page_button_title),
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(1f).padding(bottom = dimensions.bottomSpacing),
        )
    }
}
