/*
 * Lays out a call-to-action card as a background Box around a full-width column whose children are
 * centered horizontally and separated by sectionSpacing. In order it shows the title, the
 * formatted description, an account row built from card when one is given, and two full-width
 * buttons, the second marked SECONDARY. Both click handlers go straight to their buttons, so the
 * caller decides what each one does.
 */
package app.affirm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ui.copy.AffirmCopyText as CopyText
import app.ui.button.ButtonEmphasis
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.TextStyleLocal as LocalAppTypography
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton

@Composable
fun CtaCardContent(
    title: String,
    description: AffirmCopy,
    cta1Message: String,
    cta2Message: String,
    card: MicrodepositAccount?,
    onCta1Click: () -> Unit,
    onCta2Click: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.background)
    ) {
        // Padding modifiers stack: contentPadding applies on every side, then screenVerticalMargin
        // is added above it and spacingSmall below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppDimensions.current.contentPadding)
                .padding(
                    top = LocalAppDimensions.current.screenVerticalMargin,
                    bottom = LocalAppDimensions.current.spacingSmall
                ),
            verticalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = LocalAppTypography.current.largeTitle
            )

            // TextAlign.Center is set because the column's horizontal centering only places the
            // text block, while lines inside it follow the style's alignment. Its bottom padding
            // adds to sectionSpacing, so the gap below the description is sectionSpacing plus
            // screenVerticalMargin.
            CopyText(
                description,
                modifier = Modifier.padding(bottom = LocalAppDimensions.current.screenVerticalMargin),
                style = LocalAppTypography.current.bodyRegular.copy(textAlign = TextAlign.Center)
            )

            // The row is omitted when card is null; card.icon must be Base64 image data. With
            // actionLabel null, the empty onClick is never reached.
            if (card != null) {
                AccountRow(
                    subTitle = card.subtitle,
                    accountTitle = card.title,
                    actionLabel = null,
                    icon = card.icon,
                    modifier = Modifier
                        .padding(bottom = LocalAppDimensions.current.screenVerticalMargin),
                    onClick = {}
                )
            }
            TextButton(
                text = cta1Message,
                onClick = onCta1Click,
                modifier = Modifier.fillMaxWidth(),
            )

            // Same width as the first button; only the SECONDARY emphasis sets it apart.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = cta2Message,
                onClick = onCta2Click,
                emphasis = ButtonEmphasis.SECONDARY
            )

        }
    }

}
