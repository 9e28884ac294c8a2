/*
 * Shows a full-screen confirmation for a completed unload. A nav bar with a close icon sits above
 * a padded column that holds a tinted checkmark, a title, a body and a full-width button pushed to
 * the bottom. The close icon and the button both send the same UserClosedConfirmation event, so
 * the handler cannot tell them apart. The screen holds no state: colors, typography and dimensions
 * are read from composition locals each time it is composed, and a null handler turns both clicks
 * into no-ops.
 */
package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import navigation3.AccessibilityStrings
import app.resources8.StringIds
import events.UiEventHandler
import app.resources4.ResourceIds
import icons.iconPainter
import app.navbar.NavBar
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import app.ui.button.ButtonSize
import app.pelvofen.envelope2.StringResIds
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton
import app.resources4.DrawableResources
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter.ConfirmationUiEvent as VcnUnloadConfirmationUiEvent

/**
 * Title text with the small margin below it, so it sits close to the body that follows.
 */
@Composable
fun ConfirmationTitle() {
    Text(
        text = stringResource(StringResIds.vcn_unload_confirmation_title),
        modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenHorizontalSmallMargin),
        style = LocalTypography.current.title3SemiBold,
    )
}

/**
 * Body text with the large margin below it, which opens the gap before the image-free area that
 * holds the button.
 */
@Composable
fun ConfirmationBody() {
    Text(
        text = stringResource(StringResIds.vcn_unload_confirmation_body),
        modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenHorizontalLargeMargin),
        style = LocalTypography.current.bodyRegular,
    )
}

/**
 * Internal entry point that takes a nullable handler. With null, the layout is still drawn, but
 * every click is ignored through the safe calls.
 */
@Composable
internal fun VcnUnloadConfirmationScreen(uiEventHandler: UiEventHandler<VcnUnloadConfirmationUiEvent>?) {
    Column {
        // The nav bar is placed outside the inner column, so it does not get that column's
        // background or horizontal padding.
        NavBar(
            navigationIcon = NavBarProperties.NavBarIcon(
                painter = iconPainter(DrawableResources.icon_close),
                contentDescription = stringResource(AccessibilityStrings.accessibility_close_navigation_action),
                onClick = { uiEventHandler?.onEvent(VcnUnloadConfirmationUiEvent.UserClosedConfirmation) },
            ),
        )
        // The background comes before the padding in the modifier chain, so the color also fills
        // the side margins. fillMaxSize gives the column the full height, which the weighted Box
        // below needs in order to push the button down.
        Column(
            modifier = Modifier.Companion
                .testTag("VcnUnloadConfirmationContainer")
                .fillMaxSize()
                .background(color = LocalColors.current.background, shape = RectangleShape)
                .padding(
                    start = LocalCustomDimensions.current.screenHorizontalMargin,
                    end = LocalCustomDimensions.current.screenHorizontalMargin,
                ),
        ) {
            // The color is read once and used as a SrcIn tint: the icon keeps its own shape and
            // alpha but all of its pixels take this color.
            val color = LocalColors.current.icon.colorIconUsercommSuccess
            Image(
                painter = iconPainter(DrawableResources.icon_circle_checkmark),
                contentDescription = stringResource(StringResIds.accessibility_checkmark_icon),
                modifier = Modifier.Companion
                    .padding(
                        top = LocalCustomDimensions.current.screenHorizontalMargin,
                        bottom = LocalCustomDimensions.current.screenHorizontalMargin,
                    ),
                colorFilter = ColorFilter.tint(color, BlendMode.SrcIn),
            )
            ConfirmationTitle()
            ConfirmationBody()
            // Takes the remaining height so the button sits at the bottom
            Box(modifier = Modifier.weight(1f)) {
                // The button is aligned to the bottom center of the weighted Box. The padding
                // comes before fillMaxWidth, so the button fills the width that remains inside the
                // side margins. Its bottom gap reuses the cornerRadius dimension.
                TextButton(
                    onClick = { uiEventHandler?.onEvent(VcnUnloadConfirmationUiEvent.UserClosedConfirmation) },
                    text = stringResource(StringIds.done),
                    modifier = Modifier.Companion
                        .testTag("VcnUnloadConfirmationButton")
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = LocalCustomDimensions.current.screenHorizontalMargin,
                            end = LocalCustomDimensions.current.screenHorizontalMargin,
                            bottom = LocalCustomDimensions.current.cornerRadius,
                        )
                        .fillMaxWidth(),
                    size = ButtonSize.LARGE,
                )
            }
        }
    }
}
