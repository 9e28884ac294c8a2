/*
 * Renders a module's bottom-sheet response as an AlveVioSheet, and renders nothing when the
 * response has no bottom sheet. The optional top section becomes a header visual, and the body
 * section becomes bullets, paragraphs or no content. The response's buttons become CTA buttons
 * whose tone and emphasis both come from the button style. The header mapping is remembered, keyed
 * on the top section, and each button's click lambda is remembered per onClick and button. The
 * dismiss, seen and close-icon inputs are passed straight through to the sheet.
 */
package superapp.modules

import ui.copy.toAnnotatedString
import app.alvevio.ContentBlock
import app.alvevio.HeaderVisual
import app.alvevio.IconColor
import app.alvevio.AlveVioCTAButtonSection
import app.alvevio.AnnotatedStringAndIcon
import app.alvevio.AlveVioSheet
import app.alvevio.Button as AlveVioButton
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.paymentforward.BodySectionBullets
import com.eldarix.superapp.network.paymentforward.BodySectionParagraph
import com.eldarix.superapp.network.paymentforward.BottomSheetResponse
import com.eldarix.superapp.network.paymentforward.Button
import com.eldarix.superapp.network.paymentforward.TopSectionFullWidthImage
import com.eldarix.superapp.network.paymentforward.TopSectionIcon
import com.eldarix.superapp.network.paymentforward.TopSectionMerchantLogo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign

/** A bottom sheet that displays a key moment. */
@Composable
internal fun AlveVioBottomSheet(
    moduleData: ModuleData.AlveVioBottomSheetData,
    onClick: (Button) -> Unit,
    onDismissRequest: () -> Unit,
    onSeen: () -> Unit,
    onDismissed: (() -> Unit)?,
    showCloseButton: Boolean,
) {
    // When bottomSheet is null the composable returns before emitting anything, so callers get no
    // sheet at all rather than an empty one.
    val bottomSheet = moduleData.alveVioResponse.bottomSheet ?: return
    // Keyed on topSection, so a recomposition with an equal top section reuses the earlier
    // HeaderVisual instead of building a new one.
    val visual = remember(bottomSheet.topSection) {
        // A null top section gives a null header. The when has no else branch, so a new
        // top-section type will not compile until it is mapped here.
        bottomSheet.topSection?.let { topSection ->
            when (topSection) {
                is TopSectionFullWidthImage -> HeaderVisual.FullWidthImage(
                    url = topSection.imageUrl,
                    imageRatioWidth = topSection.ratioWidth,
                    imageRatioHeight = topSection.ratioHeight
                )

                is TopSectionIcon -> HeaderVisual.Icon(
                    icon = iconResourceFor(topSection.iconValue),
                    color = when (topSection.iconColor) {
                        // Icon colors map one-to-one, accent to ACCENT and critical to CRITICAL,
                        // with no fallback branch.
                        TopSectionIcon.IconColor.accent -> IconColor.ACCENT
                        TopSectionIcon.IconColor.critical -> IconColor.CRITICAL
                    }
                )

                is TopSectionMerchantLogo -> HeaderVisual.Logo(topSection.logoUrl)
            }
        }
    }
    // onDismissed is handed over as onSeenCallback, while onSeen goes to onSeen; subtitle is fixed
    // to null.
    AlveVioSheet(
        title = bottomSheet.title,
        header = visual,
        content = when (val bodySection = bottomSheet.bodySection) {
            is BodySectionBullets -> ContentBlock.Bullets(
                bulletPoints = bodySection.bulletPoints.mapTo(ArrayList()) {
                    // Each bullet gets an icon resolved from its iconValue. Disclosure lines and
                    // paragraphs pass 0 in the icon slot instead. A null disclosure list stays
                    // null.
                    AnnotatedStringAndIcon(
                        icon = iconResourceFor(it.iconValue),
                        annotatedString = it.text.toAnnotatedString({}, null)
                    )
                },
                disclosure = bodySection.disclosure?.mapTo(ArrayList()) { AnnotatedStringAndIcon(0, it.toAnnotatedString({}, null)) }
            )

            is BodySectionParagraph -> ContentBlock.TextParagraphs(
                paragraphs = bodySection.paragraphs.mapTo(ArrayList()) { AnnotatedStringAndIcon(0, it.toAnnotatedString({}, null)) }
            )

            // A missing body section gives the sheet null content.
            null -> null
        },
        alveVioCTAButtonSection = AlveVioCTAButtonSection(
            buttons = bottomSheet
                .buttons?.map {
                    // A null buttons list becomes an empty list through orEmpty, so the CTA
                    // section object is built in every case.
                    AlveVioButton(
                        message = it.message!!,
                        onClick = remember(onClick, it) {
                            { onClick(it) }
                        },
                        buttonColor = when (it.style) {
                            // Primary, secondary and a null style get ACCENT; warning and
                            // warning_secondary get CRITICAL; any other style falls back to
                            // ACCENT.
                            Button.Style.primary,
                            Button.Style.secondary,
                            null -> ButtonTone.ACCENT

                            Button.Style.warning,
                            Button.Style.warning_secondary -> ButtonTone.CRITICAL

                            else -> ButtonTone.ACCENT
                        },
                        buttonEmphasis = when (it.style) {
                            // Emphasis is PRIMARY only for primary and warning; all other styles,
                            // null included, are SECONDARY. For example, warning_secondary gives
                            // CRITICAL tone with SECONDARY emphasis.
                            Button.Style.primary,
                            Button.Style.warning -> ButtonEmphasis.PRIMARY

                            else -> ButtonEmphasis.SECONDARY
                        }
                    )
                }
                .orEmpty()
        ),
        subtitle = null,
        onDismissRequest = onDismissRequest,
        momentId = 0,
        onSeen = onSeen,
        onSeenCallback = onDismissed,
        showDismissIcon = showCloseButton
    )
}
