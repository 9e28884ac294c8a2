/*
 * Renders a centered warning block on the surface color. It shows a tinted warning icon over a
 * circular background, then a title, then styled description copy, then two full-width buttons,
 * each wired to its own callback. All spacing comes from theme dimensions. The circle is drawn by
 * BehindColorDrawer, which is kept across recompositions with remember.
 */
package app.affirm.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText as StyledCopyText
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import icons.iconPainter
import app.resources.savings.StringIds
import theme.AppTheme

@Composable
fun showWarningMessage(
    title: String,
    description: AffirmCopy,
    cta1Message: String,
    cta2Message: String,
    onCta1Click: () -> Unit,
    onCta2Click: () -> Unit,
) {
    // The Box only supplies the surface background; the Column inside does all the layout.
    Box(modifier = Modifier.background(AppTheme.colors.surface, RectangleShape)) {
        // The two padding calls stack, so top and bottom get contentPadding plus their extra
        // values. spacedBy puts columnSpacing between every pair of children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.contentPadding)
                .padding(top = AppTheme.dimensions.sectionSpacing, bottom = AppTheme.dimensions.bottomPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.columnSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Read into a local so that remember is keyed on the color and builds a new drawer
            // only when that color changes.
            val iconBackground = AppTheme.colors.iconBackground
            // The drawer paints beneath the icon. The tint filter applies only to the icon's own
            // pixels, so the circle keeps the iconBackground color.
            Image(
                painter = iconPainter(DrawableResources.icon_warning),
                contentDescription = stringResource(id = StringIds.savings_warning_icon),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .drawBehind(remember(iconBackground) { BehindColorDrawer(iconBackground) }),
                colorFilter = ColorFilter.tint(AppTheme.colors.contentAttention),
            )

            Text(text = title, style = AppTheme.typography.title)

            // This bottom padding adds to the column spacing, leaving a wider gap before the
            // buttons.
            StyledCopyText(
                copy = description,
                modifier = Modifier.padding(bottom = AppTheme.dimensions.sectionSpacing),
                style = AppTheme.typography.body,
            )

            // No emphasis is passed, so the button's default applies; the second button is
            // explicitly marked secondary.
            TextButton(
                text = cta1Message,
                onClick = onCta1Click,
                modifier = Modifier.fillMaxWidth(),
            )
            TextButton(
                text = cta2Message,
                onClick = onCta2Click,
                modifier = Modifier.fillMaxWidth(),
                emphasis = ButtonType.SECONDARY,
            )
        }
    }
}
