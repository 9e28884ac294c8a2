/*
 * Renders the shop feed disclosure message as caption text on a secondary-surface rectangle. It
 * hands the message resource, a placeholder key, the link text resource, an indigo color and
 * onDisclosureClick to buildLinkAnnotatedText, which produces the annotated text.
 */
package app.shop.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.resources2.Strings
import app.resources4.FontResources
import app.resources8.buildLinkAnnotatedText
import androidx.compose.ui.res.stringResource
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

@Composable
internal fun disclosureText(
    onDisclosureClick: () -> Unit, modifier: Modifier
) {
    val variableA = Strings.shop_feed_disclosure_message
    val variableB = Strings.these_lending_partners
    Text(
        text = buildLinkAnnotatedText(
            fullText = stringResource(variableA),
            clickablePlaceHolder = "these_lending_partners",
            linkTextId = variableB,
            color = LocalColors.current.indigo50,
            onLinkClicked = onDisclosureClick
        ),
        modifier = Modifier
            .background(LocalColors.current.surfaceSecondary, RectangleShape)
            .padding(
                horizontal = LocalDimensions.current.paddingHorizontal,
                vertical = LocalDimensions.current.paddingVertical
            )
            .then(modifier),
        style = LocalTypography.current.caption.copy(
            fontFamily = FontFamily(Font(FontResources.calibre_regular))
        )
    )
}
