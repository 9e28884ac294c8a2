package app.alvevio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.button.ButtonTone
import app.capture.onSeen
import theme.ProvideEnabledFlag

/**
 * Draws an optional header, the title, an optional subtitle and body, then one button per CTA, in
 * that order.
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
    // With skipPartiallyExpanded set to true, the sheet opens fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on onSeen, so the wrapper passed to the modifier stays the same across recompositions
    // until onSeen changes.
    val seenCallback = remember(onSeen) { { onSeen() } }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.onSeen(seenCallback),
        sheetState = sheetState
    ) {
        ProvideEnabledFlag {
            val scrollState = rememberScrollState()

            // Padding comes before verticalScroll, so it stays fixed around the viewport instead
            // of scrolling with the content.
            Column(
                Modifier
                    .padding(
                        vertical = Shared.f,
                        horizontal = Shared.m
                    )
                    .verticalScroll(scrollState)
            ) {

                // These flags only choose bottom spacing; whether the body and buttons are drawn
                // is decided further down.
                val hasBody = content != null
                val hasCtas = alveVioCTAButtonSection.buttons.isNotEmpty()

                // Every branch gives Shared.f, and because this when is exhaustive over a sealed
                // class, adding a HeaderVisual subtype fails to compile until it is handled here.
                val spacingAfterHeader = when (header) {
                    is HeaderVisual.FullWidthImage -> Shared.f
                    is HeaderVisual.Icon -> Shared.f
                    is HeaderVisual.Logo -> Shared.f
                    null -> Shared.f
                }

                //Header
                if (header != null) {
                    when (header) {
                        is HeaderVisual.Logo -> {
                            AsyncImage(
                                url = header.url,
                                contentDescription = "Logo",
                                modifier = Modifier.padding(bottom = spacingAfterHeader)
                            )
                        }

                        is HeaderVisual.Icon -> {
                            // An ACCENT icon is tintable with no explicit tint; a CRITICAL icon
                            // gets the critical colour and is not tintable.
                            Icon(
                                resId = header.icon,
                                isTintable = header.color == IconColor.ACCENT,
                                tint = if (header.color == IconColor.CRITICAL) Theme.color.feedback.critical else null,
                                size = Shared.y,
                                modifier = Modifier.padding(bottom = spacingAfterHeader)
                            )
                        }

                        is HeaderVisual.FullWidthImage -> {
                                AsyncImage(
                                    url = header.url,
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
                            // Uses Shared.j when a body or buttons follow, and Shared.g when the
                            // title block ends the sheet.
                            hasBody -> Shared.j
                            hasCtas -> Shared.j
                            else -> Shared.g
                        })
                ) {
                    BookAppText(
                        text = title,
                        style = Theme.font.bold.heading3,
                        color = Theme.color.neutral.default,
                        modifier = Modifier.padding(bottom = Shared.j)

                    )

                    // A null subtitle is skipped entirely; an empty string still adds a text
                    // element.
                    if (subtitle != null) {
                        BookAppText(
                            text = subtitle,
                            style = Theme.font.regular.bodyMain,
                            color = Theme.color.neutral.default
                        )
                    }
                }

                // Optional content body
                content?.let {
                    // Uses Shared.j before buttons, and Shared.f when the body is the last
                    // section.
                    AlveVioContentBlock(
                        content = it,
                        modifier = Modifier.padding(bottom = if (hasCtas) Shared.j else Shared.f)
                    )
                }

                //Buttons
                alveVioCTAButtonSection.buttons.forEach { button ->
                    TextButton(
                        onClick = button.onClick,
                        tone = button.buttonColor,
                        emphasis = button.buttonEmphasis,
                        modifier = Modifier
                            .testTag(ByTag.C.ausCtaButton)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // PRIMARY buttons use the onInverse colour, and every other tone uses
                            // the primary base colour.
                            BookAppText(
                                text = button.message,
                                style = Theme.font.semiBold.buttonSmall,
                                color = if (button.buttonColor == ButtonTone.PRIMARY) Theme.color.neutralVariant.onInverse else Theme.color.primary.base
                            )
                        }
                    }
                }
            }
        }
    }
}
