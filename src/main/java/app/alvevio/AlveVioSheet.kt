/*
 * Shows a modal bottom sheet that opens fully expanded and stacks, in one padded scrolling column,
 * an optional header visual, a title, an optional subtitle, an optional content body and one text
 * button per CTA entry, in that order. The bottom spacing of the title block and the body depends
 * on which later sections exist, so the last visible section gets the larger gap. The onSeen
 * lambda reaches the sheet through the onSeen modifier, and onDismissRequest goes straight to the
 * sheet.
 */
package app.alvevio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text as BookAppText
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.eldarix.ui.components.button.TextButton
import icons.iconPainter
import app.ui.button.ButtonTone
import app.capture.onSeen
import theme.ProvideEnabledFlag
import theme.LocalDimensions
import theme.LocalTextStyles
import theme.getColors

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are marked as
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlveVioSheet(
    modifier: Modifier = Modifier,
    title: String,
    header: HeaderVisual?,
    content: ContentBlock?,
    alveVioCTAButtonSection: AlveVioCTAButtonSection,
    subtitle: String?,
    onDismissRequest: () -> Unit,
    momentId: Int,
    onSeen: () -> Unit,
    onSeenCallback: (() -> Unit)?,
    showDismissIcon: Boolean
) {
    // With partial expansion skipped, the sheet has no half-height stop: it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onSeen, this keeps the same wrapper instance across recompositions and makes a new
    // one only when the caller passes a different onSeen.
    val seenCallback = remember(onSeen) { { onSeen() } }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.onSeen(seenCallback),
        sheetState = sheetState
    ) {
        ProvideEnabledFlag {
            // Remembered so the scroll position survives recomposition of the sheet content.
            val scrollState = rememberScrollState()

            // Padding comes before verticalScroll, so it stays around the viewport instead of
            // scrolling away with the content, and content taller than the sheet scrolls inside
            // it.
            Column(
                Modifier
                    .padding(
                        vertical = LocalDimensions.current.spacingMedium,
                        horizontal = LocalDimensions.current.horizontalPadding
                    )
                    .verticalScroll(scrollState)
            ) {

                // These two flags only choose the bottom padding of the title block and the body
                // further down; they never hide a section.
                val hasBody = content != null
                val hasCtas = alveVioCTAButtonSection.buttons.isNotEmpty()

                // Every branch gives LocalDimensions.current.spacingMedium, and because this when is exhaustive over a sealed
                // class, adding a HeaderVisual subtype fails to compile until it is handled here.
                val spacingAfterHeader = when (header) {
                    is HeaderVisual.FullWidthImage -> LocalDimensions.current.spacingMedium
                    is HeaderVisual.Icon -> LocalDimensions.current.spacingMedium
                    is HeaderVisual.Logo -> LocalDimensions.current.spacingMedium
                    null -> LocalDimensions.current.spacingMedium
                }

                //Header
                if (header != null) {
                    // Inside the null check the header is smart-cast to non-null, so this when
                    // needs no null branch.
                    when (header) {
                        is HeaderVisual.Logo -> {
                            // Coil loads the logo from the URL asynchronously; no explicit size is
                            // set here.
                            AsyncImage(
                                model = header.url,
                                contentDescription = "Logo",
                                modifier = Modifier.padding(bottom = spacingAfterHeader)
                            )
                        }

                        is HeaderVisual.Icon -> {
                            // Only ACCENT counts as tintable; CRITICAL is handled separately in
                            // the tint below.
                            val isTintable = header.color == IconColor.ACCENT
                            // The tint is picked in order: CRITICAL gives contentCritical, ACCENT
                            // takes LocalContentColor.current, and anything else gets
                            // Color.Unspecified, which leaves the icon's own colours. For example,
                            // color = ACCENT draws the icon in the surrounding content colour.
                            Icon(
                                painter = iconPainter(header.icon),
                                contentDescription = null,
                                tint = if (header.color == IconColor.CRITICAL) getColors().contentCritical else if (isTintable) LocalContentColor.current else Color.Unspecified,
                                modifier = Modifier.padding(bottom = spacingAfterHeader).size(LocalDimensions.current.iconSizeMedium)
                            )
                        }

                        is HeaderVisual.FullWidthImage -> {
                                // Loaded like the logo but with its own content description; this
                                // branch also sets no explicit size.
                                AsyncImage(
                                    model = header.url,
                                    contentDescription = "AlveVioImage",
                                    modifier = Modifier.padding(bottom = spacingAfterHeader)
                                )
                        }
                    }
                }
                //Title & Subtitle
                Column(
                    modifier = Modifier
                        .padding(bottom = when {
                            // Uses LocalDimensions.current.spacingSmall when a body or buttons follow, and LocalDimensions.current.spacingXxl when the
                            // title block ends the sheet.
                            hasBody -> LocalDimensions.current.spacingSmall
                            // Worked example: content = null with two buttons gives spacingSmall;
                            // content = null with no buttons gives spacingXxl, because the title
                            // block is then the last section.
                            hasCtas -> LocalDimensions.current.spacingSmall
                            else -> LocalDimensions.current.spacingXxl
                        })
                ) {
                    // The title always gets its own spacingSmall bottom padding, even with no
                    // subtitle, and this adds to the block's bottom padding above.
                    BookAppText(
                        text = title,
                        style = LocalTextStyles.current.appRefreshTypographies.title3,
                        color = getColors().contentNeutral,
                        modifier = Modifier.padding(bottom = LocalDimensions.current.spacingSmall)

                    )

                    // A null subtitle draws nothing, so the title's own padding is then the last
                    // space inside this block.
                    if (subtitle != null) {
                        BookAppText(
                            text = subtitle,
                            style = LocalTextStyles.current.appRefreshTypographies.bodyRegular,
                            color = getColors().contentNeutral
                        )
                    }
                }

                // Optional content body
                content?.let {
                    // Uses LocalDimensions.current.spacingSmall before buttons, and LocalDimensions.current.spacingMedium when the body is the last
                    // section.
                    Column(
                        modifier = Modifier.padding(bottom = if (hasCtas) LocalDimensions.current.spacingSmall else LocalDimensions.current.spacingMedium)
                    ) { BodySection(it, TextAlign.Start, null) }
                }

                //Buttons
                alveVioCTAButtonSection.buttons.forEach { button ->
                    // The built button draws its label in the colour its tone and emphasis give.
                    TextButton(
                        text = button.message,
                        onClick = button.onClick,
                        tone = button.buttonColor,
                        emphasis = button.buttonEmphasis,
                        modifier = Modifier
                            .testTag("ausCtaButton")
                    )
                }
            }
        }
    }
}
